/*
 * Declares the binding for a payment method row on the order confirm screen. It keeps the title,
 * subtitle and amount text views, plus public PaymentMethod and OrderConfirmViewModel fields.
 * Subclasses implement setPaymentMethod and setViewModel to fill them. The icon and footer views
 * are passed to the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.co.pridavia.okuru.data.api.response.PaymentMethod;
import jp.co.pridavia.okuru.ui.orderconfirm.OrderConfirmViewModel;

public abstract class OrderConfirmBindingBase extends ViewDataBinding {

    public final TextView titleView;

    public final TextView subtitleView;

    public final TextView amountView;

    public PaymentMethod paymentMethod;

    public OrderConfirmViewModel viewModel;

    public OrderConfirmBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconView
        , TextView titleView, TextView subtitleView, TextView amountView, TextView footerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.amountView = amountView;
    }

    public abstract void setPaymentMethod(PaymentMethod paymentMethod);

    public abstract void setViewModel(OrderConfirmViewModel viewModel);

}
