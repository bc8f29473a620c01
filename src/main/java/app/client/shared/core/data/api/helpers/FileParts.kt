package app.client.shared.core.data.api.helpers

import android.graphics.BitmapFactory
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/**
 * The image format of the file as the upload's file_type names it ("jpeg", "png", "webp", ...):
 * read from the image's header, or from the file name's extension when the header can't be read.
 */
fun File.fileType(): String {
  val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
  BitmapFactory.decodeFile(absolutePath, options)
  val type = options.outMimeType?.substringAfter("image/") ?: extension.lowercase()
  return if (type == "jpg") "jpeg" else type
}

/** The photo file as the "photo" form part of an asset upload, under its own file name. */
fun File.asMultipartBodyPartTaken(): MultipartBody.Part =
  MultipartBody.Part.createFormData("photo", name, asRequestBody("image/${fileType()}".toMediaTypeOrNull()))
