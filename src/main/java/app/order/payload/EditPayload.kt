package app.order.payload

import app.util.payloadScope
import android.content.ComponentCallbacks
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.data.db.Calendar
import jp.co.pridavia.okuru.data.db.Gift
import jp.co.pridavia.okuru.data.db.MessageCard
import jp.co.pridavia.okuru.data.db.FenleNoGift
import org.koin.android.ext.android.getKoin

open class EditPayload(
  productType: ProductType? = null
) : PayloadBase(productType) {

  var productType = productType

  var isSaved: Boolean = false

  override val mode: PayloadMode get() = PayloadMode.Edit

  override fun injectInto(component: ComponentCallbacks) {
    ProductTypeHolder.productType = productType
    val registry = component.payloadScope(mode)
    val clazz = EditPayload::class
    val copy: EditPayload = registry.get(clazz, null, null)
    copyTo(copy)
  }

  var isEdited: Boolean = false

  /** Set once the editor has scheduled its tutorial, so later starts do not show it again. */
  var shown: Boolean = false

  /**
   * Copies nothing here, so isSaved and isEdited stay on the source only.
   */
  open fun copyTo(payload: EditPayload) {
  }

  open class CalendarEditPayload : EditPayload() {
    var calendar: Calendar? = null

    /** The calendar product being edited (the product type), as the campaign's preview sets it. */
    var content: ProductType?
      get() = productType
      set(value) { productType = value }

    /**
     * A fresh card per instance, not attached to the calendar.
     */
    override val messageCard: MessageCard by lazy {
      MessageCard()
    }

    /**
     * Nothing is copied when the target is another subclass.
     */
    override fun copyTo(payload: EditPayload) {
      super.copyTo(payload)
      val c = payload as? CalendarEditPayload
      c?.calendar = calendar
      c?.productType = productType
    }
  }

  /**
   * Behaves exactly like CalendarEditPayload.
   */
  class CalendarEditPayloadDefault : CalendarEditPayload()

  class CalendarEditPayloadAlt : CalendarEditPayload()

  class GiftEditPayload : EditPayload() {
    var gift: Gift? = null

    // Gives the gift a message card on first access if it has none
    override val messageCard: MessageCard? by lazy {
      gift?.let { it.messageCard ?: MessageCard().also { card -> it.messageCard = card } }
    }

    /**
     * The target shares the same Gift object; nothing is copied when it is another subclass.
     */
    override fun copyTo(payload: EditPayload) {
      super.copyTo(payload)
      val c = payload as? GiftEditPayload
      c?.gift = gift
      c?.productType = productType
    }
  }

  class FenleNoEditPayload : EditPayload() {
    var fenleNoGift: FenleNoGift? = null

    /**
     * Evaluated once, like GiftEditPayload's card, so set fenleNoGift before the first read.
     */
    override val messageCard: MessageCard? by lazy {
      fenleNoGift?.let { it.messageCard ?: MessageCard().also { card -> it.messageCard = card } }
    }

    override fun copyTo(payload: EditPayload) {
      super.copyTo(payload)
      val c = payload as? FenleNoEditPayload
      c?.fenleNoGift = fenleNoGift
      c?.productType = productType
    }
  }

  /**
   * The base payload never has a message card.
   */
  open val messageCard: MessageCard? get() = null
}
