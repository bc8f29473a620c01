/*
 * Creates an IxriTraImagesViewModel from an album and its date range, both supplied by the caller.
 * It adds six collaborators resolved from the Koin scope and the Android context.
 */
package app.di

import android.util.Range
import java.util.Date
import app.ixritra.images.gallery.AlbumInfo
import jp.co.pridavia.okuru.ui.ixritra.images.IxriTraImagesViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.android.ext.koin.androidContext

object IxriTraImagesViewModelFactory :
    Function2<Scope, DefinitionParameters, IxriTraImagesViewModel> {

    override fun invoke(p1: Scope, p2: DefinitionParameters): IxriTraImagesViewModel {
        // Callers must pass AlbumInfo and then Range<Date>, in that order. A missing value or a
        // swapped order fails here.
        val (albumInfo: AlbumInfo, albumPeriod: Range<Date>) = p2

        // Factories that read a module holder get their context from that holder. This one instead
        // takes the context from Koin's androidContext, which is the one registered when Koin was
        // started.
        return IxriTraImagesViewModel(
            context = p1.androidContext(),
            cameraImage = p1.get(),
            imageModule = p1.get(),
            selectedPayload = p1.get(),
            jalnevelApi = p1.get(),
            albumInfo = albumInfo,
            albumPeriod = albumPeriod,
            layoutRepository = p1.get(),
            jalnevelMediaFileRepository = p1.get()
        )
    }
}
