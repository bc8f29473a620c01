package app.notification

import app.db.migration.RealmMigrationSteps
import app.data.realm.g0

object AppScopeHolder {
    @JvmField
    val migration: g0 = RealmMigrationSteps()
}
