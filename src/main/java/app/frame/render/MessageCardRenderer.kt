/*
 * Draws text into an offscreen bitmap of a fixed size. It configures a detached TextView from
 * Style, then measures and lays it out at exactly the card size. Finally it draws the view onto a
 * canvas cleared to backgroundColor.
 */
package app.frame.render

import androidx.core.content.res.ResourcesCompat
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.util.Size
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.TextView

import java.lang.ref.WeakReference

import jp.co.pridavia.okuru.R

class MessageCardRenderer(
    context: Context,
    val text: String?,
    val cardSize: Size,
    val styleData: Style = Style()) {

    private val contextRef : WeakReference<Context>
    /**
     * Starts transparent; set it before render to fill the card.
     */
    var backgroundColor : Int

    init {
        contextRef = WeakReference(context)
        backgroundColor = Color.TRANSPARENT
    }

    fun render(): Bitmap {
        val bitmap = Bitmap.createBitmap(cardSize.width,
            cardSize.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(backgroundColor)

        val textView = TextView(contextRef.get())
        textView.textAlignment = styleData.textAlignment
        textView.gravity = Gravity.CENTER
        textView.setTextColor(styleData.textColor)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, styleData.textSize)
        textView.setLineSpacing(styleData.lineSpacing, 1F)
        // letterSpacing is in ems, so the pixel value is divided by the text size: 2 px at 33 px
        // becomes about 0.06 em.
        textView.letterSpacing = styleData.letterSpacing / styleData.textSize

        val context = contextRef.get()!!

        textView.typeface = ResourcesCompat.getFont(context,
            R.font.notosans_cjkjp_regular)
        textView.text = text
        // The view is never attached, so measure and layout must be called by hand before draw, or
        // it has no size to draw in.
        textView.measure(
            View.MeasureSpec.makeMeasureSpec(cardSize.width,
                View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(cardSize.height,
                View.MeasureSpec.EXACTLY)
        )

        textView.layout(0, 0, cardSize.width, cardSize.height)
        textView.requestLayout()
        textView.invalidate()
        textView.draw(canvas)
        return bitmap
    }

    /**
     * All sizes are in pixels: textSize is applied with COMPLEX_UNIT_PX, and lineSpacing is extra
     * space added to each line.
     */
    data class Style(
        val textSize : Float = 33f,
        val textColor : Int = Color.parseColor("#FF3E3A39"),
        val textAlignment : Int = View.TEXT_ALIGNMENT_CENTER,
        val lineSpacing: Float = 33f,
        val letterSpacing: Float = 2f)
}
