/*
 * Lets the user pick one variation of a product from a list, then prepares the order payload and
 * routes to the next step. fetchContentItems fills variations and finds where the product for
 * pageNumber sits. The screen writes selectIndex, and every lookup of the chosen variation reads
 * through it, so variations must be loaded and selectIndex set to a real position before
 * checkProductAvailable, getSelectedProductType or navigateNext. navigateNext resets all payload
 * scopes, fills the Select payload for the chosen product, then either requests a variant id over
 * Rx for no-photo products or emits an Intent through intentEvent or launches a coroutine.
 * ProductTypeHolder, GlobalFlags and the payload scopes are global state that this class
 * overwrites.
 */
package jp.co.pridavia.okuru.ui.mothers_day.select_content

import app.util.payloadScope
import app.util.resetPayloadScopes
import android.app.Application
import android.content.Context
import android.content.Intent
import app.calendar.jobs.GenerateJobHost
import app.data.repository.OkuruApi
import app.data.repository3.ProductRepository
import app.data.repository3.Result
import app.talretix.selectcontent.AlbumSelectLauncher
import app.talretix.selectcontent.ErrorConsumer
import app.talretix.selectcontent.ErrorMessageHandler
import app.talretix.selectcontent.GeneratedVariantIdConsumer
import app.talretix.selectcontent.ShowLoadingConsumer
import app.talretix.selectcontent.UpdateIxriTraPageCoroutine
import app.order.payload.PayloadMode
import app.order.payload.ProductTypeHolder
import app.order.payload.SelectPayload
import app.state.GlobalFlags
import app.util.AppUtils
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData
import java.lang.ref.WeakReference
import jp.co.pridavia.okuru.data.api.response.Product
import jp.co.pridavia.okuru.data.api.response.ProductVariation
import jp.co.pridavia.okuru.data.config.ProductKind
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.ui.album.AlbumSelectActivity
import jp.co.pridavia.okuru.ui.base.BaseViewModel
import jp.co.pridavia.okuru.ui.quatevex.QuateVexSelectActivity
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * getContext and getApiAndCount are its GenerateJobHost members, and the consumers built in
 * navigateNext are handed this instance.
 */
