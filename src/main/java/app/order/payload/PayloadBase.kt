package app.order.payload

import android.content.ComponentCallbacks
import jp.co.pridavia.okuru.data.config.ProductType

abstract class PayloadBase(
  productType: ProductType?
) {

  /**
   * The default does nothing and resolves no scoped instance.
   */
  open fun injectInto(component: ComponentCallbacks) {

  }

  abstract val mode: PayloadMode
}
