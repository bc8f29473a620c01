/*
 * Switches the selected page to the layout with the given id, taken from the layouts already
 * loaded into the view model. The callback runs once the update use case returns.
 */
package app.ixritra.pagedetail.actions

import app.ixritra.pagedetail.usecase.LayoutsResult
import app.ixritra.pagedetail.usecase.UpdatePageLayoutCoroutine
import jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.IxriTraPageDetailViewModel
import kotlinx.coroutines.withContext

class RequestChangeLayoutCoroutine(private val viewModel: IxriTraPageDetailViewModel,
                                   private val pageLayoutId:Int,
                                   private val callback: suspend () -> Unit){
    suspend fun run(){
        // If the layout state is not a successful load, run returns without updating anything or
        // running the callback.
        val successLayout = viewModel.layoutState.value as? LayoutsResult.Success ?: return
        val pageLayout = successLayout.layouts.ixriTraPageLayouts.firstOrNull {
            it.ixriTraPageLayout.id == pageLayoutId
        }
        // An id missing from the loaded list throws an exception whose message holds the requested
        // id and every available id.
        if (pageLayout == null) {
            throw IllegalStateException("requested layout is not found! requested=${pageLayoutId}, layouts=${successLayout.layouts.ixriTraPageLayouts.map { it.ixriTraPageLayout.id }}")
        }
        val item = viewModel.selectedPageItem
                ?: throw IllegalStateException("currentItem must be not null")
        withContext(viewModel.updateIxriTraPageLayout.coroutineContext){
            UpdatePageLayoutCoroutine(viewModel.updateIxriTraPageLayout,item,pageLayout)()
        }
        callback()
    }
}
