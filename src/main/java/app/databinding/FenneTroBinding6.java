/*
 * Holds the FenneTro screen's binding: an order quantity include, a line item quantity include and
 * the view model variable, with setViewModel left to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.co.pridavia.okuru.ui.fennetro.FenneTroViewModel;

public abstract class FenneTroBinding6 extends ViewDataBinding {
    public final LineItemQuantityBinding quantityFooter;
    public final OrderQuantityBinding quantityHeader;
    public FenneTroViewModel viewModel;

    /** The two includes under the names the jalnevel contents binding uses. */
    public final OrderQuantityBinding amountLayout;
    public final LineItemQuantityBinding lineItemLayout;

    public FenneTroBinding6(Object obj, View view, int i, OrderQuantityBinding orderQuantityBinding, LineItemQuantityBinding lineItemQuantityBinding, View view2) {
        super(obj, view, i);
        this.quantityHeader = orderQuantityBinding;
        this.quantityFooter = lineItemQuantityBinding;
        // Each include is stored under two names: amountLayout is the same object as
        // quantityHeader, and lineItemLayout is the same object as quantityFooter, so either name
        // reaches the same views.
        this.amountLayout = orderQuantityBinding;
        this.lineItemLayout = lineItemQuantityBinding;
    }

    public abstract void setViewModel(FenneTroViewModel fenneTroViewModel);
}
