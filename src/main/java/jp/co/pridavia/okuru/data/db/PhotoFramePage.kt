/*
 * Stores one page of a photo frame as a Realm object: a layout id and an ordered list of frames,
 * one per mask of that layout. updateLayout rebuilds the frames to match a new layout and hands
 * the page's existing selected items back out, oldest first. toSilverPhoto turns the frames into
 * SilverPhoto content, and createWithSelectedItem starts a page with one frame holding one item.
 */
package jp.co.pridavia.okuru.data.db

import app.marker.empty.SilverPhoto
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.LinkingObjects
import io.realm.annotations.PrimaryKey
import io.realm.RealmResults
import java.util.UUID
import jp.co.pridavia.okuru.data.api.response.SilverPhotoLayouts

@Suppress("PropertyName")
open class PhotoFramePage(
    @PrimaryKey var id: String = UUID.randomUUID().toString(),
    @LinkingObjects("pages") val gift: RealmResults<PhotoFrame>? = null,
    var layoutFrames: RealmList<PhotoFrameLayoutFrame> = RealmList(),
    var pageId: Int = DEFAULT_PAGE_ID
) : RealmObject() {
    /**
     * The getter returns the live Realm list itself.
     */
    var frameList: List<PhotoFrameLayoutFrame>
        get() {
            return layoutFrames
        }
        set(value) {
            // The setter appends to the frames already there; it does not replace them.
            layoutFrames.addAll(value)
        }

    fun toSilverPhoto(): SilverPhoto {
        return SilverPhoto(
            SilverPhoto.SilverPhotoContent(
                pageId,
                buildList {
                    addAll(layoutFrames.map {
                        // Every frame must have a photo with a photoId, or this throws
                        // NullPointerException.
                        val photo = it.photo!!
                        SilverPhoto.SilverPhotoContent.SilverPhotoItem(
                            it.frameId,
                            photo.photoId!!,
                            photo.translationX,
                            photo.translationY,
                            photo.rotationAngle,
                            photo.scale
                        )
                    })
                }
            )
        )
    }

    /**
     * [SilverPhotoLayouts]からデータをコピーする。
     */
    fun updateLayout(layout: SilverPhotoLayouts.SilverPhotoLayout) {
        pageId = layout.id
        val assets =
            layoutFrames.mapNotNull { it.photo?.assetId }.sortedBy { it.creationDate }.toMutableList()
        // One frame per mask: existing frames are reused by position and new ones are created for
        // extra masks. With 3 frames and 2 masks, frames 0 and 1 get the two oldest items, and the
        // third frame and its item are dropped.
        layout.masks
            .mapIndexed { index, mask ->
                val frame = layoutFrames.elementAtOrNull(index) ?: PhotoFrameLayoutFrame()
                frame to mask
            }
            .map { (frame, mask) ->
                frame.apply {
                    this.photo = PhotoFramePhotoAsset().apply {
                        // Each asset is taken off the list once given, so every frame gets its own
                        // and the frames past the last asset get null.
                        // The new photo holds the first asset in that order, or null if the page
                        // had none; earlier transforms are not kept.
                        this.assetId = assets.removeFirstOrNull()
                    }
                    this.frameId = mask.id
                    this.maskImageUrl = mask.imageUrl
                    this.rect = mask.rectF
                }
            }
            .also {
                // Clearing before the re-add removes frames beyond the mask count, while the
                // reused frames come back in mask order.
                layoutFrames.clear()
                layoutFrames.addAll(it)
            }
    }

    companion object {
        /**
         * The page keeps DEFAULT_PAGE_ID and the frame has no mask until a layout is applied.
         */
        fun createWithSelectedItem(selectedItem: SelectedItem): PhotoFramePage {
            return PhotoFramePage().apply {
                val frame = PhotoFrameLayoutFrame()
                val photo = PhotoFramePhotoAsset().apply {
                    assetId = selectedItem
                }
                frame.photo = photo
                layoutFrames.add(frame)
            }
        }

        /**
         * Marks a page with no layout applied yet.
         */
        const val DEFAULT_PAGE_ID: Int = -1
    }
}
