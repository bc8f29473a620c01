/*
 * Emits the initial page layout state into a LiveData scope under the owner's loading block. It
 * emits NoPageLayout when no layout is set; otherwise it emits the result of running
 * InitializeLayoutSuspend on the layout request dispatcher.
 */
package app.ixritra.pageedit

import androidx.lifecycle.LiveDataScope
import app.ixritra.pages.usecase.InitializeLayoutSuspend
import app.ixritra.pageedit.usecase.layout.NoPageLayout
import jp.co.pridavia.okuru.ui.ixritra.pages.IxriTraPageEditViewModel
import kotlinx.coroutines.withContext

internal suspend fun IxriTraPageEditViewModel.ResultsProvider.initializePageState(results: LiveDataScope<Any>) {
    owner.apply {
        loading {
            val pageLayout = pageLayoutLiveData
            if (pageLayout == null) {
                results.emit(NoPageLayout)
                return@loading
            }
            val result = withContext(layoutRequestContext.dispatcher, InitializeLayoutSuspend(layoutRequestContext, pageLayout))
            results.emit(result)
        }
    }
}
