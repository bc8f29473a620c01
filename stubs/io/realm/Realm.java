// Stand-in for Realm Java's io.realm.Realm (the native store can't load on a desktop JVM): an instance over the
// in-memory store of its configuration. It keeps the model objects themselves: storing an object makes that object
// managed, and copyFromRealm gives a detached deep copy.
package io.realm;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Realm extends BaseRealm {
    private static RealmConfiguration defaultConfiguration;

    /** The schema the generated proxies read (see RealmSchema.getTable); the models need none here. */
    public final RealmSchema schema = new RealmSchema();

    Realm(RealmConfiguration configuration) {
        super(configuration);
    }

    /** A realm around Realm's native realm, as its initial-data callback gets it; the in-memory store has none. */
    public Realm(io.realm.internal.OsSharedRealm sharedRealm) {
        super(sharedRealm);
    }

    /** Realm's native library and files need the context; the in-memory store needs nothing from it. */
    public static synchronized void init(android.content.Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
    }

    /** With no default configuration set, the default one (default.realm) is used. */
    public static Realm getDefaultInstance() {
        return new Realm(getDefaultConfiguration());
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        return new Realm(configuration);
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static synchronized RealmConfiguration getDefaultConfiguration() {
        if (defaultConfiguration == null) {
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
        return defaultConfiguration;
    }

    public RealmSchema getSchema() {
        checkIfValid();
        return schema;
    }

    /** Realm's native table of a model class (see RealmSchema.getTable). */
    public io.realm.internal.Table getTable(Class<? extends RealmModel> clazz) {
        return schema.getTable(clazz);
    }

    public interface Transaction {
        void execute(Realm realm);
    }

    /** Runs the transaction in a write transaction; when it throws, what it changed in the store is undone. */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (Throwable e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<>(this, clazz);
    }

    public <E extends RealmModel> E copyToRealm(E object, ImportFlag... flags) {
        checkNotNull(object);
        checkIfInTransaction();
        store.store(object, false, new java.util.IdentityHashMap<>());
        return object;
    }

    /** @throws IllegalArgumentException when the model class has no @PrimaryKey field. */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object, ImportFlag... flags) {
        checkNotNull(object);
        checkHasPrimaryKey(object.getClass());
        checkIfInTransaction();
        store.store(object, true, new java.util.IdentityHashMap<>());
        return object;
    }

    /** Stores the object, in the place of the one with the same primary key if there is one. */
    public void insertOrUpdate(RealmModel object) {
        checkNotNull(object);
        checkIfInTransaction();
        store.store(object, true, new java.util.IdentityHashMap<>());
    }

    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        checkValidObjectForDetach(realmObject);
        return RealmStore.detachedCopy(realmObject, RealmStore.newCopies());
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        if (realmObjects == null) {
            return new ArrayList<>();
        }
        Map<Object, Object> copies = RealmStore.newCopies();
        List<E> unmanaged = new ArrayList<>();
        for (E object : realmObjects) {
            checkValidObjectForDetach(object);
            unmanaged.add(RealmStore.detachedCopy(object, copies));
        }
        return unmanaged;
    }

    private void checkValidObjectForDetach(RealmModel object) {
        checkIfValid();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied from Realm.");
        }
        if (!RealmObject.isManaged(object) || !RealmObject.isValid(object)) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
    }

    private static void checkNotNull(Object object) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
    }

    private static void checkHasPrimaryKey(Class<?> clazz) {
        if (RealmStore.primaryKey(clazz) == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + clazz.toString());
        }
    }
}
