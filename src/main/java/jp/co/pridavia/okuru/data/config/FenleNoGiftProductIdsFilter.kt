/*
 * Narrows a Realm query over FenleNoGift rows to those whose productId appears in the given ids.
 */
package jp.co.pridavia.okuru.data.config

import io.realm.RealmQuery
import jp.co.pridavia.okuru.data.db.FenleNoGift

class FenleNoGiftProductIdsFilter(private val ids: Array<Int>) :
    (RealmQuery<FenleNoGift>) -> Unit {
  override fun invoke(query: RealmQuery<FenleNoGift>) {
    query.`in`("productId", ids)
  }
}
