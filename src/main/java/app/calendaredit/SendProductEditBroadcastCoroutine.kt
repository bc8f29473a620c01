package app.calendaredit

import jp.co.pridavia.okuru.ui.calendaredit.CalendarEditActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SendProductEditBroadcastCoroutine(
    private val activity: CalendarEditActivity
) {
    /**
     * Suspends until a 300 ms job on scope finishes, then sends the start broadcast.
     */
    suspend fun send(scope: CoroutineScope) {
        val job = scope.launch {
            delay(300)
        }
        job.join()

        // 商品編集の開始を通知
        activity.sendBroadcast("START_PRODUCT_EDIT")
    }
}
