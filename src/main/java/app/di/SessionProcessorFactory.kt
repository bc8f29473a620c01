/*
 * Builds a PageLayoutApplier by resolving its layout repository and saved product payload from the
 * Koin scope, each by its constructor parameter type.
 */
package app.di

import app.ixritra.pagedetail.usecase.PageLayoutApplier
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SessionProcessorFactory : Function2<Scope, DefinitionParameters, PageLayoutApplier> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): PageLayoutApplier {
        return PageLayoutApplier(
            ixriTraLayoutRepository = p1.get(),
            savedProductPayload = p1.get()
        )
    }
}
