package app.marker.extensions

import io.realm.RealmObjectSchema
import io.realm.RealmSchema

/** The schema of [className]; a migration step that needs the type fails when it is absent. */
fun RealmSchema.requireSchema(className: String): RealmObjectSchema =
    requireNotNull(get(className)) { "$className is not in the schema" }
