/*
 * Creates an IxriTraAnalysisViewModel. The caller must pass an AnalysisInfo as the first
 * definition parameter, and the analysis service and saved payload are resolved from the scope by
 * type.
 */
package app.di

import jp.co.pridavia.okuru.ui.ixritra.analysis.IxriTraAnalysisViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object IxriTraAnalysisViewModelFactory :
    Function2<Scope, DefinitionParameters, IxriTraAnalysisViewModel> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): IxriTraAnalysisViewModel {
        val (analysisInfo: IxriTraAnalysisViewModel.AnalysisInfo) = p2
        return IxriTraAnalysisViewModel(
            analysisInfo = analysisInfo,
            ixriTraAnalysisService = p1.get(),
            savedPayload = p1.get()
        )
    }
}
