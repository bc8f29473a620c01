package app.di

import android.content.Context
import app.data.repository.OkuruApi
import app.data.repository3.FenleNoRepository
import app.order.payload.EditPayload
import app.util.AppUtils
import jp.co.pridavia.okuru.ui.photocanvasedit.FenleNoEditViewModel

internal class FenleNoEditFactory(
    private val host: ApplicationHolder
) : Function2<l3.b.c.m.a, l3.b.c.j.a, FenleNoEditViewModel> {
    override fun invoke(scope: l3.b.c.m.a, params: l3.b.c.j.a): FenleNoEditViewModel {
      // The application context lasts as long as the process, so keeping it in the view model
      // holds on to no screen.
      val applicationContext: Context = host.module.application.getApplicationContext()
      // OkuruApi is obtained through AppUtils.resolveInstance with that context, unlike the other
      // two dependencies. The as-cast throws if the result is not an OkuruApi.
      return FenleNoEditViewModel(applicationContext, AppUtils.resolveInstance(applicationContext, "applicationContext", OkuruApi::class.java, scope, null, null) as OkuruApi, scope.c(EditPayload::class, null, null), scope.c(FenleNoRepository::class, null, null))
    }
    }
