package app.calendar.jobs

import android.content.Context
import app.analytics.CrashReporter
import app.analytics.CrashlyticsReporter
import app.data.repository.OkuruApi
import io.reactivex.android.schedulers.AndroidSchedulers
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.data.db.Calendar
import jp.co.pridavia.okuru.data.db.Gift
import jp.co.pridavia.okuru.data.db.MessageCard
import jp.co.pridavia.okuru.data.db.Photo
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import jp.co.pridavia.okuru.data.api.response.IdResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds the state of a calendar upload.
 */
class CalendarUploader(
        val context: Context,
        val api: OkuruApi,
        val calendar: Calendar,
        val gift: Gift?,
        val messageCard: MessageCard,
        val productType: ProductType) {

    val fenleNoCache: CrashReporter

    /**
     * The callback for when the entire upload is complete.
     */
    var onSuccess: (() -> Unit)? = null

    /**
     * The callback for when the upload fails.
     */
    var onError: ((Throwable) -> Unit)? = null

    /**
     * Report an error only once.
     */
    var errorReported: Boolean = false

    /**
     * Upload progress state.
     */
    val uploadState: GenerateJobViewModel

    var cardCount: Int? = null

    val photos: List<Photo>

    init {
        // Shared reporter instance, created on first use
        var reporter = CrashlyticsReporter.instance
        if (reporter == null) {
            reporter = CrashlyticsReporter()
            CrashlyticsReporter.instance = reporter
        }
        fenleNoCache = reporter
        // Takes one photo per frame across every page, so the upload count equals the total frame
        // count and starts at zero for a calendar without frames.
        photos = calendar.allPages().flatMap { it.frameList }.map { it.photo!! }
        uploadState = GenerateJobViewModel()
        uploadState.uploadCount.value = photos.size
        uploadState.jobStatus.value = GenerateJobViewModel.GenerateJobStatus.Upload
    }

    /**
     * Begins the uploading process.
     */
    fun startUpload() {
        // Fails before any request is made if the calendar has no id yet.
        val calendarId = calendar.calendarId ?: throw IllegalStateException("Failed to get calendarId")
        // Both the status and failure handlers receive this uploader to report back through.
        api.getCalendar(calendarId)
                .subscribeOn(Schedulers.io())
                // Every caller runs on the main thread (the status poll repeats from there), so the
                // one-second wait before the poll is a timer, not a sleep of the calling thread.
                .delaySubscription(1000L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CalendarStatusHandler(this), CalendarFailureConsumer(this))
    }

    /**
     * Only the first error reaches onError; if onError is unset at that moment, the error is
     * dropped and later ones are still suppressed.
     */
    fun handleError(e: Throwable) {
        if (!errorReported) {
            errorReported = true
            onError?.let { callback ->
                callback(e)
            }
        }
    }

    /** How many photos there are to upload, as the screens observe it. */
    val status get() = uploadState.uploadCount

    /** How many photos have been uploaded so far. */
    val progress get() = uploadState.generateCount

    /** The phase of the job (uploading the photos, generating the calendar). */
    val step get() = uploadState.jobStatus

    /**
     * Runs the job off the main thread: uploads the photos one by one, then creates the calendar (or
     * the gift variant), waits for the server to generate it and uploads the message card.
     */
    fun execute() {
        GlobalScope.launch(Dispatchers.IO) {
            try {
                CalendarExecuteCoroutine(this@CalendarUploader).invokeSuspend()
            } catch (e: Exception) {
                withContext(Dispatchers.Main) { handleError(e) }
            }
        }
    }

    /** The calendar has been posted under the variant: the job moves on to generating it. */
    fun onUploadStarted() = PostGenerateCalendarCoroutine(this).invokeSuspend()

    /** Keeps the id of the calendar posted under the gift variant and waits for its generation. */
    fun loadCalendar(result: IdResult) {
        calendar.calendarId = result.id
        startUpload(this)
    }

    /** The forms in which the upload's callbacks call it. */
    companion object {
        fun handleError(job: CalendarUploader, e: Throwable) = job.handleError(e)

        fun startUpload(job: CalendarUploader) = job.startUpload()
    }
}

/** A failed photo upload fails the whole calendar upload (reported once, like any other error). */
fun handlePhotoUploadError(job: CalendarUploader, e: Throwable) = job.handleError(e)
