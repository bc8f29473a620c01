/*
 * Renders the gift's message card text at the given size into a PNG and uploads it as the
 * multipart field "image" for the variant. On success it copies the returned card id onto the
 * gift's message card and completes. An upload error goes to onError. NorvaRoUploader runs it
 * after all item uploads.
 */
package app.calendar.jobs

import android.graphics.Bitmap
import android.util.Size
import app.frame.render.MessageCardRenderer
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe
import io.reactivex.functions.BiConsumer
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.data.api.response.GeneratedMessageCard
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.ByteArrayOutputStream
import java.io.IOException

/**
 * メッセージカードのレンダリングとアップロードを行うジョブです。
 */
internal class MessageCardUploadJob(
        private val parent: NorvaRoUploader,
        private val size: Size,
        private val variantId: Int) : CompletableOnSubscribe {
  @Throws(IOException::class)
  override fun subscribe(emitter: CompletableEmitter) {
    // A gift without a message card throws NullPointerException here, which Completable.create
    // delivers as an error.
    val messageCard = parent.gift.messageCard!!

    // Locking on the parent uploader keeps renders that share it from overlapping.
    val bytes = synchronized(parent) {
      val renderer = MessageCardRenderer(parent.context, messageCard.text, size)
      renderer.backgroundColor = 0

      // メッセージカードをレンダリング
      val bitmap = renderer.render()
      // PNG形式でバイト列に変換
      val output = ByteArrayOutputStream()
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, output)
      bitmap.recycle()
      val bytes = output.toByteArray()
      output.close()
      bytes
    }

    if (bytes != null) {
      val requestFile = bytes.toRequestBody("multipart/form-data".toMediaTypeOrNull())
      val body = MultipartBody.Part.createFormData("image", "image.png", requestFile)
      val api = parent.api
      // The BiConsumer receives either the card or the error. When card is null, e carries the
      // failure.
      api.uploadMessageCard(variantId, body).subscribe(BiConsumer { card: GeneratedMessageCard?, e: Throwable? ->
        if (card != null) {
          card.messageCard.id.let { messageCardId ->
            messageCard.messageCardId = messageCardId
          }
          emitter.onComplete()
        } else {
          emitter.onError(e!!)
        }
      })
    } else {
      emitter.onError(IllegalStateException(parent.context.getString(R.string.unknown_error_message)))
    }
  }
}
