/*
 * Builds a HomeViewModel for Koin from four scope lookups, wiring the home repository, notice
 * list, auth manager and a product repository together.
 */
package app.di

import app.common.event.AuthManager
import app.common.event.NoticeListViewModel
import app.common.event.ProductRepository
import app.data.repository3.HomeRepository
import jp.co.pridavia.okuru.ui.home.HomeViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Ignores params. productSlugManager is filled with the scope's ProductRepository.
 */
object HomeViewModelFactory : Lambda<HomeViewModel>(2), Function2<Scope, DefinitionParameters, HomeViewModel> {
    /**
     * The AuthManager resolved here is the type AccountStoreFactory builds, so that binding must
     * be registered for this lookup to succeed.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): HomeViewModel {
        // ProductRepository here is the app.common.event type, not the repository3 one the other
        // factories resolve.
        return HomeViewModel(
            homeRepository = scope.get(HomeRepository::class, null, null),
            noticeManager = scope.get(NoticeListViewModel::class, null, null),
            authenticationManager = scope.get(AuthManager::class, null, null),
            productSlugManager = scope.get(ProductRepository::class, null, null)
        )
    }
}
