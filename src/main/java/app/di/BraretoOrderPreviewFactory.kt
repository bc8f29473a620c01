package app.di

import app.common.event.ServiceConfigLoader
import app.data.repository.OkuruApi
import app.order.payload.EditPayload
import jp.co.pridavia.okuru.ui.brareto.preview.BraretoOrderPreviewViewModel

class BraretoOrderPreviewFactory(
    val module: ApplicationHolder
) : (l3.b.c.m.a, l3.b.c.j.a) -> BraretoOrderPreviewViewModel {
    override fun invoke(scope: l3.b.c.m.a, parameters: l3.b.c.j.a): BraretoOrderPreviewViewModel {

        // Callers must pass a Boolean as the first parameter. It is handed to the ViewModel third,
        // between EditPayload and ServiceConfigLoader.
        val (flag: Boolean) = parameters
        return BraretoOrderPreviewViewModel(
            scope.c(OkuruApi::class, null, null),
            scope.c(EditPayload::class, null, null),
            flag,
            scope.c(ServiceConfigLoader::class, null, null),
            module.holder.application.applicationContext
        )
    }
}
