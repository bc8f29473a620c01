/*
 * Holds the loaded product fronts, the chosen front and the preview state for the select screen,
 * and hands them to observers through LiveData. Loading starts when the owner reaches ON_CREATE,
 * because the activity adds this object as a lifecycle observer. refreshImageUrls loads the fronts
 * again when the image pager asks, then points the current preview back at the front the user
 * chose. The private selectedIndex links selection and refresh, so it must only be set through
 * selectProductFront.
 */
package jp.co.pridavia.okuru.ui.quatevex

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import app.data.repository3.ProductRepository
import jp.co.pridavia.okuru.data.api.response.ProductFront
import jp.co.pridavia.okuru.data.api.response.ProductFronts
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.ui.base.BaseViewModel
import app.calendarpreview.base.ImagePagerProvider
import app.calendarpreview.base.ImagePagerSource
import app.quatevex.detail.ProductFrontViewModel
import app.order.payload.SelectPayload
import kotlinx.coroutines.launch
import quatevex.select.fetchProductFronts

class QuateVexSelectViewModel(
    val productType: ProductType,
    val productId: Int,
    val payload: SelectPayload,
    val productsRepository: ProductRepository
) : BaseViewModel(), LifecycleObserver, ImagePagerProvider {

    companion object {
        const val INITIAL_VALUE: Int = 0
    }

    override var refreshCount: Int = 0
    val productFronts: MutableLiveData<ProductFronts?> = MutableLiveData()

    private var selectedIndex: Int = 0
    val selectedProductFront: MutableLiveData<ProductFront?> = MutableLiveData()

    /**
     * Throws if no preview has been posted yet, because of the non-null assertion on previewState.
     */
    override val imagePager: ImagePagerSource get() = previewState.value!!.first

    /**
     * Throws when the fronts are not loaded yet or the position is out of range. Page titles and
     * detail fragments both call this, so they depend on the list being present.
     */
    fun getProductFront(position: Int): ProductFront {
        return productFronts.value!!.productFronts[position]
    }

    fun selectProductFront(position: Int) {
        // Only a missing list is skipped quietly. The index is stored together with the value so
        // that a later refresh can find the same front again.
        val product = productFronts.value?.productFronts?.get(position).takeIf { it != null }
        product?.let {
            selectedIndex = position
            selectedProductFront.setValue(it)
        }
    }

    val previewState: MutableLiveData<Pair<ProductFrontViewModel, Int>> = MutableLiveData()

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun fetchProductFronts() {
        viewModelScope.launch {
            fetchProductFronts(null)
        }
    }

    override fun refreshImageUrls(onComplete: (Boolean) -> Unit) {

        // When checkRefreshCount() refuses, nothing is fetched and onComplete receives false at
        // once.
        if (checkRefreshCount()) {

            // Runs after the fronts are fetched again. The preview's view model gets the new
            // object at selectedIndex, the refresh count goes up, and onComplete receives true.
            val fetchProductFrontsCallback = {

                // 再取得した選択中の商品をプレビューに反映する
                previewState.value?.let {
                    it.first.productFront = getProductFront(selectedIndex)
                }

                incrementRefreshCount()
                onComplete(true)
            }

            viewModelScope.launch {
                fetchProductFronts(fetchProductFrontsCallback)
            }
        } else {
            onComplete(false)
        }
    }
}
