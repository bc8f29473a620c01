/*
 * Abstract binding base for one page view in the IxriTra pager. It stores a FrameLayout and an
 * IxriTraPageViewLayout and exposes a bindable PagePagerItem, with setItem left for a subclass to
 * implement.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ixritra.pagedetail.actions.PagePagerItem;
import jp.co.pridavia.okuru.ui.common.view.IxriTraPageViewLayout;

public abstract class IxriTraPageViewBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final IxriTraPageViewLayout pageView;

    @Bindable
    public PagePagerItem pageItem;

    public IxriTraPageViewBinding(Object dataBindingComponent, View rootLayout, int localFieldCount,
            CardView coverCardView, FrameLayout frameLayout, IxriTraPageViewLayout pageView,
            Space emptySpace1, Space emptySpace2) {
        super(dataBindingComponent, rootLayout, localFieldCount);
        this.frameLayout = frameLayout;
        this.pageView = pageView;
    }

    /**
     * The setter is named setItem while the bindable field is pageItem. No getter is declared, so
     * reads go through the public field.
     */
    public abstract void setItem(@Nullable PagePagerItem item);
}
