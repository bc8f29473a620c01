/*
 * Holds the product picked in the Select stage, with subclasses for gift, simple gift, calendar
 * and FenleNo selections. injectInto stores the product type in ProductTypeHolder, fetches the
 * Select-mode scope's SelectPayload and copies this payload's fields into it through copyTo. Each
 * subclass copies its own fields only when the target has its own type. applyCategory writes a
 * category's value onto whichever product object the runtime type carries.
 */
package app.order.payload

import app.util.payloadScope
import android.content.ComponentCallbacks
import app.marker.empty.PhotoProduct
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.data.db.Calendar
import jp.co.pridavia.okuru.data.db.Gift
import jp.co.pridavia.okuru.data.db.FenleNoGift
import org.koin.android.ext.android.getKoin

open class SelectPayload(
  productType: ProductType? = null
) : PayloadBase(productType) {

  var productType: ProductType? = productType

  var dirty: Boolean = false

  override fun injectInto(component: ComponentCallbacks) {
    ProductTypeHolder.productType = productType

    val registry = component.payloadScope(mode)
    val clazz = SelectPayload::class
    // The target's type comes from the scope, not from this payload; if the two differ, the
    // subclass casts in copyTo yield null and only the empty base copyTo runs.
    val copy: SelectPayload = registry.get(clazz, null, null)
    copyTo(copy)
  }

  open fun copyTo(payload: SelectPayload) {
  }

  override val mode: PayloadMode get() = PayloadMode.Select

  fun applyCategory(category: PhotoProduct) {
    val text = category.value
    // Types without a branch, such as GiftSelectPayloadSimple, are left unchanged;
    // DefaultCalendarSelectPayload takes the calendar branch by inheritance.
    when (this) {
      is GiftSelectPayload -> gift.productCategoryString = text
      is CalendarSelectPayload -> calendar.productCategoryString = text
      is FenleNoSelectPayload -> fenleNoGift.productCategoryString = text
    }
  }

  class GiftSelectPayload(
    gift: Gift,
    productType: ProductType? = null,
    position: Int? = null
  ) : SelectPayload(productType) {
    /**
     * The no-arg constructor gives a fresh Gift, with product type and position null.
     */
    constructor() : this(gift = Gift())

    var gift: Gift = gift
    var position: Int? = position

    override fun copyTo(payload: SelectPayload) {
      super.copyTo(payload)
      (payload as? GiftSelectPayload)?.also { p ->
        p.gift = gift
        p.productType = productType
        p.position = position
      }
    }
  }

  class GiftSelectPayloadSimple(gift: Gift) : SelectPayload() {
    constructor() : this(gift = Gift())

    var gift: Gift = gift

    override fun copyTo(payload: SelectPayload) {
      super.copyTo(payload)
      (payload as? GiftSelectPayloadSimple)?.also { p ->
        p.gift = gift
        // This type has no position field, so only the gift and the product type are carried over.
        p.productType = productType
      }
    }
  }

  open class CalendarSelectPayload(
    calendar: Calendar,
    productType: ProductType? = null,
    position: Int? = null
  ) : SelectPayload(productType) {
    constructor() : this(calendar = Calendar())

    var calendar = calendar
    var position: Int? = position

    /** The calendar product chosen (the product type), as the campaign's preview hands it to the edit payload. */
    var content: ProductType?
      get() = productType
      set(value) { productType = value }

    override fun copyTo(payload: SelectPayload) {
      super.copyTo(payload)
      (payload as? CalendarSelectPayload)?.also { p ->
        p.calendar = calendar
        p.productType = productType
        p.position = position
      }
    }
  }

  class FenleNoSelectPayload(
    fenleNoGift: FenleNoGift
  ) : SelectPayload() {

    constructor() : this(FenleNoGift())

    var fenleNoGift: FenleNoGift = fenleNoGift

    override fun copyTo(payload: SelectPayload) {
      super.copyTo(payload)
      (payload as? FenleNoSelectPayload)?.also {

        it.fenleNoGift = fenleNoGift
        it.productType = productType
      }
    }
  }

  /**
   * Inherits all calendar handling, including the no-arg constructor that creates a new Calendar.
   */
  class DefaultCalendarSelectPayload : CalendarSelectPayload()
}
