/*
 * Maps a stored Photo record onto a database row, so that each property getter and setter reads or
 * writes one column through a ProxyState. The static block declares the record's stored columns
 * and a computed Frame backlink. The nested column-info class resolves each column's key once;
 * each proxy reads those keys through e. c() inserts a new row, or overwrites an existing one
 * found by id, and routes the assetId link through a shared cache. d() builds unmanaged copies up
 * to a depth limit, and equals and hashCode compare by realm path, table and object key.
 */
package h3.b;

import app.data.realm.SelectedItemProxy;

import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.RealmSchema;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.util.AppUtils;
import jp.co.pridavia.okuru.data.db.Frame;
import jp.co.pridavia.okuru.data.db.Photo;
import jp.co.pridavia.okuru.data.db.SelectedItem;

/**
 * A row-backed subclass of Photo: it also implements RealmObjectProxy and r2, so it can be used
 * wherever a plain Photo is.
 */
public class q2 extends Photo implements RealmObjectProxy, r2 {

    /**
     * Column keys for this proxy's table, taken from the thread-local context in
     * realm$injectObjectContext; every accessor uses them to pick its column.
     */
    public q2.a e;
    /**
     * Realm, row and construction flags for this instance; null until realm$injectObjectContext
     * fills it.
     */
    public ProxyState<Photo> f;
    /**
     * Lazily built backlink results, reused by later realmGet$frame calls.
     */
    public RealmResults<Frame> g;

    /**
     * Shared schema description, built once when the class loads.
     */
    public static final OsObjectSchemaInfo d;

    static {
        // Declares a class named Photo with nine stored properties and one computed property,
        // matching the calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Photo", false, 9, 1);
        // The flags after the type mark id as the primary key, not indexed, and required.
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, false, true);
        builder.addPersistedLinkProperty("assetId", RealmFieldType.OBJECT, "SelectedItem");
        // photoId is the one numeric column not marked required, which is why its accessors use
        // Integer and handle null.
        builder.addPersistedProperty("photoId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("translationX", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("translationY", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("rotationAngle", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("scale", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("matrixValue", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("cropping", RealmFieldType.BOOLEAN, false, false, true);
        // frame is not stored; it is computed from Frame objects whose photo field points back at
        // this row.
        builder.addComputedLinkProperty("frame", "Frame", "photo");
        d = builder.build();
    }

    /**
     * Ends the construction phase, so later setter calls write to the row directly and realmSet$id
     * throws.
     */
    public q2() {
        f.setConstructionFinished();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return f;
    }

    @Override
    public void realm$injectObjectContext() {
        // Keeps the first context if called again, so a proxy is never moved to a different row.
        if (this.f != null) {
            return;
        }

        // The caller fills this thread-local context just before calling new q2(), as c() does,
        // and clears it afterwards.
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        e = (q2.a) objectContext.columnInfo;
        f = new ProxyState<Photo>(this);

        f.realm = objectContext.realm;
        f.row = objectContext.row;
        f.acceptDefaultValue = objectContext.acceptDefaultValue;
        f.excludeFields = objectContext.excludeFields;
    }

    @Override
    public String realmGet$id() {
        this.f.realm.checkIfValid();
        return this.f.row.getString(this.e.e);
    }

    // The primary key can only be set while the object is still being constructed.
    @Override
    public void realmSet$id(String value) {
        ProxyState<Photo> proxyState = this.f;
        // During construction the id value is dropped, because the row already received its key
        // from the object builder.
        if (proxyState.underConstruction) {
            return;
        }
        throw AppUtils.newRealmException(proxyState.realm,
                "Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public SelectedItem realmGet$assetId() {
        this.f.realm.checkIfValid();
        // A null link is reported as null rather than passed to realm.get.
        if (this.f.row.isNullLink(this.e.f)) {
            return null;
        }
        // Wraps the linked row's object key in a SelectedItem object from the same realm, with no
        // excluded fields.
        return this.f.realm.get(SelectedItem.class, this.f.row.getLink(this.e.f), false, Collections.emptyList());
    }

    @Override
    public void realmSet$assetId(SelectedItem value) {
        ProxyState<Photo> proxyState = this.f;
        BaseRealm proxyState$realm = proxyState.realm;
        Realm realm = (Realm) proxyState$realm;
        if (proxyState.underConstruction) {
            // During construction, writes happen only when default values are accepted; c() sets
            // this flag to false, so its constructions skip them.
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("assetId")) {
                return;
            }
            // An unmanaged SelectedItem is first copied into this realm, since a link can only
            // point at a stored row.
            value = value != null && !RealmObject.isManaged(value) ? realm.copyToRealm(value) : value;
            Row row = proxyState.row;
            if (value == null) {
                row.nullifyLink(this.e.f);
                return;
            } else {
                proxyState.checkValidObject(value);
                // Writes through the table with the default-value flag set, because the row is
                // still being built.
                row.getTable().setLink(this.e.f, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey(), true);
                return;
            }
        }
        // After construction, writes need a valid realm; the linked object must then belong to
        // this realm, which checkValidObject enforces.
        proxyState$realm.checkIfValid();
        if (value == null) {
            this.f.row.nullifyLink(this.e.f);
        } else {
            f.checkValidObject(value);
            this.f.row.setLink(this.e.f, ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey());
        }
    }

