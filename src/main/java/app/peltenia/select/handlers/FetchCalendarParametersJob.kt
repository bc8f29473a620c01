/*
 * This is the first step of the calendar parameter chain. It loads the zozo_omake product and then
 * launches fetchProductFrontJob with that product's id; a failure goes to errorHandler.
 */
package app.peltenia.select.handlers

import androidx.lifecycle.viewModelScope
import app.data.repository3.Result
import jp.co.pridavia.okuru.ui.campaign.zozo.select.ZozoProductSelectViewModel
import kotlinx.coroutines.launch

/**
 * カレンダー購入のためのパラメーター取得
 */
suspend fun ZozoProductSelectViewModel.fetchCalendarParametersJob(
) {
    // 商品情報の取得
    when (val result = productsRepository.getProductInfos("zozo_omake", null)) {
        is Result.Success -> {
            // first() throws on an empty result list, while an empty products list leaves product
            // null and ends the chain.
            defaultCalendarData.product = result.data.first().products.firstOrNull()
            // 商品フロントの取得
            defaultCalendarData.product?.let { product ->
                val productId = product.id
                // Runs as its own coroutine, so this function returns without waiting for the
                // front.
                viewModelScope.launch {
                    fetchProductFrontJob(productId)
                }
            }
        }
        is Result.Failure -> errorHandler(result.throwable)
    }
}
