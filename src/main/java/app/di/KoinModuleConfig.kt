package app.di

import app.data.repository.OkuruApi
import app.di.data.api.OkuruApiService
import app.media.picker.MediaStoreRepository
import jp.co.pridavia.okuru.OkuruApplication
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import org.koin.core.module.Module

class KoinModuleConfig(val application: OkuruApplication) : Lambda<Unit>(1), Function1<Module, Unit> {
    override fun invoke(module: Module) {
        // All three are factories, so every resolution builds a fresh instance. Each definition
        // receives this config to reach the application.
        module.apply {
            factory<OkuruApi>(definition = OkuruApiFactory(this@KoinModuleConfig))

            factory<OkuruApiService>(definition = OkuruApiServiceDefinition(this@KoinModuleConfig))

            factory<MediaStoreRepository>(definition = MediaStoreDefinition(this@KoinModuleConfig))
        }
    }
}
