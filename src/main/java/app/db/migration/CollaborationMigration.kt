/*
 * Acts as a Realm per-row transform that starts every object's collaborationItem at false.
 */
package app.db.migration

import io.realm.DynamicRealmObject
import io.realm.RealmObjectSchema
import app.marker.empty.PhotoProduct

object CollaborationMigration: RealmObjectSchema.Function {
    override fun apply(obj: DynamicRealmObject) {
        obj.setBoolean("collaborationItem", false)
        // A productCategoryString matching the PhotoProduct at ordinal 6 gets false written again,
        // while null or unmatched strings keep the first write.
        obj.getString("productCategoryString")?.let { str ->
            PhotoProduct.values().find {photoProduct ->
                photoProduct.value == str
            }.takeIf { it?.ordinal == 6 }?.let {
                obj.setBoolean("collaborationItem", false)
            }
        }
    }

}
