/*
 * Runs the photo-select block inside the view model's loading wrapper, suspending until it
 * finishes.
 */
package app.productselect.coroutine

import jp.co.pridavia.okuru.ui.productselect.ProductSelectViewModel

class MoveToPhotoSelectLaunch(
    private val viewModel: ProductSelectViewModel,
    private val block: MoveToPhotoSelectBlock,
) {

    suspend operator fun invoke() {
        viewModel.loading { block() }
    }
}
