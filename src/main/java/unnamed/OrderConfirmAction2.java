/*
 * Both modes reach the OrderConfirmActivity through the ConfirmOrderAction's nested activity
 * reference. In mode 0 the view model's orderServiceController decides the path. When present, its
 * retrySignal is fired with Unit; otherwise completeOrder is called directly.
 */
package unnamed;

import java.util.Objects;

import app.orderconfirm.ConfirmOrderAction;
import app.orderconfirm.OrderConfirmViewModel2;
import app.state.GlobalFlags;
import jp.co.pridavia.okuru.ui.orderconfirm.OrderConfirmActivity;
import jp.co.pridavia.okuru.ui.orderconfirm.OrderConfirmViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument action on a ConfirmOrderAction. Mode 0 carries the order forward. Mode 1 only
 * clears GlobalFlags.enabled.
 */
public final class OrderConfirmAction2 extends Lambda implements Function0 {
    public final int mode;
    public final Object owner;

    public OrderConfirmAction2(int i, Object obj) {
        super(0);
        this.mode = i;
        this.owner = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        if (i != 0) {
            if (i == 1) {
                ConfirmOrderAction confirmOrderAction = (ConfirmOrderAction) this.owner;
                // A null host throws before the flag is cleared, so GlobalFlags.enabled then stays
                // set.
                Objects.requireNonNull(confirmOrderAction.activity.activity);
                // Clearing the flag lets code that checks GlobalFlags.enabled, such as the crop
                // launch guard, proceed again.
                GlobalFlags.enabled = false;
                return Unit.INSTANCE;
            }
            // Other modes throw a NullPointerException.
            throw null;
        }
        OrderConfirmActivity orderConfirmActivity = ((ConfirmOrderAction) this.owner).activity.activity;
        int i2 = OrderConfirmActivity.requestCode;
        OrderConfirmViewModel viewModel = orderConfirmActivity.getViewModel();
        OrderConfirmViewModel2 orderConfirmViewModel2 = viewModel.orderServiceController;
        // A non-null controller takes over, so completeOrder is not called in that case.
        if (orderConfirmViewModel2 != null) {
            orderConfirmViewModel2.retrySignal.setValue(Unit.INSTANCE);
        } else {
            viewModel.completeOrder();
        }
        return Unit.INSTANCE;
    }
}
