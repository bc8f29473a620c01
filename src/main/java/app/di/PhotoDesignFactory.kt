/*
 * Creates the variant repository from one dependency resolved by type; definition parameters are
 * not read.
 */
package app.di

import app.data.repository3.VariantRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PhotoDesignFactory : Function2<Scope, DefinitionParameters, VariantRepositoryImpl> {
    override fun invoke(scope: Scope, parameter: DefinitionParameters) =
        VariantRepositoryImpl(scope.get())
}
