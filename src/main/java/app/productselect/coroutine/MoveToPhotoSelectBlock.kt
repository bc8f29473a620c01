/*
 * Loads the product's fronts, then continues photo selection with the front matching the slug, or
 * passes a failure to the view model's error handler.
 */
package app.productselect.coroutine

import app.data.repository3.Result
import jp.co.pridavia.okuru.ui.productselect.ProductSelectViewModel

class MoveToPhotoSelectBlock(
    private val viewModel: ProductSelectViewModel,
    private val productId: Int,
    private val slug: String,
    private val nextStep: PhotoSelectCoroutine,
) {

    suspend operator fun invoke() {
        when (val result = viewModel.productsRepository.getFronts(productId)) {
            is Result.Success -> {
                // With no slug match the last front is used, and an empty list makes last() throw.
                val front = result.data.productFronts.find { it.slug == slug }
                    ?: result.data.productFronts.last()
                nextStep(front.id)
            }
            is Result.Failure -> {
                viewModel.errorHandler(result.throwable)
            }
        }
    }
}
