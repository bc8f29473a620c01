/*
 * Handles two dialog buttons by kind: kind 0 clears the shared GlobalFlags.enabled switch, and
 * kind 1 hands the CalendarEditActivity target to finishActivity. The dialog and button arguments
 * are ignored, and an unknown kind throws a NullPointerException through throw null.
 */
package unnamed;

import android.content.DialogInterface;

import app.data.repository.OkuruApi;
import app.state.GlobalFlags;
import jp.co.pridavia.okuru.ui.calendaredit.CalendarEditActivity;

public final class CalendarEditDialogListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0:
                GlobalFlags.enabled = false;
                return;
            case 1:
                OkuruApi.BindingAdapters.finishActivity((CalendarEditActivity) this.target);
                return;
            default:
                throw null;
        }
    }

    public CalendarEditDialogListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}
