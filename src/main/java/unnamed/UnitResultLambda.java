package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Both variants return the same Unit.INSTANCE value and do nothing else. Any other variant throws a
 * NullPointerException.
 */
public final class UnitResultLambda extends Lambda implements Function0 {
    public static final UnitResultLambda primary = new UnitResultLambda(0);
    public static final UnitResultLambda secondary = new UnitResultLambda(1);
    public final int variant;

    public UnitResultLambda(int i) {
        super(0);
        this.variant = i;
    }

    @Override // Function0
    public final Object invoke() {
        int i = this.variant;
        if (i == 0) {
            return Unit.INSTANCE;
        }
        if (i != 1) {
            throw null;
        }
        return Unit.INSTANCE;
    }
}
