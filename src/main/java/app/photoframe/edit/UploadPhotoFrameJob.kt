/*
 * Uploads the gift's photo frame for the given product type: it takes three dependencies from the
 * application's Edit-mode container, builds an upload service around them and the gift, and
 * suspends until the upload returns.
 */
package app.photoframe.edit

import android.app.Application
import app.data.common.ext.koin
import app.photoframe.upload.PhotoFrameUploadService
import app.order.payload.PayloadMode
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.data.db.Gift
import jp.co.pridavia.okuru.ui.belmelia.BelmeLiaViewModel

internal class UploadPhotoFrameJob(
        private val model: BelmeLiaViewModel,
        private val gift: Gift,
        private val type: ProductType,
) {
    /**
     * A null Edit-mode container throws here, before any upload starts.
     */
    suspend fun run() = (model.context.applicationContext as Application).koin(PayloadMode.Edit)!!.let { koin ->
        PhotoFrameUploadService(
                koin.get(),
                koin.get(),
                koin.get(),
                gift,
                ).upload(type)
    }
}
