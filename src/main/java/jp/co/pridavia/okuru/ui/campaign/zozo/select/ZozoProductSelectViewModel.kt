/*
 * Holds the select screen's state as LiveData that the activity observes: the chosen photo source,
 * calendar data and a mask count. selectedType starts at UserPhoto, while calendarState and
 * maskCountState hold no value and notify nobody until something sets them.
 */
package jp.co.pridavia.okuru.ui.campaign.zozo.select

import androidx.lifecycle.MutableLiveData
import app.data.repository.OkuruApi
import app.data.repository3.ProductRepository
import app.ixritra.page.PhotoSourceType
import jp.co.pridavia.okuru.data.api.response.Product
import jp.co.pridavia.okuru.data.api.response.ProductFront
import jp.co.pridavia.okuru.ui.base.BaseViewModel
import app.order.payload.SelectPayload

class ZozoProductSelectViewModel(
    val api: OkuruApi,
    val payload: SelectPayload,
    val productsRepository: ProductRepository
) : BaseViewModel() {

    /**
     * JvmField makes this a plain public field with no generated getter.
     */
    @JvmField val selectedType = MutableLiveData<PhotoSourceType>()
    val calendarState = MutableLiveData<CalendarData>()
    val maskCountState = MutableLiveData<Int>()
    val defaultCalendarData = CalendarData()

    /**
     * Starting with a value means the observer of selectedType receives UserPhoto as soon as it is
     * registered.
     */
    init {
        selectedType.value = PhotoSourceType.UserPhoto
    }

    /**
     * product, productFront and maskCount are mutable and nullable, so one instance can be filled
     * in step by step, and defaultCalendarData starts with all three null and the default
     * startMonth.
     */
    data class CalendarData(
        val startMonth: String = "2019-01",
        var product: Product? = null,
        var productFront: ProductFront? = null,
        var maskCount: Int? = null
    )
}
