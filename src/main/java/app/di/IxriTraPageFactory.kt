package app.di

import app.jalnevel.JalnevelApi
import jp.co.pridavia.okuru.ui.common.view.IxriTraPageViewModel

internal object IxriTraPageFactory : Function2<l3.b.c.m.a, l3.b.c.j.a, IxriTraPageViewModel> {
    override fun invoke(scope: l3.b.c.m.a, params: l3.b.c.j.a): IxriTraPageViewModel {
      // The only dependency is JalnevelApi; params is ignored and each call builds a new view model.
      return IxriTraPageViewModel(scope.c(JalnevelApi::class, null, null))
    }
    }
