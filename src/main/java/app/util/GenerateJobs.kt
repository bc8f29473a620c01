package app.util

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import app.calendar.jobs.CalendarUploader
import app.calendar.jobs.FenleNoUploader
import app.calendar.jobs.UploadItemProvider
import app.calendar.jobs.UploaderItemProvider
import app.data.repository.OkuruApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Starts the calendar generation of [provider]'s calendar (its photos, then the calendar itself and
 * its message card) and returns the job, whose status, progress and step the screen observes.
 * [callback] gets (true, null) once the calendar and its card are generated, or (false, message) on
 * the first failure, on the main thread. [owner] is the screen that waits for it.
 */
fun startCalendarGenerateJob(
    provider: UploadItemProvider,
    owner: LifecycleOwner,
    callback: (Boolean, String?) -> Unit
): CalendarUploader {
    val (api, calendar) = provider.getCalendarSource()
    val gift = provider.getGiftSource().second
    val item = provider.getGeneratorItem()
    val context = owner as? Context ?: error("the owner of a generate job must be a screen")
    val job = CalendarUploader(context, api, calendar, gift, item.messageCardItem, item.productType)
    job.onSuccess = { callback(true, null) }
    job.onError = { e ->
        // Some steps fail on their upload thread; the screen is told on the main thread.
        GlobalScope.launch(Dispatchers.Main) {
            callback(false, OkuruApi.getErrorDescription(context, e).message)
        }
    }
    job.execute()
    return job
}

/**
 * Uploads the photo canvases of [provider] (rendered with their covers, then the message card when
 * the product has one) under a newly generated variant. [callback] gets (true, null) when all is
 * uploaded, or (false, message) on the first failure, on the main thread.
 */
internal fun submitFenleNo(provider: UploaderItemProvider, context: Context, callback: (Boolean, String?) -> Unit) {
    val item = provider.uploaderItem
    val job = FenleNoUploader(context, item.api, item.canvasGift, item.productType, item.messageCard)
    job.onSuccess = { callback(true, null) }
    job.onError = { e ->
        // Failures come from the upload threads; the screen is told on the main thread.
        GlobalScope.launch(Dispatchers.Main) {
            callback(false, OkuruApi.getErrorDescription(context, e).message)
        }
    }
    job.upload()
}
