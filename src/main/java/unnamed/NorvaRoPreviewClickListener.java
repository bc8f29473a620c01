/*
 * Routes a dialog button press to the NorvaRoOrderPreviewActivity held in target. classId 0 hands
 * the activity to BindingAdapters.onPreviewDialogClick, and 1 passes the BackToHome navigation
 * action to its handleAction.
 */
package unnamed;

import android.content.DialogInterface;

import app.data.repository.OkuruApi.BindingAdapters;
import jp.co.pridavia.okuru.ui.norvaro.preview.NorvaRoOrderPreviewActivity;
import jp.co.pridavia.okuru.ui.norvaro.preview.NorvaRoOrderPreviewViewModel;

/**
 * For classId 0 and 1, target must be a NorvaRoOrderPreviewActivity. Any other id throws a
 * NullPointerException.
 */
public final class NorvaRoPreviewClickListener implements DialogInterface.OnClickListener {
    public final int classId;
    public final Object target;

    public NorvaRoPreviewClickListener(int i, Object obj) {
        this.classId = i;
        this.target = obj;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.classId;
        if (i2 == 0) {
            // classId alone selects the response. The dialog and button index passed to onClick
            // are not read.
            BindingAdapters.onPreviewDialogClick((NorvaRoOrderPreviewActivity) this.target);
        } else if (i2 == 1) {
            NorvaRoOrderPreviewActivity norvaRoOrderPreviewActivity = (NorvaRoOrderPreviewActivity) this.target;
            // This goes through handleAction directly, where the FenleNo listener calls
            // dispatchAction.
            norvaRoOrderPreviewActivity.handleAction(NorvaRoOrderPreviewViewModel.NavigationAction.BackToHome);
        } else {
            throw null;
        }
    }
}
