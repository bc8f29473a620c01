package app.di

import app.util.AppUtils
import jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.IxriTraPageDetailTitleTextInputViewModel

internal object IxriTraPageDetailTitleFactory : Function2<l3.b.c.m.a, l3.b.c.j.a, IxriTraPageDetailTitleTextInputViewModel> {
    override fun invoke(scope: l3.b.c.m.a, params: l3.b.c.j.a): IxriTraPageDetailTitleTextInputViewModel {
      // Callers must pass five values in this order: String, Int, Boolean, String, Int. The
      // as-cast throws if the first is null or not a String.
      val stringValue = AppUtils.resolveFromRegistry(scope, "\$receiver", params, "<name for destructuring parameter 0>", String::class.java, 0) as String
      return IxriTraPageDetailTitleTextInputViewModel(stringValue, params.a<Int>(1, Int::class), params.a<Boolean>(2, Boolean::class), params.a<String>(3, String::class), params.a<Int>(4, Int::class))
    }
    }
