/*
 * Builds BelmeLiaViewModel for Koin from the owning module's application context plus an
 * EditPayload and a SilverPhotoLayoutSource resolved from the scope; definition parameters are not
 * read.
 */
package app.di

import android.content.Context
import app.order.payload.EditPayload
import jp.co.pridavia.okuru.ui.belmelia.BelmeLiaViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class BelmeLiaFactory(val component: ViewModelModule) : Function2<Scope, DefinitionParameters, BelmeLiaViewModel> {

    override fun invoke(scope: Scope, params: DefinitionParameters): BelmeLiaViewModel {

        val context: Context = component.owner.application.applicationContext
        val payload: EditPayload = scope.get(EditPayload::class, null, null)
        // Written with its full package because it is not imported; like the payload, it is
        // resolved with no qualifier and no parameters.
        val repository: app.photoframe.repository.silver.SilverPhotoLayoutSource =
            scope.get(app.photoframe.repository.silver.SilverPhotoLayoutSource::class, null, null)

        return BelmeLiaViewModel(
            context,
            payload,
            repository
        )
    }
}
