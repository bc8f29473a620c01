/*
 * Acts as a Kotlin no-argument function that returns the object it was built with. classId only
 * decides whether invoke returns target or throws.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ValueSupplier extends Lambda implements Function0 {
    public final int classId;
    public final Object target;

    public ValueSupplier(int i, Object obj) {
        // super(0) sets the Lambda arity to zero, matching Function0.
        super(0);
        this.classId = i;
        this.target = obj;
    }

    /**
     * Ids 0 and 1 both return target. Any other id throws a
     * NullPointerException.
     */
    public final Object invoke() {
        int i = this.classId;
        if (i == 0) {
            return this.target;
        }
        if (i == 1) {
            return this.target;
        }
        throw null;
    }
}
