/*
 * Stands in, as one shared Row, for an object whose row could not be obtained before it was
 * frozen. isValid and isManaged report false, and freeze hands back InvalidRow.INSTANCE. Every
 * other method throws IllegalStateException with one fixed message, so any read, write or column
 * lookup through this row fails at once instead of touching a table.
 */
package app.data.realm;

import io.realm.internal.Row;

import io.realm.internal.InvalidRow;

import io.realm.RealmFieldType;
import io.realm.internal.OsList;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Table;

import java.util.Date;

import org.bson.types.Decimal128;
import org.bson.types.ObjectId;

/**
 * An enum with a single constant gives one stateless instance that every affected object can
 * share, and callers can compare a row against INSTANCE by identity.
 */
public enum FrozenRowAccessor implements Row {
    INSTANCE;

    @Override
    public void checkIfAttached() {
        // The attachment check fails with the same message as data access, so code that checks
        // before reading gets the explanation at the earliest point.
        throw new IllegalStateException("This object was frozen while a query for it was still running.");
    }

    @Override
    public boolean isValid() {
        // Callers that test isValid before reading can avoid the exceptions thrown by every getter
        // below.
        return false;
    }

    @Override
    public boolean isManaged() {
        // Like isValid, this answers with false rather than throwing, so the state can be detected
        // without catching an exception.
        return false;
    }

    @Override
    public boolean isNull(long columnIndex) {
        // Null checks throw too. A proxy getter that tests isNull before getLong, as
        // PhotoFramePhotoAssetProxy.realmGet$photoId does, fails on the first call instead of
        // returning null.
        throw new IllegalStateException("This object was frozen while a query for it was still running.");
    }

    @Override
    public long getLong(long columnIndex) {
        throw new IllegalStateException("This object was frozen while a query for it was still running.");
    }

    @Override
    public double getDouble(long columnIndex) {
        throw new IllegalStateException("This object was frozen while a query for it was still running.");
    }

    @Override
    public float getFloat(long columnIndex) {
        throw new IllegalStateException("This object was frozen while a query for it was still running.");
    }

    @Override
    public boolean getBoolean(long columnIndex) {
        throw new IllegalStateException("This object was frozen while a query for it was still running.");
    }

    @Override
    public String getString(long columnIndex) {
        throw new IllegalStateException("This object was frozen while a query for it was still running.");
    }

    @Override
    public byte[] getBlob(long columnIndex) {
        throw new IllegalStateException("This object was frozen while a query for it was still running.");
    }

    @Override
    public Date getDate(long columnIndex) {
        throw new IllegalStateException("This object was frozen while a query for it was still running.");
    }

    @Override
    public long getLinkRow(long columnIndex) {
        throw new IllegalStateException("This object was frozen while a query for it was still running.");
    }

    @Override
    public boolean isNullLink(long columnIndex) {
        // realmGet$assetId in PhotoFramePhotoAssetProxy tests isNullLink first, so for an object
        // backed by this row it throws here rather than returning null.
        throw new IllegalStateException("This object was frozen while a query for it was still running.");
    }

    @Override
    public void setNull(long columnIndex) {
        // Every setter also throws, including those that only clear a value, so no write through
        // this row reaches any table.
        throw new IllegalStateException("This object was frozen while a query for it was still running.");
    }

    @Override
    public void setNullLink(long columnIndex) {
        throw new IllegalStateException("This object was frozen while a query for it was still running.");
    }

    @Override
    public void setLong(long columnIndex, long value) {
        throw new IllegalStateException("This object was frozen while a query for it was still running.");
    }

    @Override
    public void setBoolean(long columnIndex, boolean value) {
        throw new IllegalStateException("This object was frozen while a query for it was still running.");
    }

    @Override
    public void setDouble(long columnIndex, double value) {
        throw new IllegalStateException("This object was frozen while a query for it was still running.");
    }

    @Override
    public void setString(long columnIndex, String value) {
        throw new IllegalStateException("This object was frozen while a query for it was still running.");
    }

    @Override
    public void setDate(long columnIndex, Date value) {
        throw new IllegalStateException("This object was frozen while a query for it was still running.");
    }

    @Override
    public void setLink(long columnIndex, long targetRowIndex) {
        throw new IllegalStateException("This object was frozen while a query for it was still running.");
    }

    @Override
    public OsList getList(long columnIndex) {
        throw new IllegalStateException("This object was frozen while a query for it was still running.");
    }

    @Override
    public OsList getValueList(long columnIndex, RealmFieldType columnType) {
        throw new IllegalStateException("This object was frozen while a query for it was still running.");
    }

    @Override
    public ObjectId getObjectId(long columnIndex) {
        throw new IllegalStateException("This object was frozen while a query for it was still running.");
    }

    @Override
    public Decimal128 getDecimal128(long columnIndex) {
        throw new IllegalStateException("This object was frozen while a query for it was still running.");
    }

    @Override
    public RealmFieldType getColumnType(long columnIndex) {
        throw new IllegalStateException("This object was frozen while a query for it was still running.");
    }

    @Override
    public Row freeze(OsSharedRealm frozenRealm) {
        // Unlike the accessors, freezing does not throw. It returns InvalidRow.INSTANCE rather
        // than this, so a frozen copy of this row is a different singleton.
        return InvalidRow.INSTANCE;
    }

    @Override
    public long getColumnIndex(String columnName) {
        throw new IllegalStateException("This object was frozen while a query for it was still running.");
    }

    /**
     * PhotoFramePhotoAssetProxy.equals and hashCode read the object key and the table name, so
     * both throw for an object backed by this row.
     */
    @Override
    public long getObjectKey() {
        throw new IllegalStateException("This object was frozen while a query for it was still running.");
    }

    @Override
    public String[] getColumnNames() {
        throw new IllegalStateException("This object was frozen while a query for it was still running.");
    }

    @Override
    public Table getTable() {
        // Proxy setters running while under construction reach the table through getTable, so they
        // fail here as well.
        throw new IllegalStateException("This object was frozen while a query for it was still running.");
    }

    @Override
    public long getLink(long columnIndex) {
        throw new IllegalStateException("This object was frozen while a query for it was still running.");
    }

    @Override
    public OsList getModelList(long columnIndex) {
        throw new IllegalStateException("This object was frozen while a query for it was still running.");
    }

    @Override
    public void nullifyLink(long columnIndex) {
        // Clearing a link is a write and fails like the setters, so realmSet$assetId(null) on such
        // an object throws.
        throw new IllegalStateException("This object was frozen while a query for it was still running.");
    }
}
