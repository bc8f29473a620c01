/*
 * Binding for a page card. It exposes the card, a title, left and right frames, a horizontal
 * scroll view, an IxriTraPageViewLayout and an ImageView. It also declares setPageItem for a
 * PagePagerItem, whose body a subclass supplies.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.ixritra.pagedetail.actions.PagePagerItem;
import jp.co.pridavia.okuru.ui.common.view.IxriTraPageViewLayout;

public abstract class IxriTraPageBinding13 extends ViewDataBinding {

    // views
    @NonNull
    public final CardView cardView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final FrameLayout leftFrame;
    @NonNull
    public final FrameLayout rightFrame;
    @NonNull
    public final HorizontalScrollView scrollView;
    @NonNull
    public final IxriTraPageViewLayout pageView;
    @NonNull
    public final ImageView imageView;
    // variables
    @Nullable
    public PagePagerItem pageItem;

    // accessors
    public abstract void setPageItem(@Nullable PagePagerItem pageItem);

    /**
     * Of the nine views passed in, contentLayout and verticalGuideline are stored nowhere; the
     * other seven map one to one onto the fields.
     */
    public IxriTraPageBinding13(Object bindingComponent, @NonNull View root, int localFieldCount,
        @NonNull CardView cardView, @NonNull TextView titleText, @NonNull FrameLayout leftFrame
        , @NonNull FrameLayout rightFrame, @NonNull HorizontalScrollView scrollView, @NonNull IxriTraPageViewLayout pageView
        , @NonNull FrameLayout contentLayout, @NonNull Guideline verticalGuideline, @NonNull ImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.titleText = titleText;
        this.leftFrame = leftFrame;
        this.rightFrame = rightFrame;
        this.scrollView = scrollView;
        this.pageView = pageView;
        this.imageView = imageView;
    }
}
