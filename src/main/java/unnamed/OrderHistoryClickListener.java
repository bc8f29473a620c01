/*
 * Dialog button listener for an OrderHistoryActivity, and the pressed button index is ignored.
 * Kind 1 deletes the order held in argument through the view model's API. It passes that request
 * to subscribeSingle together with a RefreshOrderHistoryFunction built on the same view model.
 * Kind 0 only clears the shared GlobalFlags.enabled flag.
 */
package unnamed;

import android.content.DialogInterface;

import java.util.Objects;

import app.orderhistory.RefreshOrderHistoryFunction;
import app.state.GlobalFlags;
import jp.co.pridavia.okuru.data.api.response.OrderHistory;
import jp.co.pridavia.okuru.ui.orderhistory.OrderHistoryActivity;
import jp.co.pridavia.okuru.ui.orderhistory.OrderHistoryViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class OrderHistoryClickListener implements DialogInterface.OnClickListener {
    // Selects which of the two actions this instance runs.
    public final int kind;
    public final Object target;
    /**
     * The order to delete. Only kind 1 reads it, and then it must be a non-null
     * OrderHistory.Order.
     */
    public final Object argument;

    public OrderHistoryClickListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.kind;
        if (i2 != 0) {
            if (i2 == 1) {
                OrderHistoryViewModel viewModel = ((OrderHistoryActivity) this.target).getViewModel();
                OrderHistory.Order orderToBeDeleted = (OrderHistory.Order) this.argument;
                Objects.requireNonNull(viewModel);
                // A null argument throws here before any request is made.
                Intrinsics.checkNotNullParameter(orderToBeDeleted, "order");
                // The order is deleted by its id, and subscribeSingle receives the request along
                // with the refresh function.
                viewModel.subscribeSingle(viewModel.api.deleteOrder(orderToBeDeleted.getId()), new RefreshOrderHistoryFunction(viewModel));
                return;
            }
            // Kinds other than 0 and 1 throw a NullPointerException.
            throw null;
        }
        // A null check on target is the only use of the activity in kind 0.
        Objects.requireNonNull((OrderHistoryActivity) this.target);
        GlobalFlags.enabled = false;
    }
}