    /**
     * Returns null when the column holds null, so callers must not unbox the result blindly.
     */
    @Override
    public Integer realmGet$photoId() {
        this.f.realm.checkIfValid();
        if (this.f.row.isNull(this.e.g)) {
            return null;
        }
        // Stored as a long; the cast keeps the low 32 bits, which round-trips because the setter
        // only ever stores an int.
        return (int) this.f.row.getLong(this.e.g);
    }

    @Override
    public void realmSet$photoId(Integer value) {
        ProxyState<Photo> proxyState = this.f;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                // A null Integer clears the column instead of being unboxed.
                row.getTable().setNull(this.e.g, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(this.e.g, row.getObjectKey(), value.intValue(), true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            this.f.row.setNull(this.e.g);
        } else {
            this.f.row.setLong(this.e.g, value.intValue());
        }
    }

    @Override
    public double realmGet$translationX() {
        this.f.realm.checkIfValid();
        return this.f.row.getDouble(this.e.h);
    }

    @Override
    public void realmSet$translationX(double value) {
        ProxyState<Photo> proxyState = this.f;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            // Each double, string and boolean setter below follows this same split between
            // construction-time table writes and later row writes.
            row.getTable().setDouble(this.e.h, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        this.f.row.setDouble(this.e.h, value);
    }

    @Override
    public double realmGet$translationY() {
        this.f.realm.checkIfValid();
        return this.f.row.getDouble(this.e.i);
    }

    @Override
    public void realmSet$translationY(double value) {
        ProxyState<Photo> proxyState = this.f;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            row.getTable().setDouble(this.e.i, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        this.f.row.setDouble(this.e.i, value);
    }

    @Override
    public double realmGet$rotationAngle() {
        this.f.realm.checkIfValid();
        return this.f.row.getDouble(this.e.j);
    }

    @Override
    public void realmSet$rotationAngle(double value) {
        ProxyState<Photo> proxyState = this.f;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            row.getTable().setDouble(this.e.j, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        this.f.row.setDouble(this.e.j, value);
    }

    @Override
    public double realmGet$scale() {
        this.f.realm.checkIfValid();
        return this.f.row.getDouble(this.e.k);
    }

    @Override
    public void realmSet$scale(double value) {
        ProxyState<Photo> proxyState = this.f;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            row.getTable().setDouble(this.e.k, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        this.f.row.setDouble(this.e.k, value);
    }

    @Override
    public String realmGet$matrixValue() {
        this.f.realm.checkIfValid();
        return this.f.row.getString(this.e.l);
    }

    @Override
    public void realmSet$matrixValue(String value) {
        ProxyState<Photo> proxyState = this.f;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            // matrixValue may be null, which is written as a column null rather than a string.
            if (value == null) {
                row.getTable().setNull(this.e.l, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.e.l, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            this.f.row.setNull(this.e.l);
        } else {
            this.f.row.setString(this.e.l, value);
        }
    }

    @Override
    public boolean realmGet$cropping() {
        this.f.realm.checkIfValid();
        return this.f.row.getBoolean(this.e.m);
    }

    @Override
    public void realmSet$cropping(boolean value) {
        ProxyState<Photo> proxyState = this.f;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            row.getTable().setBoolean(this.e.m, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        this.f.row.setBoolean(this.e.m, value);
    }

    @Override
    public RealmResults<Frame> realmGet$frame() {
        // Each call checks that the realm is still valid and the row still attached before handing
        // out results.
        BaseRealm realm = this.f.realm;
        realm.checkIfValid();
        this.f.row.checkIfAttached();
        // Built only once; RealmResults are live, so the cached instance keeps tracking Frames
        // that point here.
        if (this.g == null) {
            this.g = RealmResults.createBacklinkResults(realm, this.f.row, Frame.class, "photo");
        }
        return this.g;
    }

    // Copies the object into the realm, or updates the row with the same id when update is set.
    public static Photo c(Realm realm, q2.a columnInfo, Photo object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are always copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null) {
                BaseRealm existing = proxy.realmGet$proxyState().realm;
                // Copying a managed object across threads is refused rather than attempted.
                if (existing.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Already stored in this same realm file, so the object is returned unchanged.
                if (existing.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        ThreadLocal localContext = BaseRealm.objectContext;
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) localContext.get();
        // The cache maps source objects to their stored copies, so an object reached twice through
        // links is stored only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Photo) cachedRealmObject;
        }

        Photo realmObject;
        boolean isInTransaction;

        if (update) {
            Table table = realm.schema.getTable(Photo.class);
            // Looks up an existing row by primary key; -1 means no row has this id.
            long pkColumnIndex = table.findFirstString(columnInfo.e, ((r2) object).realmGet$id());
            // With no match the code falls through to the insert path below, even though update
            // was requested.
            if (pkColumnIndex == -1L) {
                realmObject = null;
                isInTransaction = false;
            } else {
                try {
                    UncheckedRow row = table.getUncheckedRow(pkColumnIndex);
                    List<String> excludeFields = Collections.emptyList();
                    objectContext.realm = realm;
                    objectContext.row = row;
                    objectContext.columnInfo = columnInfo;
                    objectContext.acceptDefaultValue = false;
                    objectContext.excludeFields = excludeFields;
                    // The proxy is cached before the fields are written, so links that lead back
                    // to this object resolve to it.
                    realmObject = new q2();
                    ((Map) cache).put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
                // Reached only when update is true, so the overwrite branch below runs for rows
                // that were found.
                isInTransaction = update;
            }
        } else {
            isInTransaction = update;
            realmObject = null;
        }

        if (isInTransaction) {
            Table table = realm.schema.getTable(Photo.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            // Every column, including the id, is collected and then written to the existing row in
            // one step.
            builder.addString(columnInfo.e, ((r2) object).realmGet$id());

            SelectedItem assetIdObj = ((r2) object).realmGet$assetId();
            if (assetIdObj == null) {
                long assetIdColumn = columnInfo.f;
                builder.addNull(assetIdColumn);
            } else {
                // A SelectedItem already handled in this copy run is reused instead of being
                // copied again.
                SelectedItem cachedAssetId = (SelectedItem) cache.get(assetIdObj);
                if (cachedAssetId != null) {
                    builder.addObject(columnInfo.f, cachedAssetId);
                } else {
                    long assetIdColumn = columnInfo.f;
                    RealmSchema schema = realm.schema;
                    schema.checkColumnIndices();
                    // Uncached links are copied or updated with update forced true on this path.
                    builder.addObject(assetIdColumn, SelectedItemProxy.copyOrUpdate(realm, (SelectedItemProxy.SelectedItemColumnInfo) schema.columnIndices.getColumnInfo(SelectedItem.class), assetIdObj, true, cache, flags));
                }
            }

            builder.addInteger(columnInfo.g, ((r2) object).realmGet$photoId());
            builder.addDouble(columnInfo.h, ((r2) object).realmGet$translationX());
            builder.addDouble(columnInfo.i, ((r2) object).realmGet$translationY());
            builder.addDouble(columnInfo.j, ((r2) object).realmGet$rotationAngle());
            builder.addDouble(columnInfo.k, ((r2) object).realmGet$scale());
            builder.addString(columnInfo.l, ((r2) object).realmGet$matrixValue());
            builder.addBoolean(columnInfo.m, ((r2) object).realmGet$cropping());
            // Writes the collected values over the row that was found by id.
            builder.updateExistingTopLevelObject();
        } else {
            // Insert path: runs when update is false or when no row matched the id.
            RealmObjectProxy cachedCopy = cache.get(object);
            if (cachedCopy != null) {
                realmObject = (Photo) cachedCopy;
            } else {
                Table table = realm.schema.getTable(Photo.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.addString(columnInfo.e, ((r2) object).realmGet$id());
                builder.addInteger(columnInfo.g, ((r2) object).realmGet$photoId());
                builder.addDouble(columnInfo.h, ((r2) object).realmGet$translationX());
                builder.addDouble(columnInfo.i, ((r2) object).realmGet$translationY());
                builder.addDouble(columnInfo.j, ((r2) object).realmGet$rotationAngle());
                builder.addDouble(columnInfo.k, ((r2) object).realmGet$scale());
                builder.addString(columnInfo.l, ((r2) object).realmGet$matrixValue());
                builder.addBoolean(columnInfo.m, ((r2) object).realmGet$cropping());

                // Creates the row with every scalar column set; the assetId link is added
                // afterwards through the proxy.
                UncheckedRow uncheckedRow = builder.createNewObject();
                BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) localContext.get();
                RealmSchema schema = realm.schema;
                schema.checkColumnIndices();
                ColumnInfo photoColumnInfo = schema.columnIndices.getColumnInfo(Photo.class);
                List<String> excludeFields = Collections.emptyList();
                newObjectContext.realm = realm;
                newObjectContext.row = uncheckedRow;
                newObjectContext.columnInfo = photoColumnInfo;
                newObjectContext.acceptDefaultValue = false;
                newObjectContext.excludeFields = excludeFields;

                // Constructed inside the filled context, so realm$injectObjectContext binds it to
                // the new row.
                q2 managedObject = new q2();
                realmObject = managedObject;
                // Cleared right after construction so no later proxy picks up this row by mistake.
                newObjectContext.clear();
                ((Map) cache).put(object, realmObject);

                // The link is set after the proxy has been cached, so a SelectedItem that leads
                // back to this Photo finds the new copy. Example: if a link chain returns to this
                // same Photo, cache.get yields managedObject instead of starting a second insert.
                SelectedItem assetIdObj = ((r2) object).realmGet$assetId();
                if (assetIdObj == null) {
                    managedObject.realmSet$assetId(null);
                } else {
                    SelectedItem cachedAssetId = (SelectedItem) cache.get(assetIdObj);
                    if (cachedAssetId != null) {
                        managedObject.realmSet$assetId(cachedAssetId);
                    } else {
                        RealmSchema assetSchema = realm.schema;
                        assetSchema.checkColumnIndices();
                        // Here the caller's update flag is passed on, unlike the overwrite path,
                        // which always passes true.
                        managedObject.realmSet$assetId(SelectedItemProxy.copyOrUpdate(realm, (SelectedItemProxy.SelectedItemColumnInfo) assetSchema.columnIndices.getColumnInfo(SelectedItem.class), assetIdObj, update, cache, flags));
                    }
                }
            }
        }
        // Null only if the update path finds nothing and the insert path is skipped, which cannot
        // happen since a missed lookup sets isInTransaction false.
        return realmObject;
    }

    // Creates an unmanaged copy of the object, following links up to maxDepth.
    public static Photo d(Photo object, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        Photo copy;
        // Past maxDepth, or for a null object, returns null, so links beyond the limit are cut
        // off.
        if (currentDepth <= maxDepth && object != null) {
            RealmObjectProxy.CacheData<RealmModel> cacheData = cache.get(object);
            if (cacheData == null) {
                copy = new Photo();
                cache.put(object, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, copy));
            } else if (currentDepth >= cacheData.minDepth) {
                return (Photo) cacheData.object;
            } else {
                copy = (Photo) cacheData.object;
                cacheData.minDepth = currentDepth;
            }

            ((r2) copy).realmSet$id(((r2) object).realmGet$id());

            SelectedItem assetIdObj = ((r2) object).realmGet$assetId();
            // Links are followed one level deeper; with maxDepth 0 the link is passed depth 1,
            // which is already past the limit.
            int depth = currentDepth + 1;
            ((r2) copy).realmSet$assetId(SelectedItemProxy.createDetachedCopy(assetIdObj, depth, maxDepth, cache));

            ((r2) copy).realmSet$photoId(((r2) object).realmGet$photoId());
            ((r2) copy).realmSet$translationX(((r2) object).realmGet$translationX());
            ((r2) copy).realmSet$translationY(((r2) object).realmGet$translationY());
            ((r2) copy).realmSet$rotationAngle(((r2) object).realmGet$rotationAngle());
            ((r2) copy).realmSet$scale(((r2) object).realmGet$scale());
            ((r2) copy).realmSet$matrixValue(((r2) object).realmGet$matrixValue());
            ((r2) copy).realmSet$cropping(((r2) object).realmGet$cropping());
            return copy;
        }
        return null;
    }

    @Override
    public String toString() {
        // Detached or deleted objects print a fixed marker instead of reading the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = AppUtils.newBuilderFromCopy("Photo = proxy[", "{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{" + "assetId" + ":");
        // For a link, only the type name or null is printed, not the linked object's fields.
        AppUtils.appendFourStrings(stringBuilder, realmGet$assetId() != null ? "SelectedItem" : "null", "}", ",", "{photoId:");
        // The Object cast keeps the ternary from unboxing photoId, which would fail on a null
        // value.
        stringBuilder.append(realmGet$photoId() != null ? (Object) realmGet$photoId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{translationX:");
        stringBuilder.append(realmGet$translationX());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{translationY:");
        stringBuilder.append(realmGet$translationY());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rotationAngle:");
        stringBuilder.append(realmGet$rotationAngle());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{scale:");
        stringBuilder.append(realmGet$scale());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{matrixValue:");
        String matrixValue = realmGet$matrixValue() != null ? realmGet$matrixValue() : "null";
        AppUtils.appendFourStrings(stringBuilder, matrixValue, "}", ",", "{cropping:");
        stringBuilder.append(realmGet$cropping());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Built from the same realm path, table name and object key that equals compares, so equal
     * proxies hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = this.f.realm.getPath();
        String tableName = this.f.row.getTable().getName();
        long objKey = this.f.row.getObjectKey();
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits. Example: key 5 gives 5 ^ 0 = 5, and the result is 31
        // * (31 * (31 * 17 + pathHash) + tableHash) + 5.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Only other q2 instances can be equal, so a plain Photo never equals a proxy.
        if (obj == null || q2.class != obj.getClass()) return false;

        q2 other = (q2) obj;
        BaseRealm thisRealm = this.f.realm;
        BaseRealm otherRealm = other.f.realm;
        String thisPath = thisRealm.getPath();
        String otherPath = otherRealm.getPath();
        if (thisPath != null ? !thisPath.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live view of the same row are not equal.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;

        // Rows seen at different realm versions are not equal, even if they share a key.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String thisTable = this.f.row.getTable().getName();
        String otherTable = other.f.row.getTable().getName();
        if (thisTable != null ? !thisTable.equals(otherTable) : otherTable != null) return false;

        // After realm, version and table match, the object key decides equality.
        return this.f.row.getObjectKey() == other.f.row.getObjectKey();
    }

    /**
     * Holds one column key per stored property, with fields e through m following the schema
     * order: id, assetId, photoId, translationX, translationY, rotationAngle, scale, matrixValue,
     * cropping.
     */
    public static final class a extends ColumnInfo {
        public long e;
        public long f;
        public long g;
        public long h;
        public long i;
        public long j;
        public long k;
        public long l;
        public long m;

        public a(OsSchemaInfo osSchemaInfo) {
            // Sized for the nine stored columns.
            super(9, true);
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("Photo");
            // Each call looks up the named column in the Photo schema and returns its key.
            long idValue = addColumnDetails("id", "id", objectSchemaInfo);
            this.e = idValue;
            long assetIdValue = addColumnDetails("assetId", "assetId", objectSchemaInfo);
            this.f = assetIdValue;
            long id = addColumnDetails("photoId", "photoId", objectSchemaInfo);
            this.g = id;
            long id2 = addColumnDetails("translationX", "translationX", objectSchemaInfo);
            this.h = id2;
            long id3 = addColumnDetails("translationY", "translationY", objectSchemaInfo);
            this.i = id3;
            long id4 = addColumnDetails("rotationAngle", "rotationAngle", objectSchemaInfo);
            this.j = id4;
            long id5 = addColumnDetails("scale", "scale", objectSchemaInfo);
            this.k = id5;
            long id6 = addColumnDetails("matrixValue", "matrixValue", objectSchemaInfo);
            this.l = id6;
            long id7 = addColumnDetails("cropping", "cropping", objectSchemaInfo);
            this.m = id7;
            // Registers the computed frame property as the backlink from Frame.photo.
            addBacklinkDetails(osSchemaInfo, "frame", "Frame", "photo");
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            q2.a srcInfo = (q2.a) src;
            q2.a dstInfo = (q2.a) dst;
            dstInfo.e = srcInfo.e;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
            dstInfo.h = srcInfo.h;
            dstInfo.i = srcInfo.i;
            dstInfo.j = srcInfo.j;
            dstInfo.k = srcInfo.k;
            dstInfo.l = srcInfo.l;
            dstInfo.m = srcInfo.m;
        }
    }
}
