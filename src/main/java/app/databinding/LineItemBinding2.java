/*
 * Binds one line item to three views: its image URL goes to the thumbnail, its name to the title,
 * and a formatted quantity string to quantityText. setLineItem stores the item, sets bit 0x1 and
 * requests a rebind, and invalidateAll sets 0x4 for the first pass. executeBindings takes and
 * clears the bits under the lock. Both bits fall in mask 0x5, so either one refreshes all three
 * views.
 */
package app.databinding;

import android.view.View;

import jp.co.pridavia.okuru.R;
import app.data.repository.OkuruApi;

public class LineItemBinding2 extends app.databinding.LineItemBinding {

    /**
     * Places the views with these two ids at indices 4 and 5 of the six-slot array that is passed
     * to the superclass.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lineItemTitleTextView, 4);
        sViewsWithIds.put(R.id.orderItemPriceTextView, 5);
    }
    // views
    public final android.widget.LinearLayout itemLayout;
    public final android.widget.TextView quantityText;

    public LineItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private LineItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
        );
        this.itemLayout = (android.widget.LinearLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.quantityText = (android.widget.TextView) bindings[3];
        this.quantityText.setTag(null);
        this.thumbnail.setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is never used by this class; 0x4 alone marks the first pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLineItem(jp.co.pridavia.okuru.data.api.response.LineItem LineItem) {
        this.lineItem = LineItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // A new item, including null, refreshes all three views on the next pass, because 0x1 is
        // inside mask 0x5.
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setViewModel(jp.co.pridavia.okuru.ui.orderconfirm.OrderConfirmViewModel ViewModel) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String lineItemImageUrl = null;
        jp.co.pridavia.okuru.data.api.response.LineItem lineItem = this.lineItem;
        int lineItemQuantity = 0;
        android.content.res.Resources quantityTextResources = null;
        int lineItemQuantityJavaLangObjectInt0 = 0;
        java.lang.String quantityTextResourcesGetStringLocalizableQuantityLineItemQuantity = null;
        java.lang.String lineItemName = null;

        // The quantity string is built even when lineItem is null. In that case quantity stays 0,
        // so getString(R.string.localizable_quantity, 0) is formatted and shown, while the URL and
        // the name stay null.
        if ((dirtyFlags & 0x5L) != 0) {

                if (lineItem != null) {
                    // read LineItem.imageUrl
                    lineItemImageUrl = lineItem.getImageUrl();
                    // read LineItem.quantity
                    lineItemQuantity = lineItem.getQuantity();
                    // read LineItem.name
                    lineItemName = lineItem.getName();
                }


                // read quantityText.getResources().getString(R.string.localizable_quantity, LineItem.quantity)
                quantityTextResources = quantityText.getResources();
                // The int is boxed when it is passed as a format argument to Resources.getString.
                lineItemQuantityJavaLangObjectInt0 = lineItemQuantity;

                quantityTextResourcesGetStringLocalizableQuantityLineItemQuantity = quantityTextResources.getString(R.string.localizable_quantity, lineItemQuantityJavaLangObjectInt0);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // quantityText always gets the string built by getString, while titleText and the
            // thumbnail may receive null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantityText, quantityTextResourcesGetStringLocalizableQuantityLineItemQuantity);
            OkuruApi.BindingAdapters.setImageUrl(this.thumbnail, lineItemImageUrl, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, lineItemName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lineItem
        flag 2 (0x4L): null
    flag mapping end*/
}
