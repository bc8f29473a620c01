/*
 * Abstract base for a binding that lays out an order's amounts in text views, fed by an Amount, an
 * OrderItemLabels summary and an OrderConfirmViewModel through subclass setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ixritra.page.OrderItemLabels;
import jp.co.pridavia.okuru.data.api.response.Amount;
import jp.co.pridavia.okuru.ui.orderconfirm.OrderConfirmViewModel;

public abstract class AmountDetailBinding extends ViewDataBinding {
    public Amount mAmount;
    public OrderItemLabels mSummary;
    public final TextView couponText;
    public final TextView discountText;
    public final TextView grandTotalText;
    public final TextView pointText;
    public final TextView shippingText;
    public final TextView subtotalText;
    public final TextView taxText;
    public final TextView totalText;

    /**
     * Stored views come from fixed argument positions: 1st subtotal, 2nd discount, 4th tax, 7th
     * total, 8th point, 9th shipping, 11th coupon and 13th grand total, so callers must pass views
     * in layout order.
     */
    public AmountDetailBinding(Object object, View view, int i, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView textView13, TextView textView14) {
        super(object, view, i);
        this.subtotalText = textView;
        this.discountText = textView2;
        this.taxText = textView4;
        this.totalText = textView7;
        this.pointText = textView8;
        this.shippingText = textView9;
        this.couponText = textView11;
        this.grandTotalText = textView13;
    }

    public abstract void setAmount(Amount amount);

    public abstract void setSummary(OrderItemLabels orderItemLabels);

    public abstract void setViewModel(OrderConfirmViewModel orderConfirmViewModel);
}
