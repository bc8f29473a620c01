package unnamed;

/**
 * Both variants return the same m0("ixriTra") result, so the two instances are interchangeable.
 * Other variants throw a NullPointerException.
 */
public final class IxriTraScopeQualifierLambda extends x1.v.c.k implements x1.v.b.a {
    public static final IxriTraScopeQualifierLambda primary = new IxriTraScopeQualifierLambda(0);
    public static final IxriTraScopeQualifierLambda secondary = new IxriTraScopeQualifierLambda(1);
    public final int variant;

    public IxriTraScopeQualifierLambda(int i) {
        super(0);
        this.variant = i;
    }

    @Override // x1.v.b.a
    public final Object b() {
        int i = this.variant;
        if (i == 0) {
            return x1.a.a.a.y0.m.o1.c.m0("ixriTra");
        }
        if (i != 1) {
            throw null;
        }
        return x1.a.a.a.y0.m.o1.c.m0("ixriTra");
    }
}
