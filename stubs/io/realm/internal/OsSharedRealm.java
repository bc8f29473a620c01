// Stand-in for Realm Java's io.realm.internal.OsSharedRealm: the native realm (see NativeUnavailable).
package io.realm.internal;

public final class OsSharedRealm {
    public final NativeContext context = new NativeContext();

    /** Makes the native table named tableName. */
    public Table createTable(String tableName) {
        throw NativeUnavailable.error();
    }

    public boolean hasTable(String tableName) {
        throw NativeUnavailable.error();
    }

    public Table getTable(String tableName) {
        throw NativeUnavailable.error();
    }

    public long getNativePtr() {
        throw NativeUnavailable.error();
    }

    public VersionID getVersionID() {
        throw NativeUnavailable.error();
    }

    /** Fills a newly made realm (Realm's initial data), called with the native realm as it is opened. */
    public interface InitializationCallback {
        void onInit(OsSharedRealm sharedRealm);
    }

    /** Brings the stored schema from oldVersion to newVersion, called with the native realm as it is opened. */
    public interface MigrationCallback {
        void onMigrationNeeded(OsSharedRealm sharedRealm, long oldVersion, long newVersion);
    }

    public static class VersionID {
        public final long version;
        public final long index;

        public VersionID(long version, long index) {
            this.version = version;
            this.index = index;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof VersionID)) {
                return false;
            }
            VersionID other = (VersionID) o;
            return version == other.version && index == other.index;
        }

        @Override
        public int hashCode() {
            return 31 * Long.hashCode(version) + Long.hashCode(index);
        }
    }
}
