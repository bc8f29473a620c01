/*
 * Narrows a Realm query over Gift rows to those whose productId appears in the given ids.
 */
package jp.co.pridavia.okuru.data.config

import io.realm.RealmQuery
import jp.co.pridavia.okuru.data.db.Gift

class GiftProductIdsFilter(private val ids: Array<Int>) : (RealmQuery<Gift>) -> Unit {
  override fun invoke(query: RealmQuery<Gift>) {
    query.`in`("productId", ids)
  }
}
