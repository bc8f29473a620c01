// Stand-in for Realm Java's io.realm.internal.Row: a stored row as the generated proxies read and write it.
package io.realm.internal;

import java.util.Date;

public interface Row {
    Table getTable();

    long getObjectKey();

    String getString(long columnKey);

    void setString(long columnKey, String value);

    long getLong(long columnKey);

    void setLong(long columnKey, long value);

    Date getDate(long columnKey);

    void setDate(long columnKey, Date date);

    double getDouble(long columnKey);

    void setDouble(long columnKey, double value);

    boolean getBoolean(long columnKey);

    void setBoolean(long columnKey, boolean value);

    OsList getModelList(long columnKey);

    void checkIfAttached();

    boolean isNull(long columnKey);

    void setNull(long columnKey);

    boolean isNullLink(long columnKey);

    long getLink(long columnKey);

    void setLink(long columnKey, long value);

    void nullifyLink(long columnKey);

    /** False once the object behind the row is deleted or its realm closed. */
    boolean isValid();

    boolean isManaged();

    float getFloat(long columnKey);

    byte[] getBlob(long columnKey);

    long getLinkRow(long columnKey);

    void setNullLink(long columnKey);

    OsList getList(long columnKey);

    OsList getValueList(long columnKey, io.realm.RealmFieldType columnType);

    org.bson.types.ObjectId getObjectId(long columnKey);

    org.bson.types.Decimal128 getDecimal128(long columnKey);

    io.realm.RealmFieldType getColumnType(long columnKey);

    /** The same row as a frozen realm reads it. */
    Row freeze(OsSharedRealm frozenRealm);

    long getColumnIndex(String columnName);

    String[] getColumnNames();
}
