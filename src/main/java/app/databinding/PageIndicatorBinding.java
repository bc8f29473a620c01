package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.rd.PageIndicatorView;

/**
 * Holds a PageIndicatorView and a ViewPager. Both are taken directly from the constructor.
 */
public abstract class PageIndicatorBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  @NonNull
  public final PageIndicatorView pageIndicator;

  @NonNull
  public final ViewPager indicatorPager;

  public PageIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageIndicatorView pageIndicator, ViewPager indicatorPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageIndicator = pageIndicator;
    this.indicatorPager = indicatorPager;
  }
}
