/*
 * Holds a shared default NullableId instance for order code.
 */
package app.log

import app.data.order.NullableId

internal object OrderConstants {

  val DEFAULT = NullableId()

}
