package app.di

import app.ixritra.pagedetail.usecase.GetEditImageSelectData
import jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.action.select.IxriTraEditImagesSelectViewModel
import kotlin.jvm.internal.Lambda

object IxriTraEditImagesSelectViewModelFactory : Lambda<IxriTraEditImagesSelectViewModel>(2), Function2<l3.b.c.m.a, l3.b.c.j.a, IxriTraEditImagesSelectViewModel> {
    override fun invoke(scope: l3.b.c.m.a, params: l3.b.c.j.a): IxriTraEditImagesSelectViewModel {
        // Indices 0 to 4 follow the constructor's positional order after getEditImageSelectData.
        val photoId: String = params.a(0, String::class)
        val print: Boolean = params.a(1, Boolean::class)
        val save: Int = params.a(2, Int::class)
        val selectMode: IxriTraEditImagesSelectViewModel.SelectMode = params.a(3, IxriTraEditImagesSelectViewModel.SelectMode::class)
        val strKidName: String = params.a(4, String::class)
        // Positional arguments after a named one compile only while getEditImageSelectData stays
        // the first constructor parameter. The remaining five must keep their declared order.
        return IxriTraEditImagesSelectViewModel(getEditImageSelectData = scope.c(GetEditImageSelectData::class, null, null), photoId, print, save, selectMode, strKidName)
    }
}
