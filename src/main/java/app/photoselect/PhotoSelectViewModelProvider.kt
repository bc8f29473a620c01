/*
 * Supplies a PhotoSelectViewModel on each call by resolving it from the stored Koin scope through
 * getViewModel, with null qualifier and state. The constructor names cross over: qualifier holds
 * the Scope, parametersProvider supplies the ViewModelOwner, and ownerProvider supplies the
 * optional definition parameters.
 */
package app.photoselect

import jp.co.pridavia.okuru.ui.photoselect.PhotoSelectViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.qualifier.Qualifier
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.androidx.viewmodel.scope.getViewModel

class PhotoSelectViewModelProvider(
    private val qualifier: Scope,
    scopeRegistry: Qualifier,
    scopeProvider: () -> Any?,
    private val parametersProvider: () -> ViewModelOwner,
    private val ownerProvider: (() -> DefinitionParameters)?
) : Lambda<PhotoSelectViewModel>(0), () -> PhotoSelectViewModel {
    // Resolves the view model from the given scope
    override fun invoke(): PhotoSelectViewModel =
        qualifier.getViewModel<PhotoSelectViewModel>(
            null, null,
            parametersProvider, PhotoSelectViewModel::class, ownerProvider
        )
}
