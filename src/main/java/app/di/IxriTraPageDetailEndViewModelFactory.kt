/*
 * Builds an IxriTraPageDetailEndViewModel for Koin from the EditPayload found in the calling scope
 * and ignores params.
 */
package app.di

import app.order.payload.EditPayload
import jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.IxriTraPageDetailEndViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Stateless singleton, so every view model gets whatever EditPayload the resolving scope holds.
 */
object IxriTraPageDetailEndViewModelFactory : Lambda<IxriTraPageDetailEndViewModel>(2), Function2<Scope, DefinitionParameters, IxriTraPageDetailEndViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): IxriTraPageDetailEndViewModel {
        // The scope must provide an EditPayload or resolution fails.
        return IxriTraPageDetailEndViewModel(savedProductPayload = scope.get(EditPayload::class, null, null))
    }
}
