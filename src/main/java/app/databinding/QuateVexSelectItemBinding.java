/*
 * Binds one selectable front-design item: an image with the product shape's aspect ratio, a label
 * naming the calendar page at the item's position, and a click listener. The setters for view
 * model, position and item each store the value, set a dirty bit and request a rebind.
 * executeBindings recomputes the ratio when the item changes, and the label when the item or
 * position changes. A click on the image marks that position as selected on the item and publishes
 * the item and position to the view model's preview state.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.data.repository.OkuruApi;
import app.quatevex.detail.ProductFrontViewModel;
import app.talretix.click.IndexedClickListener;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.data.config.PhotoCalendar;
import jp.co.pridavia.okuru.ui.quatevex.QuateVexSelectViewModel;

public class QuateVexSelectItemBinding extends QuateVexItemBinding implements IndexedClickListener.IndexedClickHandler {

    public final View.OnClickListener clickListener;
    /**
     * Bit 1 is the view model, bit 2 the position, bit 4 the item and bit 8 a full invalidation.
     */
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    public QuateVexSelectItemBinding(androidx.databinding.DataBindingComponent bindingContext, View root) {
        this(bindingContext, root, ViewDataBinding.mapBindings(bindingContext, root, 3, null, null));
    }

    private QuateVexSelectItemBinding(androidx.databinding.DataBindingComponent bindingContext, View root, Object[] bindings) {
        super(bindingContext, root, 0, (ImageView) bindings[2],
                (TextView) bindings[1]);

        imageView.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        labelView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // One listener with index 1 is made per binding and attached to the image on the first
        // pass.
        clickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setViewModel(QuateVexSelectViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public void setPosition(int position) {
        this.mPosition = position;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(35);
        requestRebind();
    }

    @Override
    public void setItem(ProductFrontViewModel item) {
        this.mItem = item;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(93);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int i2, Object obj, int intValue) {
        return false;
    }

    @Override
    public void executeBindings() {
        long j2;
        String str2;
        String str3 = null;
        String str4;
        synchronized (this) {
            j2 = dirtyFlags;
            dirtyFlags = 0;
        }
        int i2 = this.mPosition;
        ProductFrontViewModel productFrontViewModel = this.mItem;
        String str5 = null;
        // 14 covers position, item or full invalidation. The view model bit alone changes nothing
        // shown, since the view model is used only on clicks.
        if ((j2 & 14) != 0) {
            // The ratio depends only on the item, so bit 2 alone leaves it null and it is not
            // applied.
            if ((j2 & 12) != 0 && productFrontViewModel != null) {
                str3 = productFrontViewModel.getProductType().shape().dimensionRatio();
            }
            if (productFrontViewModel != null) {
                PhotoCalendar photoCalendar = productFrontViewModel.getProductType().photoCalendar();
                if (photoCalendar != null) {
                    // Example: with a title page, position 0 shows the title text and position 3
                    // shows month 3; without one, position 3 shows month 4.
                    if (i2 == 0 && photoCalendar.getHasTitlePage()) {
                        str5 = productFrontViewModel.getContext().getString(R.string.front_design_select_title_page_text);
                    } else {
                        // without a title page, the first page already shows month 1
                        String string = productFrontViewModel.getContext().getString(R.string.front_design_select_month_text, photoCalendar.getHasTitlePage() ? Integer.valueOf(i2) : Integer.valueOf(i2 + 1));
                        str5 = string;
                    }
                    if (str5 == null) {
                        str5 = "";
                    }
                } else {
                    // Products without a photo calendar show an empty label, while a missing item
                    // leaves the label null.
                    str5 = "";
                }
            }
            String str6 = str5;
            str4 = str3;
            str2 = str6;
        } else {
            str2 = null;
            str4 = null;
        }
        if ((j2 & 12) != 0) {
            OkuruApi.BindingAdapters.setDimensionRatio(imageView, str4);
        }
        // The listener is fixed, so it is set only on a full invalidation.
        if ((j2 & 8) != 0) {
            imageView.setOnClickListener(clickListener);
        }
        if ((j2 & 14) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(labelView, str2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final void onIndexedClick(int index, View view) {
        int position = this.mPosition;
        QuateVexSelectViewModel viewModel = this.mViewModel;
        ProductFrontViewModel item = this.mItem;
        boolean hasViewModel = viewModel != null;
        // Nothing happens until a view model is set. The selection is stored on the item before
        // the preview state receives the same item and position.
        if (hasViewModel) {
            item.setSelectedIndex(position);
            viewModel.getPreviewState().setValue(new kotlin.Pair<>(item, position));
        }
    }
}
