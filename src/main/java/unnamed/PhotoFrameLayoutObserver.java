/*
 * Links a LiveData of frame layouts to the list shown by BelmeLiaActivity; the variant only
 * selects between two identical branches.
 */
package unnamed;

import jp.co.pridavia.okuru.data.db.PhotoFrameLayoutFrame;
import jp.co.pridavia.okuru.ui.belmelia.BelmeLiaActivity;
import androidx.lifecycle.Observer;

/**
 * Both variants pass the emitted frame to BelmeLiaActivity.refreshFrameInList for the target
 * activity and skip null frames. Variants other than 0 and 1 throw a NullPointerException.
 */
public final class PhotoFrameLayoutObserver implements Observer {
    public final int variant;
    public final Object target;

    public PhotoFrameLayoutObserver(int i, Object obj) {
        this.variant = i;
        this.target = obj;
    }

    @Override // Observer
    public final void onChanged(Object obj) {
        int i = this.variant;
        if (i != 0) {
            if (i == 1) {
                // The value is cast before the null check, so a null emission is ignored but a
                // non-null value of another type throws ClassCastException.
                PhotoFrameLayoutFrame photoFrameLayoutFrame = (PhotoFrameLayoutFrame) obj;
                if (photoFrameLayoutFrame != null) {
                    // refreshFrameInList is static and takes the activity as its first argument,
                    // so target must be a BelmeLiaActivity or the cast fails.
                    BelmeLiaActivity.refreshFrameInList((BelmeLiaActivity) this.target, photoFrameLayoutFrame);
                }
            } else {
                throw null;
            }
        } else {
            PhotoFrameLayoutFrame photoFrameLayoutFrame2 = (PhotoFrameLayoutFrame) obj;
            if (photoFrameLayoutFrame2 != null) {
                BelmeLiaActivity.refreshFrameInList((BelmeLiaActivity) this.target, photoFrameLayoutFrame2);
            }
        }
    }
}
