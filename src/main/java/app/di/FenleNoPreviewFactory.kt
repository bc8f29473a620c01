/*
 * Builds a FenleNoPreviewViewModel from one caller-supplied Boolean, the application context taken
 * from the host module and four scope dependencies; the Boolean is read first but passed last to
 * the constructor.
 */
package app.di

import android.content.Context
import app.common.event.ServiceConfigLoader
import app.data.repository.OkuruApi
import app.data.repository3.FenleNoRepository
import app.order.payload.EditPayload
import app.util.AppUtils
import jp.co.pridavia.okuru.ui.photocanavs.preview.FenleNoPreviewViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class FenleNoPreviewFactory(
    private val host: ViewModelModule
) : Function2<Scope, DefinitionParameters, FenleNoPreviewViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): FenleNoPreviewViewModel {
      // Index 0 of the definition parameters is read through AppUtils and cast to Boolean, so
      // callers must pass a Boolean first; anything else, or null, makes the cast throw.
      val booleanValue = AppUtils.resolveFromRegistry(scope, "\$receiver", params, "<name for destructuring parameter 0>", Boolean::class.javaObjectType, 0) as Boolean
      val applicationContext: Context = host.owner.application.getApplicationContext()
      // Order is context, OkuruApi from AppUtils, then EditPayload, ServiceConfigLoader and
      // FenleNoRepository from the scope, then the flag.
      return FenleNoPreviewViewModel(applicationContext, AppUtils.resolveInstance(applicationContext, "applicationContext", OkuruApi::class.java, scope, null, null) as OkuruApi, scope.get(EditPayload::class, null, null), scope.get(ServiceConfigLoader::class, null, null), scope.get(FenleNoRepository::class, null, null), booleanValue)
    }
    }
