/*
 * Realm page that keeps an ordered list of Frames and a back-link to the Calendars that reference
 * it. It is built or refreshed from a TitlePageLayout and turned into request parameters. pageId
 * and coverImageUrl are @Ignore and not stored, so a page loaded from Realm needs setup or
 * setupCommon before convertToRequestParemeters sends a real id.
 */
package jp.co.pridavia.okuru.data.db

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.LinkingObjects
import io.realm.annotations.PrimaryKey
import io.realm.RealmResults
import io.realm.annotations.Ignore
import jp.co.pridavia.okuru.data.api.response.TitlePageLayout
import java.util.UUID

open class TitlePage (
    @PrimaryKey var id: String = UUID.randomUUID().toString(),
    var frames: RealmList<Frame> = RealmList(),
    @LinkingObjects("titlePage") var calendar: RealmResults<Calendar>? = null,
    @Ignore override var pageId: Int = 0,
    @Ignore override var coverImageUrl: String? = null
) : RealmObject(), Page<Frame> {

    /**
     * Frames are created in layout photo order, and each frame's index is its position in the
     * photos list.
     */
    constructor(layout: TitlePageLayout): this() {
        this.setupCommon(layout)
        layout.photos?.let {
            for ((frameIndex, frameLayout) in it.withIndex()) {
                this.frames.add(Frame(frameIndex, frameLayout))
            }
        }
    }

    fun convertToRequestParemeters(): Map<String, Any> {
        return mutableMapOf<String, Any>().apply {
            this["id"] = this@TitlePage.pageId
            if (frames.isNotEmpty()) {
                // Each frame gives its own parameter map, in list order.
                this["photos"] = frames.map { it.convertToRequestParemeters() }
            } else {
                this["photos"] = emptyList<Any>()
            }
        }
    }

    override var frameList: List<Frame>
        get() {
            return frames
        }
        set(value) {
            // Assigning appends to the existing frames instead of replacing them.
            this.frames.addAll(value)
        }

    fun setup(layout: TitlePageLayout) {
        setupCommon(layout)
        // Each frame reads the photo at its own frameIndex, so photos needs an entry for every
        // index in use; a null photos list leaves the frames unchanged.
        frames.sortedBy{it.frameIndex}.forEach {
            layout.photos?.let {photos ->
                it.setup(photos[it.frameIndex])
            }
        }
    }

    fun setupCommon(layout: TitlePageLayout) {
        this.pageId = layout.id
        this.coverImageUrl = layout.coverImageUrl
    }
}
