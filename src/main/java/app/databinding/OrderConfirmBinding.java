/*
 * Abstract binding for the order confirmation contents layout, with no typed view fields of its
 * own. It holds an OrderConfirmViewModel in a protected field, readable through getViewModel, and
 * offers a static inflate helper.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.pridavia.okuru.R;

import jp.co.pridavia.okuru.ui.orderconfirm.OrderConfirmViewModel;

public abstract class OrderConfirmBinding extends ViewDataBinding {

    /**
     * Assigned 0 in the static block, so it is not a compile-time constant and is read at run
     * time.
     */
    public static final int DEFAULT_INDEX;

    protected OrderConfirmViewModel viewModel;

    static {
        DEFAULT_INDEX = 0;
    }

    public OrderConfirmBinding(Object AndroidDataBindingViewsPendingBindingsBundle, View root, int AndroidDataBindingViewsPendingBindingsBundle2) {
        super(AndroidDataBindingViewsPendingBindingsBundle, root, AndroidDataBindingViewsPendingBindingsBundle2);
    }

    public abstract void setViewModel(OrderConfirmViewModel Model);

    public OrderConfirmViewModel getViewModel() {
        return viewModel;
    }

    public static OrderConfirmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The parent and the attachToRoot flag are passed through unchanged. With attachToRoot
        // false, the parent only supplies layout parameters and the caller must add the root
        // itself.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_order_confirm_contents, root, attachToRoot);
    }
}
