package app.di

import jp.co.pridavia.okuru.ui.calendaredit.photo.CalendarEditPhotoSelectViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class CalendarEditPhotoSelectViewModelDefinition(val module: ViewModelModule) :
    Lambda<CalendarEditPhotoSelectViewModel>(2), Function2<Scope, DefinitionParameters, CalendarEditPhotoSelectViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): CalendarEditPhotoSelectViewModel {
        // Five dependencies come from the scope by type. Only the context is taken from the owning
        // module, so no definition parameters are needed.
        return CalendarEditPhotoSelectViewModel(
            applicationContext = module.owner.application.applicationContext,
            crashReporter = scope.get(),
            mediaStoreRepository = scope.get(),
            mediaApi = scope.get(),
            activeOrder = scope.get(),
            usedPhotoStore = scope.get()
        )
    }
}
