package app.di

import jp.co.pridavia.okuru.ui.otherinfo.OtherInfoViewModel
import l3.b.c.m.a

object OtherInfoFactory : Function2<a, l3.b.c.j.a, OtherInfoViewModel> {
    override fun invoke(scope: a, params: l3.b.c.j.a): OtherInfoViewModel {
        // Has no dependencies; scope and parameters are both unused.
        return OtherInfoViewModel()
    }
}
