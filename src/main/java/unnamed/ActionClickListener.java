package unnamed;

import android.view.View;

/**
 * Click listener that runs a wrapped zero-argument action. Modes 0 and 1 behave the same, and
 * other modes throw NullPointerException on click.
 */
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
                ((x1.v.b.a) this.action).b();
            } else {
                throw null;
            }
        } else {
            ((x1.v.b.a) this.action).b();
        }
    }
}
