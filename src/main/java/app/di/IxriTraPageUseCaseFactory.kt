package app.di

import app.data.repository.jalnevel.JalnevelMediaFileRepository
import app.ixritra.pages.usecase.MediaFilePoller
import kotlin.jvm.internal.Lambda

object IxriTraPageUseCaseFactory : Lambda<MediaFilePoller>(2), Function2<l3.b.c.m.a, l3.b.c.j.a, MediaFilePoller> {
    /**
     * Ignores params. Each call builds a new poller with only the JalnevelMediaFileRepository
     * injected.
     */
    override fun invoke(scope: l3.b.c.m.a, params: l3.b.c.j.a): MediaFilePoller {
        // the second constructor parameter keeps its default value
        return MediaFilePoller(jalnevelMediaFileRepository = scope.c(JalnevelMediaFileRepository::class, null, null))
    }
}
