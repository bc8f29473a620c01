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

/**
 * Laid out like ViewModelModuleDefinition, but every entry uses the Single kind. Index 0 registers
 * SelectPayload and ProductPayload, 1 registers EditPayload and ProductPayload, and 2 registers
 * OrderPayload.
 */
public final class DataModuleDefinition extends x1.v.c.k implements x1.v.b.l {
    public static final DataModuleDefinition defaultInstance = new DataModuleDefinition(0);
    public static final DataModuleDefinition secondInstance = new DataModuleDefinition(1);
    public static final DataModuleDefinition thirdInstance = new DataModuleDefinition(2);
    public final int index;

    public Object invoke(Object obj) {
        switch (index) {
            case 0:
                l3.b.d.a builder = (l3.b.d.a) obj;
                x1.v.c.j.e(builder, "$receiver");
                // Single applies to both entries of this group through this shared local.
                l3.b.c.f.c kind = l3.b.c.f.c.Single;
                PhotoSelectFactory photoSelectFactory = PhotoSelectFactory.INSTANCE;
                l3.b.c.f.d definitionOptions = new l3.b.c.f.d(false, false, false, 4);
                l3.b.c.k.a scopeRegistry = builder.a;
                x1.a.a.a.y0.m.o1.c.c(builder.b, new l3.b.c.f.a(scopeRegistry, x1.v.c.w.a(SelectPayload.class), null, photoSelectFactory, kind, x1.q.o.d, definitionOptions, null, 128));
                IxriTraSelectMapper ixriTraSelectMapper = IxriTraSelectMapper.INSTANCE;
                l3.b.c.f.d definitionOptions1 = new l3.b.c.f.d(false, false, false, 4);
                l3.b.c.k.a scopeRegistry1 = builder.a;
                // ProductPayload is keyed here with IxriTraSelectMapper and again under index 1
                // with OrderStateMapper. If both groups go into one builder, the same key arrives
                // twice, so check which factory a lookup should reach before moving or removing
                // either entry.
                x1.a.a.a.y0.m.o1.c.c(builder.b, new l3.b.c.f.a(scopeRegistry1, x1.v.c.w.a(ProductPayload.class), null, ixriTraSelectMapper, kind, x1.q.o.d, definitionOptions1, null, 128));
                return x1.o.a;
            case 1:
                l3.b.d.a builder2 = (l3.b.d.a) obj;
                x1.v.c.j.e(builder2, "$receiver");
                l3.b.c.f.c kind2 = l3.b.c.f.c.Single;
                ProductEntityFactory productEntityFactory = ProductEntityFactory.INSTANCE;
                l3.b.c.f.d definitionOptions2 = new l3.b.c.f.d(false, false, false, 4);
                l3.b.c.k.a scopeRegistry2 = builder2.a;
                x1.a.a.a.y0.m.o1.c.c(builder2.b, new l3.b.c.f.a(scopeRegistry2, x1.v.c.w.a(EditPayload.class), null, productEntityFactory, kind2, x1.q.o.d, definitionOptions2, null, 128));
                OrderStateMapper orderStateMapper = OrderStateMapper.INSTANCE;
                l3.b.c.f.d definitionOptions3 = new l3.b.c.f.d(false, false, false, 4);
                l3.b.c.k.a scopeRegistry3 = builder2.a;
                // This is the second ProductPayload entry. Its factory differs from the one under
                // index 0.
                x1.a.a.a.y0.m.o1.c.c(builder2.b, new l3.b.c.f.a(scopeRegistry3, x1.v.c.w.a(ProductPayload.class), null, orderStateMapper, kind2, x1.q.o.d, definitionOptions3, null, 128));
                return x1.o.a;
            case 2:
                l3.b.d.a builder3 = (l3.b.d.a) obj;
                x1.v.c.j.e(builder3, "$receiver");
                l3.b.c.f.c kind3 = l3.b.c.f.c.Single;
                CouponDiscountFactory couponDiscountFactory = CouponDiscountFactory.INSTANCE;
                l3.b.c.f.d definitionOptions4 = new l3.b.c.f.d(false, false, false, 4);
                l3.b.c.k.a scopeRegistry4 = builder3.a;
                // CouponDiscountFactory backs OrderPayload, the only entry in this group.
                x1.a.a.a.y0.m.o1.c.c(builder3.b, new l3.b.c.f.a(scopeRegistry4, x1.v.c.w.a(OrderPayload.class), null, couponDiscountFactory, kind3, x1.q.o.d, definitionOptions4, null, 128));
                return x1.o.a;
            default:
                // An index outside 0 to 2 throws a NullPointerException.
                throw null;
        }
    }

    public DataModuleDefinition(int i) {
        super(1);
        this.index = i;
    }
}
