/*
 * Binds one calendar preview page: the date text shows the description of the thumbnail at a
 * position in a PagesViewModel, and the image's dimension ratio follows the shape of the view
 * model's product type. Setters mark bit 2 for the item, bit 1 for the position and bit 4 for the
 * view model, and invalidateAll sets bit 8. executeBindings clears the bits and redoes only the
 * work that depends on them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.calendar.preview.product.detail.PagesViewModel;
import app.data.repository.OkuruApi;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.data.api.response.CalendarPreview;
import jp.co.pridavia.okuru.data.config.ProductShape;
import jp.co.pridavia.okuru.data.config.ProductType;
import jp.co.pridavia.okuru.ui.calendarpreview.product.CalendarPreviewViewModel;

public class CalendarPreviewItemBinding extends CalendarPreviewBinding2 {
    public final ConstraintLayout root;
    /**
     * All bits set at first, so bindings count as pending until invalidateAll replaces them with
     * the full-refresh bit.
     */
    public long dirtyFlags = -1;

    public CalendarPreviewItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Three slots and no id-only views: slot 0 is the root, slot 1 the date text and slot 2
        // the image.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private CalendarPreviewItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ImageView) bindings[2], (TextView) bindings[1]);
        this.imageView.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.dateText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0 ) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public void setItem(PagesViewModel item) {
        this.responseViewModelItem = item;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public void setPosition(int position) {
        this.mResponseViewModelPosition = position;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(35);
        requestRebind();
    }

    @Override
    public void setViewModel(CalendarPreviewViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(93);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        CalendarPreview.Thumbnail item;
        long dirtyFlags2;
        String calendarPreview3Description = null;
        // Takes and clears the bits under the lock, so setter calls made during this pass schedule
        // another pass.
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int position = this.mResponseViewModelPosition;
        PagesViewModel item2 = this.responseViewModelItem;
        CalendarPreviewViewModel viewModel = this.mViewModel;


        // Mask 11 covers position, item and full refresh, because the thumbnail depends on both
        // the item and the position; for example, changing only the position to 3 re-reads
        // getThumbnail(3). A null anywhere along the way leaves the description null, which clears
        // the text.
        if ((dirtyFlags2 & 11) != 0) {
            if (item2 != null) {
                item = item2.getThumbnail(position);
            } else {
                item = null;
            }
            if (item != null) {
                calendarPreview3Description = item.getDescription();
            }
        }
        String calendarPreview4Shape = null;
        // Mask 12 covers the view model and full refresh; a missing view model, product type or
        // shape leaves the ratio null when it is handed to setDimensionRatio.
        if ((dirtyFlags2 & 12) != 0) {
            ProductType productType = null;
            ProductShape shape = null;
            if (viewModel != null) {
                productType = viewModel.getProductType();
            }
            if (productType != null) {
                shape = productType.shape();
            }
            if (shape != null) {
                calendarPreview4Shape = shape.dimensionRatio();
            }
        }
        if ((dirtyFlags2 & 12) != 0) {
            OkuruApi.BindingAdapters.setDimensionRatio(this.imageView, calendarPreview4Shape);
        }
        if ((dirtyFlags2 & 11) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, calendarPreview3Description);
        }
    }
}
