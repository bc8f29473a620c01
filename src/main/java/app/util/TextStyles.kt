package app.util

import android.graphics.Typeface
import android.widget.TextView

/** Shows the text bold while [selected], in the regular weight otherwise. */
fun TextView.applyTextStyle(selected: Boolean) {
    setTypeface(Typeface.create(typeface, if (selected) Typeface.BOLD else Typeface.NORMAL))
}
