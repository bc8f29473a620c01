/*
 * Keeps the coupon contents' views and nested bindings in final fields fixed by the constructor.
 * Two variables, a callback and a view model, are left for a concrete subclass to store and bind
 * through its abstract setters. The amount and the line item are bindings of included layouts, so
 * values meant for them go through those bindings rather than this one.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.order.summary.OrderSummary;
import jp.co.pridavia.okuru.ui.fennetro.FenneTroViewModel;

/**
 * Base binding of the coupon quantity-select contents (fragment_order_quantity_select_coupon_contents):
 * the included line item and amount, the coupon title and the two divider lines.
 */
public abstract class FenneTroBinding4 extends ViewDataBinding {
    public final AmountBinding3 amountBinding;
    public final View couponLayoutLineView;
    public final TextView couponTitleTextView;
    public final FenneTroBinding lineItemBinding;
    public final View lineItemLayoutLineView;
    /**
     * Public and non-final: it holds whatever was last assigned, and stays null until a setter or
     * a caller stores a value.
     */
    public OrderSummary callback;
    public FenneTroViewModel viewModel;

    public FenneTroBinding4(Object bindingComponent, View root, int localFieldCount,
                            AmountBinding3 amountBinding, View couponLayoutLineView, TextView couponTitleTextView,
                            FenneTroBinding lineItemBinding, View lineItemLayoutLineView) {
        super(bindingComponent, root, localFieldCount);
        this.amountBinding = amountBinding;
        this.couponLayoutLineView = couponLayoutLineView;
        this.couponTitleTextView = couponTitleTextView;
        this.lineItemBinding = lineItemBinding;
        this.lineItemLayoutLineView = lineItemLayoutLineView;
    }

    public abstract void setCallback(OrderSummary callback);

    public abstract void setViewModel(FenneTroViewModel viewModel);
}
