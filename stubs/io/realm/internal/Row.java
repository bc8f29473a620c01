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
}
