/*
 * Fills a catalog category row with four texts. Two come from the category itself, its name and
 * description. From its first product come the discount description and a price, which setPrice
 * sets. setCategory sets bit 1 and invalidateAll sets bit 2; executeBindings rereads everything
 * whenever either is set, since all four views share the one mask of 3.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import java.util.List;

import app.data.repository.OkuruApi;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.data.api.response.Product;
import jp.co.pridavia.okuru.data.config.ProductSelectCategoryForCatalog;

public class ProductCategoryBinding2 extends ProductSelectCategoryBinding {
  public long dirtyFlags = -1;
  public final LinearLayout rootLayout;
  public ProductCategoryBinding2(androidx.databinding.DataBindingComponent bindingComponent2, View root) {
    // 5 slots, all from binding tags: slot 0 is the root layout and slots 1 to 4 are the four text
    // views.
    this(bindingComponent2, root, ViewDataBinding.mapBindings(bindingComponent2, root, 5, null, null));
  }

  private ProductCategoryBinding2(androidx.databinding.DataBindingComponent bindingComponent2, View root, Object[] views) {
    super(bindingComponent2, root, 0
        , (TextView) views[1]
        , (TextView) views[4]
        , (TextView) views[2]
        , (TextView) views[3]
        );
    this.descriptionText.setTag(null);
    this.subtitleText.setTag(null);
    this.rootLayout = (LinearLayout) views[0];
    this.rootLayout.setTag(null);
    this.titleText.setTag(null);
    this.footerText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }

    final ProductSelectCategoryForCatalog category = this.mCategory;
    String itemProductsZeroDiscountDescription = null;
    String itemName = null;
    String itemDescription = null;
    Product productsZero = null;

    if ((dirtyFlags & 3) != 0) {

        if (category != null) {
          // read category.products
          final List<Product> productsZero1 = category.getProducts();
          // read category.name
          itemName = category.getName();
          // read category.description
          itemDescription = category.getDescription();
          // getFromList yields null for a missing index, so a category with an empty product list
          // binds like one with no products.
          if (productsZero1 != null) {
            // read category.products.get(0)
            productsZero = getFromList(productsZero1, 0);
          }
        }

        // Worked case: a null category, a null product list or an empty list all leave
        // productsZero null. The subtitle is then cleared and setPrice receives null, while the
        // name and description are still shown when the category exists.
        if (productsZero != null) {
          // read category.products.get(0).discountDescription
          itemProductsZeroDiscountDescription = productsZero.getDiscountDescription();
        }
    }

    if ((dirtyFlags & 3) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, itemDescription);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, itemProductsZeroDiscountDescription);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemName);
      OkuruApi.BindingAdapters.setPrice(this.footerText, productsZero);
    }
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // Nothing is observed, so edits inside the category object appear only after setCategory or
    // invalidateAll.
    return false;
  }

  @Override
  public void setCategory(ProductSelectCategoryForCatalog category) {
    this.mCategory = category;
    // The flag is set under the lock because executeBindings clears it under the same lock.
    synchronized(this) {
      dirtyFlags |= 1;
    }
    notifyPropertyChanged(14);
    requestRebind();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 2;
    }
    requestRebind();
  }
}
