/*
 * Removes the photo in the given frame from the selected page's layout through the delete use
 * case, and shows loading meanwhile. An Empty result runs the callback, and a Failure posts its
 * error to errorMessage.
 */
package app.ixritra.pagedetail.actions

import app.ixritra.pagedetail.usecase.DeletePhotoItemCoroutine
import app.ixritra.pagedetail.usecase.DeleteResult
import jp.co.pridavia.okuru.data.db.BookPageFrame
import jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.IxriTraPageDetailViewModel
import kotlinx.coroutines.withContext

class RequestDeletePhotoFromLayoutCoroutine(val viewModel: IxriTraPageDetailViewModel,
                                            private val frame: BookPageFrame,
                                            private val callback: suspend () -> Unit
){
    suspend fun run(){
        // The edit item and the selected page item are checked before loading is turned on. If
        // either is missing, the exception is thrown without the loading flag ever being set.
        val pageDetailEditItem = viewModel.pageDetailEditItem.value ?: throw IllegalStateException("pageDetailEditItem is not initialized")
        val product = pageDetailEditItem.getProductId()
        val item = viewModel.selectedPageItem
                ?: throw IllegalStateException("currentItem must be not null")
        viewModel.loadingLiveData.value = true
        when(val result = withContext(viewModel.deletePhotoItemFromLayout.coroutineContext) {
            DeletePhotoItemCoroutine(viewModel.deletePhotoItemFromLayout, item, frame, product)()
        }){
            is DeleteResult.Empty-> callback()
            is DeleteResult.Failure-> viewModel.errorMessage.value = result.error
        }
        // Runs after either branch, so loading is turned off for success and failure alike.
        viewModel.loadingLiveData.value = false
    }
}
