/*
 * Copies each non-null Integer it observes into a LabelState: mode 0 sets the start index and mode
 * 1 sets the end index.
 */
package unnamed;

import app.fenleno.model.LabelState;
import androidx.lifecycle.Observer;

public final class IntegerObserver<T> implements Observer {
    public final int mode;
    public final Object owner;

    public IntegerObserver(int i, Object obj) {
        this.mode = i;
        this.owner = obj;
    }

    @Override // Observer
    public final void onChanged(Object obj) {
        int i = this.mode;
        if (i != 0) {
            if (i == 1) {
                Integer num = (Integer) obj;
                // A null value leaves the end index unchanged.
                if (num != null) {
                    ((LabelState) this.owner).getEndIndex().set(num);
                    return;
                }
                return;
            }
            throw null;
        }
        Integer num2 = (Integer) obj;
        // A null value leaves the start index unchanged; other modes throw a NullPointerException
        // above.
        if (num2 != null) {
            ((LabelState) this.owner).getStartIndex().set(num2);
        }
    }
}
