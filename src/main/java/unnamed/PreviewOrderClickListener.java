/*
 * Both modes reach the FenleNoPreviewActivity through the ConfigCompleteHandler held as owner. In
 * mode 0 the view model's needs-save flag chooses the route for the Order action. Without a
 * pending save the action is posted straight to the action LiveData; otherwise it goes through the
 * activity's dispatchAction.
 */
package unnamed;

import android.content.DialogInterface;

import java.util.Objects;

import app.fenleno.preview.h0.ConfigCompleteHandler;
import app.state.GlobalFlags;
import jp.co.pridavia.okuru.ui.photocanavs.preview.FenleNoPreviewActivity;
import jp.co.pridavia.okuru.ui.photocanavs.preview.FenleNoPreviewViewModel;

/**
 * Listener for the preview order dialog. Mode 0 proceeds with the Order action. Mode 1 only clears
 * GlobalFlags.enabled.
 */
public final class PreviewOrderClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final Object owner;

    public PreviewOrderClickListener(int i, Object obj) {
        this.mode = i;
        this.owner = obj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.mode;
        if (i2 != 0) {
            if (i2 == 1) {
                ConfigCompleteHandler orderConfirmHandler = (ConfigCompleteHandler) this.owner;
                // A null activity throws here before the flag is cleared, leaving
                // GlobalFlags.enabled set.
                Objects.requireNonNull(orderConfirmHandler.getActivity());
                GlobalFlags.enabled = false;
                return;
            }
            // Other modes throw a NullPointerException.
            throw null;
        }
        FenleNoPreviewActivity fenleNoPreviewActivity = ((ConfigCompleteHandler) this.owner).getActivity();
        FenleNoPreviewViewModel.PreviewAction previewAction = FenleNoPreviewViewModel.PreviewAction.Order;
        boolean needsSave = fenleNoPreviewActivity.getViewModel().getNeedsSaveToDatabase();
        if (!fenleNoPreviewActivity.getViewModel().getNeedsSaveToDatabase()) {
            fenleNoPreviewActivity.getViewModel().getActionLiveData().setValue(previewAction);
        } else {
            fenleNoPreviewActivity.dispatchAction(previewAction);
        }
    }
}
