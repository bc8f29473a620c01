/*
 * Fetches the product list for the fixed key "zozo_omake" inside the view model's loading wrapper,
 * stores the first product of the first result in model.product, then starts the availability
 * check for it; a failed fetch goes to errorHandler.
 */
package app.peltenia.description.handler

import androidx.lifecycle.viewModelScope
import app.data.repository3.Result
import jp.co.pridavia.okuru.ui.campaign.zozo.description.ZozoDescriptionViewModel
import kotlinx.coroutines.launch

class CallValidateCoroutine(
    private val model: ZozoDescriptionViewModel
) {

    suspend fun run() {
        model.loading {
            ValidateLoadCoroutine(model).run()
        }
    }

    class ValidateLoadCoroutine(
        private val model: ZozoDescriptionViewModel
    ) {

        suspend fun run() {
            when (val result = model.productsRepository.getProductInfos("zozo_omake", null)) {
                is Result.Success -> {
                    // An empty result list or an empty product list makes first() throw here.
                    val product = result.data.first().products.first()
                    model.product.value = product
                    // The check runs in its own coroutine, so run() returns without waiting for
                    // it.
                    model.viewModelScope.launch {
                        RequestProductAvailableCoroutine(model, product).run()
                    }
                }
                is Result.Failure -> model.errorHandler(result.throwable)
            }
        }
    }
}
