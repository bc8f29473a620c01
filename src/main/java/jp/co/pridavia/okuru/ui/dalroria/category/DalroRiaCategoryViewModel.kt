/*
 * Loads the gift categories when the observed lifecycle reaches ON_CREATE and exposes them as
 * LiveData, together with an intent event. The category type comes from the payload, which must be
 * a GiftSelectPayload; a successful result replaces categories, and a failure goes to
 * errorHandler.
 */
package jp.co.pridavia.okuru.ui.dalroria.category

import android.app.Application
import android.content.Intent
import androidx.lifecycle.Lifecycle.Event as LifecycleEvent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import app.data.repository3.DalroRiaCategoryRepository
import app.data.repository3.Result
import app.marker.empty.PhotoProduct
import jp.co.pridavia.okuru.ui.base.BaseViewModel
import app.order.payload.SelectPayload
import kotlinx.coroutines.launch

class DalroRiaCategoryViewModel(
    val application: Application,
    val payload: SelectPayload,
    val catalogProductsRepository: DalroRiaCategoryRepository
) : BaseViewModel() {

    val categories = MutableLiveData<List<DalroRiaCategoryModel>>()
    val intentEvent = MutableLiveData<Intent>()

    /**
     * Throws until the first successful load sets categories, and the index must lie within the
     * list.
     */
    fun getCategoryAt(index: Int): DalroRiaCategoryModel = categories.value!![index]

    // An unknown category slug falls back to Father's Day.
    val giftCategoryType: PhotoProduct by lazy {
        (payload as SelectPayload.GiftSelectPayload).gift.productCategoryString
            .let { category -> PhotoProduct.values().find { it.value == category } ?: PhotoProduct.FathersDay }
    }

    /**
     * Each lifecycle that adds this view model as an observer triggers a new load, so a recreated
     * activity reusing the retained view model fetches the categories again.
     */
    @OnLifecycleEvent(LifecycleEvent.ON_CREATE)
    fun onCreate() {
        viewModelScope.launch {
            loading {
                // Reading giftCategoryType here may run its lazy initializer, and that cast throws
                // if the payload is not a GiftSelectPayload.
                when (val result = catalogProductsRepository.getCategories(giftCategoryType.value)) {
                    is app.data.repository3.Result.Success -> categories.value = result.data
                    is app.data.repository3.Result.Failure -> errorHandler(result.throwable)
                }
            }
        }
    }

}
