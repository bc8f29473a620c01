package app.di

import app.jalnevel.JalnevelApi
import jp.co.pridavia.okuru.ui.common.view.IxriTraPageViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object IxriTraPageFactory : Function2<Scope, DefinitionParameters, IxriTraPageViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): IxriTraPageViewModel {
      // The only dependency is JalnevelApi; params is ignored and each call builds a new view model.
      return IxriTraPageViewModel(scope.get(JalnevelApi::class, null, null))
    }
    }
