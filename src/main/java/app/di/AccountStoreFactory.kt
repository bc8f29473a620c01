package app.di

import app.analytics.CrashReporter
import app.common.event.AuthManager
import app.data.repository.OkuruApi
import kotlin.jvm.internal.Lambda

/**
 * The context is module.application itself. The crash reporter and API come from the scope.
 */
class AccountStoreFactory(val module: AppModule) : Lambda<AuthManager>(2), Function2<l3.b.c.m.a, l3.b.c.j.a, AuthManager> {
    override fun invoke(scope: l3.b.c.m.a, params: l3.b.c.j.a): AuthManager {
        return AuthManager(
            context = module.application,
            crashReporter = scope.c(CrashReporter::class, null, null),
            okuruApi = scope.c(OkuruApi::class, null, null)
        )
    }
}
