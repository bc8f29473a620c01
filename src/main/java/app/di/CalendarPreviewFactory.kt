/*
 * Builds the calendar preview view model for Koin from a caller-supplied edit flag, dependencies
 * resolved from the scope and the owning module's application context.
 */
package app.di

import android.content.Context
import app.data.repository.OkuruApi
import app.common.event.ServiceConfigLoader
import app.order.payload.EditPayload
import jp.co.pridavia.okuru.ui.calendarpreview.product.CalendarPreviewViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class CalendarPreviewFactory(val component: ViewModelModule) : Function2<Scope, DefinitionParameters, CalendarPreviewViewModel> {

    override fun invoke(scope: Scope, params: DefinitionParameters): CalendarPreviewViewModel {

        // The first definition parameter must be the Boolean edit flag.
        val (isEdit: Boolean) = params

        // OkuruApi is requested with CacheTtlProvider, so its definition receives
        // parametersOf(3600L); the other lookups pass no parameters.
        val okuruApi: OkuruApi = scope.get(OkuruApi::class, null, CacheTtlProvider)
        val editPayload: EditPayload = scope.get(EditPayload::class, null, null)
        val priceRepository: ServiceConfigLoader = scope.get(ServiceConfigLoader::class, null, null)
        val context: Context = component.owner.application.applicationContext
        return CalendarPreviewViewModel(
            okuruApi, editPayload, isEdit, priceRepository, context
        )
    }
}
