/*
 * Holds references to three TextViews of an inflated layout and declares setters for an Amount, an
 * OrderSummary and a FenneTroViewModel, whose bodies a subclass supplies. ViewDataBinding, the
 * superclass, owns the root view and the rebind machinery.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.order.summary.OrderSummary;
import jp.co.pridavia.okuru.data.api.response.Amount;
import jp.co.pridavia.okuru.ui.fennetro.FenneTroViewModel;

public abstract class AmountBinding3 extends ViewDataBinding {

    // views
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView totalText;
    @NonNull
    public final TextView countText;
    // variables
    @Nullable
    public OrderSummary quantityType;
    /**
     * mAmount and amount are two distinct fields of the same type, and nothing here ties them
     * together, so which one setAmount fills is up to the subclass.
     */
    @Nullable
    public Amount mAmount;
    /** The amount under the name the coupon amount binding writes. */
    @Nullable
    public Amount amount;

    // accessors
    public abstract void setAmount(@Nullable Amount amount);

    public abstract void setQuantityType(@Nullable OrderSummary QuantityType);

    public abstract void setViewModel(@Nullable FenneTroViewModel viewModel);

    /**
     * Only priceText, totalText and countText are stored; the view, labelText and shippingFeeText
     * arguments go into no field.
     */
    public AmountBinding3(Object bindingComponent, @NonNull View root, int localFieldCount,
        @NonNull View view, @NonNull TextView labelText, @NonNull TextView priceText
        , @NonNull TextView totalText, @NonNull TextView countText, @NonNull TextView shippingFeeText) {
        super(bindingComponent, root, localFieldCount);
        this.priceText = priceText;
        this.totalText = totalText;
        this.countText = countText;
    }
}
