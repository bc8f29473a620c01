package app.di

import app.analytics.CrashReporter
import app.common.event.UsedPhotoStore
import app.jalnevel.JalnevelApi
import app.media.picker.MediaStoreRepository
import app.order.payload.SelectPayload
import jp.co.pridavia.okuru.ui.photoselect.PhotoSelectViewModel
import kotlin.jvm.internal.Lambda

/**
 * Holds the module only to pass module.holder.application as the context. The other collaborators
 * come from the scope.
 */
class PhotoSelectViewModelFactory(val module: ViewModelModule) : Lambda<PhotoSelectViewModel>(2), Function2<l3.b.c.m.a, l3.b.c.j.a, PhotoSelectViewModel> {
    override fun invoke(scope: l3.b.c.m.a, params: l3.b.c.j.a): PhotoSelectViewModel {
        // This Int at index 0 is the only value taken from params.
        val maxSelectionCount: Int = params.a(0, Int::class)
        return PhotoSelectViewModel(crashReporter = scope.c(CrashReporter::class, null, null), maxSelectionCount = maxSelectionCount, mediaStoreRepository = scope.c(MediaStoreRepository::class, null, null), jalnevelApi = scope.c(JalnevelApi::class, null, null), selectPayload = scope.c(SelectPayload::class, null, null), usedPhotoStore = scope.c(UsedPhotoStore::class, null, null), context = module.holder.application)
    }
}
