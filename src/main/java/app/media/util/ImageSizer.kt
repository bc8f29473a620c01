/*
 * Measures the display once at construction, swapped into the requested orientation, and later
 * resizes an ImageView's layout so its drawable, as mapped by the view's image matrix, scales with
 * screen width and density. The view is then set to FIT_XY so the drawable fills the new bounds,
 * and a view with no drawable collapses to 0x0.
 */
package app.media.util

import android.content.Context
import android.graphics.Point
import android.graphics.PointF
import android.graphics.RectF
import android.util.DisplayMetrics
import android.view.WindowManager
import android.widget.ImageView

class ImageSizer (context: Context, isLandscape: Boolean = false) : Sizer()  {

    val screenSize: Point
    val density: Float

    init {
        val windowManager =
            context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val defaultDisplay = windowManager.defaultDisplay
        val point = Point()
        defaultDisplay.getSize(point)
        // Swap when the measured orientation disagrees with isLandscape: a 1080x1920 display with
        // isLandscape true becomes 1920x1080.
        if (isLandscape && point.x < point.y || !isLandscape && point.x > point.y) {
            val i = point.x
            point.x = point.y
            point.y = i
        }
        screenSize = point
        val displayMetrics = DisplayMetrics()
        defaultDisplay.getMetrics(displayMetrics)
        density = displayMetrics.density
    }

    fun resizeImage(imageView: ImageView) {
        val defaultSize = PointF(0f, 0f)
        val size = if (imageView.drawable != null) {
            val rect = RectF(0f, 0f, imageView.drawable.intrinsicWidth.toFloat(),
                imageView.drawable.intrinsicHeight.toFloat())
            imageView.imageMatrix.mapRect(rect)
            PointF(rect.width(), rect.height())
        } else defaultSize

        // Example: mapped width 540 with density 3 gives 540*3/3/1080 = 0.5, so on a screen 1080
        // wide the new width is 540.
        val screenScale = if (3f > 0f) {
            PointF(size.x * 3f / density / 1080f, size.y * 3f / density / 1080f)
        } else {
            PointF(size.x / 1080f, size.y / 1080f)
        }

        val newWidth = Math.round(screenScale.x * screenSize.x)
        // Height also scales by screen width, which keeps the mapped drawable's aspect ratio.
        val newHeight = Math.round(screenScale.y * screenSize.x)
        val layoutParams = imageView.layoutParams
        layoutParams.width = newWidth
        layoutParams.height = newHeight
        imageView.layoutParams = layoutParams
        imageView.scaleType = ImageView.ScaleType.FIT_XY
        Point(newWidth, newHeight)
    }
}
