package unnamed;

import app.state.GlobalFlags;
import jp.co.pridavia.okuru.ui.album.AlbumSelectActivity;

/**
 * Both kinds finish AlbumSelectActivity, and only kind 0 clears GlobalFlags.enabled first. Any
 * other kind throws a NullPointerException.
 */
public final class AlbumSelectFinishLambda extends x1.v.c.k implements x1.v.b.a {
    // Selects which of the two actions this instance runs.
    public final int kind;
    public final Object target;

    public AlbumSelectFinishLambda(int i, Object obj) {
        super(0);
        this.kind = i;
        this.target = obj;
    }

    @Override // x1.v.b.a
    public final Object b() {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                ((AlbumSelectActivity) this.target).finish();
                return x1.o.a;
            }
            throw null;
        }
        GlobalFlags.enabled = false;
        ((AlbumSelectActivity) this.target).finish();
        return x1.o.a;
    }
}
