/*
 * Creates the analysis service from one dependency resolved by type from the calling scope.
 */
package app.di

import app.ixritra.analysis.IxriTraAnalysisService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PhotoActionFactory : Function2<Scope, DefinitionParameters, IxriTraAnalysisService> {
    override fun invoke(scope: Scope, parameter: DefinitionParameters) =
        IxriTraAnalysisService(scope.get())
}
