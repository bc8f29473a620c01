package jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail

import androidx.lifecycle.viewModelScope
import app.ixritra.pagedetail.actions.AddPhotoToLayoutCoroutine
import app.ixritra.pagedetail.actions.RequestChangePhotoItemCoroutine
import jp.co.pridavia.okuru.data.db.BookPageFrame
import jp.co.pridavia.okuru.data.media.PhotoItem
import kotlinx.coroutines.launch

/** Adds the picked photos to the selected page's layout, then runs the callback. */
fun IxriTraPageDetailViewModel.executeMultiplePhotoPick(photos: List<PhotoItem>, callback: suspend () -> Unit) {
    viewModelScope.launch {
        AddPhotoToLayoutCoroutine(this@executeMultiplePhotoPick, photos, callback).run()
    }
}

/** Puts the picked photo into the frame of the selected page, then runs the callback. */
fun IxriTraPageDetailViewModel.executeSinglePhotoPick(frame: BookPageFrame, photo: PhotoItem, callback: () -> Unit) {
    val item = getSelectedPageItem() ?: throw IllegalStateException("currentItem must be not null")
    viewModelScope.launch {
        RequestChangePhotoItemCoroutine(this@executeSinglePhotoPick, item, frame, photo, callback).run()
    }
}
