/*
 * Adds an equality condition to a Calendar Realm query so that only rows with collaborationItem
 * set to false remain.
 */
package jp.co.pridavia.okuru.data.config

import io.realm.RealmQuery
import jp.co.pridavia.okuru.data.db.Calendar

/**
 * A filter to remove collaboration products
 */
object NonCollaborationFilter : (RealmQuery<Calendar>) -> Unit {
  override fun invoke(query: RealmQuery<Calendar>) {
    query.equalTo("collaborationItem", false)
  }
}
