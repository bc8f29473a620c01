package app.di

import app.image.format.IxriTraAssetsRepository
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object BannerRepositoryDefinition : Lambda<IxriTraAssetsRepository>(2), Function2<Scope, DefinitionParameters, IxriTraAssetsRepository> {
    override fun invoke(scope: Scope, params: DefinitionParameters): IxriTraAssetsRepository {
        // Returns a IxriTraAssetsRepository backed by a book repository resolved from the scope.
        // Parameters are unused.
        return IxriTraAssetsRepository(
            ixriTraRepository = scope.get()
        )
    }
}
