/*
 * Outcome of a layout load: selectable items together with the raw layouts they came from, a
 * caught error, or an empty state.
 */
package app.ixritra.pagedetail.usecase

import jp.co.pridavia.okuru.data.api.response.IxriTraPageLayouts

sealed class LayoutsResult {
    data class Success(
        val items: List<SelectableLayoutItem>,
        val layouts: IxriTraPageLayouts
    ) : LayoutsResult()
    data class Error(val e: Throwable) : LayoutsResult()
    object Empty : LayoutsResult()
}
