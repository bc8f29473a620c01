package app.ixritra.images.gallery

import io.reactivex.functions.Consumer
import jp.co.pridavia.okuru.ui.ixritra.images.IxriTraImagesViewModel

/**
 * Once the chosen photos are in the book, raises loadingFlag, on which the screen moves on to the
 * analysis.
 */
internal class LoadingCompleteObserver(private val viewModel: IxriTraImagesViewModel) : Consumer<Boolean> {
    override fun accept(done: Boolean) {
        viewModel.loadingFlag.value = done
    }
}
