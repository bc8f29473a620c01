/*
 * Builds a DynamicRealm with the schema of a version 3 database, stores a calendar's paths as
 * plain strings, then runs RealmMigrationSteps from 3 to 11 and checks the result. realmAtVersion3
 * returns with its transaction still open, so createObject and migrate both run inside it, and
 * cancelTransaction at the end discards every change.
 */
package app.db.migration

import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.realm.RealmConfiguration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class RealmMigrationStepsTest {

    private fun realmAtVersion3(name: String): DynamicRealm =
        DynamicRealm.getInstance(RealmConfiguration.Builder().name(name).build()).apply {
            beginTransaction()
            // The types as the version 1 block and the older models left them.
            schema.create("Photo").addField("id", String::class.java, FieldAttribute.PRIMARY_KEY)
                .addField("assetId", String::class.java)
            schema.create("Calendar").addField("id", String::class.java, FieldAttribute.PRIMARY_KEY)
                .addRealmListField("backingCandidateAssetIds", String::class.java)
            schema.create("PhotoCard").addField("id", String::class.java, FieldAttribute.PRIMARY_KEY)
            schema.create("MessageCard").addField("id", String::class.java, FieldAttribute.PRIMARY_KEY)
            schema.create("FenleNoGift").addField("id", String::class.java, FieldAttribute.PRIMARY_KEY)
                .addRealmListField("backingCandidateAssetIds", String::class.java)
        }

    @Test
    fun migrationFromVersion3TurnsStoredPathsIntoSelectedItemsAndRunsEveryLaterBlock() {
        val realm = realmAtVersion3("migration-v3.realm")
        // Calendar's id is its primary key, so createObject takes the key value "c1"; the list
        // field still holds plain strings at this version.
        val calendar = realm.createObject("Calendar", "c1")
        calendar.getList("backingCandidateAssetIds", String::class.java).addAll(listOf("/a.jpg", "/b.jpg"))

        RealmMigrationSteps().migrate(realm, 3, 11)

        // After migration the same field holds objects, so the untyped getList is used; the item
        // paths must keep the old order, "/a.jpg" then "/b.jpg".
        val items = calendar.getList("backingCandidateAssetIds")
        assertEquals(listOf("/a.jpg", "/b.jpg"), items.map { it.getString("path") })
        // The temporary field used while converting the list must not stay in the schema.
        assertFalse(realm.schema.get("Calendar").fieldNames.contains("backingCandidateAssetIds_tmp"))
        // Each of these three fields comes from a later block, so together they show the run went
        // on past the conversion.
        assertTrue(realm.schema.get("Photo").fieldNames.contains("cropping"))
        assertTrue(realm.schema.get("PhotoFrame").fieldNames.contains("pages"))
        assertTrue(realm.schema.get("FenleNoGift").fieldNames.contains("messageCard"))
        realm.cancelTransaction()
    }
}
