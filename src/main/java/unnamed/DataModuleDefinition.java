/*
 * Holds three Koin scope blocks, picked by index, that add Single definitions to the ScopeDSL
 * builder passed to invoke. Each entry keys a payload class under the builder's scope qualifier
 * and is backed by a factory object's INSTANCE. Index 0 registers SelectPayload and
 * ProductPayload, index 1 EditPayload and ProductPayload, and index 2 OrderPayload. Any other
 * index throws a NullPointerException. Every call appends to the builder's definition set, so
 * invoking one instance twice on the same builder offers its keys again.
 */
package unnamed;

import app.di.CouponDiscountFactory;
import app.di.OrderStateMapper;
import app.di.IxriTraSelectMapper;
import app.di.PhotoSelectFactory;
import app.di.ProductEntityFactory;
import app.order.payload.EditPayload;
import app.order.payload.OrderPayload;
import app.order.payload.SelectPayload;
import app.album.select.ProductPayload;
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
import org.koin.core.module.ModuleKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.dsl.ScopeDSL;

public final class DataModuleDefinition extends Lambda<Unit> implements Function1<ScopeDSL, Unit> {
    public static final DataModuleDefinition defaultInstance = new DataModuleDefinition(0);
    public static final DataModuleDefinition secondInstance = new DataModuleDefinition(1);
    public static final DataModuleDefinition thirdInstance = new DataModuleDefinition(2);
    /**
     * Set once by the constructor and read by invoke's switch. Only 0, 1 and 2 register anything.
     */
    public final int index;

    public Unit invoke(ScopeDSL obj) {
        switch (index) {
            case 0:
                ScopeDSL builder = (ScopeDSL) obj;
                // Throws before any definition is added if the builder is null.
                Intrinsics.checkNotNullParameter(builder, "$receiver");
                // With Kind.Single, Koin keeps the instance it first creates and returns that same
                // object to later lookups, unlike the Factory entries in
                // ViewModelModuleDefinition.
                Kind kind = Kind.Single;
                PhotoSelectFactory photoSelectFactory = PhotoSelectFactory.INSTANCE;
                // All three option flags are off for every entry in this class.
                Options definitionOptions = new Options(false, false, false);
                // The qualifier comes from the builder, so the entries belong to whatever scope
                // the caller's builder was made for.
                Qualifier scopeRegistry = builder.getScopeQualifier();
                // The null third argument gives the entry no qualifier of its own, so the payload
                // class alone tells entries apart in this scope. The empty list binds no secondary
                // types.
                ModuleKt.addDefinition(builder.getDefinitions(), new BeanDefinition(scopeRegistry, Reflection.getOrCreateKotlinClass(SelectPayload.class), null, photoSelectFactory, kind, CollectionsKt.emptyList(), definitionOptions, new Properties()));
                IxriTraSelectMapper ixriTraSelectMapper = IxriTraSelectMapper.INSTANCE;
                Options definitionOptions1 = new Options(false, false, false);
                Qualifier scopeRegistry1 = builder.getScopeQualifier();
                // ProductPayload is keyed here with IxriTraSelectMapper and again under index 1
                // with OrderStateMapper. If both groups go into one builder, the same key arrives
                // twice, so check which factory a lookup should reach before moving or removing
                // either entry.
                ModuleKt.addDefinition(builder.getDefinitions(), new BeanDefinition(scopeRegistry1, Reflection.getOrCreateKotlinClass(ProductPayload.class), null, ixriTraSelectMapper, kind, CollectionsKt.emptyList(), definitionOptions1, new Properties()));
                return Unit.INSTANCE;
            case 1:
                ScopeDSL builder2 = (ScopeDSL) obj;
                Intrinsics.checkNotNullParameter(builder2, "$receiver");
                Kind kind2 = Kind.Single;
                ProductEntityFactory productEntityFactory = ProductEntityFactory.INSTANCE;
                Options definitionOptions2 = new Options(false, false, false);
                Qualifier scopeRegistry2 = builder2.getScopeQualifier();
                // EditPayload is backed by ProductEntityFactory. Only the key class decides which
                // lookups reach this entry.
                ModuleKt.addDefinition(builder2.getDefinitions(), new BeanDefinition(scopeRegistry2, Reflection.getOrCreateKotlinClass(EditPayload.class), null, productEntityFactory, kind2, CollectionsKt.emptyList(), definitionOptions2, new Properties()));
                OrderStateMapper orderStateMapper = OrderStateMapper.INSTANCE;
                Options definitionOptions3 = new Options(false, false, false);
                Qualifier scopeRegistry3 = builder2.getScopeQualifier();
                ModuleKt.addDefinition(builder2.getDefinitions(), new BeanDefinition(scopeRegistry3, Reflection.getOrCreateKotlinClass(ProductPayload.class), null, orderStateMapper, kind2, CollectionsKt.emptyList(), definitionOptions3, new Properties()));
                return Unit.INSTANCE;
            case 2:
                ScopeDSL builder3 = (ScopeDSL) obj;
                Intrinsics.checkNotNullParameter(builder3, "$receiver");
                Kind kind3 = Kind.Single;
                CouponDiscountFactory couponDiscountFactory = CouponDiscountFactory.INSTANCE;
                Options definitionOptions4 = new Options(false, false, false);
                Qualifier scopeRegistry4 = builder3.getScopeQualifier();
                // Index 2 is the only group with a single entry: OrderPayload backed by
                // CouponDiscountFactory.
                ModuleKt.addDefinition(builder3.getDefinitions(), new BeanDefinition(scopeRegistry4, Reflection.getOrCreateKotlinClass(OrderPayload.class), null, couponDiscountFactory, kind3, CollectionsKt.emptyList(), definitionOptions4, new Properties()));
                return Unit.INSTANCE;
            default:
                // An unknown index reaches throw null, which raises a NullPointerException with
                // the builder untouched.
                throw null;
        }
    }

    /**
     * super(1) gives the Kotlin Lambda an arity of one, matching Function1's single ScopeDSL
     * argument.
     */
    public DataModuleDefinition(int i) {
        super(1);
        this.index = i;
    }
}
