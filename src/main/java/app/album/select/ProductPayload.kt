/*
 * Wraps one product's data from either the selection flow or a saved edit, so a screen can read it
 * the same way in both scopes. Each subclass pairs a select payload type with an edit payload
 * type. Getters try select first and fall back to saved, and !! throws NullPointerException when
 * both are null. EmptyPayload holds neither, so reading productType on it throws.
 */
package app.album.select

import app.order.payload.EditPayload
import app.order.payload.EditPayload.CalendarEditPayload
import app.order.payload.EditPayload.GiftEditPayload
import app.order.payload.EditPayload.FenleNoEditPayload
import app.order.payload.SelectPayload
import app.order.payload.SelectPayload.CalendarSelectPayload
import app.order.payload.SelectPayload.GiftSelectPayload
import app.order.payload.SelectPayload.FenleNoSelectPayload
import app.order.payload.SelectPayload.GiftSelectPayloadSimple
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.data.db.Calendar
import jp.co.pridavia.okuru.data.db.Gift
import jp.co.pridavia.okuru.data.db.FenleNoGift

sealed class ProductPayload {
    /**
     * Subclasses narrow this to their own select type; either this or saved may be null, but not
     * both if getters are to be read.
     */
    abstract val select: SelectPayload?
    abstract val saved: EditPayload?

    val productType: ProductType
        get() = (select?.productType ?: saved?.productType)!!

    /** The payload of the Select scope, when the screen runs in it. */
    val selectScopeData: SelectPayload?
        get() = select

    /** The payload of the Edit scope, when the screen runs in it. */
    val editScopeData: EditPayload?
        get() = saved

    /**
     * Pairs the simple gift select payload with the same GiftEditPayload type that GiftPayload
     * uses.
     */
    data class IxriTraPayload(
        override val select: GiftSelectPayloadSimple? = null,
        override val saved: GiftEditPayload? = null
    ) : ProductPayload()

    data class GiftPayload(
        override val select: GiftSelectPayload? = null,
        override val saved: GiftEditPayload? = null
    ) : ProductPayload() {
        /**
         * Select wins over saved; throws when neither holds a gift.
         */
        val gift: Gift
            get() = (select?.gift ?: saved?.gift)!!
    }

    data class CalendarPayload(
        override val select: CalendarSelectPayload? = null,
        override val saved: CalendarEditPayload? = null
    ) : ProductPayload() {
        val calendar: Calendar
            get() = (select?.calendar ?: saved?.calendar)!!
    }

    data class FenleNoPayload(
        override val select: FenleNoSelectPayload? = null,
        override val saved: FenleNoEditPayload? = null
    ) : ProductPayload() {
        val fenleNo: FenleNoGift
            get() = (select?.fenleNoGift ?: saved?.fenleNoGift)!!
    }

    class EmptyPayload : ProductPayload() {
        override val select: SelectPayload? = null
        override val saved: EditPayload? = null

        companion object {
            /**
             * EmptyPayload is not a data class, so equality is identity; this single instance
             * gives callers one value to compare against.
             */
            val EMPTY = EmptyPayload()
        }
    }
}
