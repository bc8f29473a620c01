/*
 * Realm model for one photo slot on a title or middle page. Realm stores the id, frame index and
 * photo, and the owning page is found back through that page's "frames" list. The layout fields
 * (frame ID, mask URL, rect) are @Ignore, so they are empty after a load until setup is called
 * with the page's layout. Request conversion needs a photo with a photoId and reads this frame's
 * ignored frame ID.
 */
package jp.co.pridavia.okuru.data.db

import android.content.Context
import android.graphics.RectF
import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.annotations.Ignore
import io.realm.annotations.LinkingObjects
import io.realm.annotations.PrimaryKey
import java.util.UUID
import jp.co.pridavia.okuru.data.api.response.CalendarPhotoLayout
import jp.co.pridavia.okuru.data.config.PreSignedUrl

/**
 *[フレーム]用コアデータモデル
 *
 * @property id ローカルプライマリーキーUUID。
 * @property frameIndex 所属中表紙のフレーム番号。
 * @property photo 内包する写真。[Photo] が無い場合は null ,
 * @property titlePage 所属するタイトルページ、タイトルページが無い場合は null ,
 * @property middlePage 所属するミドルページ、ミドルページが無い場合は null ,
 * @property frameId フレームID。
 * @property maskImageUrl マスクイメージURL、null の場合は無し。
 * @property rect レイアウトの矩形
 */
open class Frame(
    @PrimaryKey var id: String = UUID.randomUUID().toString(), var frameIndex: Int = 0,
    var photo: Photo? = null, @LinkingObjects("frames") val titlePage: RealmResults<TitlePage>? = null,
    @LinkingObjects("frames") val middlePage: RealmResults<MiddlePage>? = null, @Ignore var frameId: Int = 0,
    @Ignore @PreSignedUrl var maskImageUrl: String? = null, @Ignore var rect: RectF = RectF(),
) : RealmObject(), FrameProtocol<Photo> {
    /**
     * [FrameProtocol]に必要
     */
    override fun photo(): Photo? = photo

    /**
     * セットアップ。
     * @param layout レイアウト情報。
     */
    fun setup(layout: CalendarPhotoLayout) {
        // Only the ignored layout fields are refreshed; frameIndex and the stored photo are left
        // as they are.
        setupCommon(layout = layout)
    }

    /**
     * 底本となる写真レイアウトで初期化。
     * 写真は新規生成したものを利用。
     */
    constructor(index: Int, layout: CalendarPhotoLayout) : this() {
        // Each frame built this way gets its own new Photo, so a new page starts with one empty
        // photo per layout slot.
        frameIndex = index
        photo = Photo()
        setupCommon(layout = layout)
    }

    private fun setupCommon(layout: CalendarPhotoLayout) {
        frameId = layout.id
        maskImageUrl = layout.maskImageUrl
        rect = layout.rect.toRectF()
    }

    /**
     * リクエストに必要なパラメータに変換。
     */
    fun convertToRequestParemeters(): Map<String, Any> {
        val parameters: MutableMap<String, Any> = mutableMapOf()
        // A missing photo or a null photoId throws IllegalStateException with the same message.
        val photo = checkNotNull(photo) { "Frame must have photo." }
        check(photo.photoId != null) { "Frame must have photo." }
        val photoParameters: MutableMap<String, Any> = mutableMapOf()
        photoParameters["product_mask_asset_id"] = this.frameId
        photoParameters["calendar_photo_asset_id"] = photo.photoId!!
        photoParameters["translation_x"] = photo.translationX
        photoParameters["translation_y"] = photo.translationY
        photoParameters["rotation"] = photo.rotationAngle
        photoParameters["scale"] = photo.scale
        // The result has a single key, for example {"photo": {"product_mask_asset_id": 3,
        // "calendar_photo_asset_id": …, …}}.
        parameters["photo"] = photoParameters
        return parameters
    }

    /**
     * 解像度不足かを返す。
     * @param context コンテキスト。
     */
    fun isInsufficientResolution(context: Context): Boolean {
        // A frame with no photo returns false. If setup has not run, rect is still the default
        // empty RectF.
        return photo?.isInsufficientResolution(context = context, rect = rect) ?: false
    }
}
