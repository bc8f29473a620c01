/*
 * A face rectangle in double coordinates with derived size; dimension is the area, so a 10x20 face
 * gives 200.
 */
package jp.co.pridavia.okuru.data.db

import android.graphics.RectF

data class ScaledFace(val left: Double, val top: Double, val right: Double, val bottom: Double) {

    val width: Double = right - left
    val height: Double = bottom - top
    val dimension: Double = width * height

    fun getRectF(): RectF {
        return RectF(this.left.toFloat(), this.top.toFloat(), this.right.toFloat(), this.bottom.toFloat())
    }
}
