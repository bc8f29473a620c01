/*
 * Adds a list of photos to the layout of the page currently selected in the detail view model. On
 * success it runs the callback; on error it posts the use case's exception to the view model's
 * errorMessage.
 */
package app.ixritra.pagedetail.actions

import app.ixritra.pagedetail.usecase.AddPhotoListToLayoutCoroutine
import app.ixritra.pagedetail.usecase.UseCaseResult
import jp.co.pridavia.okuru.data.media.PhotoItem
import jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.IxriTraPageDetailViewModel
import kotlinx.coroutines.withContext

class AddPhotoToLayoutCoroutine(val viewModel: IxriTraPageDetailViewModel,
                                val items: List<PhotoItem>,
                                private val callback: suspend () -> Unit
){
    suspend fun run(){
        // Both the edit item and the selected page item must be set before run is called. If
        // either is null, an IllegalStateException is thrown before the use case starts.
        val pageDetailEditItem = viewModel.pageDetailEditItem.value
                ?: throw IllegalStateException("pageDetailEditItem is not initialized")
        val product = pageDetailEditItem.getProductId()
        val item = viewModel.selectedPageItem
                ?: throw IllegalStateException("currentItem must be not null")
        // The use case runs in its own coroutineContext. The result comes back to the caller's
        // context before the when below handles it.
        val result = withContext(viewModel.addPhotoListToLayout.coroutineContext) {
            AddPhotoListToLayoutCoroutine(viewModel.addPhotoListToLayout,item,items,product)()
        }
        when(result){
            is UseCaseResult.Success-> callback()
            is UseCaseResult.Error-> viewModel.errorMessage.value = result.e
        }
    }
}
