/*
 * Button listener for an AlertDialog that dismisses the dialog on each click and then posts the
 * pressed button to a MutableLiveData. Mode 0 reports POSITIVE, mode 1 NEGATIVE and mode 2
 * NEUTRAL.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import app.ui.util.DialogButton;
import androidx.lifecycle.MutableLiveData;

public final class AlertButtonListener implements View.OnClickListener {
    public final int mode;
    public final Object first;
    public final Object dialog;
    public final Object result;
    public final Object fourth;
    public final Object fifth;

    /**
     * dialog must be an AlertDialog and result a MutableLiveData, or onClick fails with a
     * ClassCastException.
     */
    public AlertButtonListener(int i, Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        this.mode = i;
        this.first = obj;
        this.dialog = obj2;
        this.result = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        if (i != 0) {
            if (i == 1) {
                ((AlertDialog) this.dialog).dismiss();
                ((MutableLiveData) this.result).setValue(DialogButton.NEGATIVE);
                return;
            } else if (i != 2) {
                // Any mode outside 0 to 2 throws a NullPointerException.
                throw null;
            } else {
                ((AlertDialog) this.dialog).dismiss();
                ((MutableLiveData) this.result).setValue(DialogButton.NEUTRAL);
                return;
            }
        }
        ((AlertDialog) this.dialog).dismiss();
        ((MutableLiveData) this.result).setValue(DialogButton.POSITIVE);
    }
}
