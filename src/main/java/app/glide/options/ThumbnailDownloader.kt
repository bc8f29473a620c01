/*
 * Makes sure the original-size image for a signature is cached on disk, downloading it when
 * absent. The download goes to a temp file, which is renamed to the final path only when it
 * decodes as a bitmap; success is emitted after that. If the first download does not decode, a
 * fresh signature is fetched through a synchronous API call, the download is retried with its URL,
 * and that new signature is emitted.
 */
package app.glide.options

import app.media.util.JalnevelUtil
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import jp.co.pridavia.okuru.data.api.response.MediaFileSignatureCellSize
import jp.co.pridavia.okuru.data.api.response.JalnevelMediaSignature
import java.io.File

class ThumbnailDownloader<T>(
    private val repository: JalnevelRepository,
    private val signature: JalnevelMediaSignature?
) : SingleOnSubscribe<JalnevelMediaSignature> {

    override fun subscribe(emitter: SingleEmitter<JalnevelMediaSignature>) {

        if (signature == null) {
            emitter.tryOnError(IllegalArgumentException("signature is null"))
            return
        }

        // Creates the cache directory first so that the temp file can be written into it.
        File(JalnevelUtil.getImageCacheDir(repository.context)).also {
            if (!it.exists()) it.mkdirs()
        }

        val file = File(JalnevelUtil.getCachedImagePath(repository.context, signature.uuid, MediaFileSignatureCellSize.ORIGINAL))
        file.exists().let { exists ->
            if (exists) {
                emitter.onSuccess(signature)
            } else {
                File(JalnevelUtil.getCachedImagePath(repository.context, "${signature.uuid}_temp", MediaFileSignatureCellSize.ORIGINAL)).let { tempCache ->

                    JalnevelUtil.saveJalnevelImage(signature.url(MediaFileSignatureCellSize.ORIGINAL), tempCache.absolutePath).let {
                        // Success is judged by whether the temp file decodes, not by the save
                        // call's return value.
                        JalnevelUtil.decodeBitmapFile(tempCache)
                    }?.let { rawCache ->
                        tempCache.renameTo(file)
                        emitter.onSuccess(signature)
                    } ?: repository.api
                        .getMediaSignatureCall(signature.uuid).execute()
                        .let {
                            if (it.isSuccessful) it.body()
                            else null
                        }?.let {
                            JalnevelUtil.saveJalnevelImage(it.url(MediaFileSignatureCellSize.ORIGINAL), tempCache.absolutePath)
                            it
                        }?.takeIf {
                            JalnevelUtil.decodeBitmapFile(tempCache) != null
                        }?.let {
                            tempCache.renameTo(file)
                            emitter.onSuccess(it)
                        } ?: emitter.tryOnError(Throwable("jalnevel image not saved"))
                }
            }
        }
    }
}
