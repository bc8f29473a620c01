/*
 * Pairs an edit payload with a coroutine context that defaults to Dispatchers.IO.
 */
package app.ixritra.pagedetail.usecase

import app.order.payload.EditPayload
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

class SavedPayloadContext(
    val payload: EditPayload,
    val coroutineContext: CoroutineContext = Dispatchers.IO,
)
