package app.photoframe.edit

import app.photoframe.upload.UploadResult
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.data.db.Gift
import jp.co.pridavia.okuru.ui.belmelia.BelmeLiaViewModel

/** Uploads the frame gift with the Edit scope's repositories; see [UploadPhotoFrameJob]. */
internal suspend fun BelmeLiaViewModel.uploadPhotoFrameJob(type: ProductType, gift: Gift): UploadResult =
    UploadPhotoFrameJob(this, gift, type).run()
