package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.rd.PageIndicatorView;

import jp.co.pridavia.okuru.R;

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

    /**
     * Inflates fragment_photo_frame_description_dialog with no parent; the mapper binds that
     * layout to ViewPagerIndicatorBinding, a PageIndicatorBinding3.
     */
    public static PageIndicatorBinding3 inflate(LayoutInflater inflater) {
        return (PageIndicatorBinding3) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_photo_frame_description_dialog, null, false, null);
    }

    /** The layout's ViewPager (id viewPager). */
    public ViewPager getViewPager() {
        return pager;
    }

    /** The layout's page indicator (id pageIndicator). */
    public PageIndicatorView getPageIndicator() {
        return indicatorView;
    }
}
