package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.pridavia.okuru.ui.productcategory.ProductCategorySelectViewModel;

/**
 * Has no view fields. It holds only the category item and the screen view model.
 */
public abstract class ProductCategoryBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  /**
   * Both variables start as null, and their setters accept null.
   */
  public ProductCategorySelectViewModel.ProductCategoryItem mCategoryItem;

  public ProductCategorySelectViewModel productCategoryViewModel;

  public ProductCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCategoryItem(
      @Nullable ProductCategorySelectViewModel.ProductCategoryItem CategoryItem);

  public abstract void setProductCategoryViewModel(
      @Nullable ProductCategorySelectViewModel productCategoryViewModel);

}
