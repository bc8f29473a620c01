// Stand-in for Realm Java's io.realm.RealmSchema (the native store can't load on a desktop JVM): the classes of a
// dynamic realm, by name.
package io.realm;

import java.util.LinkedHashMap;
import java.util.Map;

public class RealmSchema {
    private final Map<String, RealmObjectSchema> classes = new LinkedHashMap<>();
    /** The column keys of Realm's native tables, which the generated proxies read; the in-memory store has none. */
    public final io.realm.internal.ColumnIndices columnIndices = new io.realm.internal.ColumnIndices();

    RealmSchema() {
    }

    /** @return the class's schema, or null when there is no such class. */
    public RealmObjectSchema get(String className) {
        return classes.get(className);
    }

    public boolean contains(String className) {
        return classes.containsKey(className);
    }

    /** Realm's native table of a model class; the in-memory store keeps the models themselves instead. */
    public io.realm.internal.Table getTable(Class<? extends RealmModel> clazz) {
        throw new UnsupportedOperationException("Realm's native store is not available; the in-memory store keeps the models themselves");
    }

    /** The column keys are always there (and always empty), so there is nothing to check. */
    public void checkColumnIndices() {
    }

    public io.realm.internal.ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        checkColumnIndices();
        return columnIndices.getColumnInfo(clazz);
    }

    public RealmObjectSchema create(String className) {
        if (className == null || className.isEmpty()) {
            throw new IllegalArgumentException("Null or empty class names are not allowed");
        }
        if (classes.containsKey(className)) {
            throw new IllegalArgumentException("Class already exists: " + className);
        }
        RealmObjectSchema objectSchema = new RealmObjectSchema(className);
        classes.put(className, objectSchema);
        return objectSchema;
    }
}
