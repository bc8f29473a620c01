/*
 * Builds a FenleNoEditViewModel from two sources: the application context, reached through the
 * host module, and three dependencies from the scope (OkuruApi, EditPayload and
 * FenleNoRepository); the definition parameters are ignored.
 */
package app.di

import android.content.Context
import app.data.repository.OkuruApi
import app.data.repository3.FenleNoRepository
import app.order.payload.EditPayload
import app.util.AppUtils
import jp.co.pridavia.okuru.ui.photocanvasedit.FenleNoEditViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class FenleNoEditFactory(
    private val host: ViewModelModule
) : Function2<Scope, DefinitionParameters, FenleNoEditViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): FenleNoEditViewModel {
      // The context comes from the host's owner application, not from the scope, so host.owner
      // must already hold its application when this runs.
      val applicationContext: Context = host.owner.application.getApplicationContext()
      // OkuruApi comes through AppUtils.resolveInstance plus a cast, which throws if the result is
      // not an OkuruApi; the other two are plain unqualified scope lookups.
      return FenleNoEditViewModel(applicationContext, AppUtils.resolveInstance(applicationContext, "applicationContext", OkuruApi::class.java, scope, null, null) as OkuruApi, scope.get(EditPayload::class, null, null), scope.get(FenleNoRepository::class, null, null))
    }
    }
