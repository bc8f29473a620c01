/*
 * Abstract base for an item binding with one ImageView and a text value; inflate builds it from
 * home_product_item.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import jp.co.pridavia.okuru.R;

public abstract class TitleImageBinding extends ViewDataBinding {
    public final static int defaultIndex = 0;
    public final ImageView imageView;
    public String mText;

    public TitleImageBinding(Object object, View view, int i, ImageView imageView) {
        super(object, view, i);
        this.imageView = imageView;
    }

    /** Inflates home_product_item into parent. */
    public static TitleImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true the inflated view is added to parent directly.
        return (TitleImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_product_item, parent, attachToParent, null);
    }

    public String getText() {
        // Returns the mText field as it stands; it is null until something assigns it.
        return mText;
    }

    public abstract void setText(String s);
}
