/*
 * Binds the PhotoCardAsset model to a table row: PhotoCardAssetColumnInfo resolves the eight
 * column keys of the "PhotoCardAsset" schema, and every realmGet$/realmSet$ accessor reads or
 * writes the proxy's row through them. copyOrUpdate fills BaseRealm.objectContext with a realm,
 * row and column info before constructing a proxy, and realm$injectObjectContext copies that
 * context into proxyState. copyOrUpdate copies an object into a realm, updating the row with the
 * same id or inserting one, and createDetachedCopy copies a managed object into a plain
 * PhotoCardAsset down to a depth limit. equals and hashCode identify a proxy by realm path, table
 * name and row key.
 */
package app.data.realm;

import io.realm.RealmObject;

import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmSchema;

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

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import app.util.AppUtils;
import jp.co.pridavia.okuru.data.db.PhotoCardAsset;
import jp.co.pridavia.okuru.data.db.SelectedItem;

public class PhotoCardAssetProxy extends PhotoCardAsset implements RealmObjectProxy, PhotoCardAssetRealmInterface {
    /**
     * Column keys used by every accessor; assigned from the object context in
     * realm$injectObjectContext.
     */
    public PhotoCardAssetColumnInfo columnInfo;
    /**
     * Holds the realm and row this proxy reads and writes; it stays null until
     * realm$injectObjectContext runs, so any accessor called before then throws
     * NullPointerException.
     */
    public ProxyState<PhotoCardAsset> proxyState;
    /**
     * Built once when the class is loaded and describes the table layout this proxy expects.
     */
    public static final OsObjectSchemaInfo SCHEMA_INFO = createExpectedObjectSchemaInfo();

    /**
     * Maps each property name to its column key in the opened schema, so accessors address columns
     * by key rather than by name.
     */
    public static final class PhotoCardAssetColumnInfo extends ColumnInfo {
        public long idColumnKey;
        public long assetIdColumnKey;
        public long translationXColumnKey;
        public long translationYColumnKey;
        public long rotationAngleColumnKey;
        public long scaleColumnKey;
        public long matrixValueColumnKey;
        public long croppingColumnKey;

        public PhotoCardAssetColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for eight columns, one for each addColumnDetails call below.
            super(8, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PhotoCardAsset");
            this.idColumnKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.assetIdColumnKey = addColumnDetails("assetId", "assetId", objectSchemaInfo);
            this.translationXColumnKey = addColumnDetails("translationX", "translationX", objectSchemaInfo);
            this.translationYColumnKey = addColumnDetails("translationY", "translationY", objectSchemaInfo);
            this.rotationAngleColumnKey = addColumnDetails("rotationAngle", "rotationAngle", objectSchemaInfo);
            this.scaleColumnKey = addColumnDetails("scale", "scale", objectSchemaInfo);
            this.matrixValueColumnKey = addColumnDetails("matrixValue", "matrixValue", objectSchemaInfo);
            this.croppingColumnKey = addColumnDetails("cropping", "cropping", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            PhotoCardAssetColumnInfo srcInfo = (PhotoCardAssetColumnInfo) src;
            PhotoCardAssetColumnInfo dstInfo = (PhotoCardAssetColumnInfo) dst;
            dstInfo.idColumnKey = srcInfo.idColumnKey;
            dstInfo.assetIdColumnKey = srcInfo.assetIdColumnKey;
            dstInfo.translationXColumnKey = srcInfo.translationXColumnKey;
            dstInfo.translationYColumnKey = srcInfo.translationYColumnKey;
            dstInfo.rotationAngleColumnKey = srcInfo.rotationAngleColumnKey;
            dstInfo.scaleColumnKey = srcInfo.scaleColumnKey;
            dstInfo.matrixValueColumnKey = srcInfo.matrixValueColumnKey;
            dstInfo.croppingColumnKey = srcInfo.croppingColumnKey;
        }
    }

