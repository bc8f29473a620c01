package app.ixritra.edit.select.observers

import androidx.lifecycle.Observer
import app.data.repository.showAlertDialog
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.action.select.IxriTraEditImageSelectActivity

class ImageSelectAddPhotoObserver<T>(private val activity: IxriTraEditImageSelectActivity) : Observer<T> {
    override fun onChanged(data: T) {
        val photoItems = data as List<*>
        // finishWithSelection runs only from the alert's positive button, with the list captured
        // from this emission.
        activity.showAlertDialog(message = activity.getString(R.string.photo_book_edit_images_add_photo_message), onPositive = {
            activity.finishWithSelection(photoItems)
        })
    }
}
