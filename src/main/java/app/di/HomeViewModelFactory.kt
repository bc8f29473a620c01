package app.di

import app.common.event.AuthManager
import app.common.event.NoticeListViewModel
import app.common.event.ProductStore
import app.data.repository3.HomeRepository
import jp.co.pridavia.okuru.ui.home.HomeViewModel
import kotlin.jvm.internal.Lambda

/**
 * Ignores params. productRepository is filled with the scope's ProductStore, so that parameter
 * must accept a ProductStore.
 */
object HomeViewModelFactory : Lambda<HomeViewModel>(2), Function2<l3.b.c.m.a, l3.b.c.j.a, HomeViewModel> {
    override fun invoke(scope: l3.b.c.m.a, params: l3.b.c.j.a): HomeViewModel {
        return HomeViewModel(
            homeRepository = scope.c(HomeRepository::class, null, null),
            noticeListViewModel = scope.c(NoticeListViewModel::class, null, null),
            authManager = scope.c(AuthManager::class, null, null),
            productRepository = scope.c(ProductStore::class, null, null)
        )
    }
}
