/*
 * Declares the binding for a layout with price, quantity and label text views. It keeps those
 * three views and public Amount and OrderItemLabels fields. Subclasses implement the abstract
 * setters, including setViewModel, for which no field is declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ixritra.page.OrderItemLabels;
import jp.co.pridavia.okuru.data.api.response.Amount;
import jp.co.pridavia.okuru.ui.fennetro.FenneTroViewModel;

public abstract class FenneTroBindingBase extends ViewDataBinding {

    public final TextView priceView;

    public final TextView quantityView;
    public final TextView labelView;

    /**
     * Starts as null. This class never assigns it.
     */
    public Amount amount;

    public OrderItemLabels quantityState;

    public FenneTroBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , View headerView, TextView titleView
        , TextView priceView, TextView quantityView, TextView labelView, TextView footerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.priceView = priceView;
        this.quantityView = quantityView;
        this.labelView = labelView;
    }

    public abstract void setAmount(Amount amount);

    public abstract void setQuantityState(OrderItemLabels quantityState);

    public abstract void setViewModel(FenneTroViewModel viewModel);

}
