/*
 * Holds the state for picking a back design: when the observed lifecycle is created, it asks the
 * product repository for backs matching the calendar's front and start month, publishes them and
 * preselects the first. The calendar, optional gift and product type are read lazily from the edit
 * payload, so a null or wrong payload fails only when first touched. The API, calendar, gift and a
 * card generator item are handed out through UploadItemProvider.
 */
package jp.co.pridavia.okuru.ui.backdesignselect

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import app.calendar.jobs.CalendarGeneratorItem
import app.calendar.jobs.UploadItemProvider
import app.data.repository.OkuruApi
import app.data.repository3.ProductRepository
import app.data.repository3.Result
import app.order.payload.EditPayload
import jp.co.pridavia.okuru.data.api.response.ProductBack
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.data.db.Calendar
import jp.co.pridavia.okuru.data.db.Gift
import jp.co.pridavia.okuru.ui.base.BaseViewModel
import kotlinx.coroutines.launch

class WelriDorSelectViewModel(
  context: Context,
  private val api: OkuruApi,
  val payload: EditPayload,
  private val productsRepository: ProductRepository
) : BaseViewModel(), LifecycleObserver, UploadItemProvider {

  /**
   * For a gift payload, the calendar is the gift's first photo calendar. A payload that is neither
   * variant reaches the cast in the else branch and throws ClassCastException.
   */
  val calendar: Calendar by lazy {
    when(payload){
      is EditPayload.CalendarEditPayload -> payload.calendar!!
      is EditPayload.GiftEditPayload -> payload.gift!!.photoCalendars.first()!!
      else -> (payload as EditPayload.CalendarEditPayload).calendar!!
    }
  }

  val gift:Gift? by lazy {
    when(payload){
      is EditPayload.GiftEditPayload -> payload.gift
      else -> null
    }
  }

  val productType:ProductType by lazy {
    when(payload){
      is EditPayload.CalendarEditPayload -> payload.productType!!
      is EditPayload.GiftEditPayload -> payload.productType!!
      else -> (payload as EditPayload.CalendarEditPayload).productType!!
    }
  }

  val productBacks:MutableLiveData<List<ProductBack>> = MutableLiveData()

  val selectedProductBack:MutableLiveData<ProductBack> = MutableLiveData()

  @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
  fun fetchProductBacks() {
    viewModelScope.launch {
      loading {
        // The request reads calendar, so the first call here triggers the lazy lookup from the
        // payload.
        when (val data = productsRepository.getBacks(calendar.productFrontId, calendar.startMonth)) {
          is Result.Success -> {
            productBacks.value = data.data.productBacks
            // Preselect the first back design
            data.data.productBacks?.let {
              // A null or empty list leaves selectedProductBack unchanged.
              if(it.isNotEmpty()){
                selectedProductBack.value = it[0]
              }
            }
          }
          is Result.Failure -> errorHandler(data.throwable)
        }
      }
    }
  }

  override fun getGiftSource(): Pair<OkuruApi, Gift?> {
    return Pair(api,gift)
  }

  override fun getCalendarSource(): Pair<OkuruApi, Calendar> {
    return Pair(api,calendar)
  }

  /**
   * Built on first request and then reused; payload.messageCard must be non-null by then or this
   * throws.
   */
  private val cardData: CalendarGeneratorItem by lazy {
    CalendarGeneratorItem(payload.messageCard!!, productType)
  }

  override fun getGeneratorItem(): CalendarGeneratorItem {
    return cardData
  }

}
