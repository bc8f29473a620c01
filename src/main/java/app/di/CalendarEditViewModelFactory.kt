/*
 * Builds a CalendarEditViewModel for Koin by combining the application context with three
 * collaborators resolved from the calling scope.
 */
package app.di

import app.jalnevel.JalnevelApi
import app.data.repository3.ProductRepository
import app.order.payload.EditPayload
import jp.co.pridavia.okuru.ui.calendaredit.CalendarEditViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The holder is reached through owner and then application, so the holder must already hold an
 * owner with a live application before the first call.
 */
class CalendarEditViewModelFactory(val holder: ViewModelModule) : Lambda<CalendarEditViewModel>(2), Function2<Scope, DefinitionParameters, CalendarEditViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): CalendarEditViewModel {
        // Passing the applicationContext rather than an activity context ties the view model to
        // the application lifetime.
        val applicationContext = holder.owner.application.applicationContext
        return CalendarEditViewModel(
            context = applicationContext,
            jalnevelApi = scope.get(JalnevelApi::class, null, null),
            payload = scope.get(EditPayload::class, null, null),
            productsRepository = scope.get(ProductRepository::class, null, null)
        )
    }
}
