/*
 * Deletes the given file from the configured folder when run, skipping that step when the file is
 * null; when deleteRealm is set, it also requires config and a SchemaHelper to be non-null before
 * a further FileUtils.delete call.
 */
package app.data.realm;

import java.io.File;
import java.util.Objects;

import app.data.realm.internal.SchemaHelper;

public class FileCleanupTask
    implements Runnable
{
    public final File file;
    public final RealmConfigHolder config;
    public final boolean deleteRealm;

    /**
     * The fourth argument is not stored.
     */
    public FileCleanupTask(File realm, RealmConfigHolder config, boolean deleteRealm,
                    @SuppressWarnings("unused") String unsupported)
    {
        this.file = realm;
        this.config = config;
        this.deleteRealm = deleteRealm;
    }

    @Override
    public void run()
    {
        if (this.file != null)
            FileUtils.delete(this.config.folder, this.file);

        if (this.deleteRealm) {
            Objects.requireNonNull(this.config);
            Objects.requireNonNull(SchemaHelper.createHelper(false));
            FileUtils.delete(null, new File((String) null));
        }
    }
}
