/*
 * Declares a binding for an info row with a container and a value text view. The row's page entry
 * and the screen's view model sit in protected fields, which are read through the getters and set
 * through the subclass setters.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.co.pridavia.okuru.ui.otherinfo.OtherInfoViewModel;

public abstract class OtherInfoBinding3 extends ViewDataBinding {

  public final LinearLayout container;

  public final TextView valueText;

  /**
   * Because the field is protected, callers outside the package and subclasses reach it only
   * through getInfoItem.
   */
  protected OtherInfoViewModel.OtherInfoPage mInfoItem;

  protected OtherInfoViewModel mViewModel;

  public OtherInfoBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.valueText = valueText;
  }

  public OtherInfoViewModel.OtherInfoPage getInfoItem() {
    return mInfoItem;
  }

  public OtherInfoViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setInfoItem(OtherInfoViewModel.OtherInfoPage infoItem);

  public abstract void setViewModel(OtherInfoViewModel viewModel);
}
