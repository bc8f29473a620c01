package app.di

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

/**
 * Configures the module it is invoked on, and passes the application on to definitions that need a
 * context.
 */
class AppModule(
    val application: OkuruApplication
) : (l3.b.c.i.a) -> Unit {

    override fun invoke(module: l3.b.c.i.a) {

        registerFactory<WalkThroughViewModel>(module, WalkThroughViewModelDefinition)
        registerFactory<ProductSelectViewModel>(module, ProductSelectViewModelDefinition)
        registerFactory<SectionViewModel>(module, SectionViewModelDefinition)
        registerFactory<HomeViewModel>(module, HomeViewModelDefinition)
        registerFactory<PersonalNoticesViewModel>(module, PersonalNoticesViewModelDefinition)
        registerFactory<PersonalNoticeMessageViewModel>(module, PersonalNoticeMessageViewModelDefinition)
        // Definitions constructed with this need the application. The rest are singleton objects,
        // reused by every registration.
        registerFactory<WebViewViewModel>(module, WebViewViewModelDefinition(this))
        registerFactory<LoginViewModel>(module, LoginViewModelDefinition)
        registerFactory<SignUpViewModel>(module, SignUpViewModelDefinition)
        registerFactory<MenuViewModel>(module, MenuViewModelDefinition)
        registerFactory<BillAddressUpdateViewModel>(module, BillAddressUpdateViewModelDefinition(this))
        registerFactory<OtherInfoViewModel>(module, OtherInfoViewModelDefinition)
        registerFactory<OrderHistoryViewModel>(module, OrderHistoryViewModelDefinition(this))
        registerFactory<SavedDataSelectViewModel>(module, SavedDataSelectViewModelDefinition)
        registerFactory<SavedDataViewModel>(module, SavedDataViewModelDefinition)
        registerFactory<ProductCategorySelectViewModel>(module, ProductCategorySelectViewModelDefinition)
        registerFactory<JalnevelLoginViewModel>(module, JalnevelLoginViewModelDefinition(this))
        registerFactory<JalnevelCooperationViewModel>(module, JalnevelCooperationViewModelDefinition(this))
        // Each PayloadMode gets its own block. Edit's block is ApplicationHolder, which the Edit
        // definitions use to reach this module's application.
        module.b(x1.a.a.a.y0.m.o1.c.h0(PayloadMode.Select), SelectViewModelsModule(this))
        module.b(x1.a.a.a.y0.m.o1.c.h0(PayloadMode.Edit), ApplicationHolder(this))
        module.b(x1.a.a.a.y0.m.o1.c.h0(PayloadMode.Order), OrderViewModelsModule(this))
        registerFactory<ProfileMenuViewModel>(module, ProfileMenuViewModelDefinition(this))
    }

    // Builds a factory definition for T in the module's scope, adds it to the module's definitions and passes it to A0
    private inline fun <reified T : Any> registerFactory(
        module: l3.b.c.i.a,
        noinline definition: (l3.b.c.m.a, l3.b.c.j.a) -> T
    ) {
        // Both option flags are false for every factory registered through this helper.
        val definitionOptions = module.a(false, false)
        // T::class needs a reified T, which is why this helper is inline. The definition is
        // noinline because it is stored, not inlined.
        val beanDefinition = l3.b.c.f.a(
            module.a,
            T::class,
            null,
            definition,
            l3.b.c.f.c.Factory,
            emptyList(),
            definitionOptions
        )
        // The same beanDefinition instance is passed to both calls, in this order.
        x1.a.a.a.y0.m.o1.c.c(module.d, beanDefinition)
        x1.a.a.a.y0.m.o1.c.A0(beanDefinition)
    }
}
