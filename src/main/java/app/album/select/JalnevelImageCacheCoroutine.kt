package app.album.select

import android.util.Log
import app.media.util.JalnevelUtil
import jp.co.pridavia.okuru.data.api.response.MediaFileSignatureCellSize
import jp.co.pridavia.okuru.ui.album.AlbumSelectViewModel
import java.io.File

suspend fun AlbumSelectViewModel.jalnevelImageCacheCoroutine() {
    try {
        val path = JalnevelUtil.getImageCacheDir(context)
        File(path).mkdir()

        selectedItems.value?.forEach { fileItem ->
            val signature = fileItem.signature ?: return@forEach

            val filePath = JalnevelUtil.getCachedImagePath(
                context, signature.uuid, MediaFileSignatureCellSize.ORIGINAL)
            val file = File(filePath)
            // An original that is already cached is not fetched again.
            if (file.isFile && file.exists()) {
                return@forEach
            }
            createJalnevelOriginalImageCache(
                context, fileItem.signature.url(MediaFileSignatureCellSize.ORIGINAL), fileItem.signature.uuid)
        }
    } catch (t: Throwable) {
        // The log tag is "file#method#line" of the stack frame at index 2.
        val throwableStack = Throwable().stackTrace
        val index = 2
        val elem = throwableStack[index]
        val tag = StringBuffer().also { it.append(elem.fileName).append("#")
            .append(elem.methodName).append("#")
            .append(elem.lineNumber)
        }.toString()
        Log.e(tag, t.message?:"")
    }
}
