package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.co.pridavia.okuru.ui.orderconfirm.OrderConfirmViewModel;

/**
 * Abstract binding for the order confirm screen. It has no view fields, so the model is its only
 * binding input.
 */
public abstract class OrderConfirmBinding extends ViewDataBinding {

    /**
     * Assigned once in the static block below, and always 0.
     */
    public static final int DEFAULT_INDEX;

    public OrderConfirmViewModel viewModel;

    static {
        DEFAULT_INDEX = 0;
    }

    public OrderConfirmBinding(Object AndroidDataBindingViewsPendingBindingsBundle, View root, int AndroidDataBindingViewsPendingBindingsBundle2) {
        super(AndroidDataBindingViewsPendingBindingsBundle, root, AndroidDataBindingViewsPendingBindingsBundle2);
    }

    public abstract void setModel(OrderConfirmViewModel Model);
}
