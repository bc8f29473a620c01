/*
 * Adds an equality condition to a Calendar Realm query so that only rows with collaborationItem
 * set to true remain.
 */
package jp.co.pridavia.okuru.data.config

import io.realm.RealmQuery
import jp.co.pridavia.okuru.data.db.Calendar

object ShinnichiyaCollaborationFilter : (RealmQuery<Calendar>) -> Unit {
  override fun invoke(query: RealmQuery<Calendar>) {
    query.equalTo("collaborationItem", true)
  }
}
