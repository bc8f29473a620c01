/*
 * Abstract binding for a page cell whose custom page view is exposed as pageLayout and whose page
 * item is set through the concrete setPage.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.ixritra.pageedit.PageListItem;
import jp.co.pridavia.okuru.ui.common.view.IxriTraPageViewLayout;

public abstract class IxriTraPageBinding4 extends ViewDataBinding {
    @NonNull
    public final IxriTraPageViewLayout pageLayout;
    /**
     * Public and mutable, with no m prefix; it is null until assigned.
     */
    @Nullable
    public PageListItem page;

    public IxriTraPageBinding4(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, CardView pageCard, FrameLayout pageSelectLayout,
        IxriTraPageViewLayout pageView, TextView pageText) {
        super(_bindingComponent, _root, _localFieldCount);
        // The field named pageLayout holds the view passed in as pageView.
        this.pageLayout = pageView;
    }

    public abstract void setPage(@Nullable PageListItem page);
}
