/*
 * Crop validator that passes only when the crop item lies inside the mask, and carries the string
 * resource ids used for the margin alert.
 */
package app.fenleno.edit

import app.photocrop.bitmap.PhotoCropItem
import app.photocrop.bitmap.PhotoCropValidator
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.photocrop.PhotoCropViewModel

/**
 * 切り抜きに余白が出ていないかを確認し、出ている場合のアラートのタイトルとメッセージを持つ。
 *
 */
class CropMarginAlertChecker : PhotoCropValidator {

    /**
     * First is the alert title id, second the message id; being a var, the pair can be swapped for
     * other texts.
     */
    var cropAlert: Pair<Int, Int> = Pair(
        R.string.photo_canvas_crop_has_margin_asset_alert_title,
        R.string.photo_canvas_crop_has_margin_asset_alert_message)

    override fun isValid(viewModel: PhotoCropViewModel, cropItem: PhotoCropItem): Boolean {
        return viewModel.isInsideMask(cropItem)
    }

    /**
     * cropRatio returns cropAlert as it stands, widened to nullable Ints.
     */
    override val cropRatio: Pair<Int?, Int?> get() = cropAlert
}
