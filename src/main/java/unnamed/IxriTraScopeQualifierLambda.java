/*
 * Supplies Koin definition parameters holding the single string ixriTra, for places that expect a
 * parameter supplier of type Function0.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.parameter.DefinitionParametersKt;

/**
 * Both variants return the same m0("ixriTra") result, so the two instances are interchangeable.
 * Other variants throw a NullPointerException.
 */
public final class IxriTraScopeQualifierLambda extends Lambda<DefinitionParameters> implements Function0<DefinitionParameters> {
    /**
     * Two shared instances are created once at class load, so callers can pass them without
     * allocating a new lambda.
     */
    public static final IxriTraScopeQualifierLambda primary = new IxriTraScopeQualifierLambda(0);
    public static final IxriTraScopeQualifierLambda secondary = new IxriTraScopeQualifierLambda(1);
    public final int variant;

    public IxriTraScopeQualifierLambda(int i) {
        super(0);
        this.variant = i;
    }

    @Override // Function0
    public final DefinitionParameters invoke() {
        int i = this.variant;
        if (i == 0) {
            // Each call builds a new parameter set from the one value.
            return DefinitionParametersKt.parametersOf("ixriTra");
        }
        if (i != 1) {
            throw null;
        }
        return DefinitionParametersKt.parametersOf("ixriTra");
    }
}
