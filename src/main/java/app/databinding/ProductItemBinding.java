/*
 * Abstract binding for a product row that holds the Product, its position, checked and selected
 * flags and a ProductClickListener item, alongside image, name, price, old price, note and divider
 * views. All five setters are abstract, so a concrete subclass decides how each value is stored
 * and reaches the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.productselect.coroutine.ProductClickListener;
import jp.co.pridavia.okuru.data.api.response.Product;

public abstract class ProductItemBinding extends ViewDataBinding {
    /**
     * The boxed flags and position are null until assigned, so unboxing them without a null check
     * would throw.
     */
    public Boolean mChecked;
    public ProductClickListener mItem;
    public Integer mPosition;
    public Product mProduct;
    public Boolean mSelected;

    public final View dividerView;

    public final ImageView imageView;

    public final TextView nameView;

    public final TextView noteView;

    public final TextView oldPriceView;

    public final TextView priceView;

    public ProductItemBinding(Object obj, View view, int localFieldCount, ImageView imageView2, TextView textView, TextView textView2, TextView textView3, TextView textView4, View view2) {
        super(obj, view, localFieldCount);
        this.imageView = imageView2;
        this.nameView = textView;
        this.priceView = textView2;
        this.oldPriceView = textView3;
        this.noteView = textView4;
        this.dividerView = view2;
    }

    public abstract void setChecked(Boolean checked);

    public abstract void setItem(ProductClickListener productClickListener);

    public abstract void setPosition(Integer position);

    public abstract void setProduct(Product product);

    public abstract void setSelected(Boolean selected);
}
