/*
 * Adapts a RealmMigration to the shared-realm migration hook, wrapping the shared realm in a
 * DynamicRealm and passing the old and new schema versions through unchanged.
 */
package app.data.realm;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;

import io.realm.internal.OsSharedRealm;

public class MigrationCallbackAdapter
    implements OsSharedRealm.MigrationCallback
{
    public final RealmMigration migration;

    public MigrationCallbackAdapter(RealmMigration migration)
    {
        this.migration = migration;
    }

    @Override
    public void onMigrationNeeded(OsSharedRealm sharedRealm, long oldVersion, long newVersion)
    {
        this.migration.migrate(new DynamicRealm(sharedRealm), oldVersion, newVersion);
    }
}
