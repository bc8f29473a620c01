/*
 * A dialog click listener acting on a PhotoFrameOrderPreviewActivity target, with kind choosing
 * what the button does. Kind 0 passes the activity to finishActivity. Kind 1 sends the BackToHome
 * navigation target through the activity's dispatchAction. Neither case reads the dialog or which
 * argument, and any other kind throws a NullPointerException through throw null.
 */
package unnamed;

import android.content.DialogInterface;

import app.data.repository.OkuruApi;
import jp.co.pridavia.okuru.ui.photoframe.preview.PhotoFrameOrderPreviewActivity;
import jp.co.pridavia.okuru.ui.photoframe.preview.PhotoFrameOrderPreviewViewModel;

public final class PhotoFrameBackDialogListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0:
                OkuruApi.BindingAdapters.finishActivity((PhotoFrameOrderPreviewActivity) this.target);
                return;
            case 1:
                PhotoFrameOrderPreviewActivity photoFrameOrderPreviewActivity = (PhotoFrameOrderPreviewActivity) this.target;
                PhotoFrameOrderPreviewViewModel.NavigationTarget backToHome = PhotoFrameOrderPreviewViewModel.NavigationTarget.BackToHome;
                PhotoFrameOrderPreviewActivity.Companion companion = PhotoFrameOrderPreviewActivity.Companion;
                photoFrameOrderPreviewActivity.dispatchAction(backToHome);
                return;
            default:
                throw null;
        }
    }

    public PhotoFrameBackDialogListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}
