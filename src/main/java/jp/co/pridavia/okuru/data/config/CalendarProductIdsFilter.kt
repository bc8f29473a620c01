/*
 * Narrows a Realm query over Calendar rows to those whose productId appears in the given ids.
 */
package jp.co.pridavia.okuru.data.config

import io.realm.RealmQuery
import jp.co.pridavia.okuru.data.db.Calendar

class CalendarProductIdsFilter(private val ids: Array<Int>) : (RealmQuery<Calendar>) -> Unit {
  override fun invoke(query: RealmQuery<Calendar>) {
    query.`in`("productId", ids)
  }
}
