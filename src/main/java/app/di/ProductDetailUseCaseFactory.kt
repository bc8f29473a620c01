/*
 * Builds a PhotoItemRepositoryImpl that pairs a local media store with a remote API, both resolved
 * from the calling scope.
 */
package app.di

import app.jalnevel.JalnevelApi
import app.media.picker.MediaStoreRepository
import app.data.repository3.PhotoItemRepositoryImpl
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Ignores params.
 */
object ProductDetailUseCaseFactory : Lambda<PhotoItemRepositoryImpl>(2), Function2<Scope, DefinitionParameters, PhotoItemRepositoryImpl> {
    override fun invoke(scope: Scope, params: DefinitionParameters): PhotoItemRepositoryImpl {
        // MediaStoreRepository is the local side and JalnevelApi the remote side; swapping the
        // named arguments would change which source plays which role.
        return PhotoItemRepositoryImpl(localDataSource = scope.get(MediaStoreRepository::class, null, null), remoteDataSource = scope.get(JalnevelApi::class, null, null))
    }
}
