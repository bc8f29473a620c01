/*
 * Routes a dialog button press to the FenleNoPreviewActivity held in target. classId 0 hands the
 * activity to BindingAdapters.onPreviewDialogClick, and 1 dispatches the BackToHome preview
 * action.
 */
package unnamed;

import android.content.DialogInterface;

import app.data.repository.OkuruApi.BindingAdapters;
import jp.co.pridavia.okuru.ui.photocanavs.preview.FenleNoPreviewActivity;
import jp.co.pridavia.okuru.ui.photocanavs.preview.FenleNoPreviewViewModel;

/**
 * For classId 0 and 1, target must be a FenleNoPreviewActivity. Any other id throws a
 * NullPointerException.
 */
public final class FenleNoPreviewClickListener implements DialogInterface.OnClickListener {
    public final int classId;
    public final Object target;

    public FenleNoPreviewClickListener(int i, Object obj) {
        this.classId = i;
        this.target = obj;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.classId;
        if (i2 == 0) {
            // The dialog and button index passed in are never read. classId alone picks the
            // response, whichever button this listener is attached to.
            BindingAdapters.onPreviewDialogClick((FenleNoPreviewActivity) this.target);
        } else if (i2 == 1) {
            ((FenleNoPreviewActivity) this.target).dispatchAction(FenleNoPreviewViewModel.PreviewAction.BackToHome);
        } else {
            throw null;
        }
    }
}
