/*
 * Builds the message card input view model only from caller-supplied parameters; nothing is
 * resolved from the scope.
 */
package app.di

import jp.co.pridavia.okuru.ui.messagecard.edit.MessageCardInputViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MessageCardInputViewModelFactory : (Scope, DefinitionParameters) -> MessageCardInputViewModel {
    override fun invoke(scope: Scope, param: DefinitionParameters): MessageCardInputViewModel {
        // Parameters must arrive in this order, with the text first and the validation data
        // second.
        val (text: String, validationData: MessageCardInputViewModel.ValidationData) = param
        return MessageCardInputViewModel(
            text,
            validationData
        )
    }
}
