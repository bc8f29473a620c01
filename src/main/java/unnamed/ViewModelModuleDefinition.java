/*
 * Holds three Koin scope blocks, picked by index, that register Factory definitions on the
 * ScopeDSL builder passed to invoke. Each entry pairs a key class with a factory object's INSTANCE
 * under the builder's scope qualifier. No entry has its own qualifier or secondary types, all
 * option flags are off, and each gets a fresh empty Properties. Index 0 adds three entries, index
 * 1 twenty and index 2 three, and any other index throws a NullPointerException. Because the kind
 * is Factory, Koin runs the factory on every lookup, so no instance registered here is shared
 * between callers, unlike the Single entries of DataModuleDefinition.
 */
package unnamed;

import app.di.BindingDefinition;
import app.di.CartItemFactory;
import app.di.CalendarEditRepositoryDefinition;
import app.di.CanvasEditPlanFactory;
import app.di.CartRepositoryFactory;
import app.di.CatalogBridgeFactory;
import app.di.ConfigFactory;
import app.di.OrderRepositoryDefinition;
import app.di.PhotoActionFactory;
import app.di.IxriTraEditUseCaseFactory;
import app.di.IxriTraPageUseCaseFactory;
import app.di.IxriTraUseCaseFactory;
import app.di.FenleNoQueryFactory;
import app.di.PhotoSelectMapper;
import app.di.ProcessorFactory;
import app.di.ProductListUseCaseFactory;
import app.di.OrderCartFactory;
import app.di.OrderConfirmFactory;
import app.di.SelectedPageApplierFactory;
import app.di.OrderSummaryFactory;
import app.di.OrderSummaryFactory2;
import app.di.BookSourceFactory;
import app.di.ReceiptRepositoryDefinition;
import app.di.ResolvedServiceFactory;
import app.di.SessionProcessorFactory;
import app.di.UseCaseFactory;
import app.orderconfirm.mapper.ObserverServiceHolder;
import app.orderconfirm.mapper.OrderServiceHolder;
import app.order.OrderBundle;
import app.messagecard.order.usecase.GenerateIxriTraWithMessageCardOrder;
import app.ixritra.pages.usecase.GiftOrderContext;
import app.ixritra.pages.usecase.GiftOrderRequest;
import app.ixritra.pages.usecase.GetIxriTraPageListItems;
import app.ixritra.pages.usecase.GetRecommendMediaFilePageListItems;
import app.ixritra.pages.usecase.LayoutRequestContext;
import app.ixritra.pages.usecase.MediaFilePoller;
import app.ixritra.pages.usecase.MergedIxriTraUseCase;
import app.ixritra.pages.usecase.IxriTraSource;
import app.ixritra.pages.usecase.SelectedPageApplier;
import app.ixritra.pagedetail.usecase.GetEditImageSelectData;
import app.ixritra.pagedetail.usecase.GetSelectablePageIxriTraLayouts;
import app.ixritra.pagedetail.usecase.LoadBitmapsFromCropItem;
import app.ixritra.pagedetail.usecase.PageLayoutApplier;
import app.ixritra.pagedetail.usecase.PageUseCaseContext;
import app.ixritra.pagedetail.usecase.PayloadHolder;
import app.ixritra.pagedetail.usecase.IxriTraLayoutUseCase;
import app.ixritra.pagedetail.usecase.IxriTraPageEditor;
import app.ixritra.pagedetail.usecase.SavedPayloadContext;
import app.ixritra.analysis.IxriTraAnalysisService;
import app.ixritra.pagedata.PageDataRequest;
import app.ixritra.priceoption.usecase.GetIxriTraProductDetailParams;
import app.ixritra.priceoption.usecase.SelectedPayloadHolder;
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

/**
 * Extending Kotlin's Lambda with Function1 lets each instance be passed wherever a ScopeDSL block
 * returning Unit is expected.
 */
