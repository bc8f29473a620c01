package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.rd.PageIndicatorView;

/**
 * Base for a layout pairing a page indicator with its ViewPager; both views are kept.
 */
public abstract class PageIndicatorBinding3 extends ViewDataBinding {

    public final PageIndicatorView indicatorView;

    public final ViewPager pager;

    public static final int DEFAULT_INDEX = 0;

    public PageIndicatorBinding3(Object bindingComponent, View root, int index, PageIndicatorView indicatorView, ViewPager pager) {
        super(bindingComponent, root, index);
        this.indicatorView = indicatorView;
        this.pager = pager;
    }

}
