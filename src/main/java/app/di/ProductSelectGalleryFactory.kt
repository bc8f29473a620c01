package app.di

import app.analytics.CrashReporter
import app.common.event.ServerConfigLoader
import app.data.repository.OkuruApi
import app.data.repository3.CategoryRepositoryImpl
import kotlin.jvm.internal.Lambda

/**
 * Built the same way as ProductSelectInteractorFactory but yields CategoryRepositoryImpl. params
 * is ignored.
 */
object ProductSelectGalleryFactory : Lambda<CategoryRepositoryImpl>(2), Function2<l3.b.c.m.a, l3.b.c.j.a, CategoryRepositoryImpl> {
    override fun invoke(scope: l3.b.c.m.a, params: l3.b.c.j.a): CategoryRepositoryImpl {
        return CategoryRepositoryImpl(
            okuruApi = scope.c(OkuruApi::class, null, null),
            crashReporter = scope.c(CrashReporter::class, null, null),
            serverConfigLoader = scope.c(ServerConfigLoader::class, null, null)
        )
    }
}
