/*
 * Observes Frame values and forwards each non-null one to CalendarEditActivity.refreshFrameView;
 * modes 0 and 1 act the same.
 */
package unnamed;

import jp.co.pridavia.okuru.data.db.Frame;
import jp.co.pridavia.okuru.ui.calendaredit.CalendarEditActivity;
import androidx.lifecycle.Observer;

public final class CalendarFrameObserver implements Observer {
    public final int mode;
    public final Object owner;

    public CalendarFrameObserver(int i, Object obj) {
        this.mode = i;
        this.owner = obj;
    }

    @Override // Observer
    public final void onChanged(Object obj) {
        int i = this.mode;
        if (i != 0) {
            if (i == 1) {
                Frame frame = (Frame) obj;
                // A null value is skipped, so refreshFrameView never receives null from this
                // observer.
                if (frame != null) {
                    ((CalendarEditActivity) this.owner).refreshFrameView(frame);
                    return;
                }
                return;
            }
            // Modes other than 0 and 1 throw a NullPointerException.
            throw null;
        }
        Frame frame2 = (Frame) obj;
        if (frame2 != null) {
            ((CalendarEditActivity) this.owner).refreshFrameView(frame2);
        }
    }
}
