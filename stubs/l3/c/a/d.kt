// Stand-in for a styled text segment of an unidentified span-text library (org.*) that the release build
// left under the shrunk name l3.c.a.d. The code sets the text, its size in px (0: unchanged), its colour
// (0: unchanged), its style (a Typeface style, 0: normal) and strike-through; the other arguments are zero,
// false or null at every call and their meaning is unknown, so they are taken and not used.
package l3.c.a

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan

class d(
    val text: String,
    val textSize: Int,
    val textColor: Int,
    unused3: Float,
    unused4: Int,
    unused5: Int,
    val textStyle: Int,
    unused7: Int,
    unused8: Any?,
    unused9: Any?,
    unused10: Boolean,
    val strikethrough: Boolean,
    unused12: Boolean,
    unused13: Boolean,
    unused14: Any?,
    unused15: Any?,
) : b() {
    override fun a(context: Context): CharSequence {
        val spannable = SpannableString(text)
        fun span(what: Any) = spannable.setSpan(what, 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (textSize > 0) span(AbsoluteSizeSpan(textSize))
        if (textColor != 0) span(ForegroundColorSpan(textColor))
        if (textStyle != 0) span(StyleSpan(textStyle))
        if (strikethrough) span(StrikethroughSpan())
        return spannable
    }
}
