package app.data.realm;

import java.io.File;

/**
 * The folder a realm keeps its files in, as FileCleanupTask reads it from the realm's
 * configuration.
 */
public class RealmConfigHolder {

    public final File folder;

    public RealmConfigHolder(File folder) {
        this.folder = folder;
    }
}
