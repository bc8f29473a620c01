/*
 * Holds a layout source, read by LayoutsInvokeContinuation, and a coroutine context that defaults
 * to the IO dispatcher.
 */
package app.ixritra.pagedetail.usecase

import app.data.repository3.IxriTraLayoutSource
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

class GetSelectablePageIxriTraLayouts(
    val ixriTraLayoutRepository: IxriTraLayoutSource,
    val coroutineContext: CoroutineContext = Dispatchers.IO
)
