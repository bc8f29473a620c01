/*
 * Binding for the order confirm summary: eight TextViews for the fee, tax, shipping, totals,
 * discount, points and coupon, plus Amount and OrderSummary variables. All three setters are left
 * to a subclass, including setViewModel, which has no field in this class.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.order.summary.OrderSummary;
import jp.co.pridavia.okuru.data.api.response.Amount;
import jp.co.pridavia.okuru.ui.orderconfirm.OrderConfirmViewModel;

public abstract class OrderConfirmBinding9 extends ViewDataBinding {
    public final TextView couponView;
    public final TextView discountView;
    public final TextView feeLabel;
    public final TextView grandTotalView;
    public final TextView pointsView;
    public final TextView shippingLabel;
    public final TextView taxLabel;
    public final TextView totalView;
    public Amount amount;
    public OrderSummary orderInfo;

    public OrderConfirmBinding9(Object obj, View view, int i, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView textView13, TextView textView14) {
        super(obj, view, i);
        // Only eight of the fourteen TextView arguments are kept, by position: 1 is the fee, 2 the
        // tax, 4 the shipping, 7 the total, 8 the discount, 9 the points, 11 the coupon and 13 the
        // grand total. The rest are not stored.
        this.feeLabel = textView;
        this.taxLabel = textView2;
        this.shippingLabel = textView4;
        this.totalView = textView7;
        this.discountView = textView8;
        this.pointsView = textView9;
        this.couponView = textView11;
        this.grandTotalView = textView13;
    }

    public abstract void setAmount(Amount amount);

    public abstract void setOrderInfo(OrderSummary orderSummary);

    public abstract void setViewModel(OrderConfirmViewModel orderConfirmViewModel);
}
