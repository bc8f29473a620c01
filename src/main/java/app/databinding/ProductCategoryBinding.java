/*
 * Declares the product category selection layout. Its public variables are the selected category
 * item and the selection view model; the subclass implements their setters, and a getter reads the
 * item back. inflate builds the layout without attaching it to a parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.ui.productcategory.ProductCategorySelectViewModel;

public abstract class ProductCategoryBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  /**
   * Public and read back through getCategoryItem; it stays null until the subclass's setter fills
   * it.
   */
  public ProductCategorySelectViewModel.ProductCategoryItem mCategoryItem;

  public ProductCategorySelectViewModel productCategoryViewModel;

  public ProductCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /** Inflates product_category_select_layout, not attached to a parent. */
  public static ProductCategoryBinding inflate(LayoutInflater inflater) {
    // With no parent and attachToRoot false, the caller decides where the root view goes.
    return (ProductCategoryBinding) ViewDataBinding.inflateInternal(
        inflater, R.layout.product_category_select_layout, null, false, null);
  }

  @Nullable
  public ProductCategorySelectViewModel.ProductCategoryItem getCategoryItem() {
    return mCategoryItem;
  }

  /**
   * A null item is accepted.
   */
  public abstract void setCategoryItem(
      @Nullable ProductCategorySelectViewModel.ProductCategoryItem CategoryItem);

  public abstract void setProductCategoryViewModel(
      @Nullable ProductCategorySelectViewModel productCategoryViewModel);

}
