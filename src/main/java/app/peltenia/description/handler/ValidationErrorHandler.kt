/*
 * Clears loading, then stores a non-null validation error in the model's code value; null leaves
 * code unchanged.
 */
package app.peltenia.description.handler

import jp.co.pridavia.okuru.ui.campaign.zozo.description.ZozoDescriptionViewModel

class ValidationErrorHandler(
    private val model: ZozoDescriptionViewModel
) : (String?) -> Unit {
    override fun invoke(error: String?) {
        model.loadingLiveData.value = false
        if (error != null) {
            model.code.value = error
        }
    }
}
