/*
 * Hands each posted list straight to finishWithSelection with no dialog in between. The cast to
 * List<Parcelable> is unchecked, so element types are not verified here.
 */
package app.ixritra.edit.select.observers

import android.os.Parcelable
import androidx.lifecycle.Observer
import jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.action.select.IxriTraEditImageSelectActivity

class ImageSelectListObserver<T>(private val activity: IxriTraEditImageSelectActivity) : Observer<T> {
    override fun onChanged(data: T) {
        @Suppress("UNCHECKED_CAST")
        activity.finishWithSelection(data as List<Parcelable>)
    }
}
