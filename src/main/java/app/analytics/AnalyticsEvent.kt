/*
 * Holds the fields of one analytics event and derives the screen name that AnalyticsLogger sends
 * as the content type. Callers set eventType, and then any optional field that the event's branch
 * reads, before calling screenName. screenName switches on EnumHelper.ordinalOf(eventType). For
 * some ordinals it also looks at productType or productCategory. buildBundle then packs a content
 * type and an item id into a Firebase Bundle.
 */
package app.analytics

import android.os.Bundle
import app.enums.EnumHelper
import app.marker.empty.PhotoProduct
import com.google.firebase.analytics.FirebaseAnalytics
import jp.co.pridavia.okuru.data.config.ProductType
import kotlin.NoWhenBranchMatchedException

class AnalyticsEvent {
    // 0 while the event type has not been set
    var eventType: Int = 0

    /**
     * screenName reads this only for ordinal 1, and AnalyticsLogger reads its slug there; a null
     * value makes that branch throw.
     */
    var productType: ProductType? = null
    /**
     * Read for ordinal 2, for ordinal 1 when the kind ordinal is 3, and by AnalyticsLogger for
     * ordinal 0; null or an unlisted ordinal throws.
     */
    var productCategory: PhotoProduct? = null
    var quantity: Int? = null

    /**
     * AnalyticsLogger reads each of these with !! only for the ordinal that uses it, so they can
     * stay null for other events.
     */
    var itemId: String? = null
    var orderNumber: Int? = null
    var checkoutStep: CheckoutStep? = null
    var amount: Int? = null

    /**
     * Throws UninitializedPropertyAccessException while eventType is 0. Ordinals 8 to 12 carry no
     * content type and throw, and any other unlisted ordinal throws NoWhenBranchMatchedException.
     * Example: ordinal 1 with a productType whose kind() has ordinal 8 gives
     * select_photo_book_product.
     */
    @Suppress("ComplexMethod")
    fun screenName(): String {
        val type = eventType
        if (type == 0) {
            throw UninitializedPropertyAccessException("lateinit property eventType has not been initialized")
        }
        return when (EnumHelper.ordinalOf(type)) {
            0 -> "select_product_category"
            1 ->
                when ((productType?.kind() ?: throw RuntimeException("Unknown ProductKind or null")).ordinal) {
                    // Kind 0 is split by isGiftCalendarProductType into the mother's-day or the
                    // calendar name.
                    0 ->
                        if (productType!!.isGiftCalendarProductType) {
                            "select_mothers_day_product"
                        } else {
                            "select_calendar_product"
                        }
                    1 -> "select_mothers_day_product"
                    2 -> "select_photo_canvas_product"
                    3 ->
                        when (productCategory?.ordinal) {
                            1, 2 -> "select_mothers_day_product"
                            0, 6 -> throw RuntimeException("This type never have AnniversaryGift")
                            3, 4 -> "select_fathers_day_product"
                            else -> throw RuntimeException("Unknown ProductCategory or null")
                        }
                    // Kind 4 gives the father's-day name only when isFathersDay2021 is true.
                    4 -> if (productType != null && productType!!.isFathersDay2021) "select_fathers_day_product" else "select_mothers_day_product"
                    5, 6, 7, 9 -> "select_mothers_day_product"
                    8 -> "select_photo_book_product"
                    else -> throw NoWhenBranchMatchedException()
                }
            // Card front names follow the same productCategory split as kind 3 above.
            2 ->
                when (productCategory?.ordinal) {
                    1, 2 -> "select_mothers_day_photo_card_front"
                    0, 6 -> throw RuntimeException("This type never have AnniversaryGift")
                    3, 4 -> "select_fathers_day_photo_card_front"
                    else -> throw RuntimeException("Unknown ProductCategory or null")
                }
            3 -> "select_photo_calendar_front"
            4 -> "select_photo_calendar_start_month"
            5 -> "select_photo_calendar_candidate_photos"
            6 -> "select_photo_calendar_back"
            7 -> "select_photo_canvas_front"
            8, 9, 10, 11, 12 ->
                throw RuntimeException("This event don't require parameters of ContentType.")
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Either value may be null and is stored under the standard Firebase CONTENT_TYPE and ITEM_ID
     * keys.
     */
    fun buildBundle(contentType: String?, itemId: String?): Bundle {
        return Bundle().apply {
            putString(FirebaseAnalytics.Param.CONTENT_TYPE, contentType)
            putString(FirebaseAnalytics.Param.ITEM_ID, itemId)
        }
    }

    /**
     * AnalyticsLogger sends step under CHECKOUT_STEP for ordinal 11; it runs 1 to 4 in declaration
     * order.
     */
    enum class CheckoutStep(var step: Int) {
        SelectOrderQuantity(1),
        RegisterBillAddress(2),
        SelectOrderShipment(3),
        SelectOrderPayment(4);
    }
}
