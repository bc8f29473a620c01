/*
 * Fetches a product's fronts and publishes an intent to StartMonthSelectActivity carrying the
 * product ID and the chosen front's ID. A failed fetch goes to the view model's errorHandler
 * instead.
 */
package app.productselect.coroutine

import android.content.Context
import android.content.Intent
import app.data.repository3.Result
import jp.co.pridavia.okuru.ui.productselect.ProductSelectViewModel
import jp.co.pridavia.okuru.ui.startmonth.StartMonthSelectActivity

class MonthSelectNavigator(
    private val viewModel: ProductSelectViewModel,
    private val productId: Int,
    private val frontSlug: String,
    private val context: Context
) {
    suspend operator fun invoke() {
        when (val productFronts =
            viewModel.productsRepository.getFronts(productId)) {
            is Result.Success -> {
                // Prefers the front whose slug equals frontSlug and otherwise falls back to the
                // first front. first() throws NoSuchElementException if the list is empty.
                val front =
                    productFronts.data.productFronts.find { it.slug == frontSlug }
                        ?: productFronts.data.productFronts.first()

                viewModel.navigateIntent.value =
                    Intent(context, StartMonthSelectActivity::class.java).apply {
                        putExtra("PARAM_PRODUCT_ID", productId)
                        putExtra(
                            "PARAM_PRODUCT_FRONT_ID",
                            front.id
                        )
                    }
            }
            is Result.Failure -> {
                viewModel.errorHandler.invoke(productFronts.throwable)
            }
        }
    }
}
