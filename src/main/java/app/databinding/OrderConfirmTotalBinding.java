/*
 * Gives code a typed handle on each text view of the total layout, along with two variables, an
 * amount and a view model, whose setters a subclass implements. The constructor copies its
 * fourteen view arguments straight into the fields of the same names and does nothing else.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.co.pridavia.okuru.data.api.response.Amount;
import jp.co.pridavia.okuru.ui.orderconfirm.OrderConfirmViewModel;

/**
 * Views of order_confirm_total_layout that carry an id. The views arrive sorted by id name: the
 * coupon row, the labels, the item row, the fees, the sub total and the total.
 */
public abstract class OrderConfirmTotalBinding extends ViewDataBinding {
    public final TextView couponName;
    public final TextView couponPrice;
    public final TextView amountBreakDownTitleView;
    /**
     * Three total-related views exist: total, amountBreakDownTotalAmountTextView and
     * totalAmountTextView. Each field keeps its own view, so choose one by its name, not by where
     * it falls in the list.
     */
    public final TextView total;
    public final TextView amountBreakDownTotalAmountTextView;
    public final TextView amountTitleTextView;
    public final TextView itemName;
    public final TextView itemPrice;
    public final TextView paymentFee;
    public final TextView paymentFeeTitleTextView;
    public final TextView shipmentFee;
    public final TextView shippingFeeTitleTextView;
    public final TextView subTotal;
    public final TextView totalAmountTextView;
    /**
     * Normally stored through setAmount; because the field is public, writing it directly skips
     * whatever that setter does.
     */
    public Amount amount;
    public OrderConfirmViewModel viewModel;

    /**
     * Every parameter is a TextView, so the compiler cannot catch a swapped pair. A subclass must
     * pass the views in exactly this order, or text will land in the wrong view.
     */
    public OrderConfirmTotalBinding(Object bindingComponent, View root, int localFieldCount, TextView couponName, TextView couponPrice, TextView amountBreakDownTitleView, TextView total, TextView amountBreakDownTotalAmountTextView, TextView amountTitleTextView, TextView itemName, TextView itemPrice, TextView paymentFee, TextView paymentFeeTitleTextView, TextView shipmentFee, TextView shippingFeeTitleTextView, TextView subTotal, TextView totalAmountTextView) {
        super(bindingComponent, root, localFieldCount);
        this.couponName = couponName;
        this.couponPrice = couponPrice;
        this.amountBreakDownTitleView = amountBreakDownTitleView;
        this.total = total;
        this.amountBreakDownTotalAmountTextView = amountBreakDownTotalAmountTextView;
        this.amountTitleTextView = amountTitleTextView;
        this.itemName = itemName;
        this.itemPrice = itemPrice;
        this.paymentFee = paymentFee;
        this.paymentFeeTitleTextView = paymentFeeTitleTextView;
        this.shipmentFee = shipmentFee;
        this.shippingFeeTitleTextView = shippingFeeTitleTextView;
        this.subTotal = subTotal;
        this.totalAmountTextView = totalAmountTextView;
    }

    public abstract void setAmount(Amount amount);

    public abstract void setViewModel(OrderConfirmViewModel viewModel);
}
