/*
 * Loads the saved variants for one tab and gates reordering on product availability. On ON_CREATE
 * it asks the tab category for ordered slugs and fetches only when there are any, otherwise
 * posting an empty list. handleVariantAction shows the loading flag, then branches on the product
 * category: one category needs an availability check followed by a delivery config call, one is
 * refused with an alert, and the rest need only the availability check. The complete callback runs
 * only once every required step succeeds. OrderState is satisfied by handing out
 * deliveryConfigState and the config loader.
 */
package jp.co.pridavia.okuru.ui.saveddata.detail

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import jp.co.pridavia.okuru.R
import app.common.event.OrderState
import app.common.event.OrderStep
import app.common.event.ProductRepository
import app.common.event.ServiceConfigLoader
import app.common.event.startOrder
import jp.co.pridavia.okuru.data.config.ProductType
import app.data.repository3.ProductRepository as ProductRepositoryType
import app.data.repository3.Result
import app.data.repository.OkuruApi
import app.marker.empty.PhotoProduct
import app.orderconfirm2.AlertMessageData
import app.saveddata.detail.BoolResultHandler
import app.saveddata.detail.SaveDataTabInfo
import app.saveddata.detail.VariantListLoader
import jp.co.pridavia.okuru.ui.base.BaseViewModel
import kotlinx.coroutines.launch
import java.util.Date

class SavedDataViewModel(
    val context: Context,
    val api: OkuruApi,
    val productSlugManager: ProductRepository,
    val page: SaveDataTabInfo,
    val deliveryConfigLoader: ServiceConfigLoader,
    val productsRepository: ProductRepositoryType
) : BaseViewModel(), LifecycleObserver, OrderState {

    /**
     * Returns the same LiveData the fragment observes as deliveryConfigState, so order state
     * alerts reach that observer.
     */
    override val orderStates: MutableLiveData<ServiceConfigLoader.AlertData?>
        get() = deliveryConfigState

    override val orderInfo: ServiceConfigLoader
        get() = deliveryConfigLoader

    val deliveryConfigState: MutableLiveData<ServiceConfigLoader.AlertData?> = MutableLiveData()
    // Variant
    val savedVariants: MutableLiveData<List<SavedVariant>> = MutableLiveData()
    /**
     * Null means nothing is selected; clearSelection resets it.
     */
    var selectedVariant: MutableLiveData<SavedVariant?> = MutableLiveData()
    /**
     * Holds the last action passed to performSavedAction, set before the order starts.
     */
    val action = MutableLiveData<Int>()


    /**
     * id is matched against the "id" field of the Realm records in openEditScreen; the nullable
     * fields may be absent.
     */
    data class SavedVariant(
        val id: String,
        val productId: Int,
        val variantId: Int,
        val updatedAt: Date,
        var couponCode: String? = null,
        var productName: String? = null,
        var productCategory: PhotoProduct? = null,
        var productType: ProductType? = null,
        var thumbnailImageUrl: String? = null,
        var productFrontId: Int? = null
    )

    /**
     * Does nothing when no variant is selected or the selected one has no productType.
     */
    fun performSavedAction(action: Int) {
        (this.selectedVariant.value)?.let { it.productType }?.let {
            this.action.value = action
            startOrder(it, OrderStep.Save)
        }
    }

    fun clearSelection() {
        this.selectedVariant.value = null
    }

    fun handleVariantAction(variant: SavedVariant, complete: () -> Unit) {
        // show a loading screen
        this.loadingLiveData.value = true

        // The variant's own category wins; for example a variant with a null category on a
        // Shinnichiya tab takes the first branch.
        when ( variant.productCategory ?:  page.productCategory) {
            PhotoProduct.Shinnichiya -> {
                // Availability is confirmed before the delivery config request, and complete runs
                // only after the config result arrives.
                this.confirmProductsAvailable(variant) {
                    val onDeliveryConfigLoaded: () -> Unit = {
                        this.loadingLiveData.value = false
                        complete()
                    }
                    // Campaign variants need a non-null productType and couponCode, otherwise this
                    // throws. showLoading is false because the loader is already visible.
                    subscribeWithOptions(
                        api.deliveryConfig(variant.productType!!.slug,  variant.couponCode!!),
                        BoolResultHandler(onDeliveryConfigLoaded),
                        showLoading = false
                    )
                }
            }

            PhotoProduct.ZozoOmake -> {
                // Loading is cleared and an alert posted, and complete is never called for this
                // category.
                this.loadingLiveData.value = false
                errorLiveData.value = AlertMessageData(
                    context.getString(R.string.zozo_omake_reorder_alert_title),
                    context.getString(R.string.zozo_omake_reorder_alert_message)
                )
            }
            else -> {
                // Here complete follows the availability check alone.
                this.confirmProductsAvailable(variant) {
                    this.loadingLiveData.value = false
                    complete()
                }
            }
        }
    }

    fun confirmProductsAvailable(variant: SavedVariant, completion: () -> Unit) {
        viewModelScope.launch {
            // Runs in viewModelScope, so the request is cancelled when the view model is cleared.
            val result = productsRepository.updateStatus(variant.productId, variant.productFrontId)
            when(result) {
                is Result.Success ->
                    completion.invoke()
                is Result.Failure -> errorHandler(result.throwable)
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun fetchSavedVariants() {
        val orderedSlugs = page.tabCategory.fetchSavedVariants(productSlugManager)
        // With no slugs the network is skipped and an empty list is posted, so the adapter shows
        // zero rows instead of waiting on a null value.
        if (orderedSlugs.isNotEmpty()) {
            subscribeSingle(page.tabCategory.fetchFromServer(api, productSlugManager, orderedSlugs), VariantListLoader(this, orderedSlugs))

        } else {
            savedVariants.value = emptyList()
        }

    }

}
