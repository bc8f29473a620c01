/*
 * A dialog click listener for confirming a photo frame order. Kind 0 reads the preview activity
 * from an OrderStartLambda target and sends it the Order navigation target, routed by whether the
 * view model still needs saving. Kind 1 clears the shared GlobalFlags.enabled switch. The target's
 * type depends on kind, so each creator must pass the matching object, and other kinds throw a
 * NullPointerException.
 */
package unnamed;

import android.content.DialogInterface;

import app.photoframe.preview.order.OrderStartLambda;
import app.state.GlobalFlags;
import jp.co.pridavia.okuru.ui.photoframe.preview.PhotoFrameOrderPreviewActivity;
import jp.co.pridavia.okuru.ui.photoframe.preview.PhotoFrameOrderPreviewViewModel;

public final class PhotoFrameOrderDialogListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0:
                // The cast fails with a ClassCastException if a kind 0 listener was built with any
                // other target type.
                PhotoFrameOrderPreviewActivity photoFrameOrderPreviewActivity = ((OrderStartLambda) this.target).getActivity();
                PhotoFrameOrderPreviewActivity.Companion companion = PhotoFrameOrderPreviewActivity.Companion;
                PhotoFrameOrderPreviewViewModel.NavigationTarget it = PhotoFrameOrderPreviewViewModel.NavigationTarget.Order;
                // When the preview still needs saving, the activity dispatches Order itself;
                // otherwise Order is posted straight to navigationTarget.
                if (photoFrameOrderPreviewActivity.getViewModel().getNeedsSaveToDatabase()) {
                    photoFrameOrderPreviewActivity.dispatchAction(it);
                    return;
                } else {
                    photoFrameOrderPreviewActivity.getViewModel().getNavigationTarget().setValue(it);
                    return;
                }
            case 1:
                GlobalFlags.enabled = false;
                return;
            default:
                throw null;
        }
    }

    public PhotoFrameOrderDialogListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}
