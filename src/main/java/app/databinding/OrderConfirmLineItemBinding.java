/*
 * Fills an order-confirmation line-item row from a LineItem. setLineItem stores the item, sets bit
 * 1 and requests a rebind. executeBindings then copies the image URL, the name and a formatted
 * quantity into the views and hands the whole item to BindingAdapters.setLineItem for the
 * line-item text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.data.repository.OkuruApi.BindingAdapters;

import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.data.api.response.LineItem;
import jp.co.pridavia.okuru.ui.orderconfirm.OrderConfirmViewModel;

public class OrderConfirmLineItemBinding extends OrderLineItemBinding3 {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // 1: line item, 4: initial binding
    public long mDirtyFlags = -1;
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Shows the quantity through the localized quantity string, not as a raw number.
     */
    public final TextView quantityView;

    static {
        // Only the title view lacks expressions; it is found by id and placed in slot 5.
        sViewsWithIds.put(R.id.lineItemTitleTextView, 5);
    }

    public OrderConfirmLineItemBinding(@NonNull androidx.databinding.DataBindingComponent bindings, @NonNull View root) {
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 6, null, sViewsWithIds));
    }

    private OrderConfirmLineItemBinding(androidx.databinding.DataBindingComponent bindings, View root, Object[] bindings1) {
        // The base gets the title, image, name and line-item text views from slots 5, 1, 2 and 3.
        // The root and quantity view are kept in this class.
        super(bindings, root, 0, (TextView) bindings1[5], (ImageView) bindings1[1], (TextView) bindings1[2], (TextView) bindings1[3]);
        this.rootLayout = (LinearLayout) bindings1[0];
        this.rootLayout.setTag(null);
        this.quantityView = (TextView) bindings1[4];
        this.quantityView.setTag(null);
        this.lineItemImageView.setTag(null);
        this.nameTextView.setTag(null);
        this.lineItemTextView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable OrderConfirmViewModel viewModel) {
    }

    @Override
    public void setLineItem(@Nullable LineItem lineItem) {
        this.lineItem = lineItem;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        int quantity = 0;
        String quantityTitle = null;
        String imageUrl = null;
        String title = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LineItem lineItem = this.lineItem;
        // Mask 5 is the line-item bit 1 plus the initial bit 4.
        if ((dirtyFlags & 5) != 0) {
            if (lineItem != null) {
                imageUrl = lineItem.getImageUrl();
                quantity = lineItem.getQuantity();
                title = lineItem.getName();
            }
            // The string is formatted even when the item is null. Quantity then stays 0, so the
            // view shows the text for a quantity of 0 while the name and image URL are null.
            // Example: an item with quantity 3 passes 3 as the format argument.
            quantityTitle = this.quantityView.getResources().getString(R.string.localizable_quantity, quantity);
        }
        if ((dirtyFlags & 5) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantityView, quantityTitle);
            BindingAdapters.loadImage(this.lineItemImageView, imageUrl, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextView, title);
            // The full item, possibly null, goes to the adapter that fills the line-item text
            // view.
            BindingAdapters.setLineItem(this.lineItemTextView, lineItem);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone satisfies mask 5, so the first pass fills every view.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }
}
