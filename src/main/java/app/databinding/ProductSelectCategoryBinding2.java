/*
 * Binds a product-selection category to four TextViews inside a LinearLayout. setCategory stores
 * the category, sets bit 0x1 and requests a rebind, and invalidateAll sets 0x2 for the first pass.
 * executeBindings takes and clears the bits under the lock. On either bit it reads the category's
 * name, description and product and writes all four views.
 */
package app.databinding;

import android.view.View;

import jp.co.pridavia.okuru.R;
import app.data.repository.OkuruApi;

public class ProductSelectCategoryBinding2 extends app.databinding.ProductSelectOneTypeBinding {

    // views
    public final android.widget.LinearLayout contentLayout;

    public ProductSelectCategoryBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private ProductSelectCategoryBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
        );
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        // The layout at index 0 is the only view this class declares itself; the four TextViews
        // come from the superclass.
        this.contentLayout = (android.widget.LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.nameText.setTag(null);
        this.descriptionText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public void setCategory(jp.co.pridavia.okuru.data.config.ProductSelectCategoryWithOneType Category) {
        this.category = Category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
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
            // Clearing inside the lock lets a setCategory call on another thread record its bit
            // for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String categoryProductDiscountDescription = null;
        jp.co.pridavia.okuru.data.config.ProductSelectCategoryWithOneType category = this.category;
        java.lang.String categoryDescription = null;
        java.lang.String categoryName = null;
        jp.co.pridavia.okuru.data.api.response.Product categoryProduct = null;

        // A null category leaves every value null. A category with no product gives a null
        // discount description, and setPrice below still receives the null product.
        if ((dirtyFlags & 0x3L) != 0) {

                if (category != null) {
                    // read category.name
                    categoryName = category.getName();
                    // read category.product
                    categoryProduct = category.getProduct();
                    // read category.description
                    categoryDescription = category.getDescription();
                }


                if (categoryProduct != null) {
                    // read category.product.discountDescription
                    categoryProductDiscountDescription = categoryProduct.getDiscountDescription();
                }
        }
        // The pairing is set here: titleText shows the description, priceText the product's
        // discount description and nameText the name. descriptionText is filled by setPrice from
        // the whole product.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, categoryDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, categoryProductDiscountDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, categoryName);
            OkuruApi.BindingAdapters.setPrice(this.descriptionText, categoryProduct);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): category
        flag 1 (0x2L): null
    flag mapping end*/
}
