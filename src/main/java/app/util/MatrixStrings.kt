package app.util

import android.graphics.Matrix

/**
 * A matrix saved as text: its nine values in Matrix.getValues order, separated by commas.
 */
fun Matrix.toStringMatrix(): String {
    val values = FloatArray(9)
    getValues(values)
    return values.joinToString(",")
}

/**
 * The matrix written by [toStringMatrix]. Text that does not hold nine numbers gives null.
 */
fun String.stringToMatrix(): Matrix? {
    val values = split(",").mapNotNull { it.trim().toFloatOrNull() }
    if (values.size != 9) return null
    return Matrix().apply { setValues(values.toFloatArray()) }
}
