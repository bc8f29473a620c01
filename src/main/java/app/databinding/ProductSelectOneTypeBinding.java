/*
 * Base binding for a product category with a single type, holding title, price, name and
 * description text views and the ProductSelectCategoryWithOneType they show, set through
 * setCategory.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.co.pridavia.okuru.data.config.ProductSelectCategoryWithOneType;

public abstract class ProductSelectOneTypeBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView priceText;
    public final TextView nameText;
    public ProductSelectCategoryWithOneType category;
    public final TextView descriptionText;

    /**
     * Each text view argument is kept in the field of the same name.
     */
    public ProductSelectOneTypeBinding(Object component, View root, int id, TextView titleText, TextView priceText, TextView nameText, TextView descriptionText) {
        super(component, root, id);
        this.titleText = titleText;
        this.priceText = priceText;
        this.nameText = nameText;
        this.descriptionText = descriptionText;
    }

    public abstract void setCategory(ProductSelectCategoryWithOneType category);

    public static final int DEFAULT_STATE = 0;
}
