/*
 * Holds the state that the select activity shares with its pager and observers: the product list,
 * three LiveData channels the activity observes, and the product category. The category is
 * resolved once, on first use, from the gift payload.
 */
package jp.co.pridavia.okuru.ui.dalroria.select

import android.app.Application
import android.content.Intent

import androidx.lifecycle.MutableLiveData

import java.lang.ref.WeakReference

import app.data.repository.OkuruApi
import jp.co.pridavia.okuru.data.api.response.Product
import app.marker.empty.PhotoProduct as ProductCategory
import app.data.repository3.ProductRepository
import jp.co.pridavia.okuru.ui.base.BaseViewModel
import app.order.payload.SelectPayload

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class DalroRiaSelectViewModel(
    @JvmField val application: Application,
    val api: OkuruApi,
    val payload: SelectPayload,
    val productsRepository: ProductRepository
) : BaseViewModel(), CoroutineScope {

    /**
     * Must be assigned before its first read, which the activity does in onCreate.
     */
    lateinit var products: ArrayList<Product>

    val event = MutableLiveData<Void>()
    val startActivityIntent = MutableLiveData<Intent>()
    val booleanEvent = MutableLiveData<Boolean>()

    /**
     * Coroutines started in this scope use job as their whole context.
     */
    override val coroutineContext: CoroutineContext
        get() = job

    /**
     * 母・父の日ごとのカテゴリ
     */
    val category: ProductCategory by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // Fails if the payload is not a GiftSelectPayload, and the !! throws if no category value
        // matches the string.
        val categoryString = (payload as SelectPayload.GiftSelectPayload).gift.productCategoryString
        ProductCategory.values()
            .firstOrNull { it.value == categoryString }!!
    }
}
