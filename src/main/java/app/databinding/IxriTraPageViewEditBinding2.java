package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.ixritra.pagedetail.actions.PagePagerItem;
import jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.action.IxriTraPageViewEditLayout;

/**
 * Base binding for one page in the page detail pager. It keeps the container and the page view.
 */
public abstract class IxriTraPageViewEditBinding2 extends ViewDataBinding {
    protected PagePagerItem item;
    public final FrameLayout container;
    public final IxriTraPageViewEditLayout pageView;
    /** The same views under the names the page detail screen uses. */
    public final FrameLayout pageContainer;
    public final IxriTraPageViewEditLayout pageEditLayout;

    /**
     * cardView, spaceLeft and spaceRight are accepted but not kept in fields.
     */
    public IxriTraPageViewEditBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                         CardView cardView, FrameLayout container,
                                         IxriTraPageViewEditLayout pageView, Space spaceLeft, Space spaceRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.pageView = pageView;
        this.pageContainer = container;
        this.pageEditLayout = pageView;
    }

    // A getter beside the setter, so that `binding.item = x` goes through the setter.
    public PagePagerItem getItem() {
        return item;
    }

    public void setItem(PagePagerItem item) {
        setPageItem(item);
    }

    public abstract void setPageItem(PagePagerItem item);

    /** The page view. */
    public IxriTraPageViewEditLayout getPageLayout() {
        return pageView;
    }

    /** The page view, as the edit actions name it. */
    public IxriTraPageViewEditLayout getEditView() {
        return pageView;
    }

    /** Draws the page again from its item. */
    public void refreshPage() {
        invalidateAll();
    }
}
