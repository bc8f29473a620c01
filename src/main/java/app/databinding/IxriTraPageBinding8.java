/*
 * Base binding for one page cell in the photo book page list, holding the page view layout and the
 * PageListItem it shows.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ixritra.pageedit.PageListItem;
import jp.co.pridavia.okuru.ui.common.view.IxriTraPageViewLayout;

public abstract class IxriTraPageBinding8 extends ViewDataBinding {
    public final IxriTraPageViewLayout pageView;
    public PageListItem page;

    /**
     * titleText is accepted but not kept.
     */
    public IxriTraPageBinding8(Object component, View root, int id, IxriTraPageViewLayout pageView, TextView titleText) {
        super(component, root, id);
        this.pageView = pageView;
    }

    public abstract void setPage(PageListItem page);
}
