/*
 * Bundles the API, canvas gift and product type for a FenleNo upload, with a message card that may
 * be null.
 */
package app.calendar.jobs

import app.data.repository.OkuruApi
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.data.db.MessageCard
import jp.co.pridavia.okuru.data.db.FenleNoGift

data class FenleNoUploaderItem (
    val api: OkuruApi,
    val canvasGift: FenleNoGift,
    val productType: ProductType,
    val messageCard: MessageCard?
)
