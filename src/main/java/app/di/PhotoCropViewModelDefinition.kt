package app.di

import app.photocrop.bitmap.PhotoCropItem
import app.photocrop.bitmap.PhotoCropValidator
import jp.co.pridavia.okuru.ui.photocrop.PhotoCropViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class PhotoCropViewModelDefinition(val module: ViewModelModule) : Lambda<PhotoCropViewModel>(2), Function2<Scope, DefinitionParameters, PhotoCropViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): PhotoCropViewModel {
        // Callers must pass three parameters in this order: a PhotoCropItem, a validator class,
        // then a Boolean. A wrong type or position fails at resolution.
        return PhotoCropViewModel(
            context = module.owner.application.applicationContext,
            cropItem = params.elementAt<PhotoCropItem>(0, PhotoCropItem::class),
            validatorClazz = params.elementAt<Class<PhotoCropValidator>>(1, Class::class),
            jalnevelApi = scope.get(),
            ignoreMask = params.elementAt<Boolean>(2, Boolean::class)
        )
    }
}
