/*
 * Koin definition that builds CalendarEditPhotoSelectViewModel using the ViewModelModule it holds.
 */
package app.di

import jp.co.pridavia.okuru.ui.calendaredit.photo.CalendarEditPhotoSelectViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class CalendarEditPhotoSelectViewModelDefinition(val module: ViewModelModule) :
    Lambda<CalendarEditPhotoSelectViewModel>(2), Function2<Scope, DefinitionParameters, CalendarEditPhotoSelectViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): CalendarEditPhotoSelectViewModel {
        // The context comes from the ViewModelModule owner's applicationContext, while the other
        // five arguments are resolved from the scope by each constructor parameter's type; no
        // definition parameters are read.
        return CalendarEditPhotoSelectViewModel(
            context = module.owner.application.applicationContext,
            crashlytics = scope.get(),
            mediaLoader = scope.get(),
            jalnevelApi = scope.get(),
            payload = scope.get(),
            usedPhotoManager = scope.get()
        )
    }
}
