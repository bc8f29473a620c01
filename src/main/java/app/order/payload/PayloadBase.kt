package app.order.payload

import android.content.ComponentCallbacks
import android.content.Context
import app.util.saveData
import com.google.gson.Gson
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

  /** Set once the Jalnevel link dialog was shown for this payload, so it shows once. */
  var cooperationDialogShown: Boolean = false

  /**
   * The key this payload is saved under: one saved payload per mode.
   */
  open fun key(): String = mode.name

  fun save(context: Context) = saveData(context, key(), Gson().toJson(this))
}
