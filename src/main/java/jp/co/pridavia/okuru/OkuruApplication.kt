package jp.co.pridavia.okuru

import android.app.Application
import app.analytics.AnalyticsLogger
import app.analytics.CrashReporter
import app.analytics.CrashlyticsReporter
import app.di.ActivityTracker
import app.di.AppModule
import app.di.AppRepositoryModule
import app.di.AppViewModelModule
import app.di.KoinModuleConfig
import app.di.KoinStartup
import app.di.ShinnichiyaDescriptionModule
import app.di.ZozoDescriptionModule
import app.lifecycle.AdjustActivityCallbacks
import app.media.util.ActivityNameTracker
import app.media.util.CrashRestartHandler
import app.media.util.HomeActivityMatcher
import app.notification.AppScopeHolder
import io.realm.Realm
import io.realm.RealmConfiguration
import com.google.firebase.analytics.FirebaseAnalytics
import com.kobakei.ratethisapp.RateThisApp
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.Module
import org.koin.dsl.module
import unnamed.ModuleDefinitionLambda

/**
 * Starts Koin with the app's modules (through KoinStartup) and registers the activity callbacks
 * that keep the static holders and the current activity name up to date.
 */
class OkuruApplication : Application() {

    val crashlytics: CrashReporter = CrashlyticsReporter()

    val modules: List<Module> = listOf(
        module(moduleDeclaration = KoinModuleConfig(this)),
        module(moduleDeclaration = AppViewModelModule(this)),
        module(moduleDeclaration = AppRepositoryModule(this)),
        module(moduleDeclaration = AppModule(this)),
        module(moduleDeclaration = ModuleDefinitionLambda.primary),
        module(moduleDeclaration = ModuleDefinitionLambda.secondary),
        module(moduleDeclaration = ShinnichiyaDescriptionModule(this)),
        module(moduleDeclaration = ZozoDescriptionModule(this))
    )

    override fun onCreate() {
        super.onCreate()
        registerActivityLifecycleCallbacks(ActivityTracker(this))
        registerActivityLifecycleCallbacks(ActivityNameTracker())
        registerActivityLifecycleCallbacks(AdjustActivityCallbacks())
        AnalyticsLogger.firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        // Counts the launch that the home screen's rating dialog reads.
        RateThisApp.onCreate(this)
        // A crash restarts the app, unless it happened in the launch activity itself.
        Thread.getDefaultUncaughtExceptionHandler()?.let {
            Thread.setDefaultUncaughtExceptionHandler(CrashRestartHandler(this, it, HomeActivityMatcher))
        }
        // Schema version 11 follows the last block (oldVersion <= 10) of RealmMigrationSteps.
        Realm.init(this)
        Realm.setDefaultConfiguration(
            RealmConfiguration.Builder().schemaVersion(11).migration(AppScopeHolder.migration).build()
        )
        startKoin(appDeclaration = KoinStartup(this))
        // The channels the notifications are posted on (push messages on "fcm_channel"); from
        // Android 8 a notification on a channel that was never created does not show.
        if (android.os.Build.VERSION.SDK_INT >= 26) {
            val manager = getSystemService(android.app.NotificationManager::class.java)!!
            app.notification.NotificationChannel.values().forEach {
                manager.createNotificationChannel(android.app.NotificationChannel(it.id, getString(it.nameRes), it.importance))
            }
        }
    }

    override fun onTerminate() {
        stopKoin()
        super.onTerminate()
    }
}
