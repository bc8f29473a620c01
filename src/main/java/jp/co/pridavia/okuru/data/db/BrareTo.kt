/*
 * Realm-stored record that holds a canvas index, cover ids and one BrareToAsset photo, and hands
 * that photo out through FrameProtocol. The gift results are filled in by Realm from Gift objects
 * whose brareto field points here.
 */
package jp.co.pridavia.okuru.data.db

import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.annotations.Ignore
import io.realm.annotations.LinkingObjects
import java.util.UUID

/**
 * Realm object for BrareTo
 */
open class BrareTo(
    var id: String = UUID.randomUUID().toString(),
    var canvasIndex: Int = 0,
    var frontCoverId: Int = frontCoverIdBeforeFetch,
    var fenleNoId: Int? = null,
    var photo: BrareToAsset? = BrareToAsset(),
    @LinkingObjects("brareto")
    val gift: RealmResults<Gift>? = null,
    @Ignore var converImageUrl: String? = null
) : RealmObject(),
    FrameProtocol<BrareToAsset> {

    companion object {
        /**
         * Marks a cover id that has not been fetched yet, and is the default for new records.
         */
        const val frontCoverIdBeforeFetch = -1
    }

    override fun photo(): BrareToAsset? {
        return this.photo
    }
}
