/*
 * Holds a fixed list of saved-data tab categories and publishes it as pageList once product slugs
 * are available. On ON_CREATE it raises loadingLiveData and asks ProductRepository for the slugs.
 * In the callback it lowers the flag and posts one SaveDataTabInfo per category.
 */
package jp.co.pridavia.okuru.ui.saveddata

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import app.common.event.ProductRepository
import app.data.repository.OkuruApi
import app.marker.empty.PhotoProduct
import jp.co.pridavia.okuru.data.config.SaveDataTab
import jp.co.pridavia.okuru.data.config.SaveDataTabCategory
import jp.co.pridavia.okuru.ui.base.BaseViewModel
import app.saveddata.detail.SaveDataTabInfo

class SavedDataSelectViewModel(
    private val api: OkuruApi,
    private val productSlugManager: ProductRepository,
    context: Context
) : BaseViewModel(), LifecycleObserver {

    val pageList = MutableLiveData<List<SaveDataTabInfo>>()

    /**
     * The order of this list is the tab order. There are nine entries, and Collaboration is the
     * eighth.
     */
    private val categories: List<SaveDataTabCategory> = listOf(
        SaveDataTab.Product(PhotoProduct.IxriTra),
        SaveDataTab.Product(PhotoProduct.PhotoCalendar),
        SaveDataTab.Product(PhotoProduct.FenleNo),
        SaveDataTab.Product(PhotoProduct.TalreTix),
        SaveDataTab.Product(PhotoProduct.FathersDay),
        SaveDataTab.Product(PhotoProduct.Jalnevel),
        SaveDataTab.Product(PhotoProduct.Osechi),
        SaveDataTab.Collaboration,
        SaveDataTab.Product(PhotoProduct.ZozoOmake)
    )

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        loadingLiveData.value = true
        // pageList is set only inside this callback, so a callback that never fires leaves the
        // loading flag up and the pager empty.
        productSlugManager.fetchOrGetProductSlugs {
            loadingLiveData.value = false
            pageList.value = mutableListOf<SaveDataTabInfo>().apply {
                addAll(categories.map { SaveDataTabInfo(it) })
            }.toList()
        }
    }

    /**
     * Before the first emission this returns 0, for example in an adapter's count.
     */
    fun getPageCount(): Int = pageList.value?.size ?: 0
}
