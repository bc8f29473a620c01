/*
 * Builds the quick calendar preview view model from one caller-supplied date list plus services
 * resolved from the current Koin scope.
 */
package app.di

import app.data.repository.OkuruApi
import app.jalnevel.JalnevelApi
import app.data.repository3.ProductRepository
import app.order.payload.EditPayload
import jp.co.pridavia.okuru.ui.calendarpreview.quick.CalendarQuickPreviewViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class CalendarQuickPreviewViewModelFactory(val parent: ViewModelModule) : (Scope, DefinitionParameters) -> CalendarQuickPreviewViewModel {
    override fun invoke(scope: Scope, param: DefinitionParameters): CalendarQuickPreviewViewModel {
        // The first definition parameter is taken as the date list. Creating the view model
        // without it, or with another type in that position, fails at resolution.
        val (dates: List<String>) =
            param
        return CalendarQuickPreviewViewModel(
            parent.owner.application.applicationContext,
            scope.get<OkuruApi>(parameters = HourDurationProvider),
            scope.get<JalnevelApi>(),
            scope.get<EditPayload>(),
            dates,
            scope.get<ProductRepository>()
        )
    }
}
