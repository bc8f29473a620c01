/*
 * Base ViewModel for screens: it sends RxJava Singles and Retrofit calls, reports loading, errors
 * and maintenance through LiveData, saves payload fields on pause, and downloads and caches media
 * images. Rx requests run the MaintenanceCheckAction completable first, then the Single on the io
 * scheduler, and deliver results on the main thread. Failures go to ViewModelHandler, which either
 * broadcasts maintenance or passes the error to the caller's fail handler and then the generic
 * errorHandler. Thumbnail requests for the same uuid share one download through pendingListeners.
 * Original images are also rotated by their EXIF orientation before caching.
 */
package jp.co.pridavia.okuru.ui.base

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.media.ExifInterface
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.analytics.CrashReporter
import app.analytics.CrashlyticsReporter
import app.common.event.AppContextHolder
import app.media.util.ApplicationHolder
import app.media.util.JalnevelUtil
import app.jalnevel.JalnevelApi
import app.order.payload.PayloadBase
import app.orderconfirm2.ContinuationState
import app.orderconfirm2.PostRunnable
import app.fenleno.model.ConfirmDialogState
import app.fenleno.model.LabelState
import app.fenleno.model.ScreenState
import app.ui.util.MaintenanceCheckAction
import app.util.loadSavedData
import app.util.toErrorEvent
import androidx.lifecycle.MediatorLiveData
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import jp.co.pridavia.okuru.data.api.response.MediaFileSignatureCellSize
import jp.co.pridavia.okuru.libs.exceptions.MaintenanceException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File
import java.io.IOException
import java.lang.ref.WeakReference
import java.net.URL
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Subclasses that download images must pass a jalnevelApi; when it is null, the signature fallback
 * is skipped and a failed direct download gives a null bitmap.
 */
