/*
 * Dialog button listener for BraretoOrderPreviewActivity. Mode 0 hands the confirmation to the
 * onDialogConfirmed helper, mode 1 sends the BackToHome screen action, and other modes throw a
 * NullPointerException.
 */
package unnamed;

import android.content.DialogInterface;

import jp.co.pridavia.okuru.ui.brareto.preview.BraretoOrderPreviewActivity;
import jp.co.pridavia.okuru.ui.brareto.preview.BraretoOrderPreviewViewModel;

import app.data.repository.OkuruApi;

public final class BraretoBackClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final Object owner;

    public BraretoBackClickListener(int i, Object obj) {
        this.mode = i;
        this.owner = obj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.mode;
        if (i2 != 0) {
            if (i2 == 1) {
                ((BraretoOrderPreviewActivity) this.owner).handleAction(BraretoOrderPreviewViewModel.ScreenAction.BackToHome);
            } else {
                throw null;
            }
        } else {
            OkuruApi.BindingAdapters.onDialogConfirmed((BraretoOrderPreviewActivity) this.owner);
        }
    }
}
