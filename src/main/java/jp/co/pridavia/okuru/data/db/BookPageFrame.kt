/*
 * Models a photo frame on a book page as a Realm object, and positions the frame's photo around
 * detected faces. adjTranslation compares the frame's rect with the picture's size and scales the
 * face boxes into frame space. It then writes translationX or translationY on the attached
 * BookPageAsset so that faces keep a margin from the frame edges. The extension helpers derive
 * orientation from rect and build a PhotoCropItem from the photo's stored transform, so
 * updateOrientation has to run after rect is set for the orientation checks to match the geometry.
 */
package jp.co.pridavia.okuru.data.db

import android.graphics.RectF
import app.photocrop.bitmap.PhotoCropItem
import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.annotations.LinkingObjects
import io.realm.annotations.PrimaryKey
import io.realm.annotations.Ignore
import java.util.UUID
import jp.co.pridavia.okuru.data.api.response.JalnevelGetAnniversaryRecommendMediaFiles
import jp.co.pridavia.okuru.data.config.PreSignedUrl

/**
 * Every constructor parameter has a default, so Kotlin emits a no-argument constructor, which
 * Realm uses when it creates instances.
 */
open class BookPageFrame(
    id: String = UUID.randomUUID().toString(),
    frameIndex: Int = 0,
    frameId: Int = frameIdBeforeFetch,
    maskImageUrl: String? = null,
    rect: RectF = RectF(),
    gift: RealmResults<BookPage>? = null,
    photo: BookPageAsset? = null,
    orientation: String = "",
    faces: List<RectF>? = null
) : RealmObject(), FrameProtocol<BookPageAsset> {

    @PrimaryKey var id: String = ""
    var frameIndex: Int = 0
    var frameId: Int = frameIdBeforeFetch
    @PreSignedUrl
    var maskImageUrl: String? = null
    @Ignore
    var rect: RectF = RectF()
    /**
     * Realm fills this with every BookPage whose photos list contains this frame.
     */
    @LinkingObjects("photos")
    var gift: RealmResults<BookPage>? = null
    var photo: BookPageAsset? = null
    var orientation: String = ""
    @Ignore
    var faces: List<RectF>? = null
    val height: Double
        get() = (rect.bottom - rect.top).toDouble()
    val width: Double
        get() = (rect.right - rect.left).toDouble()

    /**
     * init runs after the property initializers above, so these assignments replace the defaults
     * with the constructor values.
     */
    init {
        this.id = id
        this.frameIndex = frameIndex
        this.frameId = frameId
        this.maskImageUrl = maskImageUrl
        this.rect = rect
        this.gift = gift
        this.photo = photo
        this.orientation = orientation
        this.faces = faces
    }

    fun jalnevelUuId(): String? = photo?.assetId?.jalnevelMedia?.uuid

    /**
     * 顔の位置に合わせて写真の移動量を調整し、フレームの縮尺に合わせた顔の矩形を返す
     */
    fun adjTranslation(mediaFile: JalnevelGetAnniversaryRecommendMediaFiles.Body.MediaFile?): List<ScaledFace>? {
        // The method also returns null below when the faces list is empty, because minByOrNull
        // returns null. The equal-ratio branch returns an empty list instead.
        if (mediaFile?.faces == null) {
            return null
        }
        val picW = mediaFile.width.toDouble()
        val picH = mediaFile.height.toDouble()
        val picRatio = picH / picW
        val frameW = this.width
        val frameH = this.height
        val frameRatio = frameH / frameW

        return when {
            // The frame is taller relative to its width than the picture, so the picture is fitted
            // by height and its sides overflow. Example: a 1000x1000 picture in a 500x1000 frame
            // gives ratio 1, picWR 1000 and a visible strip from 250 to 750.
            frameRatio > picRatio -> {
                // 左右はみ出し
                val ratio = frameH / picH
                val faces = mediaFile.faces.map { it.toScaledFace(picW, picH, ratio) }
                val picWR = picW * ratio
                // 画像の左右基準位置
                val picAreaHL = (picWR - frameW) / 2
                val picAreaHR = picAreaHL + frameW

                val minFace = faces.minByOrNull { it.left } ?: return null
                var faceL = minFace.left
                val maxFace = faces.maxByOrNull { it.right } ?: return null
                val faceR = maxFace.right

                val faceWidth = faceR - faceL
                // This branch is taken when the union of all faces, plus 100 on each side, fits
                // inside the frame width. Otherwise only the largest face is kept in view.
                if (faceWidth < frameW - 200.0) {
                    // その範囲内に余白がある時は100.0余白にピッタリ収まるように

                    if (faceL < picAreaHL + 100.0) {
                        // 左に余白が無い
                        val offset = picAreaHL - faceL
                        // Continuing the example with faces spanning 200 to 400: 200 < 350, so
                        // offset is 50. faceL is capped to 100 and translationX becomes 150, which
                        // places the left face edge 100 inside the frame.
                        if (faceL > 100.0) faceL = 100.0
                        photo?.translationX = offset + faceL
                    }
                    // This check runs after the left check, so when both margins are short, this
                    // value overwrites the translationX set above.
                    if (faceR > picAreaHR - 100.0) {
                        // 右に余白が無い
                        var faceRR = picWR - faceR
                        // faceRR is the picture space to the right of the faces, capped at 100.
                        // With faceR at 900 in the example, offset is 750 - 900 - 100 = -250.
                        if (faceRR > 100.0) faceRR = 100.0
                        val offset = picAreaHR - faceR - faceRR
                        photo?.translationX = offset
                    }
                } else {
                    // 余白に入り切らない場合なので、一番大きなFaceを取得する
                    val largestFace = faces.maxByOrNull { it.dimension } ?: return null
                    // The same margin rules as above are applied, but only to the face with the
                    // largest dimension.
                    if (largestFace.left < picAreaHL + 100.0) {
                        // 左に余白が無い
                        var faceLL = largestFace.left
                        if (faceLL > 100.0) faceLL = 100.0
                        val offset = picAreaHL - largestFace.left + faceLL
                        photo?.translationX = offset
                    }
                    if (largestFace.right > picAreaHR - 100.0) {
                        // 右に余白が無い
                        var faceRR = picWR - largestFace.right
                        if (faceRR > 100.0) faceRR = 100.0
                        val offset = picAreaHR - largestFace.right - faceRR
                        photo?.translationX = offset
                    }
                }
                // The returned face boxes are in scaled-picture coordinates and are not shifted by
                // the translation just applied.
                faces
            }
            // The picture is relatively taller than the frame, so it is fitted by width and its
            // top and bottom overflow. This branch mirrors the horizontal one, using top, bottom
            // and translationY.
            frameRatio < picRatio -> {
                // 上下はみ出し
                val ratio = frameW / picW
                val faces = mediaFile.faces.map { it.toScaledFace(picW, picH, ratio) }
                val picHR = picH * ratio
                val picAreaVT = (picHR - frameH) / 2
                val picAreaVB = picAreaVT + frameH

                val minFace = faces.minByOrNull { it.top } ?: return null
                var faceT = minFace.top
                val maxFace = faces.maxByOrNull { it.bottom } ?: return null
                val faceB = maxFace.bottom

                val faceHeight = faceB - faceT
                if (faceHeight < frameH - 200.0) {
                    if (faceT < picAreaVT + 100.0) {
                        // 上に余白が無い
                        val offset = picAreaVT - faceT
                        if (faceT > 100.0) faceT = 100.0
                        photo?.translationY = offset + faceT
                    }
                    // As in the horizontal case, this bottom check overwrites translationY when
                    // the top check has also fired.
                    if (faceB > picAreaVB - 100.0) {
                        // 下に余白が無い
                        var faceBB = picHR - faceB
                        if (faceBB > 100.0) faceBB = 100.0
                        val offset = picAreaVB - faceB - faceBB
                        photo?.translationY = offset
                    }
                } else {
                    val largestFace = faces.maxByOrNull { it.dimension } ?: return null
                    if (largestFace.top < picAreaVT + 100.0) {
                        // 上に余白が無い
                        var faceTT = largestFace.top
                        if (faceTT > 100.0) faceTT = 100.0
                        val offset = picAreaVT - largestFace.top + faceTT
                        photo?.translationY = offset
                    }
                    if (largestFace.bottom > picAreaVB - 100.0) {
                        // 下に余白が無い
                        var faceBB = picHR - largestFace.bottom
                        if (faceBB > 100.0) faceBB = 100.0
                        val offset = picAreaVB - largestFace.bottom - faceBB
                        photo?.translationY = offset
                    }
                }
                faces
            }
            else -> {
                // 画像の比率とFrameの比率が一致ならば判定する必要がない
                val ratio = frameH / picH
                // The photo's translation is left unchanged, and only the scaled faces are
                // returned.
                mediaFile.faces.map { it.toScaledFace(picW, picH, ratio) }
            }
        }
    }

    /**
     * faces is left out of the text.
     */
    override fun toString(): String {
        return "BookPageFrame(id='$id', frameIndex=$frameIndex, frameId=$frameId,${
            " maskImageUrl=$maskImageUrl, rect=$rect, gift=$gift, photo=$photo, orientation='$orientation')"
        }"
    }

    /**
     * Multiplies each face coordinate by the picture size and then by ratio, which maps it into
     * the same scaled space as picWR and picHR. For example, xmin 0.2 with picW 1000 and ratio 0.5
     * gives 100.
     */
    private fun JalnevelGetAnniversaryRecommendMediaFiles.Body.MediaFile.Face.toScaledFace(picW: Double, picH: Double, ratio: Double): ScaledFace {
        val scaledL = xmin * picW * ratio
        val scaledT = ymin * picH * ratio
        val scaledR = xmax * picW * ratio
        val scaledB = ymax * picH * ratio

        return ScaledFace(scaledL, scaledT, scaledR, scaledB)
    }

    override fun photo(): BookPageAsset? = photo

    companion object {
        const val frameIdBeforeFetch: Int = -1
        const val FACE_PADDING = 100.0
    }
}

