package app.brareto.edit

import app.photocrop.bitmap.PhotoCropItem
import app.photocrop.bitmap.PhotoCropValidator
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.photocrop.PhotoCropViewModel

/**
 * The crop screen's check for a wall decor photo: the crop must cover the whole shape, else the
 * wall decor's margin alert is shown.
 */
class CropAlertProvider : PhotoCropValidator {

    override val cropRatio: Pair<Int?, Int?>
        get() = Pair(
            R.string.brareto_edit_has_margin_asset_alert_title,
            R.string.brareto_edit_has_margin_asset_alert_message
        )

    override fun isValid(viewModel: PhotoCropViewModel, cropItem: PhotoCropItem): Boolean =
        viewModel.isInsideMask(cropItem)
}
