package app.db.migration

import app.data.realm.j
import app.data.realm.l0
import app.marker.empty.PhotoProduct

/**
 * Applied to each existing Calendar row when the collaborationItem field is added.
 */
object CollaborationMigration: l0.c {
    override fun a(obj: j) {
        // Every row gets an explicit value first, whatever its category string holds.
        obj.i("collaborationItem", false)
        // A null category string skips the product lookup.
        obj.g("productCategoryString")?.let { str ->
            PhotoProduct.values().find {photoProduct ->
                photoProduct.value == str
            }.takeIf { it?.ordinal == 6 }?.let {
                obj.i("collaborationItem", false)
            }
        }
    }

}
