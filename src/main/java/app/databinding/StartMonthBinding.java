/*
 * Declares one start month item view. It keeps a month icon and two public variables, the selected
 * month and the start month view model, which the subclass fills through abstract setters. inflate
 * builds the item with no parent.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.pridavia.okuru.ui.startmonth.StartMonthSelectViewModel;

public abstract class StartMonthBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  @NonNull
  public final ImageView monthIcon;

  /**
   * A plain int, so it reads 0 until setSelectedMonth stores a value.
   */
  public int mSelectedMonth;

  public StartMonthSelectViewModel startMonthViewModel;

  public StartMonthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView monthIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.monthIcon = monthIcon;
  }

  public abstract void setSelectedMonth(int SelectedMonth);

  /**
   * Inflates start_month_select_item_view without a parent; the mapper gives the binding of its
   * tag.
   */
  public static StartMonthBinding inflate(android.view.LayoutInflater inflater) {
    // The null parent and false attachToRoot leave the new root unattached, and the null component
    // means the default one is used.
    return (StartMonthBinding) ViewDataBinding.inflateInternal(inflater,
        jp.co.pridavia.okuru.R.layout.start_month_select_item_view, null, false, null);
  }

  /**
   * A null model is accepted.
   */
  public abstract void setStartMonthViewModel(
      @Nullable StartMonthSelectViewModel startMonthViewModel);

}
