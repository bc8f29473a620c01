// Stand-in for Realm Java's io.realm.internal.ColumnInfo: the column keys of a class, which the generated proxies'
// ColumnInfo subclasses look up in the native schema (see NativeUnavailable).
package io.realm.internal;

public abstract class ColumnInfo {
    private final boolean mutable;

    protected ColumnInfo(int mapSize, boolean mutable) {
        this.mutable = mutable;
    }

    public final boolean isMutable() {
        return mutable;
    }

    protected final long addColumnDetails(String javaName, String columnName, OsObjectSchemaInfo objectSchemaInfo) {
        throw NativeUnavailable.error();
    }

    protected final void addBacklinkDetails(OsSchemaInfo schemaInfo, String javaName, String sourceTableName,
            String sourceColumnName) {
        throw NativeUnavailable.error();
    }

    protected abstract void copy(ColumnInfo src, ColumnInfo dst);
}
