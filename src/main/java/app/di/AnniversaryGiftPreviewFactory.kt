/*
 * Builds the anniversary gift preview view model for Koin. It uses a caller-supplied edit flag,
 * three dependencies resolved from the given scope with no qualifier or parameters, and the
 * application context taken from the owning module.
 */
package app.di

import android.content.Context
import app.data.repository.OkuruApi
import app.common.event.ServiceConfigLoader
import app.order.payload.EditPayload
import jp.co.pridavia.okuru.ui.anniversary.preview.AnniversaryGiftPreviewViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class AnniversaryGiftPreviewFactory(val component: ViewModelModule) : Function2<Scope, DefinitionParameters, AnniversaryGiftPreviewViewModel> {

    override fun invoke(scope: Scope, params: DefinitionParameters): AnniversaryGiftPreviewViewModel {
        // The caller must pass the Boolean as the first definition parameter; if it is missing or
        // of another type, this line fails before anything is resolved.
        val (isEdit: Boolean) = params

        val okuruApi: OkuruApi = scope.get(OkuruApi::class, null, null)
        val editPayload: EditPayload = scope.get(EditPayload::class, null, null)
        val priceRepository: ServiceConfigLoader = scope.get(ServiceConfigLoader::class, null, null)
        val context: Context = component.owner.application.applicationContext
        return AnniversaryGiftPreviewViewModel(
            okuruApi, editPayload, isEdit, priceRepository, context
        )
    }
}
