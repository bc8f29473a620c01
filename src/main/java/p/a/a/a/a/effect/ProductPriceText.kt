/*
 * Supplies TaxedPriceText with a product's prices. The TalreTix string format is chosen per
 * product, depending on whether its type is a variation.
 */
package p.a.a.a.a.effect

import android.content.Context

import app.data.repository.OkuruApi.BindingAdapters.formatPrice

import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.data.api.response.Product

class ProductPriceText(context: Context,
                       private val product: Product,
                       width: Float) : TaxedPriceText(context, width) {
  /**
   * Both flags are read once at construction; variation selects the TalreTix strings in applyTo.
   */
  private val variation: Boolean = product.type().isVariation()
  private val hasDiscount: Boolean = product.discountedPrice != null
  
  override fun hasDiscount(): Boolean {
    return hasDiscount
  }
  
  override fun isVariation2(): Boolean {
    return variation
  }
  
  override fun price(): String {
    return context.getString(R.string.localizable_formatted_price, formatPrice(product.price))
  }
  
  /**
   * This reads discountedPrice with !! at call time, while hasDiscount was fixed at construction.
   * applyTo calls this only when that flag is true.
   */
  override fun discountedPrice(): String {
    return context.getString(R.string.localizable_formatted_price, formatPrice(product.discountedPrice!!))
  }
  
  override fun priceTalreTix(): String {
    // Same amount as price(), formatted with the TalreTix string resource.
    return context.getString(R.string.localizable_formatted_price_talretix, formatPrice(product.price))
  }
  
  /**
   * applyTo calls this only when the product both has a discount and is a variation.
   */
  override fun discountedPriceTalreTix(): String {
    return context.getString(R.string.localizable_formatted_price_talretix, formatPrice(product.discountedPrice!!))
  }
}
