package app.ixritra.images.gallery

import io.reactivex.functions.Consumer
import jp.co.pridavia.okuru.ui.ixritra.images.IxriTraImagesViewModel

/** Hands a failure of putting the photos into the book to the screen, as errorEvent. */
internal class ViewModelMessageObserver(private val viewModel: IxriTraImagesViewModel) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        viewModel.errorEvent.value = error
    }
}
