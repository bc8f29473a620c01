/*
 * Exposes two nested bindings, a FenneTroBindingBase and a FenneTroBinding. It also declares
 * setters for an OrderItemLabels item and a FenneTroViewModel, whose bodies a subclass supplies.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ixritra.page.OrderItemLabels;
import jp.co.pridavia.okuru.ui.fennetro.FenneTroViewModel;

/**
 * includedLayout and buttonLayout are bindings of included layouts. quantityItem and viewModel
 * stay null until their setters run.
 */
public abstract class OrderQuantityDetailBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;
    // views
    @NonNull
    public final FenneTroBindingBase includedLayout;
    @NonNull
    public final FenneTroBinding buttonLayout;
    // variables
    @Nullable
    public FenneTroViewModel viewModel;
    @Nullable
    public OrderItemLabels quantityItem;

    // accessors
    public abstract void setQuantityItem(@Nullable OrderItemLabels QuantityItem);

    public abstract void setViewModel(@Nullable FenneTroViewModel viewModel);

    /**
     * frame, detailText and divider are accepted without being stored; includedLayout and
     * buttonLayout are the only views kept.
     */
    public OrderQuantityDetailBinding(Object bindingComponent, @NonNull View root, int localFieldCount,
        @NonNull FenneTroBindingBase includedLayout, @NonNull View frame, @NonNull TextView detailText
        , @NonNull FenneTroBinding buttonLayout, @NonNull View divider) {
        super(bindingComponent, root, localFieldCount);
        this.includedLayout = includedLayout;
        this.buttonLayout = buttonLayout;
    }
}
