package app.di

import android.util.Range
import app.ixritra.images.gallery.AlbumInfo
import jp.co.pridavia.okuru.ui.ixritra.images.IxriTraImagesViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.android.ext.koin.androidContext

object IxriTraImagesViewModelFactory :
    Function2<Scope, DefinitionParameters, IxriTraImagesViewModel> {

    override fun invoke(p1: Scope, p2: DefinitionParameters): IxriTraImagesViewModel {
        // Callers must pass AlbumInfo and then Range<Int>, in that order. A missing value or a
        // swapped order fails here.
        val (albumInfo: AlbumInfo, selectRange: Range<Int>) = p2

        // Apart from the two parameters, each dependency is looked up by constructor type.
        return IxriTraImagesViewModel(
            savedStateHandle = p1.androidContext(),
            mediaStoreRepository = p1.get(),
            jalnevelRepository = p1.get(),
            selectPayload = p1.get(),
            jalnevelApi = p1.get(),
            albumInfo = albumInfo,
            selectRange = selectRange,
            layoutSource = p1.get(),
            mediaFileRepository = p1.get()
        )
    }
}