    public PhotoCardAssetProxy() {
        // proxyState must already be set when this body runs, or this call throws
        // NullPointerException; realm$injectObjectContext is the only shown code that assigns it.
        this.proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A proxy that already has state keeps it, so a second call cannot rebind it to another
        // row.
        if (this.proxyState != null) {
            return;
        }
        // Reads the context that copyOrUpdate fills just before it calls new
        // PhotoCardAssetProxy().
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (PhotoCardAssetColumnInfo) objectContext.columnInfo;
        ProxyState<PhotoCardAsset> proxyState = new ProxyState<>(this);
        this.proxyState = proxyState;
        proxyState.realm = objectContext.realm;
        proxyState.row = objectContext.row;
        // These two values decide whether setters that run during construction write anything; see
        // the underConstruction branches of the setters.
        proxyState.acceptDefaultValue = objectContext.acceptDefaultValue;
        proxyState.excludeFields = objectContext.excludeFields;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Eight persisted properties, matching the column count that PhotoCardAssetColumnInfo
        // reserves.
        OsObjectSchemaInfo.Builder schemaBuilder = new OsObjectSchemaInfo.Builder("PhotoCardAsset", false, 8, 0);
        RealmFieldType stringType = RealmFieldType.STRING;
        // id is the string primary key and must not be null; copyOrUpdate looks up existing rows
        // by it.
        schemaBuilder.addPersistedProperty("id", stringType, true, false, true);
        // assetId stores a link to a SelectedItem row rather than a plain value.
        schemaBuilder.addPersistedLinkProperty("assetId", RealmFieldType.OBJECT, "SelectedItem");
        RealmFieldType doubleType = RealmFieldType.DOUBLE;
        schemaBuilder.addPersistedProperty("translationX", doubleType, false, false, true);
        schemaBuilder.addPersistedProperty("translationY", doubleType, false, false, true);
        schemaBuilder.addPersistedProperty("rotationAngle", doubleType, false, false, true);
        schemaBuilder.addPersistedProperty("scale", doubleType, false, false, true);
        // matrixValue is the only non-link property declared as not required, which is why its
        // setter has a null branch.
        schemaBuilder.addPersistedProperty("matrixValue", stringType, false, false, false);
        schemaBuilder.addPersistedProperty("cropping", RealmFieldType.BOOLEAN, false, false, true);
        return schemaBuilder.build();
    }

    /**
     * Returns a managed PhotoCardAsset for object: the object itself when a realm with the same
     * path already manages it, any copy already in cache, the row with the same id updated in
     * place when update is true and such a row exists, and otherwise a newly inserted row. The
     * cache is shared with the nested SelectedItem copy, so each source object yields one managed
     * object.
     */
    @SuppressWarnings("cast")
    public static PhotoCardAsset copyOrUpdate(Realm realm, PhotoCardAssetColumnInfo columnInfo, PhotoCardAsset object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies skip these checks and are copied as if unmanaged.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                // A proxy owned by a realm on another thread is rejected before any of its fields
                // are read.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Already managed by this Realm.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // A hit means this source was already copied earlier in the same copy graph, so the same
        // managed object is returned instead of writing a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PhotoCardAsset) cachedRealmObject;
        }

