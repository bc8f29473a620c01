package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IxriTraKeyProvider extends Lambda implements Function0 {
    public static final IxriTraKeyProvider FIRST = new IxriTraKeyProvider(0);
    public static final IxriTraKeyProvider SECOND = new IxriTraKeyProvider(1);
    public final int kind;

    public IxriTraKeyProvider(int i) {
        super(0);
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        // Both kinds make the same call with the argument "ixriTra"; FIRST and SECOND differ
        // only in kind.
        switch (this.kind) {
            case 0:
            case 1:
                return x1.a.a.a.y0.m.o1.c.m0("ixriTra");
            default:
                throw null;
        }
    }
}