public final class ViewModelModuleDefinition extends Lambda<Unit> implements Function1<ScopeDSL, Unit> {
    /**
     * Index 0 registers GetIxriTraProductDetailParams, SelectedPayloadHolder and
     * PageDataRequest.
     */
    public static final ViewModelModuleDefinition defaultInstance = new ViewModelModuleDefinition(0);
    /**
     * This is the index 1 instance, the largest group, with twenty Factory entries.
     */
    public static final ViewModelModuleDefinition secondInstance = new ViewModelModuleDefinition(1);
    /**
     * This is the index 2 instance, with three entries keyed by OrderServiceHolder, OrderBundle
     * and ObserverServiceHolder.
     */
    public static final ViewModelModuleDefinition thirdInstance = new ViewModelModuleDefinition(2);
    /**
     * Set once by the constructor and read only by invoke's switch. Values other than 0, 1 and 2
     * reach the default branch.
     */
    public final int index;

    /**
     * Each call appends entries to the builder's definition set and does not replace it, so
     * invoking the same instance twice on one builder offers every key a second time.
     */
    public Unit invoke(ScopeDSL obj) {
        switch (index) {
            case 0:
                // The cast changes nothing, since the parameter is already typed as ScopeDSL.
                ScopeDSL builder = (ScopeDSL) obj;
                // Throws before anything is registered if the builder is null.
                Intrinsics.checkNotNullParameter(builder, "$receiver");
                // Factory kind means Koin keeps no instance. For example, two lookups of
                // PageDataRequest in one scope each run CatalogBridgeFactory and return two
                // distinct objects.
                Kind kind = Kind.Factory;
                UseCaseFactory useCaseFactory = UseCaseFactory.INSTANCE;
                // All three flags are off, as in every entry of this class.
                Options definitionOptions = new Options(false, false, false);
                // The qualifier is read from the builder again for each entry, so all entries from
                // one call share that builder's scope qualifier.
                Qualifier scopeRegistry = builder.getScopeQualifier();
                // The class key, passed second, is what the entry is registered under. The
                // factory's name need not match it: UseCaseFactory backs
                // GetIxriTraProductDetailParams. The third and eighth arguments are null in
                // every entry of this file.
                ModuleKt.addDefinition(builder.getDefinitions(), new BeanDefinition(scopeRegistry, Reflection.getOrCreateKotlinClass(GetIxriTraProductDetailParams.class), null, useCaseFactory, kind, CollectionsKt.emptyList(), definitionOptions, new Properties()));
                ProductListUseCaseFactory productListUseCaseFactory = ProductListUseCaseFactory.INSTANCE;
                Options definitionOptions2 = new Options(false, false, false);
                Qualifier scopeRegistry2 = builder.getScopeQualifier();
                // A lookup for SelectedPayloadHolder runs ProductListUseCaseFactory. The factory
                // comes from its INSTANCE field.
                ModuleKt.addDefinition(builder.getDefinitions(), new BeanDefinition(scopeRegistry2, Reflection.getOrCreateKotlinClass(SelectedPayloadHolder.class), null, productListUseCaseFactory, kind, CollectionsKt.emptyList(), definitionOptions2, new Properties()));
                CatalogBridgeFactory catalogBridgeFactory = CatalogBridgeFactory.INSTANCE;
                Options definitionOptions3 = new Options(false, false, false);
                Qualifier scopeRegistry3 = builder.getScopeQualifier();
                // PageDataRequest is served by CatalogBridgeFactory, the last of index 0's three
                // entries.
                ModuleKt.addDefinition(builder.getDefinitions(), new BeanDefinition(scopeRegistry3, Reflection.getOrCreateKotlinClass(PageDataRequest.class), null, catalogBridgeFactory, kind, CollectionsKt.emptyList(), definitionOptions3, new Properties()));
                // Every group returns the same static value, Unit.INSTANCE, whatever it registered.
                return Unit.INSTANCE;
            // Index 1 registers twenty different key classes in one pass, so within this group no
            // entry repeats another's key.
            case 1:
                ScopeDSL builder2 = (ScopeDSL) obj;
                // Index 1 checks its own builder the same way before adding anything.
                Intrinsics.checkNotNullParameter(builder2, "$receiver");
                // One local kind is reused for all twenty entries, so every entry of this group is
                // a Factory.
                Kind kind2 = Kind.Factory;
                CartItemFactory cartItemFactory = CartItemFactory.INSTANCE;
                Options definitionOptions4 = new Options(false, false, false);
                Qualifier scopeRegistry4 = builder2.getScopeQualifier();
                // GiftOrderRequest is served by CartItemFactory. GiftOrderContext, a separate key
                // further down, uses OrderCartFactory instead.
                ModuleKt.addDefinition(builder2.getDefinitions(), new BeanDefinition(scopeRegistry4, Reflection.getOrCreateKotlinClass(GiftOrderRequest.class), null, cartItemFactory, kind2, CollectionsKt.emptyList(), definitionOptions4, new Properties()));
                OrderSummaryFactory orderSummaryFactory = OrderSummaryFactory.INSTANCE;
                Options definitionOptions5 = new Options(false, false, false);
                Qualifier scopeRegistry5 = builder2.getScopeQualifier();
                // OrderSummaryFactory backs GetIxriTraPageListItems, and OrderSummaryFactory2
                // further down backs PayloadHolder. The two factories are separate objects keyed
                // under unrelated classes.
                ModuleKt.addDefinition(builder2.getDefinitions(), new BeanDefinition(scopeRegistry5, Reflection.getOrCreateKotlinClass(GetIxriTraPageListItems.class), null, orderSummaryFactory, kind2, CollectionsKt.emptyList(), definitionOptions5, new Properties()));
                // The INSTANCE object is the same on every call of this group, but as a Factory it
                // still builds a new IxriTraSource for each lookup.
                IxriTraUseCaseFactory ixriTraUseCaseFactory = IxriTraUseCaseFactory.INSTANCE;
                Options definitionOptions6 = new Options(false, false, false);
                Qualifier scopeRegistry6 = builder2.getScopeQualifier();
                ModuleKt.addDefinition(builder2.getDefinitions(), new BeanDefinition(scopeRegistry6, Reflection.getOrCreateKotlinClass(IxriTraSource.class), null, ixriTraUseCaseFactory, kind2, CollectionsKt.emptyList(), definitionOptions6, new Properties()));
                IxriTraEditUseCaseFactory ixriTraEditUseCaseFactory = IxriTraEditUseCaseFactory.INSTANCE;
                Options definitionOptions7 = new Options(false, false, false);
                Qualifier scopeRegistry7 = builder2.getScopeQualifier();
                // IxriTraEditUseCaseFactory backs MergedIxriTraUseCase, while
                // IxriTraUseCaseFactory just above backs IxriTraSource.
                ModuleKt.addDefinition(builder2.getDefinitions(), new BeanDefinition(scopeRegistry7, Reflection.getOrCreateKotlinClass(MergedIxriTraUseCase.class), null, ixriTraEditUseCaseFactory, kind2, CollectionsKt.emptyList(), definitionOptions7, new Properties()));
                IxriTraPageUseCaseFactory ixriTraPageUseCaseFactory = IxriTraPageUseCaseFactory.INSTANCE;
                Options definitionOptions8 = new Options(false, false, false);
                Qualifier scopeRegistry8 = builder2.getScopeQualifier();
                // MediaFilePoller is served by IxriTraPageUseCaseFactory. Because the kind is
                // Factory, two lookups never return the same poller instance.
                ModuleKt.addDefinition(builder2.getDefinitions(), new BeanDefinition(scopeRegistry8, Reflection.getOrCreateKotlinClass(MediaFilePoller.class), null, ixriTraPageUseCaseFactory, kind2, CollectionsKt.emptyList(), definitionOptions8, new Properties()));
                // The local orderLinkFactory holds SelectedPageApplierFactory.INSTANCE, which
                // backs the SelectedPageApplier key.
                SelectedPageApplierFactory orderLinkFactory = SelectedPageApplierFactory.INSTANCE;
                Options definitionOptions9 = new Options(false, false, false);
                Qualifier scopeRegistry9 = builder2.getScopeQualifier();
                ModuleKt.addDefinition(builder2.getDefinitions(), new BeanDefinition(scopeRegistry9, Reflection.getOrCreateKotlinClass(SelectedPageApplier.class), null, orderLinkFactory, kind2, CollectionsKt.emptyList(), definitionOptions9, new Properties()));
                OrderSummaryFactory2 orderSummaryFactory2 = OrderSummaryFactory2.INSTANCE;
                Options definitionOptions10 = new Options(false, false, false);
                Qualifier scopeRegistry10 = builder2.getScopeQualifier();
                ModuleKt.addDefinition(builder2.getDefinitions(), new BeanDefinition(scopeRegistry10, Reflection.getOrCreateKotlinClass(PayloadHolder.class), null, orderSummaryFactory2, kind2, CollectionsKt.emptyList(), definitionOptions10, new Properties()));
                CanvasEditPlanFactory canvasEditPlanFactory = CanvasEditPlanFactory.INSTANCE;
                Options definitionOptions11 = new Options(false, false, false);
                Qualifier scopeRegistry11 = builder2.getScopeQualifier();
                // GetEditImageSelectData is served by CanvasEditPlanFactory. Only the key class
                // decides which lookups reach it.
                ModuleKt.addDefinition(builder2.getDefinitions(), new BeanDefinition(scopeRegistry11, Reflection.getOrCreateKotlinClass(GetEditImageSelectData.class), null, canvasEditPlanFactory, kind2, CollectionsKt.emptyList(), definitionOptions11, new Properties()));
                FenleNoQueryFactory fenleNoQueryFactory = FenleNoQueryFactory.INSTANCE;
                Options definitionOptions12 = new Options(false, false, false);
                Qualifier scopeRegistry12 = builder2.getScopeQualifier();
                // GetSelectablePageIxriTraLayouts is served by FenleNoQueryFactory.
                ModuleKt.addDefinition(builder2.getDefinitions(), new BeanDefinition(scopeRegistry12, Reflection.getOrCreateKotlinClass(GetSelectablePageIxriTraLayouts.class), null, fenleNoQueryFactory, kind2, CollectionsKt.emptyList(), definitionOptions12, new Properties()));
                OrderRepositoryDefinition orderRepositoryDefinition = OrderRepositoryDefinition.INSTANCE;
                Options definitionOptions13 = new Options(false, false, false);
                Qualifier scopeRegistry13 = builder2.getScopeQualifier();
                // PageUseCaseContext is served by OrderRepositoryDefinition, and
                // SavedPayloadContext next by ReceiptRepositoryDefinition. Both objects act as
                // factories here, whatever their names say.
                ModuleKt.addDefinition(builder2.getDefinitions(), new BeanDefinition(scopeRegistry13, Reflection.getOrCreateKotlinClass(PageUseCaseContext.class), null, orderRepositoryDefinition, kind2, CollectionsKt.emptyList(), definitionOptions13, new Properties()));
                ReceiptRepositoryDefinition receiptRepositoryDefinition = ReceiptRepositoryDefinition.INSTANCE;
                Options definitionOptions14 = new Options(false, false, false);
                Qualifier scopeRegistry14 = builder2.getScopeQualifier();
                ModuleKt.addDefinition(builder2.getDefinitions(), new BeanDefinition(scopeRegistry14, Reflection.getOrCreateKotlinClass(SavedPayloadContext.class), null, receiptRepositoryDefinition, kind2, CollectionsKt.emptyList(), definitionOptions14, new Properties()));
                CalendarEditRepositoryDefinition calendarEditRepositoryDefinition = CalendarEditRepositoryDefinition.INSTANCE;
                Options definitionOptions15 = new Options(false, false, false);
                Qualifier scopeRegistry15 = builder2.getScopeQualifier();
                // GetRecommendMediaFilePageListItems is served by
                // CalendarEditRepositoryDefinition.
                ModuleKt.addDefinition(builder2.getDefinitions(), new BeanDefinition(scopeRegistry15, Reflection.getOrCreateKotlinClass(GetRecommendMediaFilePageListItems.class), null, calendarEditRepositoryDefinition, kind2, CollectionsKt.emptyList(), definitionOptions15, new Properties()));
                OrderConfirmFactory orderConfirmFactory = OrderConfirmFactory.INSTANCE;
                Options definitionOptions16 = new Options(false, false, false);
                Qualifier scopeRegistry16 = builder2.getScopeQualifier();
                // LayoutRequestContext is served by OrderConfirmFactory.
                ModuleKt.addDefinition(builder2.getDefinitions(), new BeanDefinition(scopeRegistry16, Reflection.getOrCreateKotlinClass(LayoutRequestContext.class), null, orderConfirmFactory, kind2, CollectionsKt.emptyList(), definitionOptions16, new Properties()));
                OrderCartFactory orderCartFactory = OrderCartFactory.INSTANCE;
                Options definitionOptions17 = new Options(false, false, false);
                Qualifier scopeRegistry17 = builder2.getScopeQualifier();
                // GiftOrderContext is served by OrderCartFactory, under a key separate from
                // GiftOrderRequest's.
                ModuleKt.addDefinition(builder2.getDefinitions(), new BeanDefinition(scopeRegistry17, Reflection.getOrCreateKotlinClass(GiftOrderContext.class), null, orderCartFactory, kind2, CollectionsKt.emptyList(), definitionOptions17, new Properties()));
                BookSourceFactory bookSourceFactory = BookSourceFactory.INSTANCE;
                Options definitionOptions18 = new Options(false, false, false);
                Qualifier scopeRegistry18 = builder2.getScopeQualifier();
                // BookSourceFactory backs GenerateIxriTraWithMessageCardOrder, the only
                // message-card key in this class.
                ModuleKt.addDefinition(builder2.getDefinitions(), new BeanDefinition(scopeRegistry18, Reflection.getOrCreateKotlinClass(GenerateIxriTraWithMessageCardOrder.class), null, bookSourceFactory, kind2, CollectionsKt.emptyList(), definitionOptions18, new Properties()));
                ProcessorFactory processorFactory = ProcessorFactory.INSTANCE;
                Options definitionOptions19 = new Options(false, false, false);
                Qualifier scopeRegistry19 = builder2.getScopeQualifier();
                // IxriTraLayoutUseCase is served by ProcessorFactory, and PageLayoutApplier next
                // by SessionProcessorFactory.
                ModuleKt.addDefinition(builder2.getDefinitions(), new BeanDefinition(scopeRegistry19, Reflection.getOrCreateKotlinClass(IxriTraLayoutUseCase.class), null, processorFactory, kind2, CollectionsKt.emptyList(), definitionOptions19, new Properties()));
                SessionProcessorFactory sessionProcessorFactory = SessionProcessorFactory.INSTANCE;
                Options definitionOptions20 = new Options(false, false, false);
                Qualifier scopeRegistry20 = builder2.getScopeQualifier();
                ModuleKt.addDefinition(builder2.getDefinitions(), new BeanDefinition(scopeRegistry20, Reflection.getOrCreateKotlinClass(PageLayoutApplier.class), null, sessionProcessorFactory, kind2, CollectionsKt.emptyList(), definitionOptions20, new Properties()));
                PhotoSelectMapper photoSelectMapper = PhotoSelectMapper.INSTANCE;
                Options definitionOptions21 = new Options(false, false, false);
                Qualifier scopeRegistry21 = builder2.getScopeQualifier();
                // IxriTraPageEditor is served by PhotoSelectMapper, a different object from the
                // PhotoSelectFactory used in DataModuleDefinition.
                ModuleKt.addDefinition(builder2.getDefinitions(), new BeanDefinition(scopeRegistry21, Reflection.getOrCreateKotlinClass(IxriTraPageEditor.class), null, photoSelectMapper, kind2, CollectionsKt.emptyList(), definitionOptions21, new Properties()));
                PhotoActionFactory photoActionFactory = PhotoActionFactory.INSTANCE;
                Options definitionOptions22 = new Options(false, false, false);
                Qualifier scopeRegistry22 = builder2.getScopeQualifier();
                // PhotoActionFactory backs IxriTraAnalysisService.
                ModuleKt.addDefinition(builder2.getDefinitions(), new BeanDefinition(scopeRegistry22, Reflection.getOrCreateKotlinClass(IxriTraAnalysisService.class), null, photoActionFactory, kind2, CollectionsKt.emptyList(), definitionOptions22, new Properties()));
                CartRepositoryFactory cartRepositoryFactory = CartRepositoryFactory.INSTANCE;
                Options definitionOptions23 = new Options(false, false, false);
                Qualifier scopeRegistry23 = builder2.getScopeQualifier();
                // LoadBitmapsFromCropItem, served by CartRepositoryFactory, is the twentieth and
                // last entry of index 1.
                ModuleKt.addDefinition(builder2.getDefinitions(), new BeanDefinition(scopeRegistry23, Reflection.getOrCreateKotlinClass(LoadBitmapsFromCropItem.class), null, cartRepositoryFactory, kind2, CollectionsKt.emptyList(), definitionOptions23, new Properties()));
                // Reached only after all twenty entries are added. If any step throws, the entries
                // added before it stay in the builder's set.
                return Unit.INSTANCE;
            // Index 2's keys come from the orderconfirm mapper and order packages, while index 1's
            // keys come from the ixritra and messagecard packages.
            case 2:
                ScopeDSL builder3 = (ScopeDSL) obj;
                // Index 2 checks its builder the same way before adding its three entries.
                Intrinsics.checkNotNullParameter(builder3, "$receiver");
                Kind kind3 = Kind.Factory;
                // BindingDefinition.INSTANCE serves as a factory here, like the Repository and
                // Definition objects in index 1.
                BindingDefinition bindingDefinition = BindingDefinition.INSTANCE;
                Options definitionOptions24 = new Options(false, false, false);
                Qualifier scopeRegistry24 = builder3.getScopeQualifier();
                // OrderServiceHolder is served by BindingDefinition.
                ModuleKt.addDefinition(builder3.getDefinitions(), new BeanDefinition(scopeRegistry24, Reflection.getOrCreateKotlinClass(OrderServiceHolder.class), null, bindingDefinition, kind3, CollectionsKt.emptyList(), definitionOptions24, new Properties()));
                ResolvedServiceFactory resolvedServiceFactory = ResolvedServiceFactory.INSTANCE;
                Options definitionOptions25 = new Options(false, false, false);
                Qualifier scopeRegistry25 = builder3.getScopeQualifier();
                // OrderBundle is served by ResolvedServiceFactory.
                ModuleKt.addDefinition(builder3.getDefinitions(), new BeanDefinition(scopeRegistry25, Reflection.getOrCreateKotlinClass(OrderBundle.class), null, resolvedServiceFactory, kind3, CollectionsKt.emptyList(), definitionOptions25, new Properties()));
                ConfigFactory configFactory = ConfigFactory.INSTANCE;
                Options definitionOptions26 = new Options(false, false, false);
                Qualifier scopeRegistry26 = builder3.getScopeQualifier();
                // ObserverServiceHolder is served by ConfigFactory. It and OrderServiceHolder are
                // distinct keys, so each resolves to its own factory.
                ModuleKt.addDefinition(builder3.getDefinitions(), new BeanDefinition(scopeRegistry26, Reflection.getOrCreateKotlinClass(ObserverServiceHolder.class), null, configFactory, kind3, CollectionsKt.emptyList(), definitionOptions26, new Properties()));
                return Unit.INSTANCE;
            default:
                // An unknown index reaches throw null, which raises a NullPointerException and
                // leaves the builder untouched.
                throw null;
        }
    }

    /**
     * super(1) sets the Lambda arity to one for Function1's single argument. The constructor
     * accepts any int, and an index outside 0 to 2 fails only when invoke runs.
     */
    public ViewModelModuleDefinition(int i) {
        super(1);
        this.index = i;
    }
}
