package app.ixritra.images.gallery

import io.reactivex.functions.Consumer
import jp.co.pridavia.okuru.ui.ixritra.images.IxriTraImagesViewModel

/**
 * Once the chosen photos are in the book, puts the analysis notice up (confirmDialog, with the
 * count of chosen photos); its start button moves the screen on to the analysis.
 */
internal class LoadingCompleteObserver(private val viewModel: IxriTraImagesViewModel) : Consumer<Boolean> {
    override fun accept(done: Boolean) {
        if (done) viewModel.confirmDialog.value = IxriTraImagesViewModel.ConfirmDialogInfo(viewModel.selectedPhotos.size)
    }
}
