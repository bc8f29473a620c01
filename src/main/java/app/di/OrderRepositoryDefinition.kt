/*
 * Koin definition that wraps the scope-resolved payload in a PageUseCaseContext; as an object it
 * holds no state, and parameters are ignored.
 */
package app.di

import app.ixritra.pagedetail.usecase.PageUseCaseContext
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object OrderRepositoryDefinition : Lambda<PageUseCaseContext>(2), Function2<Scope, DefinitionParameters, PageUseCaseContext> {
    override fun invoke(scope: Scope, params: DefinitionParameters): PageUseCaseContext {
        return PageUseCaseContext(
            payload = scope.get(),
        )
    }
}
