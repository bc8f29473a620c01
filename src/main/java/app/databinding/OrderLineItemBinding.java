/*
 * Abstract binding for an order line row that exposes name, price, quantity and total texts, the
 * product image and the decrease and increase buttons. It declares setters for the view model,
 * line item and orders. Two of the views are exposed under two names each, and the view model and
 * line item each have two field slots.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.pridavia.okuru.data.api.response.LineItem;
import jp.co.pridavia.okuru.data.api.response.Orders;
import jp.co.pridavia.okuru.ui.fennetro.FenneTroViewModel;

public abstract class OrderLineItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final ImageView productImage;
    @NonNull
    public final TextView quantityText;
    @NonNull
    public final ImageButton decreaseButton;
    @NonNull
    public final TextView totalText;
    @NonNull
    public final ImageButton increaseButton;
    /**
     * mViewModel and viewModel are separate fields, as are mLineItem and lineItem; assigning one
     * leaves the other unchanged.
     */
    @Nullable
    public FenneTroViewModel mViewModel;
    @Nullable
    public LineItem mLineItem;
    /** The view model and line item under the names the quantity row binding uses. */
    @Nullable
    public FenneTroViewModel viewModel;
    @Nullable
    public LineItem lineItem;
    /** The line item's title and its discount note (the priceText and totalText views). */
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView discountText;

    public OrderLineItemBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, TextView nameText, TextView priceText, ImageView productImage,
        TextView quantityText, TextView freightCharge, ImageButton quantityDown, TextView total,
        ImageButton quantityUp, TextView unitPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.priceText = priceText;
        this.productImage = productImage;
        this.quantityText = quantityText;
        // The quantityDown and quantityUp buttons become decreaseButton and increaseButton, and
        // total becomes totalText.
        this.decreaseButton = quantityDown;
        this.totalText = total;
        this.increaseButton = quantityUp;
        // titleText and priceText point at one TextView, as do discountText and totalText, so text
        // set through either name lands on the same view.
        this.titleText = priceText;
        this.discountText = total;
    }

    public abstract void setViewModel(@Nullable FenneTroViewModel viewModel);

    public abstract void setLineItem(@Nullable LineItem lineItem);

    public abstract void setOrders(@Nullable Orders orders);
}
