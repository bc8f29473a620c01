/*
 * Exposes one shared RealmMigrationSteps instance as a static field for Java code.
 */
package app.notification

import app.db.migration.RealmMigrationSteps
import io.realm.RealmMigration

object AppScopeHolder {
    @JvmField
    val migration: RealmMigration = RealmMigrationSteps()
}
