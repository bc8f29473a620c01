// Stand-in for Realm Java's io.realm.internal.UncheckedRow: a native row (see NativeUnavailable).
package io.realm.internal;

import java.util.Date;

/**
 * Every constructor and method throws what NativeUnavailable.error() gives, so no call here reads
 * or writes a row. Realm's UncheckedRow works on the native row at the pointer that h stands for,
 * and it reports validity and column values from it.
 */
public class UncheckedRow implements Row {
    /** The native row's pointer, as the shrunk code passes it to native calls; there is none here. */
    public final long h = 0L;

    public UncheckedRow(NativeContext context, Table parent, long objectKey) {
        throw NativeUnavailable.error();
    }

    public long getNativePtr() {
        throw NativeUnavailable.error();
    }

    @Override
    public Table getTable() {
        throw NativeUnavailable.error();
    }

    @Override
    public long getObjectKey() {
        throw NativeUnavailable.error();
    }

    @Override
    public String getString(long columnKey) {
        throw NativeUnavailable.error();
    }

    @Override
    public void setString(long columnKey, String value) {
        throw NativeUnavailable.error();
    }

    @Override
    public long getLong(long columnKey) {
        throw NativeUnavailable.error();
    }

    @Override
    public void setLong(long columnKey, long value) {
        throw NativeUnavailable.error();
    }

    @Override
    public Date getDate(long columnKey) {
        throw NativeUnavailable.error();
    }

    @Override
    public void setDate(long columnKey, Date date) {
        throw NativeUnavailable.error();
    }

    @Override
    public boolean isNull(long columnKey) {
        throw NativeUnavailable.error();
    }

    @Override
    public void setNull(long columnKey) {
        throw NativeUnavailable.error();
    }

    @Override
    public boolean isNullLink(long columnKey) {
        throw NativeUnavailable.error();
    }

    @Override
    public long getLink(long columnKey) {
        throw NativeUnavailable.error();
    }

    @Override
    public void setLink(long columnKey, long value) {
        throw NativeUnavailable.error();
    }

    @Override
    public void nullifyLink(long columnKey) {
        throw NativeUnavailable.error();
    }

    @Override
    public double getDouble(long columnKey) {
        throw NativeUnavailable.error();
    }

    @Override
    public void setDouble(long columnKey, double value) {
        throw NativeUnavailable.error();
    }

    @Override
    public boolean getBoolean(long columnKey) {
        throw NativeUnavailable.error();
    }

    @Override
    public void setBoolean(long columnKey, boolean value) {
        throw NativeUnavailable.error();
    }

    @Override
    public OsList getModelList(long columnKey) {
        throw NativeUnavailable.error();
    }

    @Override
    public void checkIfAttached() {
        throw NativeUnavailable.error();
    }

    @Override
    public boolean isValid() {
        throw NativeUnavailable.error();
    }

    @Override
    public boolean isManaged() {
        throw NativeUnavailable.error();
    }

    @Override
    public float getFloat(long columnKey) {
        throw NativeUnavailable.error();
    }

    @Override
    public byte[] getBlob(long columnKey) {
        throw NativeUnavailable.error();
    }

    @Override
    public long getLinkRow(long columnKey) {
        throw NativeUnavailable.error();
    }

    @Override
    public void setNullLink(long columnKey) {
        throw NativeUnavailable.error();
    }

    @Override
    public OsList getList(long columnKey) {
        throw NativeUnavailable.error();
    }

    @Override
    public OsList getValueList(long columnKey, io.realm.RealmFieldType columnType) {
        throw NativeUnavailable.error();
    }

    @Override
    public org.bson.types.ObjectId getObjectId(long columnKey) {
        throw NativeUnavailable.error();
    }

    @Override
    public org.bson.types.Decimal128 getDecimal128(long columnKey) {
        throw NativeUnavailable.error();
    }

    @Override
    public io.realm.RealmFieldType getColumnType(long columnKey) {
        throw NativeUnavailable.error();
    }

    @Override
    public Row freeze(OsSharedRealm frozenRealm) {
        throw NativeUnavailable.error();
    }

    @Override
    public long getColumnIndex(String columnName) {
        throw NativeUnavailable.error();
    }

    @Override
    public String[] getColumnNames() {
        throw NativeUnavailable.error();
    }
}
