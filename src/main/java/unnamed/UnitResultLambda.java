package unnamed;

/**
 * Both variants return the same x1.o.a value and do nothing else. Any other variant throws a
 * NullPointerException.
 */
public final class UnitResultLambda extends x1.v.c.k implements x1.v.b.a {
    public static final UnitResultLambda primary = new UnitResultLambda(0);
    public static final UnitResultLambda secondary = new UnitResultLambda(1);
    public final int variant;

    public UnitResultLambda(int i) {
        super(0);
        this.variant = i;
    }

    @Override // x1.v.b.a
    public final Object b() {
        int i = this.variant;
        if (i == 0) {
            return x1.o.a;
        }
        if (i != 1) {
            throw null;
        }
        return x1.o.a;
    }
}
