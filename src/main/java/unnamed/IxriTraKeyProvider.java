package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParametersKt;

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
                return DefinitionParametersKt.parametersOf("ixriTra");
            default:
                throw null;
        }
    }
}
