/*
 * Keeps only Calendar rows whose collaborationItem is true, the same condition
 * ShinnichiyaCollaborationFilter applies.
 */
package jp.co.pridavia.okuru.data.config

import io.realm.RealmQuery
import jp.co.pridavia.okuru.data.db.Calendar

/**
 * A filter for collaboration products
 */
object ZozoCollaborationFilter : (RealmQuery<Calendar>) -> Unit {
  override fun invoke(query: RealmQuery<Calendar>) {
    query.equalTo("collaborationItem", true)
  }
}
