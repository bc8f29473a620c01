/*
 * Declares the binding for one page card in the page list. It exposes the CardView and the
 * IxriTraPageViewLayout that draws the page, and subclasses bind a PageListItem through setItem.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.ixritra.pageedit.PageListItem;
import jp.co.pridavia.okuru.ui.common.view.IxriTraPageViewLayout;

public abstract class IxriTraPageViewBinding2 extends ViewDataBinding {
    public PageListItem item;
    public final CardView cardView;
    public final IxriTraPageViewLayout pageView;

    public IxriTraPageViewBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                     CardView cardView, IxriTraPageViewLayout pageView, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.pageView = pageView;
    }

    public abstract void setItem(PageListItem item);
}
