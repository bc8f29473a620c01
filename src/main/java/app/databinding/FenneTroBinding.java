/*
 * Declares the binding for an order line item row with a product image, a name, a quantity and
 * decrement and increment buttons. Subclasses implement the setters for the line item, the
 * FenneTroViewModel and an Orders value. Each view is stored under two names that refer to the
 * same object.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.co.pridavia.okuru.data.api.response.LineItem;
import jp.co.pridavia.okuru.data.api.response.Orders;
import jp.co.pridavia.okuru.ui.fennetro.FenneTroViewModel;

public abstract class FenneTroBinding extends ViewDataBinding {
    public FenneTroViewModel viewModel;
    public LineItem lineItem;
    public final ImageView productImage;
    public final TextView nameText;
    public final ImageButton decrementButton;
    public final TextView quantityText;
    public final ImageButton incrementButton;

    /** The same views under the names the line item row binding uses. */
    public final ImageView lineItemImageView;
    public final TextView nameTextView;
    public final ImageButton decreaseButton;
    public final TextView quantityTextView;
    public final ImageButton increaseButton;

    public FenneTroBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      ImageView productImage, TextView nameText, TextView priceText,
                                      ImageButton decrementButton, TextView quantityText, ImageButton incrementButton,
                                      TextView unitText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productImage = productImage;
        this.nameText = nameText;
        this.decrementButton = decrementButton;
        this.quantityText = quantityText;
        this.incrementButton = incrementButton;
        // These assignments copy references, not views. For example, nameTextView.setText changes
        // the same TextView that nameText shows. All fields are final, so neither name can be
        // pointed elsewhere.
        this.lineItemImageView = productImage;
        this.nameTextView = nameText;
        this.decreaseButton = decrementButton;
        this.quantityTextView = quantityText;
        this.increaseButton = incrementButton;
    }

    public abstract void setLineItem(LineItem lineItem);

    public abstract void setViewModel(FenneTroViewModel viewModel);

    /**
     * Orders has no field in this class, so the subclass decides where the value is kept.
     */
    public abstract void setOrders(Orders orders);
}
