/*
 * Realm model for a middle page that owns an ordered list of frames and is linked back to its
 * Calendar through "middlePages". pageId and coverImageUrl are @Ignore, so after a load setup must
 * supply them again. setup then passes each frame its matching layout photo. The layout
 * constructor builds one Frame per layout photo. Request conversion nests each frame's parameters
 * under the page ID.
 */
package jp.co.pridavia.okuru.data.db

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.annotations.Ignore
import io.realm.annotations.LinkingObjects
import io.realm.annotations.PrimaryKey
import java.util.UUID
import jp.co.pridavia.okuru.data.api.response.MiddlePageLayout

/**
 *ミドルページ。
 *
 *@param id ローカルプライマリーキーUUID。
 *@param pageIndex インデックス。
 *@param calendar 所属している[Calendar] 。
 *@param coverImageUrl 表紙イメージURL。
 */
open class MiddlePage(
    @PrimaryKey var id: String = UUID.randomUUID().toString(), var pageIndex: Int = 0,
    var frames: RealmList<Frame> = RealmList(), @LinkingObjects("middlePages") val calendar: RealmResults<Calendar>? = null,
    @Ignore override var pageId: Int = 0, @Ignore override var coverImageUrl: String? = null
) : RealmObject(), Page<Frame> {
    /**
     * [Page]に必要
     */
    override var frameList: List<Frame>
        get() {
            return frames
        }
        set(value) {
            // Appends rather than replaces: a page with 2 frames set to a list of 3 ends up with
            // 5.
            this.frames.addAll(value)
        }

    /**
     * セットアップ。
     * @param layout レイアウト情報。
     */
    fun setup(layout: MiddlePageLayout) {
        setupCommon(layout = layout)
        // Each frame reads layout.photos at its own frameIndex, so every frameIndex must be below
        // the photo count. Sorting changes only the order of setup calls, not the stored list.
        frames.sortedBy { it.frameIndex }.forEach { frame -> frame.setup(layout.photos[frame.frameIndex]) }
    }

    private fun setupCommon(layout: MiddlePageLayout) {
        this.pageId = layout.id
        this.coverImageUrl = layout.coverImageUrl
    }

    /**
     * 底本となる写真レイアウトで初期化。
     * 写真は新規生成したものを利用。
     */
    constructor(index: Int, layout: MiddlePageLayout) : this() {
        pageIndex = index
        setupCommon(layout = layout)
        frames.clear()
        // Frame index i is the photo's position in layout.photos, which is the index setup later
        // looks up.
        frames.addAll(layout.photos.mapIndexed { i, it ->
            Frame(index = i, layout = it)
        })
    }

    /**
     * リクエストに必要なパラメータに変換。
     */
    fun convertToRequestParemeters(): Map<String, Any> {
        val parameters: MutableMap<String, Any> = mutableMapOf()
        val pageParameters: MutableMap<String, Any> = mutableMapOf()
        pageParameters["id"] = this.pageId
        // Frames keep their stored order, and any frame without a photo or photoId throws here.
        pageParameters["photos"] = this.frames.map { it.convertToRequestParemeters() }
        parameters["page"] = pageParameters
        return parameters
    }
}
