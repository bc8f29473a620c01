/*
 * Abstract base for the payment selection screen binding: it holds the included bottom toolbar and
 * loading bindings and the payment list. It keeps a view model that a subclass sets through
 * setViewModel and getViewModel returns.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.pridavia.okuru.ui.paymentselect.PaymentSelectViewModel;

public abstract class PaymentSelectBinding extends ViewDataBinding {
    public final BottomToolBarBinding toolbarBinding;
    public final ToolbarMainBinding loadingBinding;
    public final RecyclerView recyclerView;
    protected PaymentSelectViewModel viewModel;

    public PaymentSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                BottomToolBarBinding toolbarBinding, RecyclerView paymentList, ToolbarMainBinding loadingBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarBinding = toolbarBinding;
        this.loadingBinding = loadingBinding;
        this.recyclerView = paymentList;
    }

    public abstract void setViewModel(PaymentSelectViewModel viewModel);

    /**
     * Returns null until a subclass has stored a model.
     */
    public PaymentSelectViewModel getViewModel() {
        return viewModel;
    }
}
