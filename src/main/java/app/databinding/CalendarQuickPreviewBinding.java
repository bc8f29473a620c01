/*
 * Binds one item of the calendar quick preview: an image, a label, the item's index and its view
 * model. inflate builds the item layout unattached and casts the result from the mapper. getIndex
 * and getViewModel read back the public fields, which stay 0 and null until something writes them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.pridavia.okuru.ui.calendarpreview.quick.CalendarQuickPreviewViewModel;

public abstract class CalendarQuickPreviewBinding extends ViewDataBinding {

  public static final int DEFAULT_FLAGS;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView labelView;

  public int index;

  public CalendarQuickPreviewViewModel viewModel;

  static {
    DEFAULT_FLAGS = 0;
  }

  /**
   * Both views are stored without a null check; index starts at 0 and viewModel at null.
   */
  public CalendarQuickPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView labelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.labelView = labelView;
  }

  public abstract void setIndex(int index);

  public int getIndex() {
    return index;
  }

  @Nullable
  public CalendarQuickPreviewViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Inflates calendar_quick_preview_item_view without a parent; the mapper gives the binding of
   * its tag.
   */
  public static CalendarQuickPreviewBinding inflate(android.view.LayoutInflater inflater) {
    // The cast throws ClassCastException if the layout's binding is not this type, and the null
    // parent with false leaves attaching to the caller.
    return (CalendarQuickPreviewBinding) ViewDataBinding.inflateInternal(inflater,
        jp.co.pridavia.okuru.R.layout.calendar_quick_preview_item_view, null, false, null);
  }

  public abstract void setViewModel(@Nullable CalendarQuickPreviewViewModel viewModel);
}
