package jp.co.pridavia.okuru.data.view

import android.graphics.Rect
import android.graphics.RectF

/**
 * layout の各要素を計算後の位置情報
 *
 * @param x x座標
 * @param y y座標
 * @param width これは left() - right() の幅
 * @param height これは top() - bottom() の幅
 * @see android.graphics.RectF
 */
data class LayoutRect(val x: Double, val y: Double, val width: Double, val height: Double) {
    fun left(): Double = x

    fun top(): Double = y

    fun right(): Double = x + width

    fun bottom(): Double = y + height

    /**
     * toInt truncates each edge separately, e.g. x=10.7, width=5.6 gives left 10 and right 16.
     */
    fun toRect() = Rect(left().toInt(), top().toInt(), right().toInt(), bottom().toInt())
    fun toRectF() = RectF(left().toFloat(), top().toFloat(), right().toFloat(), bottom().toFloat())
}
