/*
 * Declares app-wide Koin singletons, each built by the definition named beside it, then declares
 * one named scope per PayloadMode. Definitions that receive this@AppViewModelModule can read the
 * application from its constructor property. The object definitions take nothing from the module.
 */
package app.di

import app.analytics.CrashReporter
import app.common.event.AuthManager
import app.common.event.NoticeListViewModel
import app.common.event.ProductRepository
import app.common.event.ServerConfigLoader
import app.common.event.ServiceConfigLoader
import app.common.event.UsedPhotoStore
import app.common.event.VoidEventHolder
import app.glide.options.JalnevelRepository
import app.network.AndroidConnectivityChecker
import app.network.ConnectivityChecker
import app.validation.FormValidator
import app.media.picker.MediaStoreRepository
import app.order.payload.PayloadMode
import jp.co.pridavia.okuru.OkuruApplication
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import unnamed.DataModuleDefinition

class AppViewModelModule(val application: OkuruApplication) : Function1<Module, Unit> {

    override fun invoke(module: Module): Unit = with(module) {
        single<CrashReporter>(definition = CrashReporterFactory(this@AppViewModelModule))
        single<AuthManager>(definition = AccountStoreFactory(this@AppViewModelModule))
        single<UsedPhotoStore>(definition = AppPreferencesFactory(this@AppViewModelModule))
        single<MediaStoreRepository>(definition = ProductCatalogFactory(this@AppViewModelModule))
        single<FormValidator>(definition = CanvasDataFactory(this@AppViewModelModule))

        // bind adds ConnectivityChecker as a second key for the same definition, so a lookup by
        // either type returns the one AndroidConnectivityChecker instance.
        single<AndroidConnectivityChecker>(definition = ResourceStoreFactory) bind ConnectivityChecker::class

        single<ServerConfigLoader>(definition = ContextHelperFactory(this@AppViewModelModule))
        single<ServiceConfigLoader>(definition = DeliveryClientFactory(this@AppViewModelModule))
        single<VoidEventHolder>(definition = RepositoryDefinition)
        single<NoticeListViewModel>(definition = AccountFactory)
        single<JalnevelRepository>(definition = ContextDataFactory(this@AppViewModelModule))
        single<ProductRepository>(definition = ApiServiceDefinition)

        // One scope per payload mode
        scope(named(PayloadMode.Select), DataModuleDefinition.defaultInstance)
        // Each mode's qualifier is paired with a different DataModuleDefinition instance, so the
        // definitions available inside a scope depend on which mode named it; the Select scope
        // above uses the default instance.
        scope(named(PayloadMode.Edit), DataModuleDefinition.secondInstance)
        scope(named(PayloadMode.Order), DataModuleDefinition.thirdInstance)
    }
}
