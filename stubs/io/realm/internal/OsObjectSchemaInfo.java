// Stand-in for Realm Java's io.realm.internal.OsObjectSchemaInfo: the schema a generated proxy declares for its
// class. Here it keeps the class name and the count of properties the builder was given.
package io.realm.internal;

import io.realm.RealmFieldType;

public class OsObjectSchemaInfo {
    private final String className;
    private final int propertyCount;

    private OsObjectSchemaInfo(String className, int propertyCount) {
        this.className = className;
        this.propertyCount = propertyCount;
    }

    /** A schema the native store makes (see NativeUnavailable). */
    public OsObjectSchemaInfo(String className, boolean isEmbedded, String publicClassName) {
        throw NativeUnavailable.error();
    }

    public long getNativePtr() {
        throw NativeUnavailable.error();
    }

    public static void nativeAddProperties(long nativePtr, long[] persistedPropertyPtrs, long[] computedPropertyPtrs) {
        throw NativeUnavailable.error();
    }

    public String getClassName() {
        return className;
    }

    public static class Builder {
        private final String className;
        private int propertyCount;

        public Builder(String className, boolean embedded, int persistedPropertyCapacity, int computedPropertyCapacity) {
            this.className = className;
        }

        public Builder addPersistedProperty(String name, RealmFieldType type, boolean isPrimaryKey, boolean isIndexed,
                boolean isRequired) {
            propertyCount++;
            return this;
        }

        public Builder addPersistedLinkProperty(String name, RealmFieldType type, String linkedClassName) {
            propertyCount++;
            return this;
        }

        public Builder addComputedLinkProperty(String name, String targetClassName, String targetFieldName) {
            propertyCount++;
            return this;
        }

        public OsObjectSchemaInfo build() {
            return new OsObjectSchemaInfo(className, propertyCount);
        }
    }
}
