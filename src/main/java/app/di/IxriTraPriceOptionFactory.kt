package app.di

import app.ixritra.priceoption.usecase.GetIxriTraProductDetailParams
import app.ixritra.priceoption.usecase.SelectedPayloadHolder
import jp.co.pridavia.okuru.ui.ixritra.priceoption.IxriTraPriceOptionViewModel

internal object IxriTraPriceOptionFactory : Function2<l3.b.c.m.a, l3.b.c.j.a, IxriTraPriceOptionViewModel> {
    override fun invoke(scope: l3.b.c.m.a, params: l3.b.c.j.a): IxriTraPriceOptionViewModel {
      // Argument order must match the constructor: product detail params first, then the selected
      // payload holder. Params is ignored.
      return IxriTraPriceOptionViewModel(scope.c(GetIxriTraProductDetailParams::class, null, null), scope.c(SelectedPayloadHolder::class, null, null))
    }
    }
