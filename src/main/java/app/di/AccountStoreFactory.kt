/*
 * Builds an AuthManager for Koin from the module's application plus a CrashReporter and an
 * OkuruApi looked up in the calling scope.
 */
package app.di

import app.analytics.CrashReporter
import app.common.event.AuthManager
import app.data.repository.OkuruApi
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Keeps the module only to reach its application, which every AuthManager built here shares.
 */
class AccountStoreFactory(val module: AppViewModelModule) : Lambda<AuthManager>(2), Function2<Scope, DefinitionParameters, AuthManager> {
    override fun invoke(scope: Scope, params: DefinitionParameters): AuthManager {
        // Both scope lookups pass null qualifier and null parameters, so Koin resolves the default
        // binding of each type.
        return AuthManager(
            application = module.application,
            crashlytics = scope.get(CrashReporter::class, null, null),
            okuruApi = scope.get(OkuruApi::class, null, null)
        )
    }
}
