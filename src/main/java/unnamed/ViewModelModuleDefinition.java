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
import app.di.OrderLinkFactory;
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

/**
 * Registers one of three groups of definitions into the builder passed to invoke. The instance's
 * index picks the group, and the three shared instances below cover indices 0 to 2.
 */
public final class ViewModelModuleDefinition extends x1.v.c.k implements x1.v.b.l {
    /**
     * Index 0 registers GetIxriTraProductDetailParams, SelectedPayloadHolder and
     * PageDataRequest.
     */
    public static final ViewModelModuleDefinition defaultInstance = new ViewModelModuleDefinition(0);
    /**
     * Index 1 registers the largest group, twenty entries from the page list, page detail,
     * message-card order and analysis packages.
     */
    public static final ViewModelModuleDefinition secondInstance = new ViewModelModuleDefinition(1);
    /**
     * Index 2 registers OrderServiceHolder, OrderBundle and ObserverServiceHolder.
     */
    public static final ViewModelModuleDefinition thirdInstance = new ViewModelModuleDefinition(2);
    /**
     * Set once in the constructor and never changed. invoke switches on it on every call.
     */
    public final int index;

    /**
     * Each call registers its whole group again. Calling one instance twice on the same builder
     * passes every entry of that group a second time.
     */
    public Object invoke(Object obj) {
        // Any index other than 0, 1 or 2 reaches default, where throw null raises a
        // NullPointerException.
        switch (index) {
            case 0:
                l3.b.d.a builder = (l3.b.d.a) obj;
                x1.v.c.j.e(builder, "$receiver");
                // Every entry in this class uses the Factory kind, while DataModuleDefinition uses
                // Single. Changing this local changes the kind of every entry in the group.
                l3.b.c.f.c kind = l3.b.c.f.c.Factory;
                UseCaseFactory useCaseFactory = UseCaseFactory.INSTANCE;
                // Each entry builds its own options object with all three flags false. To change
                // one entry's options, edit only that entry's object, not a neighbour's.
                l3.b.c.f.d definitionOptions = new l3.b.c.f.d(false, false, false, 4);
                // The builder's registry is read again for each entry, so every entry carries the
                // same registry as the builder.
                l3.b.c.k.a scopeRegistry = builder.a;
                // The class key, passed second, is what the entry is registered under. The
                // factory's name need not match it: UseCaseFactory backs
                // GetIxriTraProductDetailParams. The third and eighth arguments are null in
                // every entry of this file.
                x1.a.a.a.y0.m.o1.c.c(builder.b, new l3.b.c.f.a(scopeRegistry, x1.v.c.w.a(GetIxriTraProductDetailParams.class), null, useCaseFactory, kind, x1.q.o.d, definitionOptions, null, 128));
                ProductListUseCaseFactory productListUseCaseFactory = ProductListUseCaseFactory.INSTANCE;
                l3.b.c.f.d definitionOptions2 = new l3.b.c.f.d(false, false, false, 4);
                l3.b.c.k.a scopeRegistry2 = builder.a;
                // ProductListUseCaseFactory backs SelectedPayloadHolder, so when tracing a lookup,
                // go by the key and not by the factory's name.
                x1.a.a.a.y0.m.o1.c.c(builder.b, new l3.b.c.f.a(scopeRegistry2, x1.v.c.w.a(SelectedPayloadHolder.class), null, productListUseCaseFactory, kind, x1.q.o.d, definitionOptions2, null, 128));
                CatalogBridgeFactory catalogBridgeFactory = CatalogBridgeFactory.INSTANCE;
                l3.b.c.f.d definitionOptions3 = new l3.b.c.f.d(false, false, false, 4);
                l3.b.c.k.a scopeRegistry3 = builder.a;
                // CatalogBridgeFactory is the factory for PageDataRequest.
                x1.a.a.a.y0.m.o1.c.c(builder.b, new l3.b.c.f.a(scopeRegistry3, x1.v.c.w.a(PageDataRequest.class), null, catalogBridgeFactory, kind, x1.q.o.d, definitionOptions3, null, 128));
                // Every group returns the same static value, x1.o.a, whatever it registered.
                return x1.o.a;
            case 1:
                l3.b.d.a builder2 = (l3.b.d.a) obj;
                x1.v.c.j.e(builder2, "$receiver");
                // This one Factory kind applies to all twenty entries below.
                l3.b.c.f.c kind2 = l3.b.c.f.c.Factory;
                CartItemFactory cartItemFactory = CartItemFactory.INSTANCE;
                l3.b.c.f.d definitionOptions4 = new l3.b.c.f.d(false, false, false, 4);
                l3.b.c.k.a scopeRegistry4 = builder2.a;
                // CartItemFactory backs GiftOrderRequest. The matching GiftOrderContext entry
                // further down uses a different factory, OrderCartFactory.
                x1.a.a.a.y0.m.o1.c.c(builder2.b, new l3.b.c.f.a(scopeRegistry4, x1.v.c.w.a(GiftOrderRequest.class), null, cartItemFactory, kind2, x1.q.o.d, definitionOptions4, null, 128));
                OrderSummaryFactory orderSummaryFactory = OrderSummaryFactory.INSTANCE;
                l3.b.c.f.d definitionOptions5 = new l3.b.c.f.d(false, false, false, 4);
                l3.b.c.k.a scopeRegistry5 = builder2.a;
                // OrderSummaryFactory backs GetIxriTraPageListItems, and OrderSummaryFactory2
                // further down backs PayloadHolder. The two factories are separate objects keyed
                // under unrelated classes.
                x1.a.a.a.y0.m.o1.c.c(builder2.b, new l3.b.c.f.a(scopeRegistry5, x1.v.c.w.a(GetIxriTraPageListItems.class), null, orderSummaryFactory, kind2, x1.q.o.d, definitionOptions5, null, 128));
                IxriTraUseCaseFactory ixriTraUseCaseFactory = IxriTraUseCaseFactory.INSTANCE;
                l3.b.c.f.d definitionOptions6 = new l3.b.c.f.d(false, false, false, 4);
                l3.b.c.k.a scopeRegistry6 = builder2.a;
                x1.a.a.a.y0.m.o1.c.c(builder2.b, new l3.b.c.f.a(scopeRegistry6, x1.v.c.w.a(IxriTraSource.class), null, ixriTraUseCaseFactory, kind2, x1.q.o.d, definitionOptions6, null, 128));
                IxriTraEditUseCaseFactory ixriTraEditUseCaseFactory = IxriTraEditUseCaseFactory.INSTANCE;
                l3.b.c.f.d definitionOptions7 = new l3.b.c.f.d(false, false, false, 4);
                l3.b.c.k.a scopeRegistry7 = builder2.a;
                // IxriTraEditUseCaseFactory backs MergedIxriTraUseCase, while
                // IxriTraUseCaseFactory just above backs IxriTraSource.
                x1.a.a.a.y0.m.o1.c.c(builder2.b, new l3.b.c.f.a(scopeRegistry7, x1.v.c.w.a(MergedIxriTraUseCase.class), null, ixriTraEditUseCaseFactory, kind2, x1.q.o.d, definitionOptions7, null, 128));
                IxriTraPageUseCaseFactory ixriTraPageUseCaseFactory = IxriTraPageUseCaseFactory.INSTANCE;
                l3.b.c.f.d definitionOptions8 = new l3.b.c.f.d(false, false, false, 4);
                l3.b.c.k.a scopeRegistry8 = builder2.a;
                x1.a.a.a.y0.m.o1.c.c(builder2.b, new l3.b.c.f.a(scopeRegistry8, x1.v.c.w.a(MediaFilePoller.class), null, ixriTraPageUseCaseFactory, kind2, x1.q.o.d, definitionOptions8, null, 128));
                OrderLinkFactory orderLinkFactory = OrderLinkFactory.INSTANCE;
                l3.b.c.f.d definitionOptions9 = new l3.b.c.f.d(false, false, false, 4);
                l3.b.c.k.a scopeRegistry9 = builder2.a;
                x1.a.a.a.y0.m.o1.c.c(builder2.b, new l3.b.c.f.a(scopeRegistry9, x1.v.c.w.a(SelectedPageApplier.class), null, orderLinkFactory, kind2, x1.q.o.d, definitionOptions9, null, 128));
                OrderSummaryFactory2 orderSummaryFactory2 = OrderSummaryFactory2.INSTANCE;
                l3.b.c.f.d definitionOptions10 = new l3.b.c.f.d(false, false, false, 4);
                l3.b.c.k.a scopeRegistry10 = builder2.a;
                x1.a.a.a.y0.m.o1.c.c(builder2.b, new l3.b.c.f.a(scopeRegistry10, x1.v.c.w.a(PayloadHolder.class), null, orderSummaryFactory2, kind2, x1.q.o.d, definitionOptions10, null, 128));
                CanvasEditPlanFactory canvasEditPlanFactory = CanvasEditPlanFactory.INSTANCE;
                l3.b.c.f.d definitionOptions11 = new l3.b.c.f.d(false, false, false, 4);
                l3.b.c.k.a scopeRegistry11 = builder2.a;
                x1.a.a.a.y0.m.o1.c.c(builder2.b, new l3.b.c.f.a(scopeRegistry11, x1.v.c.w.a(GetEditImageSelectData.class), null, canvasEditPlanFactory, kind2, x1.q.o.d, definitionOptions11, null, 128));
                FenleNoQueryFactory fenleNoQueryFactory = FenleNoQueryFactory.INSTANCE;
                l3.b.c.f.d definitionOptions12 = new l3.b.c.f.d(false, false, false, 4);
                l3.b.c.k.a scopeRegistry12 = builder2.a;
                x1.a.a.a.y0.m.o1.c.c(builder2.b, new l3.b.c.f.a(scopeRegistry12, x1.v.c.w.a(GetSelectablePageIxriTraLayouts.class), null, fenleNoQueryFactory, kind2, x1.q.o.d, definitionOptions12, null, 128));
                OrderRepositoryDefinition orderRepositoryDefinition = OrderRepositoryDefinition.INSTANCE;
                l3.b.c.f.d definitionOptions13 = new l3.b.c.f.d(false, false, false, 4);
                l3.b.c.k.a scopeRegistry13 = builder2.a;
                // Two repository-named definitions back context types: OrderRepositoryDefinition
                // backs PageUseCaseContext, and ReceiptRepositoryDefinition on the next entry
                // backs SavedPayloadContext.
                x1.a.a.a.y0.m.o1.c.c(builder2.b, new l3.b.c.f.a(scopeRegistry13, x1.v.c.w.a(PageUseCaseContext.class), null, orderRepositoryDefinition, kind2, x1.q.o.d, definitionOptions13, null, 128));
                ReceiptRepositoryDefinition receiptRepositoryDefinition = ReceiptRepositoryDefinition.INSTANCE;
                l3.b.c.f.d definitionOptions14 = new l3.b.c.f.d(false, false, false, 4);
                l3.b.c.k.a scopeRegistry14 = builder2.a;
                x1.a.a.a.y0.m.o1.c.c(builder2.b, new l3.b.c.f.a(scopeRegistry14, x1.v.c.w.a(SavedPayloadContext.class), null, receiptRepositoryDefinition, kind2, x1.q.o.d, definitionOptions14, null, 128));
                CalendarEditRepositoryDefinition calendarEditRepositoryDefinition = CalendarEditRepositoryDefinition.INSTANCE;
                l3.b.c.f.d definitionOptions15 = new l3.b.c.f.d(false, false, false, 4);
                l3.b.c.k.a scopeRegistry15 = builder2.a;
                // CalendarEditRepositoryDefinition backs GetRecommendMediaFilePageListItems, a
                // page-list key, despite its name.
                x1.a.a.a.y0.m.o1.c.c(builder2.b, new l3.b.c.f.a(scopeRegistry15, x1.v.c.w.a(GetRecommendMediaFilePageListItems.class), null, calendarEditRepositoryDefinition, kind2, x1.q.o.d, definitionOptions15, null, 128));
                OrderConfirmFactory orderConfirmFactory = OrderConfirmFactory.INSTANCE;
                l3.b.c.f.d definitionOptions16 = new l3.b.c.f.d(false, false, false, 4);
                l3.b.c.k.a scopeRegistry16 = builder2.a;
                x1.a.a.a.y0.m.o1.c.c(builder2.b, new l3.b.c.f.a(scopeRegistry16, x1.v.c.w.a(LayoutRequestContext.class), null, orderConfirmFactory, kind2, x1.q.o.d, definitionOptions16, null, 128));
                OrderCartFactory orderCartFactory = OrderCartFactory.INSTANCE;
                l3.b.c.f.d definitionOptions17 = new l3.b.c.f.d(false, false, false, 4);
                l3.b.c.k.a scopeRegistry17 = builder2.a;
                x1.a.a.a.y0.m.o1.c.c(builder2.b, new l3.b.c.f.a(scopeRegistry17, x1.v.c.w.a(GiftOrderContext.class), null, orderCartFactory, kind2, x1.q.o.d, definitionOptions17, null, 128));
                BookSourceFactory bookSourceFactory = BookSourceFactory.INSTANCE;
                l3.b.c.f.d definitionOptions18 = new l3.b.c.f.d(false, false, false, 4);
                l3.b.c.k.a scopeRegistry18 = builder2.a;
                // BookSourceFactory backs GenerateIxriTraWithMessageCardOrder, the only
                // message-card key in this class.
                x1.a.a.a.y0.m.o1.c.c(builder2.b, new l3.b.c.f.a(scopeRegistry18, x1.v.c.w.a(GenerateIxriTraWithMessageCardOrder.class), null, bookSourceFactory, kind2, x1.q.o.d, definitionOptions18, null, 128));
                ProcessorFactory processorFactory = ProcessorFactory.INSTANCE;
                l3.b.c.f.d definitionOptions19 = new l3.b.c.f.d(false, false, false, 4);
                l3.b.c.k.a scopeRegistry19 = builder2.a;
                x1.a.a.a.y0.m.o1.c.c(builder2.b, new l3.b.c.f.a(scopeRegistry19, x1.v.c.w.a(IxriTraLayoutUseCase.class), null, processorFactory, kind2, x1.q.o.d, definitionOptions19, null, 128));
                SessionProcessorFactory sessionProcessorFactory = SessionProcessorFactory.INSTANCE;
                l3.b.c.f.d definitionOptions20 = new l3.b.c.f.d(false, false, false, 4);
                l3.b.c.k.a scopeRegistry20 = builder2.a;
                x1.a.a.a.y0.m.o1.c.c(builder2.b, new l3.b.c.f.a(scopeRegistry20, x1.v.c.w.a(PageLayoutApplier.class), null, sessionProcessorFactory, kind2, x1.q.o.d, definitionOptions20, null, 128));
                PhotoSelectMapper photoSelectMapper = PhotoSelectMapper.INSTANCE;
                l3.b.c.f.d definitionOptions21 = new l3.b.c.f.d(false, false, false, 4);
                l3.b.c.k.a scopeRegistry21 = builder2.a;
                x1.a.a.a.y0.m.o1.c.c(builder2.b, new l3.b.c.f.a(scopeRegistry21, x1.v.c.w.a(IxriTraPageEditor.class), null, photoSelectMapper, kind2, x1.q.o.d, definitionOptions21, null, 128));
                PhotoActionFactory photoActionFactory = PhotoActionFactory.INSTANCE;
                l3.b.c.f.d definitionOptions22 = new l3.b.c.f.d(false, false, false, 4);
                l3.b.c.k.a scopeRegistry22 = builder2.a;
                // PhotoActionFactory backs IxriTraAnalysisService.
                x1.a.a.a.y0.m.o1.c.c(builder2.b, new l3.b.c.f.a(scopeRegistry22, x1.v.c.w.a(IxriTraAnalysisService.class), null, photoActionFactory, kind2, x1.q.o.d, definitionOptions22, null, 128));
                CartRepositoryFactory cartRepositoryFactory = CartRepositoryFactory.INSTANCE;
                l3.b.c.f.d definitionOptions23 = new l3.b.c.f.d(false, false, false, 4);
                l3.b.c.k.a scopeRegistry23 = builder2.a;
                // CartRepositoryFactory backs LoadBitmapsFromCropItem, not a cart type.
                x1.a.a.a.y0.m.o1.c.c(builder2.b, new l3.b.c.f.a(scopeRegistry23, x1.v.c.w.a(LoadBitmapsFromCropItem.class), null, cartRepositoryFactory, kind2, x1.q.o.d, definitionOptions23, null, 128));
                // No key repeats within this group or across the three groups of this class.
                return x1.o.a;
            case 2:
                l3.b.d.a builder3 = (l3.b.d.a) obj;
                x1.v.c.j.e(builder3, "$receiver");
                // This group also uses Factory. All three of its entries share this local.
                l3.b.c.f.c kind3 = l3.b.c.f.c.Factory;
                BindingDefinition bindingDefinition = BindingDefinition.INSTANCE;
                l3.b.c.f.d definitionOptions24 = new l3.b.c.f.d(false, false, false, 4);
                l3.b.c.k.a scopeRegistry24 = builder3.a;
                // BindingDefinition backs OrderServiceHolder.
                x1.a.a.a.y0.m.o1.c.c(builder3.b, new l3.b.c.f.a(scopeRegistry24, x1.v.c.w.a(OrderServiceHolder.class), null, bindingDefinition, kind3, x1.q.o.d, definitionOptions24, null, 128));
                ResolvedServiceFactory resolvedServiceFactory = ResolvedServiceFactory.INSTANCE;
                l3.b.c.f.d definitionOptions25 = new l3.b.c.f.d(false, false, false, 4);
                l3.b.c.k.a scopeRegistry25 = builder3.a;
                x1.a.a.a.y0.m.o1.c.c(builder3.b, new l3.b.c.f.a(scopeRegistry25, x1.v.c.w.a(OrderBundle.class), null, resolvedServiceFactory, kind3, x1.q.o.d, definitionOptions25, null, 128));
                ConfigFactory configFactory = ConfigFactory.INSTANCE;
                l3.b.c.f.d definitionOptions26 = new l3.b.c.f.d(false, false, false, 4);
                l3.b.c.k.a scopeRegistry26 = builder3.a;
                // ConfigFactory backs ObserverServiceHolder, while ResolvedServiceFactory above
                // backs OrderBundle.
                x1.a.a.a.y0.m.o1.c.c(builder3.b, new l3.b.c.f.a(scopeRegistry26, x1.v.c.w.a(ObserverServiceHolder.class), null, configFactory, kind3, x1.q.o.d, definitionOptions26, null, 128));
                return x1.o.a;
            default:
                throw null;
        }
    }

    public ViewModelModuleDefinition(int i) {
        super(1);
        this.index = i;
    }
}
