/*
 * Koin definition that builds a GiftProductSource, resolving its saved product payload from the
 * calling scope by type; the definition parameters are ignored.
 */
package app.di

import app.image.format.GiftProductSource
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ArchiveRepositoryDefinition : Lambda<GiftProductSource>(2), Function2<Scope, DefinitionParameters, GiftProductSource> {
    override fun invoke(scope: Scope, params: DefinitionParameters): GiftProductSource {
        return GiftProductSource(savedProductPayload = scope.get())
    }
}
