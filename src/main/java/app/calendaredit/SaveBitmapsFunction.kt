/*
 * Writes each rendered bitmap to a PNG file in the preview folder. It returns a map from the same
 * keys to the file paths, in toSortedMap order, which the LinkedHashMap keeps.
 */
package app.calendaredit

import android.graphics.Bitmap
import app.data.repository.OkuruApi
import java.io.FileOutputStream
import java.io.IOException
import jp.co.pridavia.okuru.ui.calendaredit.CalendarEditViewModel
import io.reactivex.functions.Function

class SaveBitmapsFunction(private val viewModel: CalendarEditViewModel) :
    Function<Map<*, *>, Map<Any?, String>> {

    @Throws(Exception::class)
    override fun apply(map: Map<*, *>): Map<Any?, String> {
        val bitmaps = LinkedHashMap<Any?, String>()
        for ((key, value) in OkuruApi.BindingAdapters.toSortedMap(map)) {
            val bitmap = value as Bitmap
            var outputStream: FileOutputStream? = null
            // Each file name comes from the current time in milliseconds.
            val path = "${viewModel.previewsPath}/${System.currentTimeMillis()}.png"
            try {
                outputStream = FileOutputStream(path)
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
            } catch (e: IOException) {
                e.printStackTrace()
                // Rethrowing makes the Rx chain fail instead of returning a partial map.
                throw e
            } finally {
                try {
                    outputStream?.close()
                } catch (ignored: IOException) {
                }
            }
            bitmaps[key] = path
            // The bitmap is recycled after saving to free its pixel memory, so it cannot be drawn
            // afterwards.
            bitmap.recycle()
        }
        return bitmaps
    }
}
