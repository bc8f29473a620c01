// Stand-in for Realm Java's io.realm.internal.OsSchemaInfo: the native schema (see NativeUnavailable).
package io.realm.internal;

public class OsSchemaInfo {
    public OsObjectSchemaInfo getObjectSchemaInfo(String className) {
        throw NativeUnavailable.error();
    }
}
