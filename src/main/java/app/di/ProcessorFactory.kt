/*
 * Builds an IxriTraLayoutUseCase from the layout repository and payload that Koin resolves from
 * the scope by their constructor parameter types.
 */
package app.di

import app.ixritra.pagedetail.usecase.IxriTraLayoutUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ProcessorFactory : Function2<Scope, DefinitionParameters, IxriTraLayoutUseCase> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): IxriTraLayoutUseCase {
        return IxriTraLayoutUseCase(
            ixriTraLayoutRepository = p1.get(),
            payload = p1.get()
        )
    }
}
