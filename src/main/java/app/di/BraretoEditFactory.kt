package app.di

import android.content.Context
import app.data.repository.OkuruApi
import app.data.repository3.FenleNoRepository
import app.order.payload.EditPayload
import jp.co.pridavia.okuru.ui.walldecoredit.BraretoEditViewModel
import l3.b.c.m.a

class BraretoEditFactory(val component: ViewModelModule) : Function2<a, l3.b.c.j.a, BraretoEditViewModel> {

    override fun invoke(scope: a, params: l3.b.c.j.a): BraretoEditViewModel {
        // Application context, so no activity is retained by the view model.
        val context: Context = component.parentModule.application.applicationContext
        val okuruApi: OkuruApi = scope.c(OkuruApi::class, null, null)
        val payload: EditPayload = scope.c(EditPayload::class, null, null)
        val repository: FenleNoRepository = scope.c(FenleNoRepository::class, null, null)

        // Constructor order is context, API, payload, repository; keep it aligned with the view
        // model.
        return BraretoEditViewModel(
            context,
            okuruApi,
            payload,
            repository
        )
    }
}
