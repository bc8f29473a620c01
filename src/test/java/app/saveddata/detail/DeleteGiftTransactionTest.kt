/*
 * Checks that deleting a saved draft removes only the matching row from the table its product type
 * selects. Each test points Realm's default configuration at a newly named store and puts the old
 * configuration back afterwards. The drafts are written in one transaction, then each deletion
 * runs as its own DeleteGiftTransaction, and the queries at the end check both the removed rows
 * and the row that stays.
 */
package app.saveddata.detail

import app.marker.empty.PhotoProduct
import io.realm.Realm
import io.realm.RealmConfiguration
import java.util.Date
import java.util.UUID
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.data.db.Calendar
import jp.co.pridavia.okuru.data.db.FenleNoGift
import jp.co.pridavia.okuru.data.db.Gift
import jp.co.pridavia.okuru.ui.saveddata.detail.SavedDataViewModel.SavedVariant
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test

// Job A.10 (delete a draft): the row goes from the table its product type keeps drafts in, and
// only that row.
class DeleteGiftTransactionTest {

    private lateinit var previous: RealmConfiguration

    @Before
    fun useAnEmptyStore() {
        previous = Realm.getDefaultConfiguration()
        // The random UUID in the file name gives each run an empty store, so rows from an earlier
        // run can't change the counts checked below.
        Realm.setDefaultConfiguration(RealmConfiguration.Builder().name("delete-${UUID.randomUUID()}.realm").build())
    }

    @After
    fun restoreTheStore() = Realm.setDefaultConfiguration(previous)

    /**
     * Runs one DeleteGiftTransaction inside a Realm write transaction; only the id and the product
     * type vary between calls, and the other SavedVariant arguments stay fixed.
     */
    private fun delete(realm: Realm, type: ProductType, id: String) =
        realm.executeTransaction(DeleteGiftTransaction(type, realm, SavedVariant(id, 1, 2, Date(), productType = type)))

    @Test
    fun eachDraftIsDeletedFromTheTableOfItsProductKind() {
        val realm = Realm.getDefaultInstance()
        val calendar = Calendar().apply { productCategoryString = PhotoProduct.PhotoCalendar.value }
        // A second Calendar with the same category lets the final check tell the deletion of one
        // id apart from the clearing of the whole table.
        val keptCalendar = Calendar().apply { productCategoryString = PhotoProduct.PhotoCalendar.value }
        val giftCalendar = Gift().apply { productCategoryString = PhotoProduct.TalreTix_2.value }
        val canvas = FenleNoGift().apply { productCategoryString = PhotoProduct.FenleNo.value }
        realm.executeTransaction {
            it.copyToRealm(calendar)
            it.copyToRealm(keptCalendar)
            it.copyToRealm(giftCalendar)
            it.copyToRealm(canvas)
        }

        // A classic calendar lives in Calendar; the gift calendars of the 2020 campaigns in Gift.
        delete(realm, ProductType.box_s, calendar.id)
        delete(realm, ProductType.md_2020_carnation_red_cover_1_box_s_msg, giftCalendar.id)
        delete(realm, ProductType.mothers_day_2019_photo_canvas_m_single, canvas.id)
        // An id of another table is left alone.
        delete(realm, ProductType.box_s, canvas.id)

        assertNull(realm.where(Calendar::class.java).equalTo("id", calendar.id).findFirst())
        assertNull(realm.where(Gift::class.java).equalTo("id", giftCalendar.id).findFirst())
        assertNull(realm.where(FenleNoGift::class.java).equalTo("id", canvas.id).findFirst())
        // Listing every Calendar id that remains shows that keptCalendar survived and that the
        // delete with canvas.id under box_s removed nothing from Calendar.
        assertEquals(listOf(keptCalendar.id), realm.where(Calendar::class.java).findAll().map { it.id })
        // Releases the instance opened for this test before @After switches the default
        // configuration back.
        realm.close()
    }
}
