/*
 * A dialog click listener that runs its target as a Kotlin no-argument function. Kinds 0 and 1
 * behave the same and ignore the dialog and button, and any other kind throws a
 * NullPointerException.
 */
package unnamed;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class SimpleDialogListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0:
                ((Function0) this.target).invoke();
                return;
            case 1:
                ((Function0) this.target).invoke();
                return;
            default:
                throw null;
        }
    }

    public SimpleDialogListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}
