/*
 * Koin start block that registers the application as the Android context, which
 * androidApplication() and androidContext() lookups read, then loads the application's module
 * list.
 */
package app.di

import jp.co.pridavia.okuru.OkuruApplication
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication

class KoinStartup(val application: OkuruApplication) : Lambda<Unit>(1), Function1<KoinApplication, Unit> {
    override fun invoke(koinApp: KoinApplication) {
        koinApp.androidContext(application)
        koinApp.modules(application.modules)
    }
}
