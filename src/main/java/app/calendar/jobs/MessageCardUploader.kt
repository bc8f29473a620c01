/*
 * Renders a message card's text into a bitmap of the given size, encodes it as PNG and uploads it
 * as a multipart "image" under the given id, as the source of a Completable. On success the
 * returned message card id is written back to the card and the Completable completes. An upload
 * error or missing bytes end it with onError instead.
 */
package app.calendar.jobs

import android.graphics.Bitmap
import android.util.Size
import app.frame.render.MessageCardRenderer
import java.io.ByteArrayOutputStream
import java.io.IOException
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.data.db.MessageCard
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

internal class MessageCardUploader(
    private val host: FenleNoUploader,
    private val card: MessageCard,
    private val size: Size,
    private val id: Int
) : CompletableOnSubscribe {

    @Throws(IOException::class)
    override fun subscribe(emitter: CompletableEmitter) {
        var bytes: ByteArray?
        synchronized(host) {
            // Rendering holds the host's monitor, so it does not overlap other code synchronized
            // on the same host. A background color of 0 is transparent.
            bytes = MessageCardRenderer(
                host.context,
                card.text,
                size
            ).apply { backgroundColor = 0 }.render().let { bitmap ->
                ByteArrayOutputStream().let {
                    // PNG keeps the transparent background. The bitmap is recycled once its pixels
                    // are in the stream.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
                    bitmap.recycle()
                    it.toByteArray().also { _ ->
                        it.close()
                    }
                }
            }
        }

        if (bytes != null) {
            MultipartBody.Part.createFormData(
                "image", "image.png",
                bytes!!.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            ).let {
            // This inner request is subscribed with no scheduler given. Its response or error is
            // forwarded to the outer emitter.
            host.api.uploadMessageCard(id, it)
                .subscribe { response, error ->
                    if (response != null) {
                        card.messageCardId = response.messageCard.id
                        emitter.onComplete()
                    } else {
                        emitter.onError(error)
                    }
                }
            }
        } else {
            val error = IllegalStateException(host.context.getString(R.string.unknown_error_message))
            emitter.onError(error)
        }
    }

}
