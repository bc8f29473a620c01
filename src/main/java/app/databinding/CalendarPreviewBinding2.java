/*
 * Binds one item view that has an ImageView and a date TextView, together with a PagesViewModel
 * item, its int position and a CalendarPreviewViewModel. inflate creates the binding from
 * calendar_preview_detail_item_view. The getters return whatever the abstract setters, implemented
 * in a subclass, have stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.calendar.preview.product.detail.PagesViewModel;
import jp.co.pridavia.okuru.ui.calendarpreview.product.CalendarPreviewViewModel;

public abstract class CalendarPreviewBinding2 extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;
    // views
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView dateText;
    // variables
    @Nullable
    public CalendarPreviewViewModel mViewModel;
    @Nullable
    public PagesViewModel responseViewModelItem;
    /**
     * Java's default of 0 holds until something writes this field, so a position of 0 can mean
     * unset as well as the first item.
     */
    public int mResponseViewModelPosition;

    public CalendarPreviewBinding2(Object bindingComponent, @NonNull View root, int localFieldCount,
        @NonNull ImageView imageView, @NonNull TextView dateText) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.dateText = dateText;
    }

    @NonNull
    public static CalendarPreviewBinding2 inflate(@NonNull android.view.LayoutInflater inflater) {
        // The view is inflated with no parent and is not attached, so the caller adds getRoot() to
        // a container itself.
        return androidx.databinding.DataBindingUtil.inflate(inflater, jp.co.pridavia.okuru.R.layout.calendar_preview_detail_item_view, null, false);
    }

    @Nullable
    public PagesViewModel getItem() {
        return responseViewModelItem;
    }

    public int getPosition() {
        return mResponseViewModelPosition;
    }

    @Nullable
    public CalendarPreviewViewModel getViewModel() {
        return mViewModel;
    }

    // accessors
    public abstract void setItem(@Nullable PagesViewModel item);
    public abstract void setPosition(int position);
    public abstract void setViewModel(@Nullable CalendarPreviewViewModel viewModel);
}
