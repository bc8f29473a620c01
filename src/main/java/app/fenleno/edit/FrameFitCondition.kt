/*
 * Alert condition that checks, canvas by canvas, whether the placed photo leaves part of the frame
 * uncovered. It reads the image's pixel size (swapped for 90°/270° EXIF orientation) and fits that
 * size to the frame's standard size. It then applies the photo's scale, rotation and translation
 * to get the photo outline. A frame corner counts as uncovered when the angles it subtends over
 * the outline edges add up to less than 360°.
 */
package app.fenleno.edit

import android.graphics.BitmapFactory
import android.graphics.PointF
import android.media.ExifInterface
import android.util.Range
import android.util.Size
import android.util.SizeF
import app.media.util.AlertDialogHelper
import app.media.util.JalnevelUtil
import app.photocrop.bitmap.PhotoCropItem
import app.util.extension.insetPolygon
import app.util.extension.outlinePoints
import app.util.extension.scaled
import java.io.IOException
import jp.co.pridavia.okuru.data.api.response.MediaFileSignatureCellSize
import jp.co.pridavia.okuru.ui.photocanvasedit.FenleNoEditActivity
import kotlin.math.acos
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * いずれかのキャンバスで、写真が枠全体を覆っていない場合に満たされる。
 */
class FrameFitCondition(val activity: FenleNoEditActivity) : AlertDialogHelper.Condition {
    /**
     * any stops at the first canvas with an uncovered corner; a canvas whose photo or asset id is
     * null counts as covered.
     */
    override val isSatisfied get() = activity.run {
        viewModel.fenleNoGift.photoCanvases.any { fenleNo ->

            val assetId = fenleNo.photo()?.assetId ?: return@any false

            // NOTE: 対象画像を取得する
            val uri = if (null != assetId.jalnevelMedia) {
                // Jalnevel assets are read from the cached original-size file. All other assets are
                // read from their path.
                JalnevelUtil.getCachedImagePath(
                    this@FrameFitCondition.activity,
                    assetId.jalnevelMedia!!.uuid,
                    MediaFileSignatureCellSize.ORIGINAL
                )
            } else {
                // Non-Jalnevel assets are decoded straight from their stored path.
                assetId.path
            }

            // NOTE: 枠のサイズ（論理ピクセル）を取得
            val inSize = viewModel.productType.shape().standardSize()

            // With inJustDecodeBounds only the image bounds are read and no pixels are allocated;
            // if decoding fails, outWidth and outHeight are -1.
            var options = BitmapFactory.Options().apply {
                inJustDecodeBounds = true
            }
            BitmapFactory.decodeFile(uri, options)
            var w = options.outWidth        // NOTE: これで「横」が取得できる
            var h = options.outHeight

            // outSize starts as the raw decoded size; rotation tags 90 and 270 swap it to the
            // displayed orientation, while any other tag, the default 0 or an IOException keeps it
            // unchanged.
            var outSize = Size(w, h)
            try {
                when (ExifInterface(uri).getAttributeInt (ExifInterface.TAG_ORIENTATION, 0)) {
                    ExifInterface.ORIENTATION_ROTATE_90, ExifInterface.ORIENTATION_ROTATE_270 ->
                        outSize = Size(options.outHeight, options.outWidth)
                }
            }
            catch (ex: IOException) {
                // NOTE: ignore me
            }

            val photo = fenleNo.photo!!

            // The crop item gathers the photo's current transform; only its scale, rotation and
            // translation are used below.
            val pc = PhotoCropItem (
                assetId = photo.assetId!!,
                translationX = photo.translationX,
                translationY = photo.translationY,
                rotationAngle = photo.rotationAngle,
                scale = photo.scale,
                maskPath = null,
                maskUrl = fenleNo.converImageUrl,
                matrixValue = photo.matrixValue,
                reverse = true
            )

            val dump = "### insideSize:[$inSize] outsideSize:[$outSize] photoCropItem:[$pc] ###"

            val scale = pc.scale.toFloat()
            val rotation = pc.rotationAngle.toFloat()
            val focus = PointF(pc.translationX.toFloat(), pc.translationY.toFloat())
            // The frame corners that must all lie inside the photo outline.
            val cornerPoints = inSize.insetPolygon()
            // Dividing by the smaller side ratio makes the photo just cover the frame before the
            // user scale. For example, a 1000x500 frame and a 4000x3000 photo give zoom = min(4,
            // 6) = 4 and a 1000x750 fitted size.
            val zoom = min(
                outSize.width.toFloat() / inSize.width,
                outSize.height.toFloat() / inSize.height)
            val ratio = 1f / zoom
            val zoomedSize = SizeF(outSize.width * ratio, outSize.height * ratio).scaled(scale)
            val rads = Math.toRadians(rotation.toDouble())

            // Each outline point is rotated by the photo angle around the origin and then shifted
            // by the translation.
            val result = zoomedSize.outlinePoints().map { point ->
                val x =
                    (point.x * cos(rads) - point.y * sin(rads)).toFloat()
                val y =
                    (point.x * sin(rads) + point.y * cos(rads)).toFloat()
                PointF(x, y).apply {
                    offset(focus.x, focus.y)
                }
            }

            // NOTE: 以下の式を利用する
            // θ = acos(内積 ÷ ( |a| * |b| ))
            // 枠の各頂点から写真の外周を見込む角度の合計が 360° 未満なら、その頂点は写真の外にある
            val angleRange = Range(-0.001, 0.001)
            // For each corner, the angles between vectors to consecutive outline points are
            // summed; a point inside a convex outline totals 360°. For example, the centre of a
            // square sees four 90° edges.
            cornerPoints.any { corner ->
                var sum = 0f
                result.forEachIndexed { i, pa ->
                    val (pax, pay) = Pair(pa.x - corner.x, pa.y - corner.y)
                    // The last point pairs with the first, closing the outline.
                    val (pbx, pby) = if (i < result.size - 1) {
                        Pair(result[i + 1].x - corner.x, result[i + 1].y - corner.y)
                    } else {
                        Pair(result[0].x - corner.x, result[0].y - corner.y)
                    }
                    val dot = (pay * pby + pax * pbx).toDouble()
                    val sa = sqrt((pay * pay + pax * pax).toDouble())
                    val sb = sqrt((pby * pby + pbx * pbx).toDouble())
                    // acos of the normalised dot product gives the unsigned angle, 0 to π radians.
                    val add = acos(dot / (sb * sa)).let {
                        // NaN (a zero-length vector, when the corner sits on an outline point) and
                        // near-zero angles are both counted as 180°.
                        if (it.isNaN() || angleRange.contains(it)) {
                            180f
                        }
                        else {
                            Math.toDegrees(it).toFloat()
                        }
                    }
                    sum += add
                }

                // A rounded total below 360° marks this corner as outside the photo, which
                // satisfies the condition.
                Math.round(sum) < 360
            }
        }
    }
}
