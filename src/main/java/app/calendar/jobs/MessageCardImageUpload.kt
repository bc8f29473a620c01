/*
 * Renders the gift's message card text to a transparent PNG and uploads it as multipart form data
 * for the given card id, as a Completable source. Rendering and compression happen under a lock on
 * the upload context, while the upload runs outside it. A successful response stores the returned
 * message card id on the local card and completes the emitter, and a failed one fails it.
 */
package app.calendar.jobs

import android.graphics.Bitmap
import android.graphics.Color
import android.util.Size
import java.io.ByteArrayOutputStream
import java.io.IOException
import jp.co.pridavia.okuru.R
import app.frame.render.MessageCardRenderer
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Renders the gift's message card at [size] and uploads the image to the server.
 */
internal class MessageCardImageUpload(val api: GiftUploadContext, val size: Size, val cardId: Int) : CompletableOnSubscribe {

    @Throws(IOException::class)
    override fun subscribe(emitter: CompletableEmitter) {
        val gift = api.gift
        // Throws when the gift has no message card, and Completable.create passes that on to the
        // subscriber as an error.
        val messageCard = gift.messageCard!!
        var files: ByteArray?

        // Rendering is serialised on the upload context.
        synchronized(api) {
            // Render the image
            val renderer = MessageCardRenderer(api.context, messageCard.text, size)
            renderer.backgroundColor = Color.TRANSPARENT
            val image = renderer.render()
            val byteStream = ByteArrayOutputStream()
            image.compress(Bitmap.CompressFormat.PNG, 100, byteStream)
            // The bitmap is recycled right after compression, and only the PNG bytes are used from
            // here on.
            image.recycle()
            files = byteStream.toByteArray()
            byteStream.close()
        }
        if (files == null) {
            emitter.onError(IllegalStateException(api.context.getString(R.string.unknown_error_message)))
        } else {
            // Set up the upload request.
            val body = files!!.toRequestBody("multipart/form-data".toMediaType())
            val imagePart = MultipartBody.Part.createFormData("image", "image.png", body)
            api.api.uploadMessageCardImage(cardId, imagePart)
                .subscribe { response, throwable ->
                    if (response != null) {
                        // The server id is stored on the local card before completing, so it is
                        // already set when subscribers see the completion.
                        messageCard.messageCardId = response.messageCard.id
                        emitter.onComplete()
                    } else {
                        emitter.onError(throwable)
                    }
                }
        }
    }

}
