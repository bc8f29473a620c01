/*
 * Turns each posted list of photo items into a confirmation dialog with no title. OK hands that
 * same list to finishWithSelection. Cancel has no listener, so it only dismisses the dialog and
 * leaves the activity open.
 */
package app.ixritra.edit.select.observers

import androidx.lifecycle.Observer
import android.os.Parcelable
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.action.select.IxriTraEditImageSelectActivity

class ImageSelectAddPhotoObserver<T>(private val activity: IxriTraEditImageSelectActivity) : Observer<T> {
    override fun onChanged(data: T) {
        @Suppress("UNCHECKED_CAST")
        val photoItems = data as List<Parcelable>
        activity.showAlertDialog(null, activity.getString(R.string.photo_book_edit_images_add_photo_message),
            activity.getString(R.string.button_ok), { _, _ -> activity.finishWithSelection(photoItems) },
            activity.getString(R.string.button_cancel), null)
    }
}
