/*
 * Abstract binding for one entry in a page list that stores the IxriTraPageViewLayout as pageView
 * and a PageListItem, whose setter a concrete subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.ixritra.pageedit.PageListItem;
import jp.co.pridavia.okuru.ui.common.view.IxriTraPageViewLayout;

public abstract class IxriTraPageItemBinding2 extends ViewDataBinding {
    public final IxriTraPageViewLayout pageView;

    public PageListItem viewModel;

    public IxriTraPageItemBinding2(Object obj, View view, int localFieldCount, CardView cardView, FrameLayout frameLayout, IxriTraPageViewLayout ixriTraPageViewLayout, TextView textView) {
        super(obj, view, localFieldCount);
        this.pageView = ixriTraPageViewLayout;
    }

    public abstract void setViewModel(PageListItem pageListItem);
}
