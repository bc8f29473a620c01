/*
 * Drives the Shinnichiya description screen's confirm dialog: confirming closes the screen, and
 * cancelling starts the coupon flow on the activity's view model. That flow checks that the coupon
 * field is filled and makes sure a product is known. The product is either the cached product
 * value or the first one fetched for the "shinnichiya" category. It then calls updateStatus for
 * that product and, only when the call reports true, checks the coupon with the API. A valid
 * coupon resets the payload scopes and writes the coupon and product into the Select payload's
 * calendar.
 */
package app.campaign.shinnichiya.description

import app.util.payloadScope
import app.util.resetPayloadScopes
import android.app.Application
import app.fenleno.model.ConfirmDialogState.DialogListener
import app.data.repository3.Result
import app.order.payload.ProductTypeHolder
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.campaign.shinnichiya.description.ShinnichiyaDescriptionActivity
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import app.order.payload.PayloadMode
import app.order.payload.SelectPayload

class ShinnichiyaDescriptionNavigator(private val activity: ShinnichiyaDescriptionActivity): DialogListener {
    override fun onConfirm() {
        // Confirming only finishes the activity and touches no view model or payload state.
        activity.finish()
    }

    override fun onCancel() {
        with(activity.viewModel) {
            val validator = validator
            // A non-null result is the error message for an empty field, and in that case nothing
            // else runs.
            val couponResult = validator.validateRequired(textValue, validator.context.getString(R.string.validation_coupon_code_field))
            // let returns Unit after posting the error, so the elvis lambda, run by its trailing
            // invoke, executes only when validateRequired returned null.
            couponResult?.let { errorLiveData.value = it } ?: {
                loadingLiveData.value = true
                // launch returns a Job, which is never null, so the fetch-first fallback below
                // runs only while product holds no value.
                product.value?.let { prod ->
                    viewModelScope.launch {
                        // The coupon is checked only when updateStatus succeeds with result true;
                        // a false result or a Failure just turns loadingLiveData off.
                        when (val result = productsRepository.updateStatus(prod.id, null)) {
                            is Result.Success -> if (result.data.result) subscribeWithOptions(api.validateCouponCode(collaboProductType.slug, textValue), {
                                loadingLiveData.value = false
                                val appContext = context.applicationContext as Application
                                ProductTypeHolder.productType = collaboProductType
                                // Scopes for every PayloadMode are reset before the Select payload
                                // is read, so that read happens after the reset.
                                appContext.resetPayloadScopes(PayloadMode.values().toList())
                                // Any SelectPayload that is not a CalendarSelectPayload makes the
                                // apply chain yield null and throws IllegalStateException inside
                                // the success callback.
                                val selectPayload = appContext.payloadScope(PayloadMode.Select).get(SelectPayload::class, null, null) as SelectPayload
                                (selectPayload as? SelectPayload.CalendarSelectPayload)?.apply {
                                    calendar.couponCode = textValue
                                    calendar.collaborationItem = true
                                    calendar.productId = prod.id
                                    calendar.productCategoryString = "shinnichiya"
                                    selectPayload.productType = collaboProductType
                                } ?: throw IllegalStateException("Illegal State Error")
                                isLoading.value = it.result
                            }, showLoading = false) else loadingLiveData.value = false
                            is Result.Failure -> loadingLiveData.value = false
                        }
                    }

                } ?: {
                    viewModelScope.launch {
                        loading {
                            // Only this lookup runs inside loading { }, because the nested launch
                            // below returns at once and the status and coupon steps finish on
                            // their own.
                            when (val result = productsRepository.getProductInfos("shinnichiya", null)) {
                                is Result.Success -> {
                                    // Takes the first product of the first info entry returned.
                                    val prod = result.data.first().products.first()
                                    // Caching the product means a later cancel takes the first
                                    // branch and skips this lookup.
                                    product.value = prod
                                    viewModelScope.launch {
                                        when (val result = productsRepository.updateStatus(prod.id, null)) {
                                            is Result.Success -> if (result.data.result) {
                                                // Same coupon handling as the cached-product branch,
                                                // applied to the product just fetched.
                                                subscribeWithOptions(api.validateCouponCode(collaboProductType.slug, textValue), {
                                                    loadingLiveData.value = false
                                                    val appContext = context.applicationContext as Application
                                                    ProductTypeHolder.productType = collaboProductType
                                                    appContext.resetPayloadScopes(PayloadMode.values().toList())
                                                    val selectPayload = appContext.payloadScope(PayloadMode.Select).get(SelectPayload::class, null, null) as SelectPayload
                                                    (selectPayload as? SelectPayload.CalendarSelectPayload)?.apply {
                                                        calendar.couponCode = textValue
                                                        calendar.collaborationItem = true
                                                        calendar.productId = prod.id
                                                        calendar.productCategoryString = "shinnichiya"
                                                        selectPayload.productType = collaboProductType
                                                    } ?: throw IllegalStateException("Illegal State Error")
                                                    isLoading.value = it.result
                                                }, showLoading = false) } else loadingLiveData.value = false
                                            is Result.Failure -> loadingLiveData.value = false
                                        }
                                    }
                                }
                                is Result.Failure -> errorHandler(result.throwable)
                            }
                        }
                    }
                }.invoke()
            }.invoke()
        }
    }
}
