package app.di

import app.data.repository.jalnevel.JalnevelMediaFileRepository
import app.ixritra.pages.usecase.MediaFilePoller
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object IxriTraPageUseCaseFactory : Lambda<MediaFilePoller>(2), Function2<Scope, DefinitionParameters, MediaFilePoller> {
    /**
     * Ignores params. Each call builds a new poller with only the JalnevelMediaFileRepository
     * injected.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): MediaFilePoller {
        // the second constructor parameter keeps its default value
        return MediaFilePoller(jalnevelMediaFileRepository = scope.get(JalnevelMediaFileRepository::class, null, null))
    }
}
