package app.di

import app.order.payload.PayloadMode
import jp.co.pridavia.okuru.OkuruApplication
import jp.co.pridavia.okuru.ui.campaign.zozo.description.ZozoDescriptionViewModel
import l3.b.c.i.a

class ZozoDescriptionModule(val application: OkuruApplication) : Function1<a, Unit> {
    override fun invoke(module: a) {
        // The factory receives this module instance, which carries the application.
        val factory = ZozoDescriptionFactory(this)
        val options = module.a(false, false)
        val definition = l3.b.c.f.a(
            module.a,
            ZozoDescriptionViewModel::class,
            null,
            factory,
            l3.b.c.f.c.Factory,
            emptyList(),
            options
        )
        // Registered into module.d, while the product selection below goes into its own scope.
        x1.a.a.a.y0.m.o1.c.c(module.d, definition)
        x1.a.a.a.y0.m.o1.c.A0(definition)
        // Product selection lives in its own scope for select mode
        module.b(x1.a.a.a.y0.m.o1.c.h0(PayloadMode.Select), ZozoProductSelectModule)
    }
}
