/*
 * Shows a product's texts from a ProductFrontViewModel: the label text gets the product's
 * description and the value text gets its name. setItem sets bit 1 and invalidateAll sets bit 2,
 * and executeBindings writes both texts whenever either bit is pending.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.quatevex.detail.ProductFrontViewModel;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.data.api.response.ProductFront;

public class ProductNameBinding extends LabelBinding {
    public final LinearLayout root;
    /**
     * All bits set at first, so bindings count as pending until the constructor's invalidateAll.
     */
    public long dirtyFlags = -1;

    public ProductNameBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Three slots and no id-only views: the root in slot 0 and the two text views in slots 1
        // and 2.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private ProductNameBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (TextView) bindings[2], (TextView) bindings[1]);
        this.labelText.setTag(null);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.valueText.setTag(null);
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
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void setItem(ProductFrontViewModel item) {
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Reports the change to registered property callbacks under id 93 before scheduling the
        // rebind.
        notifyPropertyChanged(93);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every field change is declined.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags2;
        String string = null;
        String itemproductFrontgetDescription = null;
        // Takes and clears the bits under the lock, so an item set during this pass triggers
        // another pass.
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ProductFrontViewModel item = this.item;

        // A null item or a null product front leaves both strings null, so both texts are cleared.
        if ((dirtyFlags2 & 3) != 0) {
            ProductFront basicOrderItemProduct;
            if (item != null) {
                basicOrderItemProduct = item.getProductFront();
            } else {
                basicOrderItemProduct = null;
            }
            if (basicOrderItemProduct != null) {
                string = basicOrderItemProduct.getName();
                itemproductFrontgetDescription = basicOrderItemProduct.getDescription();
            }
        }
        if ((dirtyFlags2 & 3) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, itemproductFrontgetDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, string);
        }
    }
}
