package unnamed;

import jp.co.pridavia.okuru.data.db.BrareTo;
import jp.co.pridavia.okuru.ui.walldecoredit.BraretoEditActivity;
import androidx.lifecycle.Observer;

/**
 * Both variants update the BraretoEditActivity layout with the emitted BrareTo and skip null
 * values. Variants other than 0 and 1 throw a NullPointerException.
 */
public final class BrareToObserver implements Observer {
    public final int variant;
    public final Object target;

    public BrareToObserver(int i, Object obj) {
        this.variant = i;
        this.target = obj;
    }

    @Override // Observer
    public final void onChanged(Object obj) {
        int i = this.variant;
        if (i != 0) {
            if (i == 1) {
                BrareTo brareTo = (BrareTo) obj;
                if (brareTo != null) {
                    ((BraretoEditActivity) this.target).updateBraretoLayout(brareTo);
                }
            } else {
                throw null;
            }
        } else {
            BrareTo brareTo2 = (BrareTo) obj;
            if (brareTo2 != null) {
                ((BraretoEditActivity) this.target).updateBraretoLayout(brareTo2);
            }
        }
    }
}