abstract class BaseViewModel(
    val jalnevelApi: JalnevelApi? = null
) : ViewModel(), LifecycleObserver, CoroutineScope {

    /**
     * Reuses the shared reporter instance, or creates one and stores it as the shared instance.
     */
    val crashReporter: CrashReporter = CrashlyticsReporter.instance
        ?: CrashlyticsReporter().also { CrashlyticsReporter.instance = it }

    var job: Job = WeakReference(Job()).get() ?: Job()
    /**
     * The context holds only the Job, so coroutines launched on this scope with no dispatcher run
     * on Dispatchers.Default.
     */
    override val coroutineContext: CoroutineContext
        get() = job

    @JvmField val requestHelper = ScreenState()
    @JvmField val stateHolder = ConfirmDialogState()

    val loadingLiveData = MutableLiveData<Boolean>()
    val errorLiveData = MutableLiveData<Any>()
    val resultLiveData = MutableLiveData<LabelState>()
    val maintenanceLiveData = MutableLiveData<Runnable>()
    val singleEvent = MediatorLiveData<Boolean>()

    /**
     * A MaintenanceException is broadcast locally as "MAINTENANCE_TIME" and posts a null runnable,
     * so there is no retry; any other throwable becomes an error event. It sets LiveData values
     * directly, so it must run on the main thread.
     */
    val errorHandler: (Throwable) -> Unit = { t: Throwable ->
        // Tells the app that the server is under maintenance.
        val isMaintenance = if (t is MaintenanceException) {
            LocalBroadcastManager.getInstance(AppContextHolder.appContext!!)
                .sendBroadcast(Intent("MAINTENANCE_TIME"))
            true
        } else {
            false
        }
        if (isMaintenance) {
            maintenanceLiveData.value = null
        } else {
            errorLiveData.value = t.toErrorEvent()
        }
    }

    // Listeners waiting for the thumbnail of the same media, keyed by its uuid.
    val pendingListeners: MutableMap<String, MutableList<BaseViewModel.Listener>> =
        mutableMapOf()

    /**
     * The flag is cleared in finally, so it goes back to false even when the block throws or is
     * cancelled; the caller must be on the main thread.
     */
    suspend fun loading(block: suspend () -> Unit) {
        loadingLiveData.value = true
        try {
            block()
        } finally {
            loadingLiveData.value = false
        }
    }

    /**
     * No fail handler is given, so a failed request never reaches errorHandler; it is only
     * recorded to the crash reporter, or handled as maintenance.
     */
    fun <T> subscribeSingle(
        single: Single<T>,
        success: (T) -> Unit
    ): Disposable? = subscribeWithOptions(single, success, null, true)

    @Suppress("UNCHECKED_CAST")
    fun <T> subscribeWithOptions(
        single: Single<T>,
        success: (T) -> Unit,
        fail: ((Throwable) -> ContinuationState)? = null,
        showLoading: Boolean = true,
        postponeRunnable: Boolean = false
    ): Disposable? {
        // doOnSubscribe sits below subscribeOn, so the loading flag is set on the thread that
        // calls this method, while doFinally clears it on the main thread after success, error or
        // disposal.
        return Completable.create(MaintenanceCheckAction)
            .andThen(single)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { if (showLoading) loadingLiveData.value = true }
            .doFinally { if (showLoading) loadingLiveData.value = false }
            .subscribe(
                Consumer<T> {
                    // A null value is turned into an IllegalStateException, and errorHandler runs
                    // only if fail returns CONTINUE; with no fail handler, nothing is reported.
                    if (it != null) {
                        success(it)
                    } else {
                        val ex = IllegalStateException()
                        if (fail?.invoke(ex) == ContinuationState.CONTINUE) {
                            errorHandler(ex)
                        }
                    }
                },
                ViewModelHandler(single as Single<Any>, success as (Any) -> Unit, fail, showLoading, postponeRunnable)
            )
    }

    /**
     * The error consumer of subscribeWithOptions. It keeps the request, its callbacks, the progress
     * flag and the retry setting, so PostRunnable can subscribe the same request again.
     */
    inner class ViewModelHandler(
        val observable: Single<Any>,
        val onSuccess: (Any) -> Unit,
        val onError: ((Throwable) -> ContinuationState)?,
        val showProgress: Boolean,
        val retry: Boolean
    ) : Consumer<Throwable> {
        /**
         * Exposes the enclosing view model to code that holds only this handler.
         */
        val viewModel: BaseViewModel get() = this@BaseViewModel

        override fun accept(throwable: Throwable) {
            // doFinally clears the flag only when showProgress is set; when it is not set, it is
            // cleared here.
            if (!showProgress) {
                loadingLiveData.value = false
            }
            val isMaintenance = if (throwable is MaintenanceException) {
                LocalBroadcastManager.getInstance(AppContextHolder.appContext!!)
                    .sendBroadcast(Intent("MAINTENANCE_TIME"))
                true
            } else {
                false
            }
            if (!isMaintenance) {
                // Only a CONTINUE answer passes the error on to the generic errorHandler. A null
                // handler or any other state skips it, but the exception is still recorded.
                // Maintenance errors are never recorded.
                if (onError?.invoke(throwable) == ContinuationState.CONTINUE) {
                    errorHandler(throwable)
                }
                crashReporter.recordException(throwable)
            } else {
                if (retry) {
                    // When retry is set, observers get this error consumer
                    // wrapped in PostRunnable. Otherwise they get null.
                    maintenanceLiveData.value = PostRunnable(this)
                } else {
                    maintenanceLiveData.value = null
                }
            }
        }
    }

    /**
     * Suspends until Retrofit calls back. Cancelling the coroutine cancels the HTTP call through
     * CancelContinuationHandler.
     */
    suspend fun <T> Call<T>.awaitResponse(): Response<T> {
        return suspendCancellableCoroutine { continuation ->
            enqueue(BaseViewModel.ResponseCallback<T>(continuation))
            continuation.invokeOnCancellation(BaseViewModel.CancelContinuationHandler(this@awaitResponse))
        }
    }

    // Stores payload fields that have no saved copy yet when the screen pauses.
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun checkData() {
        // Without an application object, nothing is saved.
        val app = ApplicationHolder.application ?: return
        // declaredFields lists only the fields of the concrete subclass, not those of its
        // superclasses or of BaseViewModel.
        javaClass.declaredFields.forEach { field ->
            if (PayloadBase::class.java.isAssignableFrom(field.type)) {
                try {
                    val isAccessible = field.isAccessible
                    field.isAccessible = true
                    val payloadData = field.get(this) as? PayloadBase
                    if (payloadData != null) {
                        // A payload is saved only when nothing is stored yet under its key, so an
                        // existing saved copy is never overwritten here.
                        if (loadSavedData(app, payloadData.key()) == null) {
                            payloadData.save(app)
                        }
                    }
                    // Accessibility is restored only on success; any exception in this block is
                    // swallowed and that field is skipped.
                    field.isAccessible = isAccessible
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * Bridges a Retrofit callback to a coroutine. A successful response with a body resumes
     * normally. A successful response with a null body fails with NullPointerException. An
     * unsuccessful HTTP status, such as 404, still resumes with the response, so callers must
     * check isSuccessful themselves.
     */
    private class ResponseCallback<T>(
        private val continuation: CancellableContinuation<Response<T>>
    ) : Callback<T> {

        override fun onResponse(call: Call<T>, response: Response<T>) {
            if (response.isSuccessful) {
                val body = response.body()
                if (body != null) {
                    continuation.resume(response)
                } else {
                    val throwable = NullPointerException("ResponseBody is null")
                    continuation.resumeWithException(throwable)
                }
            } else {
                continuation.resume(response)
            }
        }

        override fun onFailure(call: Call<T>, t: Throwable) {
            // After cancellation the continuation is not resumed, so the failure caused by
            // call.cancel() is dropped.
            if (!continuation.isCancelled) continuation.resumeWithException(t)
        }
    }

    private class CancelContinuationHandler(private val call: Call<*>) : (Throwable?) -> Unit {

        override fun invoke(cause: Throwable?) {
            call.cancel()
        }

    }

    private object EmptyErrorHandler : (Throwable) -> Unit {
        override fun invoke(t: Throwable) {}
    }

    /**
     * Always answers CONTINUE, so the generic errorHandler runs after the block.
     */
    private class ContinueErrorHandler(private val block: (Throwable) -> Unit) : (Throwable) -> ContinuationState {
        override fun invoke(t: Throwable): ContinuationState {
            block(t)
            return ContinuationState.CONTINUE
        }
    }

    fun toContinueHandler(block: (Throwable) -> Unit = EmptyErrorHandler): (Throwable) -> ContinuationState {
        return ContinueErrorHandler(block)
    }

    /** The fail handler that leaves the error to the generic errorHandler alone. */
    fun defaultErrorHandler(): (Throwable) -> ContinuationState = toContinueHandler()

    /** A fail handler that runs the block, then the generic errorHandler. */
    fun errorHandler(block: (Throwable) -> Unit): (Throwable) -> ContinuationState = toContinueHandler(block)

    /** Sends the request with the loading indicator; errors go to fail (by default the generic errorHandler). */
    @JvmName("requestSingle")
    fun <T> Single<T>.request(
        success: (T) -> Unit,
        fail: (Throwable) -> ContinuationState = defaultErrorHandler()
    ): Disposable? = subscribeWithOptions(this, success, fail)

    /**
     * Same as the Single.request extension, taking the Single as an argument.
     */
    fun <T> request(
        single: Single<T>,
        success: (T) -> Unit,
        fail: (Throwable) -> ContinuationState = defaultErrorHandler()
    ): Disposable? = single.request(success, fail)

    /**
     * Callers that ask for the same uuid while a download is running share its result. For
     * example, if A and B both ask for uuid "x", B is queued, and when the download ends, A and B
     * each get onLoaded, or onError if it fails.
     */
    fun getJalnevelItemThumbnail(
        context: Context, url: URL, uuid: String, size: MediaFileSignatureCellSize, listener: BaseViewModel.Listener
    ) {
        // viewModelScope runs on the main thread, so pendingListeners is only read and changed
        // there, while the download itself hops to Dispatchers.IO.
        viewModelScope.launch {
            val listeners = pendingListeners[uuid]
            if (!listeners.isNullOrEmpty()) {
                // A download for this media is already running; wait for its result.
                listeners.add(listener)
                pendingListeners[uuid] = listeners
                return@launch
            } else {
                // The first caller for a uuid creates the list and performs the download.
                pendingListeners[uuid] = mutableListOf(listener)
            }
            try {
                val bitmap: Bitmap? = withContext(Dispatchers.IO) {
                    File(JalnevelUtil.getImageCacheDir(context)).mkdir()
                    var result: Bitmap?
                    if (size != MediaFileSignatureCellSize.ORIGINAL) {
                        result = createJalnevelNotOriginalImageCache(context, url, uuid, size)
                    } else {
                        result = createJalnevelOriginalImageCache(context, url, uuid)
                    }
                    result
                }
                // A null bitmap counts as a failure and every waiting listener gets onError.
                pendingListeners[uuid]?.forEach { pendingListener ->
                    bitmap?.let {
                        pendingListener.onLoaded(it)
                    } ?: run {
                        pendingListener.onError()
                    }
                }
            } catch (t: Throwable) {
                pendingListeners[uuid]?.forEach { pendingListener ->
                    pendingListener.onError()
                }
            } finally {
                // The entry is removed whatever the outcome, so a later request for the same uuid
                // starts a new download; the cache file is not checked here.
                pendingListeners.remove(uuid)
            }
        }
    }

    /**
     * Works like getJalnevelItemThumbnail without listener sharing, and gives null for any
     * throwable. Non-original sizes are downloaded on the caller's dispatcher, because only the
     * original path switches to IO.
     */
    suspend fun getJalnevelItemThumbnailAwait(
        context: Context, url: URL, uuid: String, size: MediaFileSignatureCellSize
    ): Bitmap? {
        return try {
            File(JalnevelUtil.getImageCacheDir(context)).mkdir()
            return if (size != MediaFileSignatureCellSize.ORIGINAL) {
                createJalnevelNotOriginalImageCache(context, url, uuid, size)
            } else {
                createJalnevelOriginalImageCache(context, url, uuid)
            }
        } catch (t: Throwable) {
            null
        }
    }

    suspend fun createJalnevelNotOriginalImageCache(
        context: Context, url: URL, uuid: String, size: MediaFileSignatureCellSize
    ): Bitmap? {
        var bitmap: Bitmap? = null
        // Tries the given URL first, and falls back to the signed URL for this size only when the
        // download gives no bitmap.
        bitmap = JalnevelUtil.downloadBitmap(url)
        if (bitmap == null) {
            // With no jalnevelApi, the signature is null and the bitmap stays null.
            val signature = jalnevelApi?.getMediaSignature(uuid)
            bitmap = signature?.let { JalnevelUtil.downloadBitmap(it.url(size)) }
        }
        JalnevelUtil.saveBitmap(bitmap, JalnevelUtil.getCachedImagePath(context, uuid, size), Bitmap.CompressFormat.JPEG)
        return bitmap
    }

    suspend fun createJalnevelOriginalImageCache(
        context: Context, url: URL, uuid: String
    ): Bitmap? {
        // Moves the download, decode and rotation onto the IO dispatcher.
        return withContext(Dispatchers.IO) {
            internalCreateJalnevelOriginalImageCache(context, url, uuid)
        }
    }

    suspend fun internalCreateJalnevelOriginalImageCache(
        context: Context, url: URL, uuid: String
    ): Bitmap? {
        var bitmap: Bitmap? = null
        // The original is downloaded to a temporary file first so its EXIF orientation can be read.
        val tempCachePath = JalnevelUtil.getCachedImagePath(
            context, "${uuid}_temp", MediaFileSignatureCellSize.ORIGINAL
        )
        var cachePath = JalnevelUtil.getCachedImagePath(context, uuid, MediaFileSignatureCellSize.ORIGINAL)
        // The original is written to a file named after the uuid with a "_temp" suffix, and
        // decoded from there.
        JalnevelUtil.saveJalnevelImage(url, tempCachePath)
        bitmap = JalnevelUtil.decodeBitmapFile(File(tempCachePath))
        // When the first download does not decode, it is fetched again from the signed ORIGINAL
        // URL into the same temp file.
        if (bitmap == null) {
            val signature = jalnevelApi?.getMediaSignature(uuid)
            if (signature == null) {
                bitmap = null
            } else {
                JalnevelUtil.saveJalnevelImage(signature.url(MediaFileSignatureCellSize.ORIGINAL), tempCachePath)
                bitmap = JalnevelUtil.decodeBitmapFile(File(tempCachePath))
            }
        }
        // ORIENTATION_UNDEFINED is 0, so a missing tag or an IOException leaves the image
        // unrotated.
        var orientation = 0
        try {
            val exif = ExifInterface(tempCachePath)
            orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)
        } catch (e: IOException) {
            e.printStackTrace()
        }
        var rotation = 0.0f
        if (orientation != 0) {
            // Only plain rotations are applied; for example, tag 6 (ROTATE_90) gives 90°. Mirrored
            // and transposed orientations map to 0 and are left as they are.
            rotation = when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> 90f
                ExifInterface.ORIENTATION_ROTATE_270 -> 270f
                ExifInterface.ORIENTATION_ROTATE_180 -> 180f
                else -> 0f
            }
        }
        if (rotation != 0.0f) {
            if (bitmap != null) {
                val width = bitmap!!.width
                val height = bitmap!!.height
                val matrix = Matrix()
                matrix.postRotate(rotation)
                // The rotated copy is filtered, and the unrotated bitmap is recycled only after
                // the copy exists.
                val b = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true)
                bitmap!!.recycle()
                bitmap = b
            }
        }
        // The rotated result is stored under the final cache path, and the temp file is then
        // deleted.
        JalnevelUtil.saveBitmap(bitmap, cachePath, Bitmap.CompressFormat.JPEG)
        File(tempCachePath).delete()
        return bitmap
    }

    /**
     * Callbacks for getJalnevelItemThumbnail, called on the main thread. onError covers both a
     * thrown failure and a null bitmap.
     */
    interface Listener {
        fun onError()
        fun onLoaded(bitmap: Bitmap)
    }
}
