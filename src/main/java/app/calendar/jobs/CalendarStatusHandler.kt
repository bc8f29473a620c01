/*
 * Reacts to a polled calendar status for a CalendarUploader. Registered and Generating call
 * startUpload again. Fail reports a server composition error. Generated either finishes through
 * onSuccess or, for calendars with a message card, renders the card to PNG and uploads it, passing
 * the response to MessageCardIdCallback on the main thread. Any other status is ignored.
 */
package app.calendar.jobs

import app.frame.render.MessageCardRenderer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.data.api.response.CalendarStatus
import jp.co.pridavia.okuru.data.api.response.CalendarStatusResult
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.ByteArrayOutputStream
import java.io.IOException
import android.graphics.Bitmap

internal class CalendarStatusHandler<T>(private val uploader: CalendarUploader) : Consumer<T> {

  @Throws(IOException::class, InterruptedException::class)
  override fun accept(statusResult: T) {
    // The cast throws ClassCastException if T is not a CalendarStatusResult.
    val status = (statusResult as CalendarStatusResult).calendarStatus()
    when (status) {
      CalendarStatus.CalendarStatusRegistered, CalendarStatus.CalendarStatusGenerating -> {
        uploader.startUpload()
      }
      CalendarStatus.CalendarStatusFail -> {
        uploader.handleError(Throwable("カレンダー作成エラー: サーバー合成エラー"))
      }
      CalendarStatus.CalendarStatusGenerated -> {
        if (!uploader.productType.isCalendarWithMessageCard()) {
          // Plain calendars finish here, and onSuccess is skipped if no callback is set.
          uploader.onSuccess?.invoke()
          return
        }
        val size = uploader.productType.shape().messageCardSize()

        val messageCardText = uploader.messageCard
        // cardCount is the id the card is uploaded under; !! throws NullPointerException while it
        // is null.
        val variantId = uploader.cardCount!!

        // Locking on the uploader means renders that share this uploader run one at a time.
        val bytes: ByteArray? = synchronized(uploader) {
          val renderer = MessageCardRenderer(uploader.context, messageCardText.text, size)
          renderer.backgroundColor = 0

          // メッセージカードをレンダリング
          val bitmap = renderer.render()
          // PNG形式でバイト列に変換
          val output = ByteArrayOutputStream()
          bitmap.compress(Bitmap.CompressFormat.PNG, 100, output)
          // recycle releases the bitmap's pixels right after compression, so the bitmap must not
          // be touched after this.
          bitmap.recycle()
          val bytes = output.toByteArray()
          output.close()
          bytes
        }

        if (bytes != null) {
          val requestFile = bytes.toRequestBody("multipart/form-data".toMediaTypeOrNull())
          val body = MultipartBody.Part.createFormData("image", "image.png", requestFile)
          // The upload runs on the io scheduler, and the callback runs on the main thread.
          uploader.api.uploadMessageCard(variantId, body)
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(
                          MessageCardIdCallback(bytes, uploader, variantId, messageCardText))
        } else {
          val error = IllegalStateException(uploader.context.getString(R.string.unknown_error_message))
          // errorReported lets onError fire at most once per uploader, even across repeated
          // handler calls.
          if (!uploader.errorReported) {
            uploader.errorReported = true
            uploader.onError?.invoke(error)
          }
        }
      }
      else -> {
      }
    }
  }
}
