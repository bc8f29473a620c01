package unnamed;

import android.content.DialogInterface;
import kotlin.jvm.functions.Function0;

/**
 * Both variants call b() on the target, which must be an Function0, and the button index is
 * ignored. Other variants throw a NullPointerException.
 */
public final class ActionDialogClickListener implements DialogInterface.OnClickListener {
    public final int variant;
    public final Object target;

    public ActionDialogClickListener(int i, Object obj) {
        this.variant = i;
        this.target = obj;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.variant;
        if (i2 == 0) {
            ((Function0) this.target).invoke();
        } else if (i2 == 1) {
            ((Function0) this.target).invoke();
        } else {
            throw null;
        }
    }
}
