package app.di

import app.analytics.CrashReporter
import kotlin.jvm.internal.Lambda

/**
 * Ignores scope and params and returns whatever module.application.crashlytics holds on each call.
 */
class CrashReporterFactory(val module: AppModule) : Lambda<CrashReporter>(2), Function2<l3.b.c.m.a, l3.b.c.j.a, CrashReporter> {
    override fun invoke(scope: l3.b.c.m.a, params: l3.b.c.j.a): CrashReporter = module.application.crashlytics
}
