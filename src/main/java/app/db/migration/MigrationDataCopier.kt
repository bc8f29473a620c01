/*
 * Converts string asset references into SelectedItem objects during a Realm migration, applied
 * once per row through RealmObjectSchema.transform. Each new SelectedItem is created in the realm
 * with a random UUID as primary key and the old string as its path. The caller must add the _tmp
 * field before transform runs and remove the old field only afterwards, since apply reads one and
 * writes the other.
 */
package app.db.migration

import io.realm.DynamicRealm
import io.realm.DynamicRealmObject
import io.realm.RealmObjectSchema
import java.util.UUID

// Kinds 0-2 wrap a single asset path, kinds 3-5 wrap every path of a list into SelectedItem objects
class MigrationDataCopier(val kind: Int, val schema: Any, val realm: Any) : RealmObjectSchema.Function {
    /**
     * Runs once per existing row. A kind outside 0-5 writes nothing. A realm that is not a DynamicRealm
     * fails the cast.
     */
    override fun apply(obj: DynamicRealmObject) {
        when (kind) {
            // Kinds 0, 1 and 2 run identical code: one SelectedItem holding the row's assetId is
            // linked as assetId_tmp.
            0 -> obj.setObject("assetId_tmp",(realm as DynamicRealm).createObject("SelectedItem", UUID.randomUUID().toString()).apply {
                this.setString("path", obj.getString("assetId"))

            })
            1 -> obj.setObject("assetId_tmp",(realm as DynamicRealm).createObject("SelectedItem", UUID.randomUUID().toString()).apply {
                this.setString("path", obj.getString("assetId"))

            })
            2 -> obj.setObject("assetId_tmp",(realm as DynamicRealm).createObject("SelectedItem", UUID.randomUUID().toString()).apply {
                this.setString("path", obj.getString("assetId"))

            })
            3 -> {
                // For a row with three stored paths, three SelectedItems are appended to
                // backingCandidateAssetIds_tmp in the same order, and an empty list adds none.
                val paths = obj.getList("backingCandidateAssetIds",String::class.java)
                paths.forEach {

                    obj.getList("backingCandidateAssetIds_tmp").add((realm as DynamicRealm).createObject("SelectedItem", UUID.randomUUID().toString()).apply {
                        this.setString("path", it)
                        // jalnevelMedia is cleared explicitly here, while kinds 0-2 leave it at
                        // its default.
                        this.setNull("jalnevelMedia")
                    })
                }
            }

            // Kinds 4 and 5 repeat kind 3 exactly.
            4 -> {
                val paths = obj.getList("backingCandidateAssetIds",String::class.java)
                paths.forEach {

                    obj.getList("backingCandidateAssetIds_tmp").add((realm as DynamicRealm).createObject("SelectedItem", UUID.randomUUID().toString()).apply {
                        this.setString("path", it)
                        this.setNull("jalnevelMedia")
                    })
                }
            }
            5 -> {
                val paths = obj.getList("backingCandidateAssetIds",String::class.java)
                paths.forEach {

                    obj.getList("backingCandidateAssetIds_tmp").add((realm as DynamicRealm).createObject("SelectedItem", UUID.randomUUID().toString()).apply {
                        this.setString("path", it)
                        this.setNull("jalnevelMedia")
                    })
                }
            }
        }
    }
}
