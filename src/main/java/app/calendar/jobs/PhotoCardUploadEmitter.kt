/*
 * Renders a gift's message card text to a PNG and uploads it as multipart form data. It completes
 * once the server returns a message card id. Rendering holds the uploader's monitor, so renders
 * that share one uploader never overlap. The network call is subscribed inside subscribe, and its
 * callback finishes the emitter.
 */
package app.calendar.jobs

import android.graphics.Bitmap
import android.util.Size
import app.frame.render.MessageCardRenderer
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe
import jp.co.pridavia.okuru.R
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.ByteArrayOutputStream

internal class PhotoCardUploadEmitter(
    val uploader: BraretoUploader,
    val size: Size,
    val productId: Int
) : CompletableOnSubscribe {
    override fun subscribe(emitter: CompletableEmitter) {
        // Throws NullPointerException before any rendering if the gift has no message card.
        val messageCard = uploader.gift.messageCard!!

        val result: ByteArray? = synchronized(uploader) {
            val renderer = MessageCardRenderer(
                uploader.context,
                messageCard.text,
                size
            )

            renderer.backgroundColor = 0

            val bitmap = renderer.render()

            val stream = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
            // The bitmap is recycled right after compression, because only the PNG bytes are used
            // afterwards.
            bitmap.recycle()
            stream.toByteArray().also {
                stream.close()
            }
        }

        if (result != null) {
            val requestBody = result.toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )

            val formData = MultipartBody.Part.createFormData(
                "image",
                "image.png",
                requestBody
            )

            uploader.api.generateMessageCard(productId, MultipartBody.Builder().setType(MultipartBody.FORM).addPart(formData).build()).subscribe { response, error ->
                if (response != null) {
                    // Writes the server's id back onto the gift's message card before completing.
                    // On failure, the error goes to the emitter.
                    messageCard.messageCardId = response.messageCard.id
                    emitter.onComplete()
                } else {
                    emitter.onError(error)
                }
            }
        } else {
            val e = IllegalStateException(uploader.context.getString(R.string.unknown_error_message))
            emitter.onError(e)
        }
    }
}
