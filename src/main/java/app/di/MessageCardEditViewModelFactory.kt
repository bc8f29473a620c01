/*
 * Koin definition for the message card edit view model that ignores parameters and takes the
 * Android context, the API and the EditPayload from the calling scope.
 */
package app.di

import app.data.repository.OkuruApi
import app.order.payload.EditPayload
import jp.co.pridavia.okuru.ui.messagecard.edit.MessageCardEditViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.android.ext.koin.androidContext

internal object MessageCardEditViewModelFactory : (Scope, DefinitionParameters) -> MessageCardEditViewModel {
    override fun invoke(scope: Scope, param: DefinitionParameters) =
        MessageCardEditViewModel(
            scope.androidContext(),
            scope.get<OkuruApi>(),
            scope.get<EditPayload>()
        )
}
