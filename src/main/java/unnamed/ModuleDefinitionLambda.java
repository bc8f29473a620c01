package unnamed;

import app.di.IxriTraEditorFactory;
import app.di.IxriTraModule;
import app.image.format.BookRepository;
import app.image.format.IxriTraRepositoryImpl;
import app.order.payload.PayloadMode;

public final class ModuleDefinitionLambda extends x1.v.c.k implements x1.v.b.l {
    public static final ModuleDefinitionLambda primary = new ModuleDefinitionLambda(0);
    public static final ModuleDefinitionLambda secondary = new ModuleDefinitionLambda(1);
    public final int variant;

    public ModuleDefinitionLambda(int i) {
        super(1);
        this.variant = i;
    }

    @Override // x1.v.b.l
    public final Object invoke(Object obj) {
        PayloadMode payloadMode = PayloadMode.Edit;
        int i = this.variant;
        if (i == 0) {
            l3.b.c.i.a moduleBuilder = (l3.b.c.i.a) obj;
            x1.v.c.j.e(moduleBuilder, "$receiver");
            // Variant 0 registers IxriTraModule under the Edit payload mode. It then defines
            // IxriTraRepositoryImpl as a factory and also binds that definition to the
            // BookRepository type.
            moduleBuilder.b(x1.a.a.a.y0.m.o1.c.h0(payloadMode), IxriTraModule.INSTANCE);
            IxriTraEditorFactory ixriTraEditorFactory = IxriTraEditorFactory.INSTANCE;
            l3.b.c.f.d options = moduleBuilder.a(false, false);
            l3.b.c.k.a scopeRegistry = moduleBuilder.a;
            x1.q.o emptyQualifierScope = x1.q.o.d;
            l3.b.c.f.a factoryDefinition = new l3.b.c.f.a<>(scopeRegistry, x1.v.c.w.a(IxriTraRepositoryImpl.class), null, ixriTraEditorFactory, l3.b.c.f.c.Factory, emptyQualifierScope, options, null, 128);
            x1.a.a.a.y0.m.o1.c.c(moduleBuilder.d, factoryDefinition);
            x1.a.a.a.y0.m.o1.c.l(factoryDefinition, x1.v.c.w.a(BookRepository.class));
            return x1.o.a;
        }
        if (i != 1) {
            throw null;
        }
        l3.b.c.i.a moduleBuilder2 = (l3.b.c.i.a) obj;
        x1.v.c.j.e(moduleBuilder2, "$receiver");
        // Variant 1 gives each payload mode its own instance: Select gets the default, Edit the
        // second and Order the third.
        moduleBuilder2.b(x1.a.a.a.y0.m.o1.c.h0(PayloadMode.Select), ViewModelModuleDefinition.defaultInstance);
        moduleBuilder2.b(x1.a.a.a.y0.m.o1.c.h0(payloadMode), ViewModelModuleDefinition.secondInstance);
        moduleBuilder2.b(x1.a.a.a.y0.m.o1.c.h0(PayloadMode.Order), ViewModelModuleDefinition.thirdInstance);
        return x1.o.a;
    }
}
