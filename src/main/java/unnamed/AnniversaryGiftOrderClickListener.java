/*
 * Handles the two buttons of an order confirmation dialog on the anniversary gift preview screen.
 * The variant chosen at construction picks the behaviour, and the button index is ignored. Variant
 * 0 starts the Order navigation and variant 1 clears GlobalFlags.enabled; any other variant throws
 * a NullPointerException.
 */
package unnamed;

import android.content.DialogInterface;

import java.util.Objects;

import app.anniversary.preview.callbacks.OrderConfirmDialog;
import app.state.GlobalFlags;
import jp.co.pridavia.okuru.ui.anniversary.preview.AnniversaryGiftPreviewActivity;
import jp.co.pridavia.okuru.ui.anniversary.preview.AnniversaryGiftPreviewViewModel;

public final class AnniversaryGiftOrderClickListener implements DialogInterface.OnClickListener {
    public final int variant;
    public final Object target;

    public AnniversaryGiftOrderClickListener(int i, Object obj) {
        this.variant = i;
        this.target = obj;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.variant;
        if (i2 == 0) {
            AnniversaryGiftPreviewActivity anniversaryGiftPreviewActivity = ((OrderConfirmDialog) this.target).getActivity();
            AnniversaryGiftPreviewViewModel.PreviewNavigation previewNavigation = AnniversaryGiftPreviewViewModel.PreviewNavigation.Order;
            // When the view model does not need a save to the database, Order is posted straight
            // to the navigation LiveData; otherwise it is passed to the activity's dispatchAction
            // instead.
            if (!anniversaryGiftPreviewActivity.getViewModel().getNeedsSaveToDatabase()) {
                anniversaryGiftPreviewActivity.getViewModel().getNavigationLiveData().setValue(previewNavigation);
            } else {
                anniversaryGiftPreviewActivity.dispatchAction(previewNavigation);
            }
        } else if (i2 == 1) {
            // requireNonNull makes a dialog with no activity fail here, before the flag is
            // touched.
            Objects.requireNonNull(((OrderConfirmDialog) this.target).getActivity());
            GlobalFlags.enabled = false;
        } else {
            throw null;
        }
    }
}
