/*
 * Persists one canvas as a Realm object keyed by a random UUID string, holding its photo asset and
 * cover id. Gifts that list it under CANVASES are linked back read-only, and the ignored
 * pre-signed cover URL is not stored.
 */
package jp.co.pridavia.okuru.data.db

import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.annotations.Ignore
import io.realm.annotations.LinkingObjects
import io.realm.annotations.PrimaryKey
import java.util.UUID
import jp.co.pridavia.okuru.data.config.PreSignedUrl

open class FenleNo(
    @PrimaryKey
    var id: String = UUID.randomUUID().toString(),
    var canvasIndex: Int = 0,
    var frontCoverId: Int = frontCoverIdBeforeFetch,
    var fenleNoId: Int? = null,
    var photo: FenleNoAsset? = FenleNoAsset(),
    @LinkingObjects(FenleNoGift.FenleNoFields.CANVASES)
    val fenleNoGift: RealmResults<FenleNoGift>? = null,
    @Ignore
    @PreSignedUrl
    var converImageUrl: String? = null
    ) : RealmObject(), FrameProtocol<FenleNoAsset>
{
  override fun photo(): FenleNoAsset? {
    return this.photo
  }

  companion object {
    /**
     * Default frontCoverId, so a canvas built without an explicit cover id holds -1.
     */
    const val frontCoverIdBeforeFetch = -1
  }

}
