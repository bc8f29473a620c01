package app.di

import app.order.payload.EditPayload
import app.ixritra.pages.usecase.IxriTraSource
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object IxriTraUseCaseFactory : Lambda<IxriTraSource>(2), Function2<Scope, DefinitionParameters, IxriTraSource> {
    /**
     * Ignores params. The first argument comes from scope.androidContext() and the
     * EditPayload from the scope.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): IxriTraSource {
        // the third constructor parameter keeps its default value
        return IxriTraSource(scope.androidContext(), savedProductPayload = scope.get(EditPayload::class, null, null))
    }
}
