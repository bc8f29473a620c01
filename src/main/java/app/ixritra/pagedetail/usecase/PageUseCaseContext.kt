/*
 * Bundles the edit payload with a coroutine context, which is Dispatchers.IO unless given, for
 * UpdatePageLayoutCoroutine.
 */
package app.ixritra.pagedetail.usecase

import app.order.payload.EditPayload
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

class PageUseCaseContext(
    val payload: EditPayload,
    val coroutineContext: CoroutineContext = Dispatchers.IO,
)
