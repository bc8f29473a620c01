/*
 * Dialog button listener for an AnniversaryGiftPreviewActivity. Kind 0 passes the activity to
 * BindingAdapters.handleDialogChoice, and kind 1 dispatches the BackToHome preview navigation. The
 * pressed button index is ignored, so the action a button runs depends only on the kind given at
 * construction.
 */
package unnamed;

import android.content.DialogInterface;

import java.util.Objects;

import app.data.repository.OkuruApi.BindingAdapters;
import jp.co.pridavia.okuru.ui.anniversary.preview.AnniversaryGiftPreviewActivity;
import jp.co.pridavia.okuru.ui.anniversary.preview.AnniversaryGiftPreviewViewModel;

public final class AnniversaryGiftPreviewClickListener implements DialogInterface.OnClickListener {
    // Selects which of the two actions this instance runs.
    public final int kind;
    /**
     * Both kinds cast this to AnniversaryGiftPreviewActivity, so it must be one.
     */
    public final Object target;

    public AnniversaryGiftPreviewClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.kind;
        if (i2 != 0) {
            if (i2 == 1) {
                ((AnniversaryGiftPreviewActivity) this.target).dispatchAction(AnniversaryGiftPreviewViewModel.PreviewNavigation.BackToHome);
                return;
            }
            // Kinds other than 0 and 1 throw a NullPointerException.
            throw null;
        }
        AnniversaryGiftPreviewActivity anniversaryGiftPreviewActivity = (AnniversaryGiftPreviewActivity) this.target;
        // A null target fails here with a NullPointerException before it is handed on.
        Objects.requireNonNull(anniversaryGiftPreviewActivity);
        BindingAdapters.handleDialogChoice(anniversaryGiftPreviewActivity);
    }
}
