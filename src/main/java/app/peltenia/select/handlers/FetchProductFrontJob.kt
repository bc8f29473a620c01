/*
 * This is the second step of the chain. It picks the front with slug front_zozo_omake_user_photo,
 * then launches fetchMaskCountJob with the product id, the front id and
 * defaultCalendarData.startMonth.
 */
package app.peltenia.select.handlers

import androidx.lifecycle.viewModelScope
import app.data.repository3.Result
import jp.co.pridavia.okuru.ui.campaign.zozo.select.ZozoProductSelectViewModel
import kotlinx.coroutines.launch

/**
 * [fetchCalendarParametersJob]からの続き
 */
suspend fun ZozoProductSelectViewModel.fetchProductFrontJob(productId: Int) {
    // 商品フロントの取得
    when (val result = productsRepository.getFronts(productId)) {
        is Result.Success -> {
            // first with a predicate throws NoSuchElementException when no front has that slug.
            defaultCalendarData.productFront =
                result.data.productFronts.first { it.slug == "front_zozo_omake_user_photo" }
            // 写真の必要枚数を取得
            defaultCalendarData.product?.let { product ->
                val id = product.id
                defaultCalendarData.productFront?.let { productFront ->
                    val frontId = productFront.id
                    val startMonth = defaultCalendarData.startMonth
                    // Launched in viewModelScope as its own coroutine, so this function returns
                    // before the mask count arrives.
                    viewModelScope.launch {
                        fetchMaskCountJob(
                            productId = id,
                            productFrontId = frontId,
                            startMonth = startMonth
                        )
                    }
                }
            }
        }
        is Result.Failure -> errorHandler(result.throwable)
    }
}
