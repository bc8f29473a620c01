/*
 * Binds the other-info screen: it keeps the footer tool bar binding and an OtherInfo view model,
 * which getViewModel returns as stored (null until set).
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.pridavia.okuru.ui.otherinfo.OtherInfoViewModel;

public abstract class OtherInfoBinding extends ViewDataBinding {

  @NonNull
  public final ToolbarMainBinding footerBinding;

  public OtherInfoViewModel mViewModel;

  /**
   * Only the included footer binding is passed in and stored.
   */
  public OtherInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarMainBinding footerBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerBinding = footerBinding;
  }

  @Nullable
  public OtherInfoViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable OtherInfoViewModel viewModel);
}
