/*
 * Click listener that runs a stored zero-argument Kotlin function when its view is tapped; modes 0
 * and 1 both invoke the same action.
 */
package unnamed;

import android.view.View;
import kotlin.jvm.functions.Function0;

public final class ActionClickListener implements View.OnClickListener {
    public final int mode;
    public final Object action;

    public ActionClickListener(int i, Object obj) {
        this.mode = i;
        this.action = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        if (i != 0) {
            if (i == 1) {
                ((Function0) this.action).invoke();
            } else {
                // Any mode other than 0 or 1 throws a NullPointerException here.
                throw null;
            }
        } else {
            ((Function0) this.action).invoke();
        }
    }
}
