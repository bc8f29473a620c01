/*
 * Shared state for one gift upload. Its variant Single is cold, so each subscription makes a new
 * generateVariant request.
 */
package app.calendar.jobs

import android.content.Context
import android.util.Size
import app.data.repository.OkuruApi
import io.reactivex.Single
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.data.db.Gift

class GiftUploadContext constructor(
    val context: Context,
    val api: OkuruApi,
    val gift: Gift,
    val productType: ProductType
) {
    val size: Size? = null
    var variantIdSingle: Single<Int> = Single.create(UploadVariantSource(this))
}
