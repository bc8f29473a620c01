// Stand-in for Realm Java's io.realm.internal.objectstore.OsObjectBuilder: builds a native row from a model's values
// (see io.realm.internal.NativeUnavailable); the in-memory store keeps the models themselves.
package io.realm.internal.objectstore;

import io.realm.ImportFlag;
import io.realm.RealmModel;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.util.Date;
import java.util.Set;

/**
 * Every constructor and method here throws UnsupportedOperationException, unlike Realm Java's
 * builder, which gathers the added values in a native builder and writes them to the table as a
 * new or updated row.
 */
public class OsObjectBuilder {
    public OsObjectBuilder(Table table, Set<ImportFlag> flags) {
        throw unavailable();
    }

    public void addString(long columnKey, String value) {
        throw unavailable();
    }

    public void addInteger(long columnKey, Integer value) {
        throw unavailable();
    }

    public void addDate(long columnKey, Date value) {
        throw unavailable();
    }

    public void addDouble(long columnKey, Double value) {
        throw unavailable();
    }

    public void addBoolean(long columnKey, Boolean value) {
        throw unavailable();
    }

    public <T extends RealmModel> void addObjectList(long columnKey, io.realm.RealmList<T> list) {
        throw unavailable();
    }

    public void addNull(long columnKey) {
        throw unavailable();
    }

    public void addObject(long columnKey, RealmModel value) {
        throw unavailable();
    }

    public UncheckedRow createNewObject() {
        throw unavailable();
    }

    public void updateExistingTopLevelObject() {
        throw unavailable();
    }

    public static long nativeCreateBuilder() {
        throw unavailable();
    }

    public static void nativeAddNull(long builderPtr, long columnKey) {
        throw unavailable();
    }

    public static void nativeAddString(long builderPtr, long columnKey, String value) {
        throw unavailable();
    }

    public static void nativeAddInteger(long builderPtr, long columnKey, long value) {
        throw unavailable();
    }

    public static void nativeAddDate(long builderPtr, long columnKey, long value) {
        throw unavailable();
    }

    public static void nativeAddObject(long builderPtr, long columnKey, long rowPtr) {
        throw unavailable();
    }

    public static long nativeCreateOrUpdateTopLevelObject(long sharedRealmPtr, long tablePtr, long builderPtr,
            boolean updateExistingObject, boolean ignoreFieldsWithSameValue) {
        throw unavailable();
    }

    public static void nativeDestroyBuilder(long builderPtr) {
        throw unavailable();
    }

    private static UnsupportedOperationException unavailable() {
        return new UnsupportedOperationException("Realm's native store is not available; the in-memory store keeps the models themselves");
    }
}
