/*
 * A dialog click listener whose kind selects the action. Kind 0 treats the target as an
 * OrderConfirmHandler and orders from its preview activity. If the view model still needs saving
 * to the database, the activity handles the Order action itself; otherwise Order is posted
 * straight to the view model's actionEvent. Kind 1 clears the shared GlobalFlags.enabled switch.
 * Other kinds throw a NullPointerException through throw null, and neither case reads the dialog
 * or button.
 */
package unnamed;

import android.content.DialogInterface;

import app.norvaro.preview.OrderConfirmHandler;
import app.state.GlobalFlags;
import jp.co.pridavia.okuru.ui.norvaro.preview.NorvaRoOrderPreviewActivity;
import jp.co.pridavia.okuru.ui.norvaro.preview.NorvaRoOrderPreviewViewModel;

public final class NorvaRoOrderDialogListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public NorvaRoOrderDialogListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                NorvaRoOrderPreviewActivity norvaRoOrderPreviewActivity = ((OrderConfirmHandler) this.target).activity;
                NorvaRoOrderPreviewActivity.Companion companion = NorvaRoOrderPreviewActivity.Companion;
                NorvaRoOrderPreviewViewModel.NavigationAction navigationAction = NorvaRoOrderPreviewViewModel.NavigationAction.Order;
                if (norvaRoOrderPreviewActivity.getViewModel().needsSaveToDatabase) {
                    norvaRoOrderPreviewActivity.handleAction(navigationAction);
                    return;
                } else {
                    norvaRoOrderPreviewActivity.getViewModel().actionEvent.setValue(navigationAction);
                    return;
                }
            case 1:
                GlobalFlags.enabled = false;
                return;
            default:
                throw null;
        }
    }
}
