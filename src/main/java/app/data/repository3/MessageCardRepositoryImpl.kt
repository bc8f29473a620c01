/*
 * Renders a message card's text to a bitmap, encodes it as PNG and uploads it as a multipart form
 * part, turning any thrown error into a Result failure.
 */
package app.data.repository3

import android.content.Context
import android.graphics.Bitmap
import android.util.Size

import java.io.ByteArrayOutputStream

import app.data.repository.OkuruApi
import app.frame.render.MessageCardRenderer

import jp.co.pridavia.okuru.data.api.response.IdResult
import jp.co.pridavia.okuru.data.db.MessageCard

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

class MessageCardRepositoryImpl(
    private val context: Context,
    private val okuruApi: OkuruApi
): MessageCardRepository {

    override suspend fun uploadMessageCard(tributeId: Int, messageCard: MessageCard, cardSize: Size): Result<IdResult>  {
        return try {
            val renderer = MessageCardRenderer(context, messageCard.text, cardSize)
            renderer.backgroundColor = 0

            val bitmap = renderer.render()
            // The bitmap is recycled once compressed, so its pixels are freed before the upload;
            // the PNG bytes already live in the stream.
            val bytes = ByteArrayOutputStream().use { byteArrayOutputStream ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
                bitmap.recycle()
                byteArrayOutputStream.toByteArray()
            }

            val part = MultipartBody.Part.createFormData(
                "image",
                "image.png",
                bytes.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            )
            // blockingGet waits on the calling thread for the response, and the response's
            // messageCard field becomes the success value.
            val result = okuruApi.uploadMessageCard(tributeId, part).blockingGet()
            Result.Success(result.messageCard)
        } catch (t: Throwable) {
            // Rendering, encoding and network errors all end up here.
            Result.Failure(t)
        }
    }
}
