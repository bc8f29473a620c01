/*
 * Bundles the API, gift and product type into one value with generated equals and copy.
 */
package app.calendar.jobs

import app.data.repository.OkuruApi
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.data.db.Gift

data class BraretoUploaderItem(
        val api: OkuruApi,
        val gift: Gift,
        val productType: ProductType
)
