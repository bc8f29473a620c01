/*
 * Builds a PhotoSelectViewModel for Koin from one positional Int and five scope lookups, so it
 * joins photo loading, used-photo tracking and the selection payload in one view model.
 */
package app.di

import app.analytics.CrashReporter
import app.common.event.UsedPhotoStore
import app.jalnevel.JalnevelApi
import app.media.picker.MediaStoreRepository
import app.order.payload.SelectPayload
import jp.co.pridavia.okuru.ui.photoselect.PhotoSelectViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Holds the module only to pass module.host.application as the context. The other collaborators
 * come from the scope.
 */
class PhotoSelectViewModelFactory(val module: ViewModelModule2) : Lambda<PhotoSelectViewModel>(2), Function2<Scope, DefinitionParameters, PhotoSelectViewModel> {
    /**
     * The MediaStoreRepository it resolves is the one ProductCatalogFactory builds, which in turn
     * needs the same UsedPhotoStore and CrashReporter bindings.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): PhotoSelectViewModel {
        // Only index 0 is read, so callers must pass at least one Int; extra params are ignored.
        val maxSelectionCount: Int = params.elementAt(0, Int::class)
        // The Int param becomes requiredCount; parametersOf(3) asks the view model for three
        // photos.
        return PhotoSelectViewModel(crashlytics = scope.get(CrashReporter::class, null, null), requiredCount = maxSelectionCount, mediaLoader = scope.get(MediaStoreRepository::class, null, null), jalnevelApi = scope.get(JalnevelApi::class, null, null), payload = scope.get(SelectPayload::class, null, null), usedPhotoManager = scope.get(UsedPhotoStore::class, null, null), application = module.host.application)
    }
}
