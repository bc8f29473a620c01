/*
 * Supplies TaxedPriceText with a line item's prices, formatted through the shared price string
 * resources. The base class's applyTo decides which of these getters it calls.
 */
package p.a.a.a.a.effect

import android.content.Context

import app.data.repository.OkuruApi.BindingAdapters.formatPrice

import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.data.api.response.LineItem

class LineItemPriceText(context: Context,
                        private val lineItem: LineItem,
                        width: Float) : TaxedPriceText(context, width) {
  /**
   * This is computed once at construction. The discounted getters use !! on discountedPrice, and
   * applyTo calls them only when this flag is true.
   */
  private val hasDiscount: Boolean = lineItem.discountedPrice != null
  
  override fun hasDiscount(): Boolean {
    return hasDiscount
  }
  
  override fun isVariation2(): Boolean {
    // Always false, so line items never use the TalreTix strings.
    return false
  }
  
  override fun price(): String {
    return context.getString(R.string.localizable_formatted_price, formatPrice(lineItem.price))
  }
  
  override fun discountedPrice(): String {
    return context.getString(R.string.localizable_formatted_price, formatPrice(lineItem.discountedPrice!!))
  }
  
  /**
   * This is never reached from applyTo, because isVariation2 returns false for line items.
   */
  override fun priceTalreTix(): String {
    return context.getString(R.string.localizable_formatted_price_talretix, formatPrice(lineItem.price))
  }
  
  override fun discountedPriceTalreTix(): String {
    return context.getString(R.string.localizable_formatted_price_talretix, formatPrice(lineItem.discountedPrice!!))
  }
}
