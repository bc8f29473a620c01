/*
 * Builds Koin module definitions as a Function1 applied to a Module. Variant 0 opens a scope named
 * after the Edit payload mode and registers an IxriTraRepositoryImpl factory on the module's root
 * scope. That factory is also reachable as BookRepository. Variant 1 opens three scopes, named
 * after the Select, Edit and Order modes, each filled by its own ViewModelModuleDefinition
 * instance.
 */
package unnamed;

import app.di.IxriTraEditorFactory;
import app.di.IxriTraModule;
import app.image.format.BookRepository;
import app.image.format.IxriTraRepositoryImpl;
import app.order.payload.PayloadMode;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.QualifierKt;
import org.koin.dsl.DefinitionBindingKt;

public final class ModuleDefinitionLambda extends Lambda<Unit> implements Function1<Module, Unit> {
    public static final ModuleDefinitionLambda primary = new ModuleDefinitionLambda(0);
    public static final ModuleDefinitionLambda secondary = new ModuleDefinitionLambda(1);
    public final int variant;

    public ModuleDefinitionLambda(int i) {
        super(1);
        this.variant = i;
    }

    @Override // Function1
    public final Unit invoke(Module obj) {
        PayloadMode payloadMode = PayloadMode.Edit;
        int i = this.variant;
        if (i == 0) {
            Module moduleBuilder = (Module) obj;
            Intrinsics.checkNotNullParameter(moduleBuilder, "$receiver");
            // Variant 0 registers IxriTraModule under the Edit payload mode. It then defines
            // IxriTraRepositoryImpl as a factory and also binds that definition to the
            // BookRepository type.
            moduleBuilder.scope(QualifierKt.named(payloadMode), IxriTraModule.INSTANCE);
            IxriTraEditorFactory ixriTraEditorFactory = IxriTraEditorFactory.INSTANCE;
            // makeOptions(false, false) asks for a definition that neither overrides an existing
            // one nor is created at start.
            Options options = moduleBuilder.makeOptions(false, false);
            Qualifier scopeRegistry = moduleBuilder.getRootScope();
            List emptyQualifierScope = CollectionsKt.emptyList();
            // Kind.Factory means each lookup builds a new IxriTraRepositoryImpl through
            // IxriTraEditorFactory. The definition has no qualifier and starts with an empty list
            // of secondary types.
            BeanDefinition factoryDefinition = new BeanDefinition<>(scopeRegistry, Reflection.getOrCreateKotlinClass(IxriTraRepositoryImpl.class), null, ixriTraEditorFactory, Kind.Factory, emptyQualifierScope, options, new Properties());
            ModuleKt.addDefinition(moduleBuilder.getDefinitions(), factoryDefinition);
            // bind adds BookRepository as a secondary type after the definition is added, so a
            // request for BookRepository resolves to this same factory.
            DefinitionBindingKt.bind(factoryDefinition, Reflection.getOrCreateKotlinClass(BookRepository.class));
            return Unit.INSTANCE;
        }
        if (i != 1) {
            throw null;
        }
        Module moduleBuilder2 = (Module) obj;
        Intrinsics.checkNotNullParameter(moduleBuilder2, "$receiver");
        // Each payload mode gets its own named scope, so the same module can hold separate
        // definitions for Select, Edit and Order.
        moduleBuilder2.scope(QualifierKt.named(PayloadMode.Select), ViewModelModuleDefinition.defaultInstance);
        moduleBuilder2.scope(QualifierKt.named(payloadMode), ViewModelModuleDefinition.secondInstance);
        moduleBuilder2.scope(QualifierKt.named(PayloadMode.Order), ViewModelModuleDefinition.thirdInstance);
        return Unit.INSTANCE;
    }
}
