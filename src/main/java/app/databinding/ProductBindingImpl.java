/*
 * Binds one product row: image, name, prices, a note, a divider and a tappable action area.
 * Setters mark bits in dirtyFlags (selected 1, position 2, product 4, item 8, checked 16, full
 * invalidation 32). executeBindings updates each view only when a bit it depends on is pending.
 * Position and item never change a view. A tap on the action layout passes the product and
 * position current at click time to the ProductClickListener held in item.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.data.api.response.Product;
import app.data.repository.OkuruApi.BindingAdapters;
import app.productselect.coroutine.ProductClickListener;
import app.talretix.click.IndexedClickListener;

public class ProductBindingImpl extends ProductItemBinding implements IndexedClickListener.IndexedClickHandler {

    public final View.OnClickListener clickListener;
    public long dirtyFlags;
    public final LinearLayout actionLayout;
    public final LinearLayout rootLayout;

    public ProductBindingImpl(DataBindingComponent component, View view) {
        // All 8 slots come from binding tags. Slot 0 is the root and slot 2 the action layout; the
        // other six go to the superclass.
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, null, null));
    }

    private ProductBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (ImageView) bindings[3], (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[4], (TextView) bindings[6], (View) bindings[1]);
        dirtyFlags = -1;
        this.imageView.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        LinearLayout linearLayout2 = (LinearLayout) bindings[2];
        this.actionLayout = linearLayout2;
        linearLayout2.setTag(null);
        this.noteView.setTag(null);
        this.oldPriceView.setTag(null);
        this.nameView.setTag(null);
        this.priceView.setTag(null);
        this.dividerView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.clickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 lies inside masks 33, 36 and 48 and is tested alone for the listener, so a
            // full pass runs every branch.
            this.dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirty;
        String discountDescription;
        String name;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean selected = this.mSelected;
        Product product = this.mProduct;
        Boolean checked = this.mChecked;
        int size = 0;
        // selected affects only the divider's visibility, and safeUnbox turns null into false,
        // which hides the divider.
        boolean isSelected = (dirty & 33) != 0 ? ViewDataBinding.safeUnbox(selected) : false;
        Drawable res = null;
        // Mask 36 is a product change or a full invalidation. A null product clears the name and
        // discount text, and setPrice still receives the null product.
        if ((dirty & 36) != 0) {
            Integer sizeDimension;
            if (product != null) {
                discountDescription = product.getDiscountDescription();
                name = product.bundleNameOrName();
                sizeDimension = product.sizeDimension();
            } else {
                discountDescription = null;
                name = null;
                sizeDimension = null;
            }
            // safeUnbox yields 0 when sizeDimension is null.
            size = ViewDataBinding.safeUnbox(sizeDimension);
        } else {
            discountDescription = null;
            name = null;
        }
        // Mask 48 is checked or full invalidation. Example: setChecked(true) sets bit 16, so dirty
        // & 48 is 16 and the check-on drawable is chosen. A null value unboxes to false and gives
        // the check-off drawable.
        long checkedDirty = dirty & 48;
        if (checkedDirty != 0) {
            boolean isChecked = ViewDataBinding.safeUnbox(checked);
            if (checkedDirty != 0) {
                if (isChecked) {
                    dirty |= 128;
                } else {
                    dirty |= 64;
                }
            }
            Context context;
            int drawableRes;
            if (isChecked) {
                context = this.imageView.getContext();
                drawableRes = R.drawable.product_select_btn_check_on;
            } else {
                context = this.imageView.getContext();
                drawableRes = R.drawable.product_select_btn_check_off;
            }
            res = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, drawableRes);
        }
        if ((dirty & 48) != 0) {
            this.imageView.setImageDrawable(res);
        }
        if ((dirty & 32) != 0) {
            // The listener is attached only on full invalidation, since the handler reads its
            // inputs at click time.
            this.actionLayout.setOnClickListener(this.clickListener);
        }
        if ((dirty & 36) != 0) {
            // TextView.setText(int) takes a string resource id, so the value from sizeDimension is
            // used as a resource id here rather than shown as a number.
            this.noteView.setText(size);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oldPriceView, discountDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, name);
            BindingAdapters.setPrice(this.priceView, product);
        }
        if ((dirty & 33) != 0) {
            BindingAdapters.setVisible(this.dividerView, isSelected);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(ProductClickListener item) {
        this.mItem = item;
        synchronized (this) {
            // Bit 8 is in no mask tested by executeBindings, so this only notifies and schedules a
            // pass. The next tap uses the new listener.
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public void setPosition(Integer position) {
        this.mPosition = position;
        synchronized (this) {
            // Like item, position (bit 2) drives no view and is only read when the row is tapped.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(35);
        requestRebind();
    }

    @Override
    public void setSelected(Boolean selected) {
        this.mSelected = selected;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(37);
        requestRebind();
    }

    @Override
    public void setProduct(Product product) {
        this.mProduct = product;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(74);
        requestRebind();
    }

    @Override
    public void setChecked(Boolean checked) {
        this.mChecked = checked;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(83);
        requestRebind();
    }

    @Override
    public final void onIndexedClick(int indexed, View view) {
        Product product = this.mProduct;
        ProductClickListener listener = this.mItem;
        Integer position = this.mPosition;
        boolean hasItem = true;
        if (listener == null) {
            hasItem = false;
        }
        if (hasItem) {
            listener.onProductClick(product, position);
        }
    }
}
