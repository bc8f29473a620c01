package app.di

import app.common.event.UsedPhotoStore
import app.media.picker.MediaStoreRepository
import app.jalnevel.JalnevelApi
import app.order.payload.EditPayload
import app.analytics.CrashReporter
import jp.co.pridavia.okuru.ui.edit.photo.EditPhotoSelectViewModel

/**
 * Takes the holder so it can reach the application. Definitions that need no context are objects
 * instead.
 */
class EditPhotoSelectViewModelDefinition(
    val module: ApplicationHolder
) : (l3.b.c.m.a, l3.b.c.j.a) -> EditPhotoSelectViewModel {

    override fun invoke(scope: l3.b.c.m.a, parameters: l3.b.c.j.a): EditPhotoSelectViewModel {
        // The application context outlives any Activity, so this ViewModel keeps no screen alive.
        val applicationContext = module.appModule.application.applicationContext
        // Arguments are positional, so their order must follow the EditPhotoSelectViewModel
        // constructor.
        return EditPhotoSelectViewModel(
            applicationContext,
            scope.c(CrashReporter::class, null, null),
            scope.c(MediaStoreRepository::class, null, null),
            scope.c(JalnevelApi::class, null, null),
            scope.c(EditPayload::class, null, null),
            scope.c(UsedPhotoStore::class, null, null)
        )
    }
}
