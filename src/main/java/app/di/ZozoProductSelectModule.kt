package app.di

import jp.co.pridavia.okuru.ui.campaign.zozo.select.ZozoProductSelectViewModel
import l3.b.d.a

/**
 * Stateless, so one object serves every module it is applied to.
 */
object ZozoProductSelectModule : Function1<a, Unit> {
    override fun invoke(module: a) {
        // Registers the view model factory in this scope and marks it as a view model
        val options = l3.b.c.f.d(false, false)
        val definition = l3.b.c.f.a(
            module.a,
            ZozoProductSelectViewModel::class,
            null,
            ZozoProductSelectFactory,
            l3.b.c.f.c.Factory,
            emptyList(),
            options
        )
        // The same definition instance is added first, then marked.
        x1.a.a.a.y0.m.o1.c.c(module.b, definition)
        x1.a.a.a.y0.m.o1.c.A0(definition)
    }
}
