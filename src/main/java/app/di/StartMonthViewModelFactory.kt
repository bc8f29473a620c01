/*
 * Builds a StartMonthSelectViewModel from two caller-supplied values and two dependencies resolved
 * from the scope, ProductRepository and SelectPayload.
 */
package app.di

import app.data.repository3.ProductRepository
import app.order.payload.SelectPayload
import jp.co.pridavia.okuru.ui.startmonth.StartMonthSelectViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object StartMonthViewModelFactory : Lambda<StartMonthSelectViewModel>(2), Function2<Scope, DefinitionParameters, StartMonthSelectViewModel> {
    override final fun invoke(scope: Scope, parameters: DefinitionParameters): StartMonthSelectViewModel {
      // component1 and component2 take the first two definition parameters by position, with their
      // types inferred from the constructor. Callers must pass both in that order; a missing or
      // mismatched value makes creation fail.
      return StartMonthSelectViewModel(parameters.component1(), parameters.component2(),
          scope.get(ProductRepository::class, null, null),
          scope.get(SelectPayload::class, null, null))
    }

  }
