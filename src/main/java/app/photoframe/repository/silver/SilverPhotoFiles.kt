package app.photoframe.repository.silver

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.security.MessageDigest

/** The MD5 of the file's bytes as 32 lower-case hex digits, as the asset upload's md5 query wants. */
internal fun File.calculateMd5(): String {
    val digest = MessageDigest.getInstance("MD5")
    inputStream().use { input ->
        val buffer = ByteArray(8192)
        while (true) {
            val read = input.read(buffer)
            if (read < 0) break
            digest.update(buffer, 0, read)
        }
    }
    return digest.digest().joinToString("") { "%02x".format(it) }
}

/** The file as the "image" form part of an asset upload, under its own file name. */
internal fun File.toFilePart(): MultipartBody.Part =
    MultipartBody.Part.createFormData("image", name, asRequestBody("image/jpeg".toMediaTypeOrNull()))