val BookPageFrame.isLandScape: Boolean get() = orientation == "landscape"

val BookPageFrame.isPortrait: Boolean get() = orientation == "portrait"

/**
 * isSquare is true for any orientation string other than the two checked, including the empty
 * default.
 */
val BookPageFrame.isSquare: Boolean get() = !isLandScape && !isPortrait

// 縦向き: 1, 横向き: 2, 正方形: 0
fun BookPageFrame.orientationToInt(): Int = when {
    isPortrait -> 1
    isLandScape -> 2
    else -> 0
}

/**
 * Throws NullPointerException when photo or its assetId is null, so call it only on frames that
 * have an asset assigned. The crop item reuses the photo's stored translation, rotation, scale and
 * matrix.
 */
fun BookPageFrame.toCropItem(): PhotoCropItem {
    val photo = photo!!
    val assetId = photo.assetId!!
    return PhotoCropItem(
        assetId,
        photo.translationX,
        photo.translationY,
        photo.rotationAngle,
        photo.scale,
        null,
        maskImageUrl,
        photo.matrixValue,
        true
    )
}

/**
 * Width and height come from rect, so on a loaded instance whose rect was never set, both are 0
 * and the result is "square".
 */
fun BookPageFrame.updateOrientation() {
    orientation = when {
        width > height -> "landscape"
        width < height -> "portrait"
        else -> "square"
    }
}
