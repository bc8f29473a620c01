package app.di

import app.common.event.AuthManager
import jp.co.pridavia.okuru.ui.menu.MenuViewModel
import l3.b.c.m.a

object MenuViewModelFactory : Function2<a, l3.b.c.j.a, MenuViewModel> {
    override fun invoke(scope: a, params: l3.b.c.j.a): MenuViewModel {
        // Only AuthManager is needed; the parameters passed in are ignored.
        return MenuViewModel(scope.c<AuthManager>(AuthManager::class, null, null))
    }
}
