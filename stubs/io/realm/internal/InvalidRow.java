// Stand-in for Realm Java's io.realm.internal.InvalidRow: the row of an object that was deleted or whose realm was
// closed. Nothing can be read or written through it.
package io.realm.internal;

public enum InvalidRow implements Row {
    INSTANCE;

    private static IllegalStateException invalid() {
        return new IllegalStateException("The object is no longer valid: it was deleted or its Realm was closed.");
    }

    @Override
    public void checkIfAttached() {
        throw invalid();
    }

    @Override
    public boolean isValid() {
        return false;
    }

    @Override
    public boolean isManaged() {
        return false;
    }

    /** An invalid row stays invalid in a frozen realm too. */
    @Override
    public Row freeze(OsSharedRealm frozenRealm) {
        return INSTANCE;
    }

    @Override
    public Table getTable() {
        throw invalid();
    }

    @Override
    public long getObjectKey() {
        throw invalid();
    }

    @Override
    public String getString(long columnKey) {
        throw invalid();
    }

    @Override
    public void setString(long columnKey, String value) {
        throw invalid();
    }

    @Override
    public long getLong(long columnKey) {
        throw invalid();
    }

    @Override
    public void setLong(long columnKey, long value) {
        throw invalid();
    }

    @Override
    public java.util.Date getDate(long columnKey) {
        throw invalid();
    }

    @Override
    public void setDate(long columnKey, java.util.Date date) {
        throw invalid();
    }

    @Override
    public double getDouble(long columnKey) {
        throw invalid();
    }

    @Override
    public void setDouble(long columnKey, double value) {
        throw invalid();
    }

    @Override
    public boolean getBoolean(long columnKey) {
        throw invalid();
    }

    @Override
    public void setBoolean(long columnKey, boolean value) {
        throw invalid();
    }

    @Override
    public OsList getModelList(long columnKey) {
        throw invalid();
    }

    @Override
    public boolean isNull(long columnKey) {
        throw invalid();
    }

    @Override
    public void setNull(long columnKey) {
        throw invalid();
    }

    @Override
    public boolean isNullLink(long columnKey) {
        throw invalid();
    }

    @Override
    public long getLink(long columnKey) {
        throw invalid();
    }

    @Override
    public void setLink(long columnKey, long value) {
        throw invalid();
    }

    @Override
    public void nullifyLink(long columnKey) {
        throw invalid();
    }

    @Override
    public float getFloat(long columnKey) {
        throw invalid();
    }

    @Override
    public byte[] getBlob(long columnKey) {
        throw invalid();
    }

    @Override
    public long getLinkRow(long columnKey) {
        throw invalid();
    }

    @Override
    public void setNullLink(long columnKey) {
        throw invalid();
    }

    @Override
    public OsList getList(long columnKey) {
        throw invalid();
    }

    @Override
    public OsList getValueList(long columnKey, io.realm.RealmFieldType columnType) {
        throw invalid();
    }

    @Override
    public org.bson.types.ObjectId getObjectId(long columnKey) {
        throw invalid();
    }

    @Override
    public org.bson.types.Decimal128 getDecimal128(long columnKey) {
        throw invalid();
    }

    @Override
    public io.realm.RealmFieldType getColumnType(long columnKey) {
        throw invalid();
    }

    @Override
    public long getColumnIndex(String columnName) {
        throw invalid();
    }

    @Override
    public String[] getColumnNames() {
        throw invalid();
    }
}
