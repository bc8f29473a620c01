/*
 * Builds a TalreTixSelectContentViewModel for Koin from the Android application and two
 * collaborators resolved in the calling scope.
 */
package app.di

import app.data.repository.OkuruApi
import app.data.repository3.ProductRepository
import jp.co.pridavia.okuru.ui.mothers_day.select_content.TalreTixSelectContentViewModel
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Stateless singleton; scope.androidApplication() only works once Koin has been started with an
 * Android context.
 */
object TalreTixSelectContentViewModelFactory : Lambda<TalreTixSelectContentViewModel>(2), Function2<Scope, DefinitionParameters, TalreTixSelectContentViewModel> {
    /**
     * The ProductRepository resolved here is the repository3 type, the same one the DalroRia and
     * product selection factories use.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): TalreTixSelectContentViewModel {
        // Ignores params. The application comes from scope.androidApplication(), as in
        // ProductSelectViewModelFactory, and both repositories come from the scope.
        return TalreTixSelectContentViewModel(
            application = scope.androidApplication(),
            api = scope.get(OkuruApi::class, null, null),
            productsRepository = scope.get(ProductRepository::class, null, null)
        )
    }
}
