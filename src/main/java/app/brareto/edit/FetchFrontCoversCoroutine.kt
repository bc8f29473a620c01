/*
 * Loads the front covers for a fixed key inside the view model's loading call. On success, it
 * gives each entry of gift.brareto a cover id and image URL, publishes the cover list, and then
 * runs the optional callback. A failure goes to errorHandler and leaves covers and entries
 * unchanged.
 */
package app.brareto.edit

import app.data.repository3.Result
import jp.co.pridavia.okuru.ui.walldecoredit.BraretoEditViewModel

suspend fun fetchFrontCovers(viewModel: BraretoEditViewModel, recents: (() -> Unit)? = null) {
    viewModel.loading {
        when (val result = viewModel.fenleNoRepository.getFrontCover("photo-canvas_m_single")) {
            is Result.Success -> {
                result.data.apply {
                    val covers = this@apply.covers
                    viewModel.gift.brareto.forEach {
                        // A wall decor without a cover gets the first one
                        if (it.frontCoverId == -1) {
                            // first() throws NoSuchElementException when the returned cover list
                            // is empty.
                            it.frontCoverId = covers.first().id
                            it.converImageUrl = covers.first().originalImageUrl
                        } else {
                            // This throws NoSuchElementException if the saved frontCoverId matches
                            // no returned cover.
                            it.converImageUrl = covers.first { cover -> it.frontCoverId == cover.id }.originalImageUrl
                        }
                    }
                    // Publishing happens after every entry has its URL, so observers never see
                    // covers without matching images.
                    viewModel.covers.value = this@apply.covers
                    recents?.invoke()
                }
            }
            is Result.Failure -> viewModel.errorHandler(result.throwable)
        }
    }

}
