package unnamed;

import android.content.DialogInterface;

import java.util.Objects;

import app.data.repository.OkuruApi.BindingAdapters;
import app.state.GlobalFlags;
import jp.co.pridavia.okuru.ui.walldecoredit.BraretoEditActivity;

/**
 * Variant 0, the cancel button of the go-home dialog, only clears GlobalFlags.enabled. Variant 1,
 * the OK button, returns to home. target must be a BraretoEditActivity; other variants throw a
 * NullPointerException.
 */
public final class BraretoEditDialogClickListener implements DialogInterface.OnClickListener {
    public final int variant;
    public final Object target;

    public BraretoEditDialogClickListener(int i, Object obj) {
        this.variant = i;
        this.target = obj;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.variant;
        if (i2 == 0) {
            Objects.requireNonNull((BraretoEditActivity) this.target);
            GlobalFlags.enabled = false;
        } else if (i2 == 1) {
            BindingAdapters.goBackToHome((BraretoEditActivity) this.target);
        } else {
            throw null;
        }
    }
}
