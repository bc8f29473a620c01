/*
 * Module declaration block that registers OkuruApi, ZipCodeApi and JalnevelApi as factories, so
 * each resolution runs its definition again.
 */
package app.di

import app.data.repository.OkuruApi
import app.data.repository.ZipCodeApi
import app.jalnevel.JalnevelApi
import jp.co.pridavia.okuru.OkuruApplication
import kotlin.jvm.internal.Lambda
import org.koin.core.module.Module

class KoinModuleConfig(val application: OkuruApplication) : Lambda<Unit>(1), Function1<Module, Unit> {
    override fun invoke(module: Module) {
        module.apply {
            // Each definition receives this config so it can reach the application.
            factory<OkuruApi>(definition = OkuruApiFactory(this@KoinModuleConfig))

            factory<ZipCodeApi>(definition = ZipCodeApiFactory(this@KoinModuleConfig))

            factory<JalnevelApi>(definition = MediaStoreDefinition(this@KoinModuleConfig))
        }
    }
}
