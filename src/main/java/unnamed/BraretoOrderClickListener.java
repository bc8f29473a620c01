/*
 * Handles a dialog button for the OrderConfirmDialogHandler held in target. classId 0 sends the
 * Order screen action to the handler's BraretoOrderPreviewActivity, 1 clears the static
 * GlobalFlags.enabled, and any other id throws a NullPointerException. The dialog and button index
 * passed in are not read.
 */
package unnamed;

import android.content.DialogInterface;

import java.util.Objects;

import app.state.GlobalFlags;
import app.ui.brareto.preview.action.OrderConfirmDialogHandler;
import jp.co.pridavia.okuru.ui.brareto.preview.BraretoOrderPreviewActivity;
import jp.co.pridavia.okuru.ui.brareto.preview.BraretoOrderPreviewViewModel;

public final class BraretoOrderClickListener implements DialogInterface.OnClickListener {
    public final int classId;
    public final Object target;

    public BraretoOrderClickListener(int i, Object obj) {
        this.classId = i;
        this.target = obj;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.classId;
        if (i2 == 0) {
            BraretoOrderPreviewActivity braretoOrderPreviewActivity = ((OrderConfirmDialogHandler) this.target).activity;
            BraretoOrderPreviewActivity.Companion companion = BraretoOrderPreviewActivity.Companion;
            BraretoOrderPreviewViewModel.ScreenAction screenAction = BraretoOrderPreviewViewModel.ScreenAction.Order;
            // When needsSaveToDatabase is false, Order is only posted to the view model's
            // screenAction LiveData for its observers to act on. When it is true, Order goes
            // straight to the activity's handleAction instead.
            if (!braretoOrderPreviewActivity.getViewModel().needsSaveToDatabase) {
                braretoOrderPreviewActivity.getViewModel().getScreenAction().setValue(screenAction);
                return;
            } else {
                braretoOrderPreviewActivity.handleAction(screenAction);
                return;
            }
        } else if (i2 != 1) {
            throw null;
        } else {
            // Throws a NullPointerException if the handler's activity is null, and in that case
            // the flag stays unchanged.
            Objects.requireNonNull(((OrderConfirmDialogHandler) this.target).activity);
            GlobalFlags.enabled = false;
        }
    }
}
