/*
 * Holds an order's quantity, variant, product type and coupon code. injectInto records the product
 * type in ProductTypeHolder, fetches the Order-mode scope's OrderPayload and copies these fields
 * into it through copyTo, which subclasses extend.
 */
package app.order.payload

import app.util.payloadScope
import android.content.ComponentCallbacks
import jp.co.pridavia.okuru.data.config.ProductType
import org.koin.android.ext.android.getKoin

open class OrderPayload(
  var quantity: Int,
  var variant: Int,
  var productType: ProductType?,
  var couponCode: String?
) : PayloadBase(productType) {

  override val mode: PayloadMode get() = PayloadMode.Order

  override fun injectInto(component: ComponentCallbacks) {
    ProductTypeHolder.productType = productType
    // Copy this payload's state into the instance held by the scope
    val registry = component.payloadScope(PayloadMode.Order)
    val clazz = OrderPayload::class
    val resolved: OrderPayload = registry.get(clazz, null, null)
    // Fields are written into the scope's existing instance rather than replacing it, so anything
    // holding that instance sees the new values.
    copyTo(resolved)
  }

  open fun copyTo(payload: OrderPayload) {
    payload.couponCode = couponCode
    payload.quantity = quantity
    payload.variant = variant
    payload.productType = productType
  }

  fun hasCoupon(): Boolean = couponCode != null

  open class CouponOrderPayload(
    couponCode: String,
    quantity: Int,
    variant: Int,
    productType: ProductType
  ) : OrderPayload(quantity, variant, productType, couponCode) {

    override fun copyTo(payload: OrderPayload) {
      super.copyTo(payload)
      // The as? cast yields null for a plain OrderPayload target, so only the base fields from
      // super are copied then.
      val c = payload as? CouponOrderPayload
      c?.couponCode = couponCode
    }
  }
}
