package app.di

import app.data.repository3.IxriTraLayoutSource
import app.order.payload.EditPayload
import app.ixritra.pages.usecase.MergedIxriTraUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object IxriTraEditUseCaseFactory : Lambda<MergedIxriTraUseCase>(2), Function2<Scope, DefinitionParameters, MergedIxriTraUseCase> {
    /**
     * Ignores params. EditPayload and IxriTraLayoutSource both come from the scope and are
     * passed by name, so their order does not matter.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): MergedIxriTraUseCase {
        // the third constructor parameter keeps its default value
        return MergedIxriTraUseCase(savedProductPayload = scope.get(EditPayload::class, null, null), ixriTraLayoutRepository = scope.get(IxriTraLayoutSource::class, null, null))
    }
}
