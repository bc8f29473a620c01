package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ixritra.page.OrderItemLabels;
import jp.co.pridavia.okuru.ui.orderconfirm.OrderConfirmViewModel;

/**
 * fragment_order_confirm_zozo_contents: no view carries an id, so only the variables live here.
 */
public abstract class OrderZozoConfirmBaseBinding extends ViewDataBinding {
    public OrderItemLabels mPresenter;
    public OrderConfirmViewModel mViewModel;

    public OrderZozoConfirmBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setPresenter(OrderItemLabels presenter);

    public abstract void setViewModel(OrderConfirmViewModel viewModel);
}
