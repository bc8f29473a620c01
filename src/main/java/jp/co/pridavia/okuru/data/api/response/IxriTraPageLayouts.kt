/*
 * Converts page layout response pieces (masks, text boxes, guide image URLs) into the database
 * models for book pages, and device photos into SelectedItem. One mask overload takes an already
 * chosen SelectedItem. The other takes a recommended media file, converts it to PhotoItem and then
 * SelectedItem, delegates to the first overload, and then adds face rectangles.
 */
package jp.co.pridavia.okuru.data.api.response

import java.util.Date

import jp.co.pridavia.okuru.data.db.BookPage
import jp.co.pridavia.okuru.data.db.BookPageAsset
import jp.co.pridavia.okuru.data.db.BookPageFrame
import jp.co.pridavia.okuru.data.db.BookText
import jp.co.pridavia.okuru.data.db.SelectedItem
import jp.co.pridavia.okuru.data.db.updateOrientation
import jp.co.pridavia.okuru.data.media.PhotoItem

fun IxriTraPageLayouts.IxriTraPageLayout.Layout.IxriTraPageMask.toBookPageFrame(
    photo: SelectedItem?
): BookPageFrame {
    val ixriTraPageMask = this
    // frameIndex comes from the mask's priority, and a null shapeType becomes an empty orientation
    // string.
    return BookPageFrame(
        frameId = ixriTraPageMask.mask.id,
        frameIndex = ixriTraPageMask.mask.priority,
        maskImageUrl = ixriTraPageMask.mask.imageUrl,
        rect = ixriTraPageMask.mask.rectF,
        orientation = ixriTraPageMask.mask.shapeType.orEmpty()
    ).apply {
        // An asset is attached even when photo is null; in that case assetId is null and both
        // dimensions are 0.
        this.photo = BookPageAsset().apply {
            assetId = photo
            originalImageWidth = photo?.width ?: 0
            originalImageHeight = photo?.height ?: 0
        }
        // Runs only after the photo asset has been assigned, so it sees the final photo on the
        // frame.
        updateOrientation()
    }
}

fun IxriTraPageLayouts.IxriTraPageLayout.Layout.IxriTraPageText.toBookText(
    text: String? = null
): BookText {
    val ixriTraPageText = this
    // A null text gives an empty body; the remaining limits are copied from the layout text, and
    // rotation goes through toInt() to become the direction.
    return BookText(
        body = text ?: "",
        fontSize = ixriTraPageText.text.fontSize,
        direction = ixriTraPageText.text.rotation.toInt(),
        textType = ixriTraPageText.text.textType,
        maxLines = ixriTraPageText.text.maxLines,
        maxCharacters = ixriTraPageText.text.maxCharacters
    ).apply {
        // rect is assigned after construction, inside apply.
        rect = ixriTraPageText.text.rectF
    }
}

fun IxriTraPageLayouts.IxriTraPageLayout.Layout.CommonLayoutGuidUrls.toLayoutGuidUrls(): BookPage.LayoutGuidUrls {
    val commonLayoutGuidUrls = this
    return BookPage.LayoutGuidUrls(
        baseImageUrl = commonLayoutGuidUrls.baseImageUrl,
        centerLineImageUrl = commonLayoutGuidUrls.centerLineImageUrl,
        cuttingAreaImageUrl = commonLayoutGuidUrls.cuttingAreaImageUrl,
        extraImageUrl = commonLayoutGuidUrls.extraImageUrl
    )
}

fun PhotoItem.toSelectedItem(): SelectedItem {
    val photoItem = this
    // convertToJalnevelMedia runs on a throwaway SelectedItem only for its result; the returned item
    // is built fresh below.
    return SelectedItem()
        .convertToJalnevelMedia(photoItem.jalnevelMediaSignature)
        .let {
            SelectedItem(
                path = photoItem.data,
                jalnevelMedia = it,
                creationDate = Date(photoItem.dateTaken),
                width = photoItem.width,
                height = photoItem.height
            )
        }
}

fun IxriTraPageLayouts.IxriTraPageLayout.Layout.IxriTraPageMask.toBookPageFrame(
    mediaFile: JalnevelGetAnniversaryRecommendMediaFiles.Body.MediaFile?
): BookPageFrame {
    // A null mediaFile gives a null selectedItem, so the frame gets an empty asset with 0 × 0
    // dimensions.
    val selectedItem = mediaFile?.toPhotoItem()?.toSelectedItem()
    return toBookPageFrame(selectedItem).apply {
        // A null result from adjTranslation leaves faces null rather than an empty list.
        faces = adjTranslation(mediaFile)?.map { it.getRectF() }
    }
}
