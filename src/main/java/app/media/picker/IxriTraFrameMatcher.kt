/*
 * Pairs selected images with page masks in two passes and turns each pair into a BookPageFrame
 * whose orientation is the mask's shape type. First each mask, in order, takes the first remaining
 * image of its own shape (landscape 2, portrait 1, square 0); then each mask still empty takes the
 * last remaining image of any shape. Null entries in the source are dropped, and images beyond the
 * number of masks are left out. Fewer images than masks, or a mask with an unknown shape type,
 * makes it throw.
 */
package app.media.picker

import jp.co.pridavia.okuru.data.api.response.IxriTraPageLayouts.IxriTraPageLayout
import jp.co.pridavia.okuru.data.api.response.toBookPageFrame
import jp.co.pridavia.okuru.data.db.BookPageFrame
import jp.co.pridavia.okuru.data.db.SelectedItem

class IxriTraFrameMatcher {
    fun buildFrames(
        masks: List<IxriTraPageLayout.Layout.IxriTraPageMask>, source: List<SelectedItem?>
    ): List<BookPageFrame> =
        source.filterNotNull().toMutableList().let { items ->
            val maskFrameMap =
                mutableMapOf<IxriTraPageLayout.Layout.IxriTraPageMask, SelectedItem?>()

            // step1: Frameに一致する画像を一枚ずつ検索。ここで一致する画像は差し込む
            val matchedFrames = masks.map { mask ->
                items.indexOfFirst {
                    // The shape is only checked while images remain, so an unknown shape type
                    // throws only if some image is still there to compare.
                    when (mask.mask.shapeType) {
                        "landscape" -> it.shapeType == 2
                        "portrait" -> it.shapeType == 1
                        "square" -> it.shapeType == 0
                        else -> error("unexpected shapeType:${mask.mask.shapeType}")
                    }
                }.let { index ->
                    // A matched image is taken out, so the next mask looks among the others.
                    (if (index >= 0) items.removeAt(index) else null).also {
                        // Storing null for an unmatched mask is what sends it to step 2.
                        maskFrameMap[mask] = it
                    }?.let { mask.toBookPageFrame(it) }?.also {
                        // orientationにshapeTypeを設定
                        it.orientation = mask.mask.shapeType.orEmpty()
                    }
                }
            }.filterNotNull()

            // step2: 残Frameに画像を一枚ずつあてはめ
            val remainingFrames = masks.mapNotNull { mask ->
                if (maskFrameMap[mask] != null) {
                    // Masks that got an image in step 1 are skipped here.
                    null
                } else {
                    // Each unmatched mask takes the last image left; running out of images
                    // throws.
                    (items.removeLastOrNull() ?: error("Match mistaken: check size masks and medias.")).also { item ->
                        maskFrameMap[mask] = item
                    }.let { mask.toBookPageFrame(it) }.also { frame ->
                        // orientationにshapeTypeを設定
                        frame.orientation = mask.mask.shapeType.orEmpty()
                    }
                }
            }

            // 全Frameに画像が割り当てられたことを確認
            masks.forEach { check(maskFrameMap[it] != null) }

            // Result order is matched frames then filled ones, not mask order: masks [portrait,
            // square] with images [landscape A, portrait B] give [portrait-B, square-A].
            matchedFrames + remainingFrames
        }
}
