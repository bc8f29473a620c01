// Stand-in for Realm Java's io.realm.DynamicRealm (the native store can't load on a desktop JVM): a realm read by
// class and field names, as migrations see it. Its schema and objects live in the in-memory store of its
// configuration (the typed models are stored apart, by class).
package io.realm;

public class DynamicRealm extends BaseRealm {
    DynamicRealm(RealmConfiguration configuration) {
        super(configuration);
    }

    /** A dynamic realm around Realm's native realm, as a migration callback gets it; the in-memory store has none. */
    public DynamicRealm(io.realm.internal.OsSharedRealm sharedRealm) {
        super(sharedRealm);
    }

    public static DynamicRealm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        return new DynamicRealm(configuration);
    }

    public RealmSchema getSchema() {
        checkIfValid();
        return store.dynamicSchema();
    }

    /** A new object of the class, with its primary key set and every other field at its default. */
    public DynamicRealmObject createObject(String className, Object primaryKeyValue) {
        checkIfInTransaction();
        RealmObjectSchema objectSchema = getSchema().get(className);
        if (objectSchema == null) {
            throw new IllegalArgumentException("Class '" + className + "' does not exist.");
        }
        return objectSchema.createObject(primaryKeyValue);
    }
}
