/*
 * Replaces the photo in one frame of a page through the change photo use case, and shows loading
 * while it runs. An Empty result runs the callback, and a Failure posts its error to errorMessage.
 */
package app.ixritra.pagedetail.actions

import app.ixritra.pagedetail.usecase.ChangePhotoItemCoroutine
import app.ixritra.pagedetail.usecase.PageResult
import jp.co.pridavia.okuru.data.db.BookPageFrame
import jp.co.pridavia.okuru.data.media.PhotoItem
import jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.IxriTraPageDetailViewModel
import kotlinx.coroutines.withContext

class RequestChangePhotoItemCoroutine(private val viewModel: IxriTraPageDetailViewModel,
                                      private val pageItem: PagePagerItem,
                                      private val frame: BookPageFrame,
                                      private val photoItem:PhotoItem,
                                      private val callback: () -> Unit){
    suspend fun run(){
        viewModel.loadingLiveData.value = true
        when(val result = withContext(viewModel.changePhoto.coroutineContext){
            ChangePhotoItemCoroutine(viewModel.changePhoto,frame,pageItem,photoItem)()
        }){
            is PageResult.Empty-> callback()
            is PageResult.Failure-> viewModel.errorMessage.value = result.error
        }
        // This line is reached after either result branch, so loading is turned off whether the
        // change succeeded or failed.
        viewModel.loadingLiveData.value = false
    }
}
