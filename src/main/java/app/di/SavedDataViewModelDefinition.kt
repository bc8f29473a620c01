/*
 * Koin definition for SavedDataViewModel built around a caller-supplied SaveDataTabInfo.
 */
package app.di

import app.saveddata.detail.SaveDataTabInfo
import jp.co.pridavia.okuru.ui.saveddata.detail.SavedDataViewModel
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SavedDataViewModelDefinition :
    Lambda<SavedDataViewModel>(2), Function2<Scope, DefinitionParameters, SavedDataViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): SavedDataViewModel {
        // The first parameter must be a SaveDataTabInfo; it is passed on as the page.
        val tabInfo = params.elementAt<SaveDataTabInfo>(0, SaveDataTabInfo::class)
        // Unlike the ViewModelModule definitions, the context comes from scope.androidContext(),
        // which reads the context KoinStartup registers.
        return SavedDataViewModel(
            context = scope.androidContext(),
            api = scope.get(),
            productSlugManager = scope.get(),
            page = tabInfo,
            deliveryConfigLoader = scope.get(),
            productsRepository = scope.get(),
        )
    }
}
