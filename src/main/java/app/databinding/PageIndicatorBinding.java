/*
 * Holds the page indicator and the pager it follows for the photo canvas description pages.
 * inflate builds the layout without a parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.rd.PageIndicatorView;

public abstract class PageIndicatorBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  @NonNull
  public final PageIndicatorView pageIndicator;

  @NonNull
  public final ViewPager indicatorPager;

  /** Inflates the photo canvas description pages (fragment_photo_canvas_description_dialog). */
  public static PageIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null as the parent with attachToRoot false, so the caller must add the root view
    // itself, and null as the component.
    return (PageIndicatorBinding) ViewDataBinding.inflateInternal(inflater,
        jp.co.pridavia.okuru.R.layout.fragment_photo_canvas_description_dialog, null, false, null);
  }

  /**
   * Both views are kept, so callers can connect the indicator to the pager after inflating.
   */
  public PageIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageIndicatorView pageIndicator, ViewPager indicatorPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageIndicator = pageIndicator;
    this.indicatorPager = indicatorPager;
  }
}
