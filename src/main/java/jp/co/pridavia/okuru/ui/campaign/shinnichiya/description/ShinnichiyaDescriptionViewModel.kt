/*
 * Holds the state the Shinnichiya description screen binds to: an input text, a loading flag, a
 * payload-free event signal and a product, all as LiveData, next to the injected context, API,
 * validator, product type and repository.
 */
package jp.co.pridavia.okuru.ui.campaign.shinnichiya.description

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import app.data.repository.OkuruApi
import app.data.repository3.ProductRepository
import app.validation.FormValidator
import jp.co.pridavia.okuru.data.api.response.Product
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.ui.base.BaseViewModel

class ShinnichiyaDescriptionViewModel(
    val context: Context,
    val api: OkuruApi,
    val validator: FormValidator,
    val collaboProductType: ProductType,
    val productsRepository: ProductRepository) : BaseViewModel() {

    val text = MutableLiveData<String>()

    /**
     * Gives an empty string while text holds null, so callers need no null check.
     */
    val textValue get() = text.value ?: ""

    val isLoading = MutableLiveData<Boolean>()
    /**
     * Void LiveData can only hold null, but setting it still notifies observers, so it acts as a
     * bare signal.
     */
    val event = MutableLiveData<Void>()

    val product = MutableLiveData<Product>()

    /**
     * This runs on ON_CREATE because the activity adds this view model as a lifecycle observer.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private fun onCreate() {
    }
}
