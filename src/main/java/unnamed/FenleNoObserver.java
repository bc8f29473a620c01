package unnamed;

import jp.co.pridavia.okuru.data.db.FenleNo;
import jp.co.pridavia.okuru.ui.photocanvasedit.FenleNoEditActivity;
import androidx.lifecycle.Observer;

/**
 * Receives FenleNo values and forwards each non-null one to the owning
 * FenleNoEditActivity. Modes 0 and 1 behave identically, and null values are dropped.
 */
public final class FenleNoObserver implements Observer<Object> {
    public final int mode;
    public final Object owner;

    public FenleNoObserver(int i, Object obj) {
        this.mode = i;
        this.owner = obj;
    }

    @Override // Observer
    public final void onChanged(Object obj) {
        int i = this.mode;
        if (i != 0) {
            if (i == 1) {
                FenleNo fenleNo = (FenleNo) obj;
                if (fenleNo != null) {
                    ((FenleNoEditActivity) this.owner).refreshFenleNo(fenleNo);
                    return;
                }
                return;
            }
            // Any mode other than 0 or 1 throws NullPointerException here.
            throw null;
        }
        FenleNo fenleNo2 = (FenleNo) obj;
        if (fenleNo2 != null) {
            ((FenleNoEditActivity) this.owner).refreshFenleNo(fenleNo2);
        }
    }
}
