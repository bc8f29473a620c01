/*
 * Backs a photo-crop screen: it lays a mask out inside the view, turns the gesture library's
 * transform `State` into a `PhotoCropItem`, and checks whether the mask stays covered by the moved
 * image. The lazy layout values read the `lateinit` sizes on first access and then keep their
 * result, so `viewSize` and the draw and real sizes must be set before any of them is read.
 * `createBitmaps` starts the mask and base-bitmap loads at the same time with no order between
 * them. For this reason, `isBitmapsReady` and `updateMatrixState` wait until both LiveData values
 * are non-null before a saved matrix is restored.
 */
package jp.co.pridavia.okuru.ui.photocrop

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Point
import android.graphics.PointF
import android.graphics.RectF
import android.util.Size
import android.util.SizeF
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import app.glide.options.GlideApp
import app.jalnevel.JalnevelApi
import app.photocrop.bitmap.CreateBaseBitmapJob
import app.photocrop.bitmap.MaskBitmapSource
import app.photocrop.bitmap.MaskErrorObserver
import app.photocrop.bitmap.MaskResultObserver
import app.photocrop.bitmap.PhotoCropItem
import app.photocrop.bitmap.PhotoCropValidator
import app.util.cornerPoints
import app.util.cornerPointsF
import app.util.extension.scaled
import app.util.stringToMatrix
import app.util.toStringMatrix
import com.alexvasilkov.gestures.State
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.lang.ref.WeakReference
import jp.co.pridavia.okuru.ui.base.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import timber.log.Timber

