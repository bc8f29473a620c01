/*
 * Declares a binding for the order confirmation screen that exposes no views of its own. It
 * carries an OrderItemLabels product model and an OrderConfirmViewModel, each set through an
 * abstract setter that subclasses implement.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ixritra.page.OrderItemLabels;
import jp.co.pridavia.okuru.ui.orderconfirm.OrderConfirmViewModel;

public abstract class OrderConfirmBinding5 extends ViewDataBinding {
    public OrderItemLabels productModel;
    public OrderConfirmViewModel viewModel;

    public OrderConfirmBinding5(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setProductModel(OrderItemLabels productModel);

    public abstract void setViewModel(OrderConfirmViewModel viewModel);

    public static final int unused = 0;
}
