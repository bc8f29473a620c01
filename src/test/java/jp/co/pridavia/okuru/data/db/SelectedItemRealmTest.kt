package jp.co.pridavia.okuru.data.db

import io.realm.Realm
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * A saved draft keeps its candidate photos as SelectedItem rows. Reopening the draft reads them
 * back by id as detached copies (as the saved-data screen does with copyFromRealm) and turns the
 * cloud ones into photo items for the photo-select screen; deleting the draft removes them.
 */
class SelectedItemRealmTest {

    private fun media() = JalnevelMedia(
        uuid = "u-1", familyId = 7, urlFormat = "https://media.invalid/%s_%s.%s",
        originalExt = "jpg", largeExt = "jpg", mediumExt = "jpg", smallExt = "jpg",
        smartphoneExt = "jpg", expiresAt = Date(5_000)
    )

    @Test
    fun savedCandidatePhotoIsFoundReopenedAndDeleted() {
        val realm = Realm.getDefaultInstance()
        val saved = SelectedItem(path = "u-1", jalnevelMedia = media(), creationDate = Date(1_234), width = 30, height = 20)
        realm.executeTransaction { it.copyToRealmOrUpdate(saved) }

        val found = realm.where(SelectedItem::class.java).equalTo("id", saved.id).findFirst()!!
        val reopened = realm.copyFromRealm(found)
        val photo = reopened.convertToPhotoItem()!!
        assertEquals("u-1", photo.data)
        assertEquals(1_234L, photo.dateTaken)
        assertEquals(30, photo.width)
        assertEquals(20, photo.height)
        assertEquals("u-1", photo.jalnevelMediaSignature!!.uuid)
        assertEquals(7, photo.jalnevelMediaSignature!!.familyId)
        assertEquals(Date(5_000), photo.jalnevelMediaSignature!!.expiresAt)

        // Saving the edited draft again replaces the stored row of the same id.
        reopened.width = 60
        realm.executeTransaction { it.copyToRealmOrUpdate(reopened) }
        val rows = realm.where(SelectedItem::class.java).equalTo("id", saved.id).findAll()
        assertEquals(1, rows.size)
        assertEquals(60, rows.first().width)

        realm.executeTransaction { it.where(SelectedItem::class.java).equalTo("id", saved.id).findFirst()!!.deleteFromRealm() }
        assertNull(realm.where(SelectedItem::class.java).equalTo("id", saved.id).findFirst())
    }

    @Test
    fun onlyCloudPhotosConvertAndSamePathIsTheSameAsset() {
        assertNull(SelectedItem(path = "/sdcard/DCIM/a.jpg").convertToPhotoItem())

        val local = SelectedItem(path = "/sdcard/DCIM/a.jpg")
        assertTrue(SelectedItem.isSameAsset(SelectedItem(path = "/sdcard/DCIM/a.jpg"), local))
        assertFalse(SelectedItem.isSameAsset(SelectedItem(path = "/sdcard/DCIM/b.jpg"), local))
        assertFalse(SelectedItem.isSameAsset(null, local))
    }
}
