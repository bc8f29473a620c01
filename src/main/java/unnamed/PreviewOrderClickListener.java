package unnamed;

import android.content.DialogInterface;

import java.util.Objects;

import app.fenleno.preview.h0.OrderConfirmHandler;
import app.state.GlobalFlags;
import jp.co.pridavia.okuru.ui.photocanavs.preview.FenleNoPreviewActivity;
import jp.co.pridavia.okuru.ui.photocanavs.preview.FenleNoPreviewViewModel;

/**
 * Listener for the preview order dialog. Mode 0 proceeds with the Order action. Mode 1 only clears
 * GlobalFlags.isBusy.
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
                OrderConfirmHandler orderConfirmHandler = (OrderConfirmHandler) this.owner;
                // A null activity throws here, before the busy flag is cleared.
                Objects.requireNonNull(orderConfirmHandler.activity);
                GlobalFlags.isBusy = false;
                return;
            }
            throw null;
        }
        FenleNoPreviewActivity fenleNoPreviewActivity = ((OrderConfirmHandler) this.owner).activity;
        FenleNoPreviewViewModel.PreviewAction previewAction = FenleNoPreviewViewModel.PreviewAction.Order;
        boolean needsSave = fenleNoPreviewActivity.getViewModel().needsSaveToDatabase;
        // When nothing needs saving, Order is posted straight to actionLiveData. Otherwise the
        // action goes through the activity's dispatchAction.
        if (!fenleNoPreviewActivity.getViewModel().needsSaveToDatabase) {
            fenleNoPreviewActivity.getViewModel().actionLiveData.setValue(previewAction);
        } else {
            fenleNoPreviewActivity.dispatchAction(previewAction);
        }
    }
}
