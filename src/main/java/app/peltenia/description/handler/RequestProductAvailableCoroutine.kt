/*
 * Asks the repository to update the product's status and, only on success with a true result,
 * subscribes to an availability request for the entered code, leaving the response to
 * ProductAvailableHandler.
 */
package app.peltenia.description.handler

import jp.co.pridavia.okuru.data.api.response.Product
import jp.co.pridavia.okuru.ui.campaign.zozo.description.ZozoDescriptionViewModel
import app.data.repository3.Result

class RequestProductAvailableCoroutine(
    private val model: ZozoDescriptionViewModel,
    private val product: Product
) {

    suspend fun run() {
        var requested = false
        // A failure and a success with result false both leave requested false, so loading is
        // cleared below.
        when (val result = model.productsRepository.updateStatus(product.id, null)) {
            is Result.Success -> if (result.data.result) {
                requested = true
                model.subscribeWithOptions(
                    model.api.requestAvailability(model.textValue),
                    ProductAvailableHandler(model),
                    showLoading = false
                )
            }
            is Result.Failure -> Unit
        }
        // Without a code request nothing else clears the loading the submit path switched on.
        if (!requested) model.loadingLiveData.postValue(false)
    }
}
