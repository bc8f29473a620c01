/*
 * Abstract data-binding base for a home pager layout: it keeps the ViewPager as a final field and
 * leaves attaching a HomeViewModel to a subclass's setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.rd.PageIndicatorView;

import jp.co.pridavia.okuru.ui.home.HomeViewModel;

public abstract class HomeViewPagerBinding extends ViewDataBinding {

  public final ViewPager pager;

  public HomeViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager pager, PageIndicatorView pageIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
  }

  public abstract void setViewModel(HomeViewModel viewModel);
}
