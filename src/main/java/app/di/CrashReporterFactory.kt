/*
 * Hands Koin the CrashReporter already held by the module's application instead of building one.
 */
package app.di

import app.analytics.CrashReporter
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class CrashReporterFactory(val module: AppViewModelModule) : Lambda<CrashReporter>(2), Function2<Scope, DefinitionParameters, CrashReporter> {
    /**
     * Returns whatever module.application.crashlytics holds at call time.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): CrashReporter = module.application.crashlytics
}
