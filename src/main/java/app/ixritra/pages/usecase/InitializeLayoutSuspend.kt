/*
 * Runs the initializer that matches the selection kind and maps the outcome to a state:
 * LoadingState once it returns, Error for any thrown failure.
 */
package app.ixritra.pages.usecase

import app.ixritra.pageedit.PageSelection
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.coroutineScope

internal suspend fun initializeLayoutSuspend(
    context: LayoutRequestContext,
    pageSelection: PageSelection
): IxriTraUseCaseState = try {
    coroutineScope {
        when (pageSelection) {
            is PageSelection.SelectOnly -> context.pagesLoader.value.initialize(pageSelection.params.title)
            is PageSelection.Assisted -> context.layoutLoader.value.initialize(
                title = pageSelection.params.title,
                recommend = pageSelection.params.mediaFiles
            )
        }
    }
    IxriTraUseCaseState.LoadingState
} catch (throwable: Throwable) {
    // Cancellation is rethrown rather than reported, so a cancelled caller stops instead of
    // receiving an Error state.
    if (throwable is CancellationException) throw throwable
    IxriTraUseCaseState.Error(throwable)
}
