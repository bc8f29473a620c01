package app.util.extension

import android.util.Size
import android.util.SizeF

/** This size with both sides multiplied by ratio, each rounded down to whole pixels. */
fun Size.scaled(ratio: Float): Size = Size((width * ratio).toInt(), (height * ratio).toInt())

fun SizeF.scaled(ratio: Float): SizeF = SizeF(width * ratio, height * ratio)
