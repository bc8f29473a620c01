/*
 * Realm transaction that deletes one saved draft, the row whose id equals variant.id, from the
 * table chosen by the product's kind. The table follows the ordinal of productType.kind(), so
 * reordering that enum changes which table is searched. A missing row is skipped by the null-safe
 * call, and ordinals with no branch delete nothing.
 */
package app.saveddata.detail

import io.realm.Realm
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.data.db.AnniversaryGift
import jp.co.pridavia.okuru.data.db.Calendar
import jp.co.pridavia.okuru.data.db.Gift
import jp.co.pridavia.okuru.data.db.FenleNoGift
import jp.co.pridavia.okuru.ui.saveddata.detail.SavedDataViewModel

class DeleteGiftTransaction(
    private val productType: ProductType,
    private val realm: Realm,
    private val variant: SavedDataViewModel.SavedVariant
) :
    Realm.Transaction {
    override fun execute(realm: Realm) {
        // Picks the table to delete from by the ordinal of the product's kind
        when (productType.kind().ordinal) {
            0 -> {
                // Classic カレンダー
                if (productType.isClassicalCalendar()) {
                    val query = realm.where(Calendar::class.java)
                    query.equalTo("id", variant.id)
                    query.findFirst()?.deleteFromRealm()
                }
                else {
                    // Kind-0 products that are not classic calendars are stored as Gift rows.
                    val query = realm.where(Gift::class.java)
                    query.equalTo("id", variant.id)
                    query.findFirst()?.deleteFromRealm()
                }
            }
            // Kinds 1 and 3 share the anniversary table.
            1, 3 -> {
                val query = realm.where(AnniversaryGift::class.java)
                query.equalTo("id", variant.id)
                query.findFirst()?.deleteFromRealm()
            }
            2 -> {
                val query = realm.where(FenleNoGift::class.java)
                query.equalTo("id", variant.id)
                query.findFirst()?.deleteFromRealm()
            }
            // Ordinal 8 and any ordinal above 9 fall through to the empty else branch, so no row
            // is removed.
            4, 5, 6, 7, 9 -> {
                val query = realm.where(Gift::class.java)
                query.equalTo("id", variant.id)
                query.findFirst()?.deleteFromRealm()
            }
            else -> {
            }
        }
    }
}
