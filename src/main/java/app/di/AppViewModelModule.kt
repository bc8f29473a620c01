package app.di

import app.analytics.CrashReporter
import app.common.event.AuthManager
import app.common.event.NoticeStore
import app.common.event.ProductStore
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

/**
 * The application is held here so the factories given this module can reach a context.
 */
class AppViewModelModule(val application: OkuruApplication) : Function1<Module, Unit> {

    override fun invoke(module: Module): Unit = with(module) {
        single<CrashReporter>(definition = CrashReporterFactory(this@AppViewModelModule))
        single<AuthManager>(definition = AuthManagerFactory(this@AppViewModelModule))
        single<UsedPhotoStore>(definition = UsedPhotoStoreFactory(this@AppViewModelModule))
        single<MediaStoreRepository>(definition = MediaStoreRepositoryFactory(this@AppViewModelModule))
        single<FormValidator>(definition = FormValidatorFactory(this@AppViewModelModule))

        // Registered under its concrete type and also bound to ConnectivityChecker, so both
        // lookups return the same singleton.
        single<AndroidConnectivityChecker>(definition = AndroidConnectivityCheckerFactory) bind ConnectivityChecker::class

        // These factories need nothing from the module and are passed without it.
        single<ServerConfigLoader>(definition = ServerConfigLoaderFactory)
        single<ServiceConfigLoader>(definition = ServiceConfigLoaderFactory)
        single<VoidEventHolder>(definition = VoidEventHolderFactory)
        single<NoticeStore>(definition = NoticeStoreFactory(this@AppViewModelModule))
        single<JalnevelRepository>(definition = JalnevelRepositoryFactory(this@AppViewModelModule))
        single<ProductStore>(definition = ProductStoreFactory(this@AppViewModelModule))

        // One scope per payload mode
        scope(named(PayloadMode.Select), DataModuleDefinition.select)
        // A definition inside these blocks can only be resolved from a scope created with the
        // matching qualifier, not from the root scope.
        scope(named(PayloadMode.Edit), DataModuleDefinition.edit)
        scope(named(PayloadMode.Order), DataModuleDefinition.order)
    }
}
