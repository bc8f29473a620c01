/*
 * Checks the book held by an IxriTraSource for three problems and returns them together as an
 * IxriTraConditionResult. The problems are: no frame has a cropped photo; the same asset path
 * appears twice on MIDDLE-layout pages; or a local photo's decoded size, divided by its scale, is
 * smaller than its frame rect. Only the bounds and EXIF orientation of each local file are read.
 */
package app.ixritra.pages.usecase

import android.graphics.BitmapFactory
import android.media.ExifInterface
import android.util.Size
import app.ixritra.pageedit.IxriTraPageLayout
import java.io.IOException

class CheckIxriTraConditionContinuation(private val source: IxriTraSource) {

    operator fun invoke(): IxriTraConditionResult {

        // 1. すべてのフレーム
        // 2. 中綴じのフレーム

        val frames = source.ixriTra.bookPage.map { it.photos }.flatten()
        // Duplicates are looked for only among frames on MIDDLE pages, not across the whole book.
        val middlePageframes =
            source.ixriTra.bookPage.filter { it.pageTypeTypeSafety == IxriTraPageLayout.MIDDLE }
                .map { it.photos }
                .flatten()



        // Also true for a book with no frames, since none on an empty list returns true.
        val errNoCropping = frames.none { it.photo?.cropping == true }
        // Frames without a photo or path are dropped first; paths [a, b, a] give 2 distinct
        // against 3, so a duplicate is reported.
        val errDuplicatedImages = middlePageframes.mapNotNull { it.photo?.assetId?.path }
            .let { it.distinct().size != it.size }
        val errHasLowResolutionPhoto = frames.any { f ->
            val rect = f.rect
            // Each frame is expected to carry a photo with assetId and scale; otherwise a
            // NullPointerException ends the whole check.
            val assetId = f.photo?.assetId!!
            val scale = f.photo?.scale!!
            f.photo?.originalImageHeight
            f.photo?.originalImageWidth
            // Only local files are measured. Frames with jalnevelMedia are never flagged as low
            // resolution.
            if (assetId.jalnevelMedia == null) {
                val path = assetId.path
                // Only the bounds are decoded, not the pixels
                val options = BitmapFactory.Options()
                options.inJustDecodeBounds = true
                BitmapFactory.decodeFile(path, options)
                var size = Size(options.outWidth, options.outHeight)
                try {
                    // Width and height are swapped for images rotated by 90 or 270 degrees
                    val orientation = ExifInterface(path).getAttributeInt("Orientation", 0)
                    if (orientation == 6 || orientation == 8) {
                        size = Size(options.outHeight, options.outWidth)
                    }
                } catch (e: IOException) {
                }
                // If either dimension is zero, no comparison is made and the frame is not flagged.
                if (size.width != 0 && size.height != 0) {
                    val rectWidth = rect.width()
                    val rectHeight = rect.height()
                    val floatScale = scale.toFloat()

                    // For example, a 3000-pixel-wide image at scale 2 covers 1500 pixels, so a
                    // 1600-wide rect is flagged.
                    val errWidth = size.width / floatScale < rectWidth
                    val errHeight = size.height / floatScale < rectHeight
                    if (errWidth || errHeight) {
                        // The first low-resolution frame ends the search.
                        return@any true
                    }
                }
            }
            false
        }

        return IxriTraConditionResult(errNoCropping, errDuplicatedImages, errHasLowResolutionPhoto)
    }
}