class TalreTixSelectContentViewModel(
    application: Application,
    private val api: OkuruApi,
    private val productsRepository: ProductRepository
) : BaseViewModel(), GenerateJobHost, CoroutineScope {
    val app = application
    /**
     * Holds -1 from init until the screen stores a position; isSelected compares row positions
     * against it.
     */
    @JvmField val selectIndex = MutableLiveData<Int>()
    val variations = MutableLiveData<List<ProductVariation>>()
    /**
     * Read with !! by getApiAndCount, so it must hold a value before that is called.
     */
    var variantId = MutableLiveData<Int>()
    val availableEvent = MutableLiveData<Unit>()
    val intentEvent = MutableLiveData<Intent>()
    @JvmField var selectedProductType: ProductType? = null
    val busyState = MutableLiveData<Boolean>()

    /**
     * The job is BaseViewModel's, so cancelling it cancels this scope's coroutines.
     */
    override val coroutineContext: CoroutineContext
        get() = job

    /**
     * Returns the application context rather than an activity, so it stays valid after the screen
     * is gone.
     */
    override fun getContext(): Context {
        return app.applicationContext
    }

    /**
     * Captured at construction and used as the context of every Intent built in navigateNext.
     */
    val appContext = app.applicationContext

    /**
     * Stays 0 until a caller sets it; it is matched against product ids in fetchContentItems and
     * passed to generateVariantId.
     */
    var pageNumber = 0

    /** Position in the loaded list of the product the screen was opened for (-1: not in the list). */
    val index = MutableLiveData<Int>()

    /**
     * Loads the variations of productId into the list; a failure goes to errorHandler. Afterwards
     * index tells where the product of pageNumber (the main id the screen was opened with) stands.
     */
    suspend fun fetchContentItems(productId: Int) {
        // Example: with product ids 10, 12, 15 and pageNumber 12, index becomes 1; with pageNumber
        // 20 it becomes -1.
        when (val result = productsRepository.getVariations(productId)) {
            is Result.Success -> {
                val items = result.data.products
                // The list is posted before index, so an observer of index can already call
                // getVariation.
                variations.value = items
                index.value = items.indexOfFirst { it.product.id == pageNumber }
            }
            is Result.Failure -> errorHandler(result.throwable)
        }
    }

    init {
        selectIndex.setValue(-1)
    }

    override fun getApiAndCount(): Pair<OkuruApi, Int> {
        return Pair(api, variantId.value!!)
    }

    fun isSelected(index: Int): Boolean {
        return selectIndex.value == index
    }

    fun checkProductAvailable() {
        // The product is read before launching, so a change of selection while the request runs
        // does not change which product is checked.
        val product = getVariation(selectIndex.value!!).product
        viewModelScope.launch {
            val result = productsRepository.updateStatus(product.id, null)
            when (result) {
                is Result.Success -> {
                    val available = result.data.result
                    // A sold-out one goes nowhere: the bar's tap guard that the check set is cleared for the next choice.
                    if (available) availableEvent.setValue(Unit) else GlobalFlags.enabled = false
                }
                is Result.Failure -> {
                    // A failed request clears the guard just as a sold-out result does, then
                    // passes the error on.
                    GlobalFlags.enabled = false
                    errorHandler(result.throwable)
                }
            }
        }
    }

    /**
     * Sets the global product type, resets every PayloadMode scope and casts the Select payload to
     * GiftSelectPayload; any other subclass there throws ClassCastException.
     */
    private fun preparePayload(product: Product) {
        val application = app
        ProductTypeHolder.productType = product.type()
        application.resetPayloadScopes(PayloadMode.values().toList())
        val payload = application.payloadScope(PayloadMode.Select).get<SelectPayload>() as SelectPayload.GiftSelectPayload

        payload.productType = product.type()
        payload.applyCategory(product.mainCategory)
        payload.gift.productId = product.id
        // Cleared to null here, unlike the IxriTra branch, which may set it to the product id.
        payload.gift.mainProductId = null
    }

    // The property selectedProductType (the screen's main type) has the same JVM getter name.
    @JvmName("getSelectedVariationProductType")
    fun getSelectedProductType(): ProductType {
        return getVariation(selectIndex.value!!).product.type()
    }

    fun getVariation(index: Int): ProductVariation {
        // Throws if the list has not loaded or if index is out of range, which includes -1.
        return variations.value!![index]
    }

    fun getImageUrl(index: Int): String {
        return getVariation(index).product.imageUrls.run {
            // A product without images yields an empty string rather than throwing.
            if (isEmpty()) "" else get(0)
        }
    }

    fun isOnSale(index: Int): Boolean {
        return getVariation(index).product.isSale()
    }

    fun isNoPhotoProduct(index: Int): Boolean {
        // An unknown slug makes find return null, so the result is false.
        return ProductType.find(getVariation(index).product.slug)?.kind() === ProductKind.NoPhoto
    }

    fun navigateNext() {
        // Returns only when selectIndex is null; -1 goes on and fails in getVariation.
        val index = selectIndex.value ?: return
        if (isNoPhotoProduct(index)) {
            val product = getVariation(selectIndex.value!!).product
            val productType = getSelectedProductType()
            val tag = "### product:[$product] productType:[$productType] ###"
            preparePayload(product)
            // The request runs on the io scheduler and reports on the main thread;
            // ShowLoadingConsumer runs at subscription, success goes to GeneratedVariantIdConsumer
            // and errors to ErrorConsumer.
            api.generateVariantId(product.id, pageNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(ShowLoadingConsumer(this))
                .subscribe(GeneratedVariantIdConsumer(this), ErrorConsumer(this))
        } else {
            val payloadMode = PayloadMode.Select
            val product = getVariation(selectIndex.value!!).product
            val productType = getSelectedProductType()
            val tag = "### product:[$product] productType:[$productType] ###"
            // Each branch casts the Select payload to a different subclass, and the FenleNo check
            // runs before the TalreTixIxriTra one, so a type that passes both gets the FenleNo
            // payload.
            if (productType.isGiftFenleNoProductType()) {
                val application = app
                ProductTypeHolder.productType = product.type()
                application.resetPayloadScopes(PayloadMode.values().toList())
                val payload = AppUtils.getPayloadScope(
                    application,
                    payloadMode
                ).get<SelectPayload>() as SelectPayload.FenleNoSelectPayload
                payload.productType = product.type()
                payload.applyCategory(product.mainCategory)
                payload.fenleNoGift.productId = product.id
            } else if (productType.isTalreTixIxriTra()) {
                val application = app
                ProductTypeHolder.productType = product.type()
                application.resetPayloadScopes(PayloadMode.values().toList())
                val payload = AppUtils.getPayloadScope(
                    application,
                    payloadMode
                ).get<SelectPayload>() as SelectPayload.GiftSelectPayloadSimple
                payload.productType = product.type()
                payload.applyCategory(product.mainCategory)
                payload.gift.productId = product.id
                // Example: with product id 42, mainProductId is 42 for the with-flower variant and
                // null otherwise.
                payload.gift.mainProductId = product.id.takeIf { productType.isTalreTixIxriTraWithFlower() }
                // The payload's ixriTra list must have at least one entry; only the first one gets
                // the product id.
                payload.gift.ixriTra.firstOrNull()!!.productId = product.id
            } else {
                preparePayload(product)
            }

            // Branches by the ordinal of the product kind
            when (productType.kind().ordinal) {
                0 -> {
                    val intent = Intent(appContext, QuateVexSelectActivity::class.java).apply {
                        putExtra("PARAM_PRODUCT_ID", product.id)
                        putExtra("PARAM_PRODUCT_TYPE", productType)
                    }
                    intentEvent.setValue(intent)
                }
                1, 3, 9 -> {
                    // These kinds throw IllegalStateException, with the type in the message,
                    // instead of navigating.
                    error("not productType:[$productType]")
                }
                2, 4, 5, 6, 7 -> {
                    // The type's required photo count is passed on as the number of assets the
                    // album screen must collect.
                    val photoCount = productType.requirePhotoCount
                    val intent = Intent(appContext, AlbumSelectActivity::class.java).apply {
                        putExtra("PARAM_REQUIRED_ASSET_COUNT", photoCount)
                    }
                    intentEvent.setValue(intent)
                }
                8 -> {
                    val onSuccess = AlbumSelectLauncher(this)
                    val onError = ErrorMessageHandler(this)
                    // Runs in viewModelScope, so it is cancelled when the view model is cleared;
                    // success goes to AlbumSelectLauncher and errors to ErrorMessageHandler.
                    viewModelScope.launch(block = UpdateIxriTraPageCoroutine(this, onSuccess, onError, null))
                }
                else -> {}
            }
        }
    }
}
