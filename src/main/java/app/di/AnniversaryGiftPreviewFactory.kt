package app.di

import android.content.Context
import app.data.repository.OkuruApi
import app.common.event.ServiceConfigLoader
import app.order.payload.EditPayload
import jp.co.pridavia.okuru.ui.anniversary.preview.AnniversaryGiftPreviewViewModel
import l3.b.c.m.a

class AnniversaryGiftPreviewFactory(val component: ViewModelModule) : Function2<a, l3.b.c.j.a, AnniversaryGiftPreviewViewModel> {

    override fun invoke(scope: a, params: l3.b.c.j.a): AnniversaryGiftPreviewViewModel {
        // The first parameter must be a Boolean edit flag, forwarded unchanged to the view model.
        val (isEdit: Boolean) = params

        val okuruApi: OkuruApi = scope.c(OkuruApi::class, null, null)
        val editPayload: EditPayload = scope.c(EditPayload::class, null, null)
        val priceRepository: ServiceConfigLoader = scope.c(ServiceConfigLoader::class, null, null)
        // Uses the application context, not an activity one, so the view model never holds a
        // screen.
        val context: Context = component.parentModule.application.applicationContext
        return AnniversaryGiftPreviewViewModel(
            okuruApi, editPayload, isEdit, priceRepository, context
        )
    }
}
