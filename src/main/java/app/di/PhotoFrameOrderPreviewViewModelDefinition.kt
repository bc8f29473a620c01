/*
 * Koin definition for PhotoFrameOrderPreviewViewModel, shaped like
 * NorvaRoOrderPreviewViewModelDefinition.
 */
package app.di

import jp.co.pridavia.okuru.ui.photoframe.preview.PhotoFrameOrderPreviewViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class PhotoFrameOrderPreviewViewModelDefinition(val module: ViewModelModule) : Lambda<PhotoFrameOrderPreviewViewModel>(2), Function2<Scope, DefinitionParameters, PhotoFrameOrderPreviewViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): PhotoFrameOrderPreviewViewModel {
        // The caller's single Boolean parameter fills the third position; the surrounding
        // scope.get() calls resolve the type of the constructor parameter at their own positions.
        return PhotoFrameOrderPreviewViewModel(
            scope.get(),
            scope.get(),
            params.elementAt<Boolean>(0, Boolean::class),
            scope.get(),
            module.owner.application.applicationContext
        )
    }
}
