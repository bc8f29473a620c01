/*
 * Supplies IxriTraPriceOptionViewModel, which ViewModelModule2 registers, building it from
 * GetIxriTraProductDetailParams and SelectedPayloadHolder taken from the scope without qualifiers;
 * parameters are unused.
 */
package app.di

import app.ixritra.priceoption.usecase.GetIxriTraProductDetailParams
import app.ixritra.priceoption.usecase.SelectedPayloadHolder
import jp.co.pridavia.okuru.ui.ixritra.priceoption.IxriTraPriceOptionViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object IxriTraPriceOptionFactory : Function2<Scope, DefinitionParameters, IxriTraPriceOptionViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): IxriTraPriceOptionViewModel {
      // The use case goes first and the holder second, matching the constructor order.
      return IxriTraPriceOptionViewModel(scope.get(GetIxriTraProductDetailParams::class, null, null), scope.get(SelectedPayloadHolder::class, null, null))
    }
    }
