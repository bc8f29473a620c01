/*
 * Fills a Koin module with the app's view model definitions when invoked on it. Most go into the
 * root scope through registerFactory, each paired with a definition function that pulls its
 * dependencies from the requesting scope only when Koin builds the instance. Each payload mode
 * instead gets a named scope, and definitions that need the application receive this AppModule.
 */
package app.di

import androidx.lifecycle.ViewModel
import app.order.payload.PayloadMode
import app.productselect.section.SectionViewModel
import app.walkthrough.WalkThroughViewModel
import jp.co.pridavia.okuru.OkuruApplication
import jp.co.pridavia.okuru.ui.billaddress.update.BillAddressUpdateViewModel
import jp.co.pridavia.okuru.ui.home.HomeViewModel
import jp.co.pridavia.okuru.ui.login.LoginViewModel
import jp.co.pridavia.okuru.ui.menu.MenuViewModel
import jp.co.pridavia.okuru.ui.menu.profile.ProfileMenuViewModel
import jp.co.pridavia.okuru.ui.jalnevel.JalnevelCooperationViewModel
import jp.co.pridavia.okuru.ui.jalnevel.JalnevelLoginViewModel
import jp.co.pridavia.okuru.ui.orderhistory.OrderHistoryViewModel
import jp.co.pridavia.okuru.ui.otherinfo.OtherInfoViewModel
import jp.co.pridavia.okuru.ui.personalnotices.PersonalNoticeMessageViewModel
import jp.co.pridavia.okuru.ui.personalnotices.PersonalNoticesViewModel
import jp.co.pridavia.okuru.ui.productcategory.ProductCategorySelectViewModel
import jp.co.pridavia.okuru.ui.productselect.ProductSelectViewModel
import jp.co.pridavia.okuru.ui.saveddata.SavedDataSelectViewModel
import jp.co.pridavia.okuru.ui.saveddata.detail.SavedDataViewModel
import jp.co.pridavia.okuru.ui.signup.SignUpViewModel
import jp.co.pridavia.okuru.ui.webview.WebViewViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

class AppModule(
    val application: OkuruApplication
) : (Module) -> Unit {

    /**
     * Only registers: each definition calls scope.get inside its own invoke, so nothing is
     * resolved here and the order of these lines does not limit what can be injected.
     */
    override fun invoke(module: Module) {

        // The type argument, not the definition's name, sets the registered type; here
        // WalkThroughViewModel is produced by DefaultPhotoProviderFactory.
        registerFactory<WalkThroughViewModel>(module, DefaultPhotoProviderFactory)
        registerFactory<ProductSelectViewModel>(module, ProductSelectViewModelFactory)
        registerFactory<SectionViewModel>(module, ProductCategoryFactory)
        registerFactory<HomeViewModel>(module, HomeViewModelFactory)
        registerFactory<PersonalNoticesViewModel>(module, PersonalNoticesViewModelFactory)
        registerFactory<PersonalNoticeMessageViewModel>(module, PersonalNoticeMessageFactory)
        // Definitions built with this can reach application through the AppModule; bare ones get
        // no such reference.
        registerFactory<WebViewViewModel>(module, WebViewFactory(this))
        registerFactory<LoginViewModel>(module, LoginFactory)
        registerFactory<SignUpViewModel>(module, SignUpViewModelDefinition)
        registerFactory<MenuViewModel>(module, MenuViewModelFactory)
        registerFactory<BillAddressUpdateViewModel>(module, BillAddressUpdateFactory(this))
        registerFactory<OtherInfoViewModel>(module, OtherInfoFactory)
        registerFactory<OrderHistoryViewModel>(module, OrderHistoryViewModelDefinition(this))
        registerFactory<SavedDataSelectViewModel>(module, SavedDataSelectViewModelDefinition)
        registerFactory<SavedDataViewModel>(module, SavedDataViewModelDefinition)
        registerFactory<ProductCategorySelectViewModel>(module, ProductCategorySelectFactory)
        registerFactory<JalnevelLoginViewModel>(module, JalnevelLoginFactory(this))
        registerFactory<JalnevelCooperationViewModel>(module, JalnevelCooperationViewModelFactory(this))
        // Each PayloadMode gets its own block. Edit's block is ViewModelModule, which the Edit
        // definitions use to reach this module's application.
        module.scope(named(PayloadMode.Select), ViewModelModule2(this))
        module.scope(named(PayloadMode.Edit), ViewModelModule(this))
        // These definitions resolve only from a Koin scope opened with the matching PayloadMode
        // qualifier, unlike the root-scope registerFactory ones.
        module.scope(named(PayloadMode.Order), OrderViewModelsModule(this))
        // Still a root-scope factory despite following the scoped blocks.
        registerFactory<ProfileMenuViewModel>(module, ProfileMenuViewModelFactory(this))
    }

    // Registers a view model factory for T in the module's root scope
    private inline fun <reified T : ViewModel> registerFactory(
        module: Module,
        noinline definition: (Scope, DefinitionParameters) -> T
    ) {
        // Koin's viewModel is reified too, so T passes through as the bound type; definition is
        // noinline because it is stored, not called here.
        module.viewModel(definition = definition)
    }
}
