/*
 * Holds LiveData for the Zozo description screen's text, loading flag, event signal, code and
 * product. When the owning activity reaches ON_CREATE, it marks loading and starts a service
 * config fetch. A ValidationErrorHandler built on this view model is passed to that fetch.
 */
package jp.co.pridavia.okuru.ui.campaign.zozo.description

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import app.common.event.ServiceConfigLoader
import app.data.repository.OkuruApi
import app.data.repository3.ProductRepository
import app.validation.FormValidator
import app.peltenia.description.handler.ValidationErrorHandler
import jp.co.pridavia.okuru.data.api.response.Product
import jp.co.pridavia.okuru.ui.base.BaseViewModel

class ZozoDescriptionViewModel(
    val context: Context,
    val api: OkuruApi,
    val validator: FormValidator,
    val productsRepository: ProductRepository) : BaseViewModel() {

    val text = MutableLiveData<String>()

    /**
     * Gives an empty string while text holds null.
     */
    val textValue get() = text.value ?: ""

    val isLoading = MutableLiveData<Boolean>()
    /**
     * Void LiveData carries only null, so setting it serves as a plain signal.
     */
    val event = MutableLiveData<Void>()

    val code = MutableLiveData<String>()
    val product = MutableLiveData<Product>()

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private fun onCreate() {
        // loadingLiveData comes from BaseViewModel and is separate from isLoading. ON_CREATE
        // arrives on the main thread, so assigning value directly is allowed.
        loadingLiveData.value = true

        // A new loader is built from the context on each ON_CREATE.
        ServiceConfigLoader(context).fetchConfig(ValidationErrorHandler(this))
    }
}
