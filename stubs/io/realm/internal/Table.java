// Stand-in for Realm Java's io.realm.internal.Table: a native table (see NativeUnavailable).
package io.realm.internal;

import java.util.Date;

public class Table {
    public static final long NO_MATCH = -1;

    /** The longest class name a table can be made for: table names are at most 63 characters with the prefix. */
    public static final int e = 63 - "class_".length();

    /** The native table's pointer, as the shrunk code passes it to native calls; there is none here. */
    public final long g = 0L;

    /** The table name of a model class: its name with the "class_" prefix. */
    public static String l(String className) {
        return "class_" + className;
    }

    /** The key of the column named columnName. */
    public long g(String columnName) {
        throw NativeUnavailable.error();
    }

    /** The row the native row pointer rowPtr points at. */
    public UncheckedRow n(long rowPtr) {
        throw NativeUnavailable.error();
    }

    public long getNativePtr() {
        throw NativeUnavailable.error();
    }

    public OsSharedRealm getSharedRealm() {
        throw NativeUnavailable.error();
    }

    public String[] getColumnNames() {
        throw NativeUnavailable.error();
    }

    public String getName() {
        throw NativeUnavailable.error();
    }

    public long findFirstString(long columnKey, String value) {
        throw NativeUnavailable.error();
    }

    public UncheckedRow getUncheckedRow(long objectKey) {
        throw NativeUnavailable.error();
    }

    public void setString(long columnKey, long objectKey, String value, boolean isDefault) {
        throw NativeUnavailable.error();
    }

    public void setLong(long columnKey, long objectKey, long value, boolean isDefault) {
        throw NativeUnavailable.error();
    }

    public void setDate(long columnKey, long objectKey, Date date, boolean isDefault) {
        throw NativeUnavailable.error();
    }

    public void setLink(long columnKey, long objectKey, long value, boolean isDefault) {
        throw NativeUnavailable.error();
    }

    public void setNull(long columnKey, long objectKey, boolean isDefault) {
        throw NativeUnavailable.error();
    }

    public void setDouble(long columnKey, long objectKey, double value, boolean isDefault) {
        throw NativeUnavailable.error();
    }

    public void setBoolean(long columnKey, long objectKey, boolean value, boolean isDefault) {
        throw NativeUnavailable.error();
    }
}
