package app.di

import app.order.payload.PayloadMode
import jp.co.pridavia.okuru.OkuruApplication
import jp.co.pridavia.okuru.ui.campaign.zozo.description.ZozoDescriptionViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named

class ZozoDescriptionModule(val application: OkuruApplication) : Function1<Module, Unit> {
    override fun invoke(module: Module) {
        // The factory receives this module instance, which carries the application.
        val factory = ZozoDescriptionViewModelFactory(this)
        // Registered in the root scope, while the product selection below goes into its own scope.
        module.viewModel(definition = factory)
        // Product selection lives in its own scope for select mode
        module.scope(named(PayloadMode.Select), ZozoProductSelectModule)
    }
}
