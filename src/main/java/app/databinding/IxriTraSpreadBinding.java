/*
 * Binding that holds a frame and an IxriTraPageViewLayout, with setters for an
 * IxriTraPageViewModel2 spread item and a PageEditListItem that a subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.ixritra.pageedit.PageEditListItem;
import app.ixritra.pageedit.IxriTraPageViewModel2;
import jp.co.pridavia.okuru.ui.common.view.IxriTraPageViewLayout;

public abstract class IxriTraSpreadBinding extends ViewDataBinding {

    // views
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final IxriTraPageViewLayout pageView;
    // variables
    @Nullable
    public IxriTraPageViewModel2 spreadItem;
    @Nullable
    public PageEditListItem pageElement;

    // accessors
    public abstract void setSpreadItem(@Nullable IxriTraPageViewModel2 spreadItem);

    public abstract void setPageElement(@Nullable PageEditListItem pageElement);

    /**
     * The frame field takes the leftFrame argument; pageLayout and logoText are stored in no
     * field.
     */
    public IxriTraSpreadBinding(Object bindingComponent, @NonNull View root, int localFieldCount,
        @NonNull CardView pageLayout, @NonNull FrameLayout leftFrame, @NonNull IxriTraPageViewLayout pageView
        , @NonNull TextView logoText) {
        super(bindingComponent, root, localFieldCount);
        this.frame = leftFrame;
        this.pageView = pageView;
    }
}
