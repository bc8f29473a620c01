package jp.co.pridavia.okuru.ui.startmonth

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import app.data.repository3.ProductRepository
import jp.co.pridavia.okuru.ui.base.BaseViewModel
import app.order.payload.SelectPayload
import org.threeten.bp.LocalDate
import org.threeten.bp.Month

class StartMonthSelectViewModel(
    val productId: Int, // ProductId
    val productFrontId: Int,
    val productsRepository: ProductRepository,
    val payload: SelectPayload
) : BaseViewModel(), LifecycleObserver {

    private var currentDate: LocalDate = LocalDate.now()

    /**
     * Offsets in months from currentDate, both ends included, so seven candidate months before any
     * filtering.
     */
    private var rangeStart = -2
    private var rangeEnd = 4

    // Jalnevel calendars only offer start months from January to April 2021
    val months: List<LocalDate> by lazy {
        (rangeStart..rangeEnd).map {
            // productType must be non-null, or this throws, as init does. For Jalnevel with
            // currentDate 2021-01-01 the offsets give 2020-11 to 2021-05, and only 2021-01 to
            // 2021-04 remain.
            if (payload.productType?.isJalnevelCalendar()!! &&
                (currentDate.plusMonths(it.toLong()).isBefore(LocalDate.of(2021, 1, 1)) || currentDate.plusMonths(it.toLong()) > LocalDate.of(2021, 4, 1))
            ) {
                null
            } else {
                currentDate.plusMonths(it.toLong())
            }
        }.filterNotNull()
    }

    val selectedDate = MutableLiveData<LocalDate>()

    val dismissEvent = MutableLiveData<Void>()
    val confirmEvent = MutableLiveData<Void>()

    val selectedPosition = MutableLiveData<Int>()

    private val initialDate: LocalDate

    init {
        // This must run before months is first read. The lazy list is built from currentDate, so
        // Jalnevel lists centre on the default start rather than on today.
        if (payload.productType?.isJalnevelCalendar()!!) {
            currentDate = computeDefaultStartDate()
        }
        // This runs after the shift above, so for Jalnevel it works from the shifted date. For
        // example, today in 2020-11 gives 2021-01-01 for both dates.
        initialDate = computeDefaultStartDate()
        selectedDate.value = initialDate
    }

    val selectedMonthLabel: String
        get() = selectedDate.value!!.run {
            "%04d-%02d".format(year, monthValue)
        }

    val monthCount: Int
        get() = months.size

    /** Photo masks of the chosen front and start month; set once the server has answered. */
    val maskCount = MutableLiveData<Int>()

    /** One pager page per candidate month. */
    val pageCount: Int
        get() = monthCount

    val selectableDates: List<LocalDate>
        get() = months

    fun startMonthText(): String = selectedMonthLabel

    private fun computeDefaultStartDate(): LocalDate {
        return when {
            payload.productType?.isJalnevelCalendar()!! -> {
                when (currentDate.year) {
                    2020 -> LocalDate.of(2021, 1, 1)
                    2021 -> when (currentDate.month) {
                        Month.JANUARY -> LocalDate.of(currentDate.year, 1, 1)
                        Month.FEBRUARY, Month.MARCH, Month.APRIL -> LocalDate.of(currentDate.year, 4, 1)
                        Month.MAY, Month.JUNE, Month.JULY, Month.AUGUST,
                        Month.SEPTEMBER, Month.OCTOBER, Month.NOVEMBER, Month.DECEMBER -> LocalDate.of(2021, 1, 1)
                    }
                    else -> LocalDate.of(2021, 1, 1)
                }
            }
            // This is always May of the current year, even when that month has already passed.
            payload.productType!!.isGiftCalendarProductType() -> {
                return LocalDate.of(currentDate.year, 5, 1)
            }
            else -> when (currentDate.month) {
                Month.JANUARY -> LocalDate.of(currentDate.year, 1, 1)
                Month.FEBRUARY, Month.MARCH, Month.APRIL -> LocalDate.of(currentDate.year, 4, 1)
                // This keeps today's day of month, so 15 June gives 15 July. Later lookups compare
                // only year and month.
                Month.MAY, Month.JUNE, Month.JULY, Month.AUGUST -> currentDate.plusMonths(1L)
                Month.SEPTEMBER, Month.OCTOBER, Month.NOVEMBER, Month.DECEMBER -> LocalDate.of(
                    currentDate.year + 1,
                    1,
                    1
                )
            }
        }
    }

    /**
     * Matches on year and month only. Returns -1 when the date is not in months. For example, a
     * gift calendar opened in December defaults to May, which is seven months back and beyond the
     * -2 offset.
     */
    fun getSelectedIndex(): Int {
        val date = if (selectedDate.value != null) selectedDate.value else initialDate
        months.forEachIndexed { index, d ->
            if (d.year == date!!.year && d.month == date.month) {
                return index
            }
        }
        return -1
    }
}
