/*
 * Suspends for 300 ms in a child coroutine, waits for it with join, then shows the activity's
 * description dialog.
 */
package app.fenleno.preview.h0

import jp.co.pridavia.okuru.ui.photocanavs.preview.FenleNoPreviewActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun CoroutineScope.showDelayDescriptionPopup(activity: FenleNoPreviewActivity) {
    launch {
        delay(300L)
    }.join()
    activity.showDescriptionDialog()
}
