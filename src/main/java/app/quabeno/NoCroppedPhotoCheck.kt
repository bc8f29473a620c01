/*
 * A dialog condition that asks the gift, for the current product type, whether it has no cropped
 * photo, evaluated afresh on each read.
 */
package app.quabeno

import app.media.util.AlertDialogHelper
import jp.co.pridavia.okuru.ui.quabeno.QuabeNoActivity

/**
 * 写真未選択チェック．
 */
class NoCroppedPhotoCheck(val activity: QuabeNoActivity) : AlertDialogHelper.Condition {
    override val isSatisfied: Boolean get() {
        return activity.viewModel.gift.hasNoCroppedPhoto(activity.viewModel.productType)
    }
}
