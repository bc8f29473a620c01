package unnamed;

import jp.co.pridavia.okuru.data.db.PhotoCard;
import jp.co.pridavia.okuru.ui.quabeno.QuabeNoActivity;
import androidx.lifecycle.Observer;

/**
 * Both variants refresh the QuabeNoActivity layout with the emitted card and skip null
 * values. Variants other than 0 and 1 throw a NullPointerException.
 */
public final class PhotoCardObserver<T> implements Observer {
    public final int variant;
    public final Object target;

    public PhotoCardObserver(int i, Object obj) {
        this.variant = i;
        this.target = obj;
    }

    @Override // Observer
    public final void onChanged(Object obj) {
        int i = this.variant;
        if (i != 0) {
            if (i == 1) {
                PhotoCard photoCard = (PhotoCard) obj;
                if (photoCard != null) {
                    ((QuabeNoActivity) this.target).refreshCardLayout(photoCard);
                }
            } else {
                throw null;
            }
        } else {
            PhotoCard photoCard2 = (PhotoCard) obj;
            if (photoCard2 != null) {
                ((QuabeNoActivity) this.target).refreshCardLayout(photoCard2);
            }
        }
    }
}
