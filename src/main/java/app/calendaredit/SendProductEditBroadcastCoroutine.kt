package app.calendaredit

import app.data.repository.OkuruApi
import jp.co.pridavia.okuru.ui.calendaredit.CalendarEditActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SendProductEditBroadcastCoroutine(
    private val activity: CalendarEditActivity
) : suspend (CoroutineScope) -> Unit {

    /** The form the screen launches it in; the continuation is unused and may be null. */
    constructor(activity: CalendarEditActivity, continuation: Continuation<*>?) : this(activity)

    /** Runs as the launched coroutine's block, on the scope it is launched in. */
    override suspend fun invoke(scope: CoroutineScope) = send(scope)

    /**
     * Suspends until a 300 ms job on scope finishes, then sends the start broadcast.
     */
    suspend fun send(scope: CoroutineScope) {
        val job = scope.launch {
            delay(300)
        }
        job.join()

        // 商品編集の開始を通知
        OkuruApi.startProductEdit(activity, "START_PRODUCT_EDIT")
    }
}
