/*
 * Exposes only the two layout variables, a presenter and a view model, plus a static inflate that
 * builds the binding for the zozo contents layout. The subclass that inflate produces implements
 * both setters, and the stored view model stays readable through getViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ixritra.page.OrderItemLabels;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.ui.orderconfirm.OrderConfirmViewModel;

/**
 * fragment_order_confirm_zozo_contents: no view carries an id, so only the variables live here.
 */
public abstract class OrderZozoConfirmBaseBinding extends ViewDataBinding {
    /**
     * Public while the view model is protected, so callers can read or replace the presenter
     * without going through its setter.
     */
    public OrderItemLabels mPresenter;
    protected OrderConfirmViewModel mViewModel;

    public OrderZozoConfirmBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setPresenter(OrderItemLabels presenter);

    public abstract void setViewModel(OrderConfirmViewModel viewModel);

    public OrderConfirmViewModel getViewModel() {
        return mViewModel;
    }

    public static OrderZozoConfirmBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The generic result is cast to this class at return. As with LayoutInflater, root may be
        // null only when attachToRoot is false.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_order_confirm_zozo_contents, root, attachToRoot);
    }
}
