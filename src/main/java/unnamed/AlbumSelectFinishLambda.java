/*
 * Zero-argument Kotlin function that finishes an AlbumSelectActivity when invoked and returns
 * Kotlin Unit. Kind 0 first clears the shared GlobalFlags.enabled flag, and kind 1 finishes
 * directly.
 */
package unnamed;

import app.state.GlobalFlags;
import jp.co.pridavia.okuru.ui.album.AlbumSelectActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AlbumSelectFinishLambda extends Lambda implements Function0 {
    // Selects which of the two actions this instance runs.
    public final int kind;
    /**
     * Every invoke casts this to AlbumSelectActivity, so it must be one.
     */
    public final Object target;

    public AlbumSelectFinishLambda(int i, Object obj) {
        super(0);
        this.kind = i;
        this.target = obj;
    }

    @Override // Function0
    public final Object invoke() {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                ((AlbumSelectActivity) this.target).finish();
                return Unit.INSTANCE;
            }
            // Any kind other than 0 or 1 throws a NullPointerException here.
            throw null;
        }
        // The only difference between kind 0 and kind 1 is that kind 0 clears this shared flag
        // before finishing.
        GlobalFlags.enabled = false;
        ((AlbumSelectActivity) this.target).finish();
        return Unit.INSTANCE;
    }
}