class PhotoCropViewModel(
        val context: Context,
        val cropItem: PhotoCropItem,
        validatorClazz: Class<PhotoCropValidator>?,
        jalnevelApi: JalnevelApi,
        val ignoreMask: Boolean
) : BaseViewModel(jalnevelApi), LifecycleObserver, CoroutineScope {

    /**
     * Read by `maskSize` and `offsetPoint` on their first access only, so later changes to it do
     * not move the layout.
     */
    public lateinit var viewSize: Size

    /**
     * The real sizes feed `scaleFactor` and `isInsideMask`, while the draw sizes drive the
     * on-screen layout.
     */
    lateinit var realImageSize: Size
    lateinit var realMaskImageSize: Size
    lateinit var drawImageSize: Size
    lateinit var drawMaskImageSize: Size

    val maskColor = Color.argb(160, 0, 0, 0)

    internal val maskBitmapLiveData = MutableLiveData<Bitmap>()
    internal val imageBitmapLiveData = MutableLiveData<Bitmap>()
    /**
     * Holds no data: `updateMatrixState` sets it to null only to notify observers.
     */
    internal val resultSignalLiveData = MutableLiveData<Void>()

    public val matrixLiveData = MutableLiveData<State>()

    /**
     * Used by `loadBitmap` as the Glide override size.
     */
    val defaultViewSize = Size(1000, 1000)

    /**
     * Created by reflection through the class's no-arg constructor; null when no validator class
     * is given.
     */
    @JvmField
    var validator: PhotoCropValidator? = validatorClazz?.newInstance()

    /**
     * Fits the drawn mask inside the view by dividing by the larger axis ratio, e.g. a 2000x1000
     * mask in a 1000x1000 view gives ratio 2 and a 1000x500 mask.
     */
    val maskSize: Size by lazy {
        val ratio = Math.max(drawMaskImageSize.width.toFloat() / viewSize.width, drawMaskImageSize.height.toFloat() / viewSize.height)
        drawMaskImageSize.scaled(1 / ratio)
    }
    val centerPoint by lazy {
        Point((maskSize.width / 2f).toInt(), (maskSize.height / 2f).toInt())
    }
    /**
     * The lowest zoom at which the drawn image covers the mask, like a centre crop, e.g. a
     * 1000x500 mask over an 800x800 image gives max(1.25, 0.625) = 1.25.
     */
    val scale by lazy {
        Math.max(maskSize.width.toFloat() / drawImageSize.width, maskSize.height.toFloat() / drawImageSize.height)
    }
    /**
     * Integer margins that centre the mask in the view, e.g. (0, 250) for a 1000x500 mask in a
     * 1000x1000 view.
     */
    val offsetPoint by lazy {
        Point((viewSize.width - maskSize.width) / 2, (viewSize.height - maskSize.height) / 2)
    }

    val offsetPointF by lazy {
        PointF(-offsetPoint.x.toFloat(), -offsetPoint.y.toFloat())
    }
    /**
     * Screen pixels per real mask pixel, e.g. 1000 / 4000 = 0.25. Dividing by it turns on-screen
     * offsets into real-mask units.
     */
    val scaleFactor by lazy {
        maskSize.width.toFloat() / realMaskImageSize.width
    }

    /**
     * TransformMatrixを画像と真ん中を固定した座標に動かし、
     * PhotoCropItemを生成する
     */
    fun convertToPhotoCropItem(state: State): PhotoCropItem {
        val item: PhotoCropItem

        //画像モデルのスケールとビューのスケールの変化
        val scaleRatio = state.zoom / scale
        Timber.d("### convertToPhotoCropItem call State:[${state}] ###")
        val matrix = Matrix().also { state.get(it) }
        //マトリックスで移動させる
        val originRect = RectF(0f, 0f, drawImageSize.width.toFloat(), drawImageSize.height.toFloat())
        val dstRect = RectF()
        // Gives the bounds of the transformed image in view coordinates. The centre of these
        // bounds is the image centre even when the image is rotated.
        matrix.mapRect(dstRect, originRect)
        //マトリックスで相対的な座標になっているので絶対的な座標に
        dstRect.offset(offsetPointF.x, offsetPointF.y)
        //画像基準の座標でどこのポイントが画像の中心にあるのかのPointFを求める
        var centerPointF = PointF(dstRect.centerX() - centerPoint.x, dstRect.centerY() - centerPoint.y)

        // Brings the rotation into the 0–360 range, e.g. -90 becomes 270 and 370 becomes 10.
        val fixRotateAngle = ((state.rotation % 360f).let {
            if (it < 0) {
                it + 360f
            } else {
                it
            }
        })

        // Stored in the item so that `updateMatrixState` can rebuild the same `State` with
        // `stringToMatrix`.
        val matrixString = matrix.toStringMatrix()

        //画像のxy座標のポイント
        item = cropItem.copy(translationX = centerPointF.x.toDouble() / scaleFactor, translationY = centerPointF.y.toDouble() / scaleFactor, scale = scaleRatio.toDouble(), rotationAngle = fixRotateAngle.toDouble(), matrixValue = matrixString)
        Timber.d("### convertToPhotoCropItem call photoItem:[${item}] ###")
        return item
    }

    fun isBitmapsReady(): Boolean {
        return maskBitmapLiveData.value != null && imageBitmapLiveData.value != null
    }
    companion object {
        public fun updateMatrixState(model: PhotoCropViewModel) {
            if (model.maskBitmapLiveData.value != null && model.imageBitmapLiveData.value != null) {
                // The saved matrix is applied only once both bitmaps exist. With no saved matrix,
                // the posted state is null.
                model.resultSignalLiveData.value = null
                model.matrixLiveData.value = model.cropItem.matrixValue?.let {
                    it.stringToMatrix()
                }?.let {
                    State().apply {
                        this.set(it)
                    }

                }
            }
        }

        public fun loadBitmap(model: PhotoCropViewModel, path: String): Bitmap {
            return GlideApp.with(model.context).asBitmap().run {
                this.centerCrop()
                this.override(model.defaultViewSize.width, model.defaultViewSize.height)
                this.skipMemoryCache(true)
                this.load(File(path))
                // The synchronous `get()` blocks the caller until Glide has decoded the file, so
                // this belongs on a background thread.
                this.submit().get()
            }
        }
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun createBitmaps() {
        // The mask bitmap is built on the io scheduler and then delivered to `MaskResultObserver`
        // on the main thread. Failures go to `MaskErrorObserver`.
        Single.create(MaskBitmapSource(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(MaskResultObserver(this), MaskErrorObserver)
        // The base-bitmap job is tied to `job`, so cancelling `job` also cancels this work.
        launch(Dispatchers.Main + job) {
            CreateBaseBitmapJob(this@PhotoCropViewModel).execute()
        }
    }

    //マスクの各頂点が回転・拡大した画像の内側にあるかを角度の和で判定する
    fun isInsideMask(photoCropItem: PhotoCropItem): Boolean {
        Timber.d("### insideSize:[${realMaskImageSize}] outsideSize:[${realImageSize}] photoCropItem:[${photoCropItem}] ###")

        // `angle` holds the item's scale, not an angle.
        val angle = photoCropItem.scale.toFloat()
        val rotationAngle = photoCropItem.rotationAngle.toFloat()
        val t = PointF(photoCropItem.translationX.toFloat(), photoCropItem.translationY.toFloat())

        val insideCorners = realMaskImageSize.cornerPoints()

        // Dividing by the smaller ratio scales the image so that it just covers the mask, e.g. a
        // 4000x3000 image over a 2000x2000 mask gives ratio 1.5 and a size of about 2667x2000.
        val resizeRatio = Math.min(realImageSize.width.toFloat() / realMaskImageSize.width, realImageSize.height.toFloat() / realMaskImageSize.height)
        val outsideSize = (SizeF(realImageSize.width * (1 / resizeRatio), realImageSize.height * (1 / resizeRatio)))

        val orgSize = outsideSize.scaled(angle)
        val dgree = Math.toRadians(rotationAngle.toDouble())
        // Each corner is rotated about the origin by the item's rotation and then shifted by the
        // item's translation.
        val orgCorners = orgSize.cornerPointsF().map {
            PointF((it.x * Math.cos(dgree) - it.y * Math.sin(dgree)).toFloat(), (it.y * Math.cos(dgree) + it.x * Math.sin(dgree)).toFloat()).apply {
                offset(t.x, t.y)
            }
        }

        var hit: Boolean
        for (inside in insideCorners) {
            val x = inside.x
            val y = inside.y
            var m = 0f

            orgCorners.forEachIndexed { index, target ->
                val nextTarget = if (index < orgCorners.size - 1) {
                    orgCorners[index + 1]
                } else {
                    orgCorners[0]
                }
                val x1 = target.x
                val y1 = target.y
                val x2 = nextTarget.x
                val y2 = nextTarget.y

                // `a` is the dot product of the vectors from the mask corner to the two ends of
                // the edge, and `b` is the product of their lengths, so `acos(a/b)` is the angle
                // the edge spans.
                val a = ((x1 - x) * (x2 - x) + (y1 - y) * (y2 - y)).toDouble()
                val b = (Math.sqrt(((x1 - x) * (x1 - x) + (y1 - y) * (y1 - y)).toDouble()) * Math.sqrt(((x2 - x) * (x2 - x) + (y2 - y) * (y2 - y)).toDouble()))

                val thite = Math.acos(a / b)
                // A NaN result, for example when the corner lies on a vertex and `b` is 0, or an
                // angle near zero, is counted as 180 degrees.
                m += if (thite.isNaN() || thite in (-0.001..0.001)) 180F else Math.toDegrees(thite).toFloat()
            }
            // A point inside the convex image outline sums to about 360 degrees, while a point
            // outside sums to less. One failing corner ends the check with false.
            if (Math.round(m) < 360) {
                hit = false
                return hit
            }
        }

        hit = true
        return hit
    }
}
