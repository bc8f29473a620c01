/*
 * Koin definition returning a fresh VoidEventHolder on each call; it has no dependencies and
 * ignores parameters.
 */
package app.di

import app.common.event.VoidEventHolder
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RepositoryDefinition : (Scope, DefinitionParameters) -> VoidEventHolder {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): VoidEventHolder {
        return VoidEventHolder()
    }
}
