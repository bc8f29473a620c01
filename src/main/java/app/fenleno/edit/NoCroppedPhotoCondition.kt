/*
 * Alert condition that is satisfied when the gift reports that it has no cropped photo.
 */
package app.fenleno.edit

import app.media.util.AlertDialogHelper
import jp.co.pridavia.okuru.ui.photocanvasedit.FenleNoEditActivity

class NoCroppedPhotoCondition(val activity: FenleNoEditActivity) : AlertDialogHelper.Condition {
    override val isSatisfied get() = activity.run {
        viewModel.fenleNoGift.hasNoCroppedPhoto()
    }
}
