package app.order.payload

import jp.co.pridavia.okuru.data.config.ProductType

// Product type of the payload that was last injected
object ProductTypeHolder {
  /**
   * Null until the first injection, or when that payload had none.
   */
  var productType: ProductType? = null
}
