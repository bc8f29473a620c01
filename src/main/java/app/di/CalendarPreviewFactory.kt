package app.di

import android.content.Context
import app.data.repository.OkuruApi
import app.common.event.ServiceConfigLoader
import app.order.payload.EditPayload
import jp.co.pridavia.okuru.ui.calendarpreview.product.CalendarPreviewViewModel
import l3.b.c.m.a

class CalendarPreviewFactory(val component: ViewModelModule) : Function2<a, l3.b.c.j.a, CalendarPreviewViewModel> {

    override fun invoke(scope: a, params: l3.b.c.j.a): CalendarPreviewViewModel {

        // The first parameter must be the Boolean edit flag passed to the view model.
        val (isEdit: Boolean) = params

        // Unlike the anniversary preview, the OkuruApi lookup here passes CacheTtlProvider as its
        // third argument.
        val okuruApi: OkuruApi = scope.c(OkuruApi::class, null, CacheTtlProvider)
        val editPayload: EditPayload = scope.c(EditPayload::class, null, null)
        val priceRepository: ServiceConfigLoader = scope.c(ServiceConfigLoader::class, null, null)
        val context: Context = component.parentModule.application.applicationContext
        return CalendarPreviewViewModel(
            okuruApi, editPayload, isEdit, priceRepository, context
        )
    }
}
