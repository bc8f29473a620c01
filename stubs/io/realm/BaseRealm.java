// Stand-in for Realm Java's io.realm.BaseRealm (the native store can't load on a desktop JVM): what every realm
// instance shares: its configuration, its in-memory store, write transactions and closing.
package io.realm;

public abstract class BaseRealm implements java.io.Closeable {
    /** What a generated proxy reads while it is being made; the in-memory store never makes proxies. */
    public static final ThreadLocal<RealmObjectContext> objectContext = ThreadLocal.withInitial(RealmObjectContext::new);

    public final RealmConfiguration configuration;
    public final long threadId = Thread.currentThread().getId();
    /** Realm's native realm; the in-memory store has none. */
    public final io.realm.internal.OsSharedRealm sharedRealm = null;
    /** sharedRealm, under the name the shrunk schema code (app.data.realm.RealmSchemaStore) reads it by. */
    public final io.realm.internal.OsSharedRealm k = null;
    final RealmStore store;
    private boolean closed;
    private boolean inTransaction;

    BaseRealm(RealmConfiguration configuration) {
        this.configuration = configuration;
        this.store = RealmStore.of(configuration);
    }

    /** A realm around Realm's native realm; the in-memory store has none. */
    BaseRealm(io.realm.internal.OsSharedRealm sharedRealm) {
        throw new UnsupportedOperationException("Realm's native store is not available; the in-memory store keeps the models themselves");
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    public String getPath() {
        return configuration.getPath();
    }

    public long getVersion() {
        return configuration.getSchemaVersion();
    }

    /** Opens a write transaction; another realm of the same store waits until that one's ends. */
    public void beginTransaction() {
        checkIfValid();
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction for " + getPath());
        }
        store.writeLock.lock();
        store.begin();
        inTransaction = true;
    }

    public void commitTransaction() {
        checkIfInTransaction();
        store.commit();
        inTransaction = false;
        store.writeLock.unlock();
    }

    public void cancelTransaction() {
        checkIfInTransaction();
        store.rollback();
        inTransaction = false;
        store.writeLock.unlock();
    }

    public boolean isInTransaction() {
        return inTransaction;
    }

    /** All realms of a configuration read the same store, so there is nothing to bring up to date. */
    public void refresh() {
        checkIfValid();
    }

    public boolean isClosed() {
        return closed;
    }

    @Override
    public void close() {
        if (inTransaction) {
            cancelTransaction();
        }
        closed = true;
    }

    /** The object at a row of Realm's native store; the in-memory store has no rows. */
    public <E extends RealmModel> E get(Class<E> clazz, long rowKey, boolean acceptDefaultValue, java.util.List<String> excludeFields) {
        throw new UnsupportedOperationException("Realm's native store is not available; the in-memory store keeps the models themselves");
    }

    /** checkIfValid, under the name the shrunk result lists call it by. */
    public void d() {
        checkIfValid();
    }

    /** The object of a class at a native row, as the result lists make their elements; the in-memory store has no rows. */
    public <E> E i(Class<E> clazz, String dynamicClassName, io.realm.internal.UncheckedRow row) {
        throw new UnsupportedOperationException("Realm's native store is not available; the in-memory store keeps the models themselves");
    }

    public abstract RealmSchema getSchema();

    /** Nothing in the in-memory store is frozen. */
    public boolean isFrozen() {
        return false;
    }

    public void checkIfValid() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    public static final class RealmObjectContext {
        public BaseRealm realm;
        public io.realm.internal.Row row;
        public io.realm.internal.ColumnInfo columnInfo;
        public boolean acceptDefaultValue;
        public java.util.List<String> excludeFields;

        public void set(BaseRealm realm, io.realm.internal.Row row, io.realm.internal.ColumnInfo columnInfo,
                boolean acceptDefaultValue, java.util.List<String> excludeFields) {
            this.realm = realm;
            this.row = row;
            this.columnInfo = columnInfo;
            this.acceptDefaultValue = acceptDefaultValue;
            this.excludeFields = excludeFields;
        }

        public void clear() {
            realm = null;
            row = null;
            columnInfo = null;
            acceptDefaultValue = false;
            excludeFields = null;
        }
    }

    void checkIfInTransaction() {
        checkIfValid();
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }
}
