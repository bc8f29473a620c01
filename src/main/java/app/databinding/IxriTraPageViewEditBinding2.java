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
    public PagePagerItem item;
    public final FrameLayout container;
    public final IxriTraPageViewEditLayout pageView;

    /**
     * cardView, spaceLeft and spaceRight are accepted but not kept in fields.
     */
    public IxriTraPageViewEditBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                         CardView cardView, FrameLayout container,
                                         IxriTraPageViewEditLayout pageView, Space spaceLeft, Space spaceRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.pageView = pageView;
    }

    public abstract void setItem(PagePagerItem item);
}
