/*
 * A Realm-stored media record that turns its urlFormat template into a concrete URL for one size
 * variant. It fills the size name and that size's file extension into the template.
 */
package jp.co.pridavia.okuru.data.db

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import jp.co.pridavia.okuru.data.api.response.MediaFileSignatureCellSize
import java.io.Serializable
import java.net.URL
import java.util.Date
import java.util.UUID

open class JalnevelMedia(
  @PrimaryKey var id: String = UUID.randomUUID().toString(),
  var uuid: String = "",
  var familyId: Int = 0,
  var urlFormat: String = "",
  var originalExt: String = "",
  var largeExt: String = "",
  var mediumExt: String = "",
  var smallExt: String = "",
  var smartphoneExt: String = "",
  var expiresAt: Date = Date()
) : RealmObject(), Serializable {
  /**
   * Each size has its own extension field. An extension that was never set stays "", so the URL is
   * built with an empty extension.
   */
  private fun ext(size: MediaFileSignatureCellSize): String {
    return when (size) {
      MediaFileSignatureCellSize.ORIGINAL -> originalExt
      MediaFileSignatureCellSize.SMALL -> smallExt
      MediaFileSignatureCellSize.MEDIUM -> mediumExt
      MediaFileSignatureCellSize.LARGE -> largeExt
      MediaFileSignatureCellSize.SMARTPHONE -> smartphoneExt
    }
  }

  fun getStrSize(cellSize: MediaFileSignatureCellSize): String {
    return cellSize.toString().lowercase()
  }

  /**
   * Both placeholders are replaced at every occurrence. For example, "img/{size}.{ext}" with
   * MEDIUM and mediumExt "jpg" gives "img/medium.jpg". The URL constructor throws
   * MalformedURLException when the result has no known protocol.
   */
  fun url(cellSize: MediaFileSignatureCellSize): URL {
    return URL(
      urlFormat.replace("{size}", getStrSize(cellSize)).replace("{ext}", ext(cellSize))
    )
  }
}
