/*
 * Creates an IxriTraPageDetailCoverViewModel from the EditPayload bound in the calling scope and
 * ignores any definition parameters. The view model works on whichever EditPayload instance that
 * scope resolves.
 */
package app.di

import app.order.payload.EditPayload
import jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.IxriTraPageDetailCoverViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object IxriTraCoverViewModelFactory : Lambda<IxriTraPageDetailCoverViewModel>(2), Function2<Scope, DefinitionParameters, IxriTraPageDetailCoverViewModel> {
    override final fun invoke(scope: Scope, parameters: DefinitionParameters): IxriTraPageDetailCoverViewModel {
      return IxriTraPageDetailCoverViewModel(scope.get(EditPayload::class, null, null))
    }

  }
