/*
 * Abstract data-binding base for a product category row. It exposes the name and count-label views
 * and holds the category, a click listener and a count, which a subclass binds through the
 * abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.productselect.coroutine.ProductClickListener;
import jp.co.pridavia.okuru.data.config.ProductSelectCategoryWithMultiTypes;

public abstract class ProductCategoryBinding3 extends ViewDataBinding {

  public ProductSelectCategoryWithMultiTypes category;

  public ProductClickListener typeInfo;

  /**
   * Boxed Integer, so the count may be null as well as a number.
   */
  public Integer count;

  public static final int NONE = 0x0;

  public ProductCategoryBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameView, TextView countLabelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameView = nameView;
    this.countLabelView = countLabelView;
  }

  public abstract void setCategory(ProductSelectCategoryWithMultiTypes category);

  public abstract void setTypeInfo(ProductClickListener typeInfo);

  public abstract void setCount(Integer count);

  public final TextView nameView;

  public final TextView countLabelView;
}
