package unnamed;

public final class ValueSupplier extends x1.v.c.k implements x1.v.b.a {
    public final int classId;
    public final Object target;

    public ValueSupplier(int i, Object obj) {
        super(0);
        this.classId = i;
        this.target = obj;
    }

    /**
     * Ids 0 and 1 both return target cast to the same type. Any other id throws a
     * NullPointerException.
     */
    public final Object b() {
        int i = this.classId;
        if (i == 0) {
            return (x1.a.a.a.y0.b.m0) this.target;
        }
        if (i == 1) {
            return (x1.a.a.a.y0.b.m0) this.target;
        }
        throw null;
    }
}
