/*
 * Describes an order draft's editable state: page, quantity, product type, message card, print
 * settings.
 */
package app.log

import app.order.payload.EditPayload
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.data.db.MessageCard

interface OrderDraft {

  var pageNumber: Int?

  val quantity: Int

  val productType: ProductType

  val messageCard: MessageCard?

  val printSettings: EditPayload

  val pageLimit: Int?

  fun clear()

}
