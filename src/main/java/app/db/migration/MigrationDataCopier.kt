package app.db.migration

import app.data.realm.i
import app.data.realm.j
import app.data.realm.l0
import java.util.UUID

// Kinds 0-2 wrap a single asset path, kinds 3-5 wrap every path of a list into SelectedItem objects
class MigrationDataCopier(val kind: Int, val schema: Any, val realm: Any) : l0.c {
    /**
     * Runs once per existing row. A kind outside 0-5 writes nothing. A realm that is not an `i`
     * fails the cast.
     */
    override fun a(obj: j) {
        when (kind) {
            // The new SelectedItem gets a random UUID as its key, so rows from different objects
            // never collide. Its path is the row's current "assetId" string.
            0 -> obj.k("assetId_tmp",(realm as i).D("SelectedItem", UUID.randomUUID().toString()).apply {
                this.l("path", obj.g("assetId"))

            })
            1 -> obj.k("assetId_tmp",(realm as i).D("SelectedItem", UUID.randomUUID().toString()).apply {
                this.l("path", obj.g("assetId"))

            })
            2 -> obj.k("assetId_tmp",(realm as i).D("SelectedItem", UUID.randomUUID().toString()).apply {
                this.l("path", obj.g("assetId"))

            })
            // One SelectedItem is made per stored path. Duplicate paths give separate objects, and
            // an empty list leaves the temp list empty.
            3 -> {
                // The paths are read while "backingCandidateAssetIds" still holds strings; the
                // caller renames fields only after this runs.
                val paths = obj.f("backingCandidateAssetIds",String::class.java)
                paths.forEach {

                    obj.e("backingCandidateAssetIds_tmp").add((realm as i).D("SelectedItem", UUID.randomUUID().toString()).apply {
                        this.l("path", it)
                        this.j("jalnevelMedia")
                    })
                }
            }

            4 -> {
                val paths = obj.f("backingCandidateAssetIds",String::class.java)
                paths.forEach {

                    obj.e("backingCandidateAssetIds_tmp").add((realm as i).D("SelectedItem", UUID.randomUUID().toString()).apply {
                        this.l("path", it)
                        this.j("jalnevelMedia")
                    })
                }
            }
            5 -> {
                val paths = obj.f("backingCandidateAssetIds",String::class.java)
                paths.forEach {

                    obj.e("backingCandidateAssetIds_tmp").add((realm as i).D("SelectedItem", UUID.randomUUID().toString()).apply {
                        this.l("path", it)
                        this.j("jalnevelMedia")
                    })
                }
            }
        }
    }
}
