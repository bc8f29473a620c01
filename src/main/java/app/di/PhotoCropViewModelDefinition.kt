package app.di

import app.photocrop.bitmap.PhotoCropItem
import jp.co.pridavia.okuru.ui.photocrop.PhotoCropViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class PhotoCropViewModelDefinition(val module: ViewModelModule) : Lambda<PhotoCropViewModel>(2), Function2<Scope, DefinitionParameters, PhotoCropViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): PhotoCropViewModel {
        // Callers must pass three parameters in this order: a PhotoCropItem, an activity Class,
        // then a Boolean. A wrong type or position fails at resolution.
        return PhotoCropViewModel(
            applicationContext = module.owner.application.applicationContext,
            photoItem = params.elementAt<PhotoCropItem>(0, PhotoCropItem::class),
            activityClass = params.elementAt<Class<*>>(1, Class::class),
            mediaApi = scope.get(),
            backToSlice = params.elementAt<Boolean>(2, Boolean::class)
        )
    }
}
