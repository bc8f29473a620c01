/*
 * Abstract binding base for the order-confirmation coupon contents. It exposes a public bindable
 * OrderSummary handler and a protected OrderConfirmViewModel. Both setters are left to a subclass,
 * and only the view model is readable through a getter.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.order.summary.OrderSummary;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.ui.orderconfirm.OrderConfirmViewModel;

public abstract class OrderConfirmBinding3 extends ViewDataBinding {

    public static final int NO_ID = 0;

    @Bindable
    public OrderSummary handler;

    @Bindable
    protected OrderConfirmViewModel viewModel;

    public OrderConfirmBinding3(Object dataBindingComponent, View rootLayout, int localFieldCount) {
        super(dataBindingComponent, rootLayout, localFieldCount);
    }

    public abstract void setHandler(@Nullable OrderSummary handler);

    public abstract void setViewModel(@Nullable OrderConfirmViewModel viewModel);

    @Nullable
    public OrderConfirmViewModel getViewModel() {
        return viewModel;
    }

    public static OrderConfirmBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate infers its return type from this method, so a ClassCastException
        // follows if the layout's binding is not this type. attachToRoot decides whether the
        // inflated root is added to root.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_order_confirm_coupon_contents, root, attachToRoot);
    }
}
