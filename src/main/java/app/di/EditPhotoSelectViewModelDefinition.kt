/*
 * Koin definition for EditPhotoSelectViewModel, built from the application context plus five
 * dependencies resolved from the requesting scope, EditPayload among them. It ignores its
 * parameters and keeps a ViewModelModule only to reach the application.
 */
package app.di

import app.common.event.UsedPhotoStore
import app.media.picker.MediaStoreRepository
import app.jalnevel.JalnevelApi
import app.order.payload.EditPayload
import app.analytics.CrashReporter
import jp.co.pridavia.okuru.ui.edit.photo.EditPhotoSelectViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class EditPhotoSelectViewModelDefinition(
    val module: ViewModelModule
) : (Scope, DefinitionParameters) -> EditPhotoSelectViewModel {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): EditPhotoSelectViewModel {
        // Read through module.owner.application rather than the scope; the application context
        // lives as long as the process, unlike a screen's context.
        val applicationContext = module.owner.application.applicationContext
        return EditPhotoSelectViewModel(
            applicationContext,
            scope.get(CrashReporter::class, null, null),
            scope.get(MediaStoreRepository::class, null, null),
            scope.get(JalnevelApi::class, null, null),
            scope.get(EditPayload::class, null, null),
            scope.get(UsedPhotoStore::class, null, null)
        )
    }
}
