/*
 * A callable that clears the view model's loading flag through postValue, so it can run off the
 * main thread.
 */
package app.ixritra.images.gallery

import jp.co.pridavia.okuru.ui.ixritra.images.IxriTraImagesViewModel

internal class MaskResetAction(private val viewModel: IxriTraImagesViewModel) : () -> Unit {
    override operator fun invoke() {
        viewModel.loadingLiveData.postValue(false)
    }
}
