// Stand-in for Realm Java's io.realm.internal.Property: the native properties a proxy's schema is made of (see
// NativeUnavailable).
package io.realm.internal;

import io.realm.RealmFieldType;

public class Property {
    public static int convertFromRealmFieldType(RealmFieldType fieldType, boolean isRequired) {
        throw NativeUnavailable.error();
    }

    public static long nativeCreatePersistedProperty(String name, int type, boolean isPrimary, boolean isIndexed) {
        throw NativeUnavailable.error();
    }

    public static long nativeCreatePersistedLinkProperty(String name, int type, String linkedToName) {
        throw NativeUnavailable.error();
    }

    public static long nativeCreateComputedLinkProperty(String name, String targetClassName, String targetFieldName) {
        throw NativeUnavailable.error();
    }
}
