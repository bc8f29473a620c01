/*
 * Realm record for one box-photo frame that owns a single NorvaRoAsset and serves it through
 * FrameProtocol's photo(). frontCoverId stays -1 until prefetched, converImageUrl is kept only in
 * memory, and Realm fills gift with the Gift objects whose norvaRo field points here.
 */
package jp.co.pridavia.okuru.data.db

import io.realm.RealmObject
import io.realm.annotations.LinkingObjects
import io.realm.annotations.PrimaryKey
import io.realm.RealmResults
import io.realm.annotations.Ignore
import java.util.UUID
import jp.co.pridavia.okuru.data.config.PreSignedUrl

/**
 * ボックスフォト（アセット要素を持つ）.
 *
 */
open class NorvaRo(
    @PrimaryKey var id: String = UUID.randomUUID().toString(),
    var norvaRoIndex: Int = 0,
    // 注： プリフェッチしていない状態のフレームは -1
    var frontCoverId: Int = frontCoverIdBeforeFetch,
    var norvaRoId: Int? = null,
    var photo: NorvaRoAsset? = NorvaRoAsset(),
    @LinkingObjects("norvaRo") val gift: RealmResults<Gift>? = null,
    // 表紙画像の署名付き URL (Realm には保存しない)
    @Ignore
    @PreSignedUrl
    var converImageUrl: String? = null,
) : RealmObject(), FrameProtocol<NorvaRoAsset> {
    companion object {
        // 注： プリフェッチしていない状態のフレームは -1
        const val frontCoverIdBeforeFetch = -1
    }

    override fun photo(): NorvaRoAsset? {
        return photo
    }

}
