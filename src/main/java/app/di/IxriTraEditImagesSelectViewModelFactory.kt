package app.di

import app.ixritra.pagedetail.usecase.GetEditImageSelectData
import jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.action.select.IxriTraEditImagesSelectViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object IxriTraEditImagesSelectViewModelFactory : Lambda<IxriTraEditImagesSelectViewModel>(2), Function2<Scope, DefinitionParameters, IxriTraEditImagesSelectViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): IxriTraEditImagesSelectViewModel {
        // Indices 0 to 4 follow the constructor's positional order after selectDataUseCase.
        val photoId: String = params.elementAt(0, String::class)
        val print: Boolean = params.elementAt(1, Boolean::class)
        val save: Int = params.elementAt(2, Int::class)
        val selectMode: IxriTraEditImagesSelectViewModel.SelectMode = params.elementAt(3, IxriTraEditImagesSelectViewModel.SelectMode::class)
        val strKidName: String = params.elementAt(4, String::class)
        // Positional arguments after a named one compile only while selectDataUseCase stays
        // the first constructor parameter. The remaining five must keep their declared order.
        return IxriTraEditImagesSelectViewModel(selectDataUseCase = scope.get(GetEditImageSelectData::class, null, null), photoId, print, save, selectMode, strKidName)
    }
}