        PhotoCardAsset realmObject = null;
        // canUpdate starts as update and drops to false when no row matches, which turns the call
        // into an insert.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.schema.getTable(PhotoCardAsset.class);
            // findFirstString returns the matching row key or -1; for example, with update true
            // and id "x" absent, -1 sets canUpdate to false and a new row is built below.
            long pkColumnKey = table.findFirstString(columnInfo.idColumnKey, ((PhotoCardAssetRealmInterface) object).realmGet$id());
            if (pkColumnKey == -1L) {
                canUpdate = false;
            } else {
                try {
                    UncheckedRow row = table.getUncheckedRow(pkColumnKey);
                    List<String> excludedFields = Collections.emptyList();
                    // The context must be filled before the constructor runs, because
                    // realm$injectObjectContext reads it to bind the new proxy to the found row.
                    objectContext.realm = realm;
                    objectContext.row = row;
                    objectContext.columnInfo = columnInfo;
                    objectContext.acceptDefaultValue = false;
                    objectContext.excludeFields = excludedFields;
                    realmObject = new PhotoCardAssetProxy();
                    // Cached before update runs, so a nested copy that reaches this same source
                    // reuses this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Cleared in finally so that a failure while constructing cannot leave this
                    // row in the context for the next proxy.
                    objectContext.clear();
                }
            }
        }
        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            RealmObjectProxy cachedObject = cache.get(object);
            if (cachedObject != null) {
                return (PhotoCardAsset) cachedObject;
            } else {
                Table table = realm.schema.getTable(PhotoCardAsset.class);
                // The builder gathers id and the scalar values, and createNewObject writes them as
                // one new row; assetId is set afterwards because the linked object may first need
                // copying.
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.addString(columnInfo.idColumnKey, ((PhotoCardAssetRealmInterface) object).realmGet$id());
                builder.addDouble(columnInfo.translationXColumnKey, ((PhotoCardAssetRealmInterface) object).realmGet$translationX());
                builder.addDouble(columnInfo.translationYColumnKey, ((PhotoCardAssetRealmInterface) object).realmGet$translationY());
                builder.addDouble(columnInfo.rotationAngleColumnKey, ((PhotoCardAssetRealmInterface) object).realmGet$rotationAngle());
                builder.addDouble(columnInfo.scaleColumnKey, ((PhotoCardAssetRealmInterface) object).realmGet$scale());
                builder.addString(columnInfo.matrixValueColumnKey, ((PhotoCardAssetRealmInterface) object).realmGet$matrixValue());
                builder.addBoolean(columnInfo.croppingColumnKey, ((PhotoCardAssetRealmInterface) object).realmGet$cropping());
                // id has to be in the builder, because realmSet$id never writes the column.
                UncheckedRow row = builder.createNewObject();
                BaseRealm.RealmObjectContext copyContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
                RealmSchema schema = realm.schema;
                schema.checkColumnIndices();
                ColumnInfo column = schema.columnIndices.getColumnInfo(PhotoCardAsset.class);
                List<String> excludedFields = Collections.emptyList();
                copyContext.realm = realm;
                copyContext.row = row;
                copyContext.columnInfo = column;
                copyContext.acceptDefaultValue = false;
                copyContext.excludeFields = excludedFields;
                // Bound to the new row through the context filled just above, which is cleared on
                // the next line.
                PhotoCardAssetProxy realmObjectCopy = new PhotoCardAssetProxy();
                copyContext.clear();
                // Registered before the link is copied, so a nested copy that reaches this source
                // reuses this object.
                cache.put(object, realmObjectCopy);
                SelectedItem assetIdObj = ((PhotoCardAssetRealmInterface) object).realmGet$assetId();
                // A null link stays null; a linked object already in the cache is reused;
                // otherwise it is copied recursively with the same update flag and cache.
                if (assetIdObj == null) {
                    realmObjectCopy.realmSet$assetId(null);
                } else {
                    SelectedItem cachedassetId = (SelectedItem) cache.get(assetIdObj);
                    if (cachedassetId != null) {
                        realmObjectCopy.realmSet$assetId(cachedassetId);
                    } else {
                        RealmSchema schema1 = realm.schema;
                        schema1.checkColumnIndices();
                        realmObjectCopy.realmSet$assetId(SelectedItemProxy.copyOrUpdate(realm, (SelectedItemProxy.SelectedItemColumnInfo) schema1.columnIndices.getColumnInfo(SelectedItem.class), assetIdObj, update, cache, flags));
                    }
                }
                return realmObjectCopy;
            }
        }
    }

    /**
     * Builds an unmanaged copy of realmObject; cache maps each source to its copy and the
     * shallowest depth at which it was reached, so shared objects are copied once.
     */
    public static PhotoCardAsset createDetachedCopy(PhotoCardAsset realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Beyond maxDepth the copy is null; for example, with maxDepth 0 the object itself is
        // copied but its assetId, requested at depth 1, becomes null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PhotoCardAsset unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PhotoCardAsset();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a shallower depth is reused. If the object is reached
            // shallower than before, the fields are filled again, so links cut off earlier get
            // copied: first reached at depth 2 with maxDepth 2, then at depth 0, minDepth becomes
            // 0 and assetId is copied at depth 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (PhotoCardAsset) cachedObject.object;
            }
            unmanagedObject = (PhotoCardAsset) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ((PhotoCardAssetRealmInterface) unmanagedObject).realmSet$id(((PhotoCardAssetRealmInterface) realmObject).realmGet$id());
        ((PhotoCardAssetRealmInterface) unmanagedObject).realmSet$assetId(SelectedItemProxy.createDetachedCopy(((PhotoCardAssetRealmInterface) realmObject).realmGet$assetId(), currentDepth + 1, maxDepth, cache));
        ((PhotoCardAssetRealmInterface) unmanagedObject).realmSet$translationX(((PhotoCardAssetRealmInterface) realmObject).realmGet$translationX());
        ((PhotoCardAssetRealmInterface) unmanagedObject).realmSet$translationY(((PhotoCardAssetRealmInterface) realmObject).realmGet$translationY());
        ((PhotoCardAssetRealmInterface) unmanagedObject).realmSet$rotationAngle(((PhotoCardAssetRealmInterface) realmObject).realmGet$rotationAngle());
        ((PhotoCardAssetRealmInterface) unmanagedObject).realmSet$scale(((PhotoCardAssetRealmInterface) realmObject).realmGet$scale());
        ((PhotoCardAssetRealmInterface) unmanagedObject).realmSet$matrixValue(((PhotoCardAssetRealmInterface) realmObject).realmGet$matrixValue());
        ((PhotoCardAssetRealmInterface) unmanagedObject).realmSet$cropping(((PhotoCardAssetRealmInterface) realmObject).realmGet$cropping());
        return unmanagedObject;
    }

    /**
     * Gathers every value of newObject, including the id used to find the row, and
     * updateExistingTopLevelObject writes them over that row; realmObject, already bound to the
     * row, is returned as it is.
     */
    private static PhotoCardAsset update(Realm realm, PhotoCardAssetColumnInfo columnInfo, PhotoCardAsset realmObject, PhotoCardAsset newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.schema.getTable(PhotoCardAsset.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idColumnKey, ((PhotoCardAssetRealmInterface) newObject).realmGet$id());
        SelectedItem assetIdObj = ((PhotoCardAssetRealmInterface) newObject).realmGet$assetId();
        if (assetIdObj == null) {
            builder.addNull(columnInfo.assetIdColumnKey);
        } else {
            SelectedItem cachedassetId = (SelectedItem) cache.get(assetIdObj);
            if (cachedassetId != null) {
                builder.addObject(columnInfo.assetIdColumnKey, cachedassetId);
            } else {
                RealmSchema schema = realm.schema;
                schema.checkColumnIndices();
                // Here the linked object is always copied with update true, whereas the insert
                // path in copyOrUpdate passes the caller's update flag.
                builder.addObject(columnInfo.assetIdColumnKey, SelectedItemProxy.copyOrUpdate(realm, (SelectedItemProxy.SelectedItemColumnInfo) schema.columnIndices.getColumnInfo(SelectedItem.class), assetIdObj, true, cache, flags));
            }
        }
        builder.addDouble(columnInfo.translationXColumnKey, ((PhotoCardAssetRealmInterface) newObject).realmGet$translationX());
        builder.addDouble(columnInfo.translationYColumnKey, ((PhotoCardAssetRealmInterface) newObject).realmGet$translationY());
        builder.addDouble(columnInfo.rotationAngleColumnKey, ((PhotoCardAssetRealmInterface) newObject).realmGet$rotationAngle());
        builder.addDouble(columnInfo.scaleColumnKey, ((PhotoCardAssetRealmInterface) newObject).realmGet$scale());
        builder.addString(columnInfo.matrixValueColumnKey, ((PhotoCardAssetRealmInterface) newObject).realmGet$matrixValue());
        builder.addBoolean(columnInfo.croppingColumnKey, ((PhotoCardAssetRealmInterface) newObject).realmGet$cropping());
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines realm path, table name and row key with multiplier 31, so proxies that equals
     * treats as equal get the same hash.
     */
    @Override
    public int hashCode() {
        ProxyState<PhotoCardAsset> proxyState = this.proxyState;
        String realmName = proxyState.realm.getPath();
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = this.proxyState.row.getObjectKey();
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XORing its high half into its low half; for key 5
        // the high half is 0 and 5 is added.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class comparison, so a plain PhotoCardAsset never equals a proxy, even with the
        // same field values.
        if (o == null || getClass() != o.getClass()) return false;
        PhotoCardAssetProxy aPhotoCardAsset = (PhotoCardAssetProxy) o;
        BaseRealm realm = this.proxyState.realm;
        BaseRealm otherRealm = aPhotoCardAsset.proxyState.realm;
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // Two proxies for the same row are unequal when their realms are at different versions.
        if (realm.getVersion() != otherRealm.getVersion()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;
        String tableName = this.proxyState.row.getTable().getName();
        String otherTableName = aPhotoCardAsset.proxyState.row.getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;
        return this.proxyState.row.getObjectKey() == aPhotoCardAsset.proxyState.row.getObjectKey();
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$id() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(columnInfo.idColumnKey);
    }

    /**
     * Never writes the row: outside construction it throws, and during construction it does
     * nothing, since id reaches the row only through OsObjectBuilder in copyOrUpdate and update.
     */
    @Override
    public void realmSet$id(String value) {
        ProxyState<PhotoCardAsset> proxyState = this.proxyState;
        // The primary key can only be written while the object is being created.
        if (!proxyState.underConstruction) {
            throw AppUtils.newRealmException(proxyState.realm, "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @SuppressWarnings("cast")
    @Override
    public SelectedItem realmGet$assetId() {
        this.proxyState.realm.checkIfValid();
        // A null link is checked first, so getLink is only read when a target exists.
        if (this.proxyState.row.isNull(columnInfo.assetIdColumnKey)) {
            return null;
        }
        ProxyState<PhotoCardAsset> proxyState = this.proxyState;
        // Wraps the linked row key in a new SelectedItem proxy on each call.
        return (SelectedItem) proxyState.realm.get(SelectedItem.class, proxyState.row.getLink(columnInfo.assetIdColumnKey), false, Collections.<String> emptyList());
    }

    @Override
    public void realmSet$assetId(SelectedItem value) {
        ProxyState<PhotoCardAsset> proxyState = this.proxyState;
        BaseRealm realm = proxyState.realm;
        final Realm realmBase = (Realm) realm;

        // While the proxy is being built, writes are dropped unless the context allows default
        // values, and a field listed in excludeFields is skipped.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("assetId")) {
                return;
            }
            // An unmanaged value is copied into this realm first, since a link can only point at a
            // stored row.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realmBase.copyToRealm(value);
            }

            ProxyState<PhotoCardAsset> proxyState2 = this.proxyState;
            Row row = proxyState2.row;
            if (value == null) {
                row.nullifyLink(columnInfo.assetIdColumnKey);
            } else {
                RealmModel valueModel = value;
                proxyState2.checkValidObject(valueModel);
                // The link stores the target row's object key.
                long objIndex = ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey();
                long columnIndex = columnInfo.assetIdColumnKey;
                long rowIndex = row.getObjectKey();
                row.getTable().setLink(columnIndex, rowIndex, objIndex, true);
            }
            return;
        }

        // Outside construction, the realm is checked first and a null value clears the link.
        realm.checkIfValid();
        if (value == null) {
            this.proxyState.row.nullifyLink(columnInfo.assetIdColumnKey);
            return;
        }
        this.proxyState.checkValidObject(value);
        Row row = this.proxyState.row;
        row.setLink(columnInfo.assetIdColumnKey, ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey());
    }

    @SuppressWarnings("cast")
    @Override
    public double realmGet$translationX() {
        proxyState.realm.checkIfValid();
        return (double) proxyState.row.getDouble(columnInfo.translationXColumnKey);
    }

    @Override
    public void realmSet$translationX(double value) {
        ProxyState<PhotoCardAsset> proxyState = this.proxyState;
        // Same rule as the other setters: during construction the value is written only if
        // acceptDefaultValue is set; afterwards the realm is checked and the row is written
        // directly.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            row.getTable().setDouble(columnInfo.translationXColumnKey, row.getObjectKey(), value, true);
        } else {
            proxyState.realm.checkIfValid();
            this.proxyState.row.setDouble(columnInfo.translationXColumnKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public double realmGet$translationY() {
        proxyState.realm.checkIfValid();
        return (double) proxyState.row.getDouble(columnInfo.translationYColumnKey);
    }

    @Override
    public void realmSet$translationY(double value) {
        ProxyState<PhotoCardAsset> proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            row.getTable().setDouble(columnInfo.translationYColumnKey, row.getObjectKey(), value, true);
        } else {
            proxyState.realm.checkIfValid();
            this.proxyState.row.setDouble(columnInfo.translationYColumnKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public double realmGet$rotationAngle() {
        proxyState.realm.checkIfValid();
        return (double) proxyState.row.getDouble(columnInfo.rotationAngleColumnKey);
    }

    @Override
    public void realmSet$rotationAngle(double value) {
        ProxyState<PhotoCardAsset> proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            row.getTable().setDouble(columnInfo.rotationAngleColumnKey, row.getObjectKey(), value, true);
        } else {
            proxyState.realm.checkIfValid();
            this.proxyState.row.setDouble(columnInfo.rotationAngleColumnKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public double realmGet$scale() {
        proxyState.realm.checkIfValid();
        return (double) proxyState.row.getDouble(columnInfo.scaleColumnKey);
    }

    @Override
    public void realmSet$scale(double value) {
        ProxyState<PhotoCardAsset> proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            row.getTable().setDouble(columnInfo.scaleColumnKey, row.getObjectKey(), value, true);
        } else {
            proxyState.realm.checkIfValid();
            this.proxyState.row.setDouble(columnInfo.scaleColumnKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$matrixValue() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.matrixValueColumnKey);
    }

    @Override
    public void realmSet$matrixValue(String value) {
        ProxyState<PhotoCardAsset> proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            // The null branch keeps matrixValue nullable, matching its schema declaration.
            if (value == null) {
                row.getTable().setNull(columnInfo.matrixValueColumnKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.matrixValueColumnKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            // Same null handling for a finished proxy: null clears the column instead of writing a
            // string.
            if (value == null) {
                this.proxyState.row.setNull(columnInfo.matrixValueColumnKey);
            } else {
                this.proxyState.row.setString(columnInfo.matrixValueColumnKey, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$cropping() {
        proxyState.realm.checkIfValid();
        return (boolean) proxyState.row.getBoolean(columnInfo.croppingColumnKey);
    }

    @Override
    public void realmSet$cropping(boolean value) {
        ProxyState<PhotoCardAsset> proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            row.getTable().setBoolean(columnInfo.croppingColumnKey, row.getObjectKey(), value, true);
        } else {
            proxyState.realm.checkIfValid();
            this.proxyState.row.setBoolean(columnInfo.croppingColumnKey, value);
        }
    }

    @Override
    public String toString() {
        // An invalid proxy returns a fixed text without reading any column, since the accessors
        // would fail on it.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = AppUtils.newBuilderFromCopy("PhotoCardAsset = proxy[", "{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{assetId:");
        // The linked object is shown only as its type name, so printing never follows the link's
        // own fields.
        stringBuilder.append(realmGet$assetId() != null ? "SelectedItem" : "null");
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
        stringBuilder.append(realmGet$matrixValue() != null ? realmGet$matrixValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cropping:");
        stringBuilder.append(realmGet$cropping());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
