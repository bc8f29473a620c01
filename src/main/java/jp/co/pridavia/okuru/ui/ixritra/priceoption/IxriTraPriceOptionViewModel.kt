/*
 * Holds the state of a price option screen. A product detail feeds the image list and the size
 * list, while a selection state carries the chosen size and page indexes. The size list is rebuilt
 * on each new product detail, then gets a new index whenever the selected size index changes to
 * something other than -1. A coroutine timer started at construction cycles the shown image
 * through the images, and init starts loading via loadPriceOption.
 */
package jp.co.pridavia.okuru.ui.ixritra.priceoption

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import app.ixritra.priceoption.FilteredObserver
import app.ixritra.priceoption.ImageUrl
import app.ixritra.priceoption.loadPriceOption
import app.ixritra.priceoption.IxriTraProductDetail
import app.ixritra.priceoption.usecase.GetIxriTraProductDetailParams
import app.ixritra.priceoption.usecase.SelectedPayloadHolder
import jp.co.pridavia.okuru.ui.base.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class IxriTraPriceOptionViewModel(
    internal val getIxriTraProductDetail: GetIxriTraProductDetailParams,
    internal val storeSelectIxriTraProductOptions: SelectedPayloadHolder
) : BaseViewModel() {

    /**
     * Starts with a default state whose indexes are -1, so the size list can read sizeIndex as
     * soon as a product detail arrives.
     */
    val uiSelectionState = MutableLiveData<UiSelectionState>(UiSelectionState())
    internal val productDetailState = MutableLiveData<IxriTraProductDetail>()

    val indexOfSize: LiveData<Int> = Transformations.map(uiSelectionState) {
        it.sizeIndex
    }

    /**
     * Follows productDetailState only, so it stays null until the first product detail arrives.
     */
    val pages: LiveData<List<ImageUrl>> = MediatorLiveData<List<ImageUrl>>().apply {
        addSource(productDetailState) {
            value = it.topImageUrls
        }
    }

    // サイズ選択
    val sizes: LiveData<SizesSelectedData> = MediatorLiveData<SizesSelectedData>().apply {
        // Relies on uiSelectionState holding a value from construction. The index may still be -1
        // here.
        addSource(productDetailState) {
            // Builds one Size per product, in product order, so a size index lines up with the
            // products list.
            val sizes = SizesSelectedData(
                sizes = it.products.map { e ->
                    SelectionOptions.Size(
                        sizeName = e.sizeName
                    )
                },
                index = uiSelectionState.value?.sizeIndex
                    ?: throw IllegalStateException("state must have been initialized.")
            )
            value = sizes
        }

        // -1を除いたサイズのインデックス
        val sizeIndex = MediatorLiveData<Int>().apply {
            addSource(indexOfSize, FilteredObserver(this, isNotMinusOne))
        }

        // Only copies the new index into the list already built. If no product detail has produced
        // a list yet, the null value makes this throw.
        addSource(sizeIndex) { index ->
            val data = value ?: throw IllegalStateException("Size List data must have been initialized.")
            value = data.copy(index = index)
        }
    }

    data class SizesSelectedData(
        val sizes: List<SelectionOptions.Size>,
        val index: Int
    )

    // ページ選択変更
    var pagesSelected = MutableLiveData<PagesSelectedData>()

    data class PagesSelectedData(
        val pages: List<SelectionOptions.Page>,
        val index: Int,
    )

    val errors = MutableLiveData<Throwable>()

    /** The product's images, under the name the screen observes. */
    val images: LiveData<List<ImageUrl>> get() = pages
    /** The image the pager shows, moved on by the image timer. */
    val pageSelect: LiveData<Int> get() = currentImageIndex
    /** The sizes on offer and the chosen one. */
    val sizeSelected: LiveData<SizesSelectedData> get() = sizes
    /** The chosen size and page count. */
    val selectedState: LiveData<UiSelectionState> get() = uiSelectionState
    /** Failures of the product detail load. */
    val error: LiveData<Throwable> get() = errors

    val sizeSignal: MutableLiveData<Unit> = MutableLiveData()

    val pageSignal: MutableLiveData<Unit> = MutableLiveData()

    companion object {
        // Filter for size indexes. It is true for every value except the -1 that means nothing is
        // chosen.
        val isNotMinusOne = { i: Int -> i != -1 }
    }

    var currentImageIndex = MutableLiveData<Int>()
    internal var imageIndexCounter = 0
    /**
     * Declared after pages and currentImageIndex, which it reads, so both exist when it starts. It
     * ticks once a second and advances only on every fifth tick, so the image changes about every
     * five seconds.
     */
    internal val imageIndexTimerJob: Job = launch {
        while (this.isActive) {
            delay(1000L)
            if (++imageIndexCounter >= 5) {
                imageIndexCounter = 0

                // With no images the index is left alone. Otherwise it wraps: with 3 images, index
                // 2 gives nextIndex 3, which is not below 3, so it returns to 0.
                val span = pages.value?.size ?: 0
                if (span > 0) {
                    val index = currentImageIndex.value ?: 0
                    val nextIndex = index.inc()
                    val newIndex = if (span > nextIndex) {
                        nextIndex
                    } else {
                        0
                    }

                    // postValue is used because this can run off the main thread; observers get
                    // the new index later on the main thread.
                    currentImageIndex.postValue(newIndex)
                }
            }
        }
    }

    init {
        viewModelScope.launch {
            loadPriceOption()
        }
    }

    data class UiSelectionState(
        val sizeIndex: Int = -1,
        val size: SelectionOptions.Size = SelectionOptions.defaultSize,
        val pageIndex: Int = -1,
        val page: SelectionOptions.Page = SelectionOptions.defaultPage
    ) {
        /**
         * Computed once at construction. A choice whose fields all equal the defaults, such as a
         * Size with an empty name, counts as no choice.
         */
        val hasSelection: Boolean = size != SelectionOptions.defaultSize && page != SelectionOptions.defaultPage
    }

    data class PriceSelectedData(
        val price: Int = 0,
        val discountPrice: Int = 0,
        val discountDescription: String = ""
    )


    object SelectionOptions {
        /**
         * These default instances are the no-choice markers that hasSelection compares against by
         * data-class equality.
         */
        val defaultSize = Size()
        val defaultPage = Page()

        data class Size(val sizeName: String = "")

        data class Page(
            val pageName: String = "",
            val productId: Int = 0,
            val slug: String = "",
            val maxPhotoSize: Int = 0,
            val spreadCount: Int = 0,
            val pageCount: Int = 0,
            val priceSelectedData: PriceSelectedData = PriceSelectedData()
        )
    }

}
