package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.quatevex.detail.ProductFrontViewModel;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.data.api.response.ProductFront;

/**
 * Shows a product front: its description in labelText and its name in valueText.
 */
public class ProductNameBinding extends LabelBinding {
    public final LinearLayout root;
    /**
     * Dirty bits are 1 item and 2 full rebind (set by q()). -1 forces every branch on the first
     * pass.
     */
    public long dirtyFlags = -1;

    public ProductNameBinding(e3.k.e bindingComponent, View view) {
        Object[] bindings = ViewDataBinding.t(bindingComponent, view, 3, null, null);
        super(bindingComponent, view, 0, (TextView) bindings[2], (TextView) bindings[1]);
        this.labelText.setTag(null);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.valueText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        q();
    }

    @Override
    public boolean o() {
        synchronized (this) {
            if (this.dirtyFlags != 0 ) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void q() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        x();
    }

    @Override
    public void setItem(ProductFrontViewModel item) {
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        f(93);
        x();
    }

    @Override
    public boolean u(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void h() {
        long dirtyFlags2;
        String string = null;
        String itemproductFrontgetDescription = null;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ProductFrontViewModel item = this.item;

        // 3 = 1|2. A null item or null productFront leaves both texts null.
        if ((dirtyFlags2 & 3) != 0) {
            ProductFront basicOrderItemProduct;
            if (item != null) {
                basicOrderItemProduct = item.productFront;
            } else {
                basicOrderItemProduct = null;
            }
            if (basicOrderItemProduct != null) {
                string = basicOrderItemProduct.getName();
                itemproductFrontgetDescription = basicOrderItemProduct.getDescription();
            }
        }
        if ((dirtyFlags2 & 3) != 0) {
            // The order is crossed: the description goes to the label and the name goes to the
            // value.
            e3.h.b.g.W(this.labelText, itemproductFrontgetDescription);
            e3.h.b.g.W(this.valueText, string);
        }
    }
}
