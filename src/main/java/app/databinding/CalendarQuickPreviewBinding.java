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

  public int mIndex;

  public CalendarQuickPreviewViewModel mViewModel;

  static {
    // Assigned only here, so DEFAULT_FLAGS is always 0.
    DEFAULT_FLAGS = 0;
  }

  /**
   * Both views are stored without a null check; mIndex starts at 0 and mViewModel at null.
   */
  public CalendarQuickPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView labelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.labelView = labelView;
  }

  public abstract void setIndex(int index);

  public abstract void setViewModel(@Nullable CalendarQuickPreviewViewModel viewModel);
}
