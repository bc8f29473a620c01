package app.di

import app.jalnevel.JalnevelApi
import app.data.repository.impl.ProductRepository
import app.order.payload.EditPayload
import jp.co.pridavia.okuru.ui.calendaredit.CalendarEditViewModel
import kotlin.jvm.internal.Lambda

class CalendarEditViewModelFactory(val holder: ApplicationHolder) : Lambda<CalendarEditViewModel>(2), Function2<l3.b.c.m.a, l3.b.c.j.a, CalendarEditViewModel> {
    override fun invoke(scope: l3.b.c.m.a, params: l3.b.c.j.a): CalendarEditViewModel {
        // Takes applicationContext so the view model holds only the application-level context,
        // never anything shorter-lived.
        val applicationContext = holder.module.owner.application.applicationContext
        return CalendarEditViewModel(
            context = applicationContext,
            jalnevelApi = scope.c(JalnevelApi::class, null, null),
            editPayload = scope.c(EditPayload::class, null, null),
            productRepository = scope.c(ProductRepository::class, null, null)
        )
    }
}
