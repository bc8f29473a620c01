/*
 * Creates an IxriTraPageEditViewModel from two values supplied by the caller and seven
 * dependencies resolved from the Koin scope. Each dependency is first fetched into a named local
 * with an explicit type and then handed to the constructor by position.
 */
package app.di

import app.common.event.AuthManager
import app.network.ConnectivityChecker
import app.ixritra.pageedit.BaseSerializable
import app.ixritra.pages.usecase.GiftOrderContext
import app.ixritra.pages.usecase.GiftOrderRequest
import app.ixritra.pages.usecase.LayoutRequestContext
import app.ixritra.pages.usecase.MergedIxriTraUseCase
import app.ixritra.pages.usecase.IxriTraSource
import jp.co.pridavia.okuru.ui.ixritra.pages.IxriTraPageEditViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object IxriTraPageEditViewModelFactory :
    Function2<Scope, DefinitionParameters, IxriTraPageEditViewModel> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): IxriTraPageEditViewModel {
        // The Boolean must come first and the BaseSerializable second, because the parameters are
        // matched by position and not by type.
        val (isFindForMediaFile: Boolean, serializable: BaseSerializable) = p2
        val giftOrderRequest = p1.get<GiftOrderRequest>()
        val mergedIxriTraUseCase = p1.get<MergedIxriTraUseCase>()
        val layoutRequestContext = p1.get<LayoutRequestContext>()
        val giftOrderContext = p1.get<GiftOrderContext>()
        val connectivityChecker = p1.get<ConnectivityChecker>()
        val authManager = p1.get<AuthManager>()
        val ixriTraSource = p1.get<IxriTraSource>()

        // Arguments are passed by position, so this list must follow the constructor's declared
        // order, not the order in which the locals were fetched.
        return IxriTraPageEditViewModel(
            isFindForMediaFile,
            serializable,
            giftOrderContext,
            connectivityChecker,
            authManager,
            layoutRequestContext,
            mergedIxriTraUseCase,
            ixriTraSource,
            giftOrderRequest
        )
    }
}
