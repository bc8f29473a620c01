package app.di

import jp.co.pridavia.okuru.OkuruApplication
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.ui.campaign.shinnichiya.description.ShinnichiyaDescriptionViewModel
import app.data.repository.OkuruApi
import app.data.repository3.ProductRepository
import app.validation.FormValidator
import x1.a.a.a.y0.m.o1.c

/**
 * Registers the ShinnichiyaDescriptionViewModel binding on a module. The application is kept so
 * the ViewModel gets the application context.
 */
class ShinnichiyaDescriptionModule(val application: OkuruApplication) : (l3.b.c.i.a) -> Unit {

    override fun invoke(module: l3.b.c.i.a) {

        // The second lambda argument is ignored, so callers cannot pass values in. The four
        // dependencies are all unqualified scope lookups.
        val definition: (l3.b.c.m.a, l3.b.c.j.a) -> ShinnichiyaDescriptionViewModel = { scope, _ ->
            ShinnichiyaDescriptionViewModel(
                application.applicationContext,
                scope.c(OkuruApi::class, null, null),
                scope.c(FormValidator::class, null, null),
                scope.c(ProductType::class, null, null),
                scope.c(ProductRepository::class, null, null)
                )
        }
        val options = module.a(false, false)
        val beanDefinition = l3.b.c.f.a(
            module.a, ShinnichiyaDescriptionViewModel::class, null, definition,
            l3.b.c.f.c.Factory, emptyList(), options
        )
        // The definition is built first, then handed to c.c and c.A0 in that order.
        c.c(module.d, beanDefinition)
        c.A0(beanDefinition)
    }
}
