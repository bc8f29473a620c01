/*
 * Binds BrareToAsset objects to rows of the "BrareToAsset" Realm table. A static block describes
 * the expected schema, ColumnInfo resolves each field to a column key, and every overridden
 * accessor reads or writes the row held in proxyState. A proxy takes its realm, row, column info
 * and flags from the thread's BaseRealm.objectContext through realm$injectObjectContext, so
 * callers must fill that context before `new BrareToAssetRealmProxy()` and clear it after.
 * copyOrUpdate turns an object into a managed row, either overwriting the row with the same id or
 * creating one, and follows assetId into SelectedItemProxy. createDetachedCopy goes the other way,
 * building plain BrareToAsset objects down to a depth limit.
 */
package app.data.realm;

import io.realm.RealmObject;

import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmSchema;

import io.realm.BaseRealm;
import io.realm.internal.Row;

import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import io.realm.internal.RealmObjectProxy;
import app.util.AppUtils;
import jp.co.pridavia.okuru.data.db.SelectedItem;
import jp.co.pridavia.okuru.data.db.BrareToAsset;

/**
 * Extends the model class so a managed object can be used wherever a BrareToAsset is expected,
 * while its accessors read and write the row instead of Java fields.
 */
public class BrareToAssetRealmProxy extends BrareToAsset
    implements RealmObjectProxy, BrareToAssetProps {

    /**
     * Holds the column keys for the eight BrareToAsset fields. The names passed to b(...) must
     * match the field names in the static schema block below, and the 8 passed to super must stay
     * equal to the number of fields.
     */
    public static final class ColumnInfo extends io.realm.internal.ColumnInfo {
        /**
         * Column keys into the BrareToAsset table, filled by the constructor or overwritten by
         * copy; every accessor passes one of these to a Row or Table call.
         */
        public long idColumn;
        public long assetIdColumn;
        public long translationXColumn;
        public long translationYColumn;
        public long rotationAngleColumn;
        public long scaleColumn;
        public long matrixValueColumn;
        public long croppingColumn;

        public ColumnInfo(OsSchemaInfo schemaInfo) {
            super(8, true);
            // Every addColumnDetails call below looks its property up in this "BrareToAsset"
            // object schema, so the class name here must match the one used by the static schema
            // block.
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("BrareToAsset");
            idColumn = addColumnDetails("id", "id", objectSchemaInfo);
            assetIdColumn = addColumnDetails("assetId", "assetId", objectSchemaInfo);
            translationXColumn = addColumnDetails("translationX", "translationX", objectSchemaInfo);
            translationYColumn = addColumnDetails("translationY", "translationY", objectSchemaInfo);
            rotationAngleColumn = addColumnDetails("rotationAngle", "rotationAngle", objectSchemaInfo);
            scaleColumn = addColumnDetails("scale", "scale", objectSchemaInfo);
            matrixValueColumn = addColumnDetails("matrixValue", "matrixValue", objectSchemaInfo);
            croppingColumn = addColumnDetails("cropping", "cropping", objectSchemaInfo);
        }

        /**
         * Overwrites all eight keys of dst with those of src; both arguments must be this
         * ColumnInfo subclass or the casts throw ClassCastException.
         */
        @Override
        public final void copy(io.realm.internal.ColumnInfo src, io.realm.internal.ColumnInfo dst) {
            final ColumnInfo srcInfo = (ColumnInfo) src;
            final ColumnInfo dstInfo = (ColumnInfo) dst;
            dstInfo.idColumn = srcInfo.idColumn;
            dstInfo.assetIdColumn = srcInfo.assetIdColumn;
            dstInfo.translationXColumn = srcInfo.translationXColumn;
            dstInfo.translationYColumn = srcInfo.translationYColumn;
            dstInfo.rotationAngleColumn = srcInfo.rotationAngleColumn;
            dstInfo.scaleColumn = srcInfo.scaleColumn;
            dstInfo.matrixValueColumn = srcInfo.matrixValueColumn;
            dstInfo.croppingColumn = srcInfo.croppingColumn;
        }
    }

    /**
     * Built once when the class loads, from the eight properties added in the static block.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Set by realm$injectObjectContext from the thread context; every accessor takes its column
     * key from here.
     */
    public ColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; holds the realm and row plus the
     * underConstruction, acceptDefaultValue and excludeFields values that the setters check.
     */
    public ProxyState<BrareToAsset> proxyState;

    static {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("BrareToAsset", false, 8, 0);
        // id is the primary key and a required string, which is why realmSet$id refuses any change
        // once construction has finished.
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, false, true);
        // assetId is a link to the SelectedItem class rather than a stored value, so its accessors
        // use getLink, setLink and nullifyLink instead of typed getters and setters.
        builder.addPersistedLinkProperty("assetId", RealmFieldType.OBJECT, "SelectedItem");
        builder.addPersistedProperty("translationX", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("translationY", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("rotationAngle", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("scale", RealmFieldType.DOUBLE, false, false, true);
        // matrixValue is the only property registered as not required, which matches its setter
        // being the only scalar setter that writes null.
        builder.addPersistedProperty("matrixValue", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("cropping", RealmFieldType.BOOLEAN, false, false, true);
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have set it
     * before this runs, or a NullPointerException follows.
     */
    public BrareToAssetRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Runs at most once per object: an existing proxyState makes it return at once. Otherwise it
     * copies whatever realm, row, column info and flags the caller left in the thread's object
     * context, and those values belong only to the construction in progress.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (ColumnInfo) context.columnInfo;
        ProxyState<BrareToAsset> newProxyState = new ProxyState<BrareToAsset>(this);
        this.proxyState = newProxyState;
        newProxyState.realm = context.realm;
        newProxyState.row = context.row;
        newProxyState.acceptDefaultValue = context.acceptDefaultValue;
        newProxyState.excludeFields = context.excludeFields;
    }

    /**
     * Lets copyOrUpdate and other proxies reach this object's realm and row key, for example to
     * compare realm threads and paths or to link to this row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String realmGet$id() {
        // Every getter calls checkIfValid on the realm before touching the row, so a read through
        // an unusable realm throws instead of returning data.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.idColumn);
    }

    @Override
    public void realmSet$id(String value) {
        // While proxyState.underConstruction is set, the call is ignored. Otherwise id is a primary key and any
        // change throws.
        if (proxyState.underConstruction) {
            // Primary Key
            return;
        }
        throw AppUtils.newRealmException(proxyState.realm, "Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Returns null for an empty link; otherwise it hands the linked row's object key to realm.get
     * to build a SelectedItem.
     */
    @Override
    public jp.co.pridavia.okuru.data.db.SelectedItem realmGet$assetId() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.assetIdColumn)) {
            return null;
        }
        return proxyState.realm.get(jp.co.pridavia.okuru.data.db.SelectedItem.class, proxyState.row.getLink(columnInfo.assetIdColumn), false, Collections.<String>emptyList());
    }

    /**
     * Follows one of two paths. During construction it writes through the Table using this row's
     * object key. After construction it checks the realm and sets the link on the Row. A null
     * value clears the link on either path.
     */
    @Override
    public void realmSet$assetId(jp.co.pridavia.okuru.data.db.SelectedItem value) {
        BaseRealm realm = proxyState.realm;
        // This cast runs on every call, including calls that never reach copyToRealm.
        Realm managedRealm = (Realm) realm;

        if (proxyState.underConstruction) {
            // copyOrUpdate always sets acceptDefaultValue to false, so any assetId set made before
            // construction finishes leaves the row untouched.
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            // Names listed in proxyState.excludeFields are skipped. copyOrUpdate always passes an empty list,
            // so its copies never skip assetId.
            boolean assetIdExplicitlySet = proxyState.excludeFields.contains("assetId");
            if (assetIdExplicitlySet) {
                return;
            }

            // An unmanaged SelectedItem is first copied into this realm, so the link written below
            // always refers to a row in the same realm.
            if (value != null && !RealmObject.isManaged(value)) {
                value = managedRealm.copyToRealm(value);
            }

            ProxyState<BrareToAsset> theProxyState = this.proxyState;
            Row row = theProxyState.row;

            if (value == null) {
                row.nullifyLink(columnInfo.assetIdColumn);
                return;
            }
            theProxyState.checkValidObject(value);
            // Uses the same Table-plus-object-key form as the other construction-time writes,
            // because the Row is not written directly during construction.
            row.getTable().setLink(columnInfo.assetIdColumn, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey(), true);
            return;
        }

        // Outside construction the realm is checked before any write.
        realm.checkIfValid();

        if (value == null) {
            proxyState.row.nullifyLink(columnInfo.assetIdColumn);
            return;
        }
        // No copyToRealm step runs on this path, so the value goes straight to checkValidObject
        // and its own row key is then linked.
        proxyState.checkValidObject(value);
        proxyState.row.setLink(columnInfo.assetIdColumn, ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey());
    }

    @Override
    public double realmGet$translationX() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getDouble(columnInfo.translationXColumn);
    }

    /**
     * Writes through the Table during construction, and only when acceptDefaultValue is set.
     * Outside construction it checks the realm and then writes through Row.setDouble.
     */
    @Override
    public void realmSet$translationX(double value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            ProxyState<BrareToAsset> theProxyState = this.proxyState;
            Row row = theProxyState.row;

            row.getTable().setDouble(columnInfo.translationXColumn, row.getObjectKey(), value, true);
        } else {
            proxyState.realm.checkIfValid();
            proxyState.row.setDouble(columnInfo.translationXColumn, value);
        }
    }

    @Override
    public double realmGet$translationY() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getDouble(columnInfo.translationYColumn);
    }

    /**
     * Uses the same two-path write as realmSet$translationX, on the translationY column.
     */
    @Override
    public void realmSet$translationY(double value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            ProxyState<BrareToAsset> theProxyState = this.proxyState;
            Row row = theProxyState.row;

            row.getTable().setDouble(columnInfo.translationYColumn, row.getObjectKey(), value, true);
        } else {
            proxyState.realm.checkIfValid();
            proxyState.row.setDouble(columnInfo.translationYColumn, value);
        }
    }

    @Override
    public double realmGet$rotationAngle() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getDouble(columnInfo.rotationAngleColumn);
    }

    /**
     * Uses the same two-path write as realmSet$translationX, on the rotationAngle column.
     */
    @Override
    public void realmSet$rotationAngle(double value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            ProxyState<BrareToAsset> theProxyState = this.proxyState;
            Row row = theProxyState.row;

            row.getTable().setDouble(columnInfo.rotationAngleColumn, row.getObjectKey(), value, true);
        } else {
            proxyState.realm.checkIfValid();
            proxyState.row.setDouble(columnInfo.rotationAngleColumn, value);
        }
    }

    @Override
    public double realmGet$scale() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getDouble(columnInfo.scaleColumn);
    }

    /**
     * Uses the same two-path write as realmSet$translationX, on the scale column.
     */
    @Override
    public void realmSet$scale(double value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            ProxyState<BrareToAsset> theProxyState = this.proxyState;
            Row row = theProxyState.row;

            row.getTable().setDouble(columnInfo.scaleColumn, row.getObjectKey(), value, true);
        } else {
            proxyState.realm.checkIfValid();
            proxyState.row.setDouble(columnInfo.scaleColumn, value);
        }
    }

    @Override
    public String realmGet$matrixValue() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.matrixValueColumn);
    }

    /**
     * This is the only scalar setter that accepts null: both paths call setNull instead of
     * setString when value is null.
     */
    @Override
    public void realmSet$matrixValue(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            ProxyState<BrareToAsset> theProxyState = this.proxyState;
            Row row = theProxyState.row;

            if (value == null) {
                row.getTable().setNull(columnInfo.matrixValueColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.matrixValueColumn, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.matrixValueColumn);
                return;
            }
            proxyState.row.setString(columnInfo.matrixValueColumn, value);
        }
    }

    @Override
    public boolean realmGet$cropping() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getBoolean(columnInfo.croppingColumn);
    }

    /**
     * Uses the same two-path write as the double setters, with setBoolean on the cropping column.
     */
    @Override
    public void realmSet$cropping(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            ProxyState<BrareToAsset> theProxyState = this.proxyState;
            Row row = theProxyState.row;

            row.getTable().setBoolean(columnInfo.croppingColumn, row.getObjectKey(), value, true);
        } else {
            proxyState.realm.checkIfValid();
            proxyState.row.setBoolean(columnInfo.croppingColumn, value);
        }
    }

    /**
     * Builds an unmanaged BrareToAsset from realmObject and recurses into assetId at currentDepth
     * + 1. It returns null when realmObject is null or currentDepth exceeds maxDepth. For example,
     * with maxDepth 0 the top object is copied at depth 0, but the assetId call at depth 1 returns
     * null, so the copy's assetId is set to null. The cache maps each source object to its copy,
     * so shared or cyclic links reuse a single copy.
     */
    public static BrareToAsset createDetachedCopy(BrareToAsset realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        BrareToAsset standaloneObject;
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            standaloneObject = new BrareToAsset();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        } else {
            // A copy already made at the same or a shallower depth is returned as is. A shallower
            // visit instead reuses the same copy and refills it below. For example, an object
            // first reached at depth 2 with maxDepth 2 got a null assetId; reached again at depth
            // 1, minDepth drops to 1 and its assetId is copied at depth 2.
            if (currentDepth >= cachedObject.minDepth) {
                return (BrareToAsset) cachedObject.object;
            }
            standaloneObject = (BrareToAsset) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ((BrareToAssetProps) standaloneObject).realmSet$id(((BrareToAssetProps) realmObject).realmGet$id());
        ((BrareToAssetProps) standaloneObject).realmSet$assetId(SelectedItemProxy.createDetachedCopy(((BrareToAssetProps) realmObject).realmGet$assetId(), currentDepth + 1, maxDepth, cache));
        ((BrareToAssetProps) standaloneObject).realmSet$translationX(((BrareToAssetProps) realmObject).realmGet$translationX());
        ((BrareToAssetProps) standaloneObject).realmSet$translationY(((BrareToAssetProps) realmObject).realmGet$translationY());
        ((BrareToAssetProps) standaloneObject).realmSet$rotationAngle(((BrareToAssetProps) realmObject).realmGet$rotationAngle());
        ((BrareToAssetProps) standaloneObject).realmSet$scale(((BrareToAssetProps) realmObject).realmGet$scale());
        ((BrareToAssetProps) standaloneObject).realmSet$matrixValue(((BrareToAssetProps) realmObject).realmGet$matrixValue());
        ((BrareToAssetProps) standaloneObject).realmSet$cropping(((BrareToAssetProps) realmObject).realmGet$cropping());
        return standaloneObject;
    }

    /**
     * Returns a managed BrareToAsset for object. A non-frozen object already managed by a realm
     * with the same path is returned unchanged, and a cache hit returns the earlier copy. With
     * update true and an existing row whose id equals object's id, that row is overwritten and a
     * proxy on it is returned; otherwise a new row is created. On both paths the cache entry is
     * stored before assetId is followed, so a link back to this object finds its copy.
     */
    public static BrareToAsset copyOrUpdate(Realm realm, ColumnInfo columnInfo, BrareToAsset object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().realm != null) {
                final BaseRealm cachedBaseRealm = cachedRealmObject.realmGet$proxyState().realm;
                // A managed object from another thread's realm is rejected, while one from the
                // same thread but a different file path falls through and gets copied.
                if (cachedBaseRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (cachedBaseRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (BrareToAsset) cachedRealmObject;
        }
        BrareToAsset realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.schema.getTable(BrareToAsset.class);
            // -1 means no row has this id; the method then creates a new row exactly as if update
            // were false.
            long pkColumnInfo = table.findFirstString(columnInfo.idColumn, ((BrareToAssetProps) object).realmGet$id());
            if (pkColumnInfo == -1L) {
                canUpdate = false;
            } else {
                // The context is filled only around the constructor, and finally clears it even if
                // construction throws, so no later construction on this thread picks up these
                // values.
                try {
                    objectContext.realm = realm;
                    objectContext.row = table.getUncheckedRow(pkColumnInfo);
                    objectContext.columnInfo = columnInfo;
                    // With acceptDefaultValue false, setter calls made during construction cannot
                    // overwrite the existing row's values.
                    objectContext.acceptDefaultValue = false;
                    objectContext.excludeFields = Collections.<String>emptyList();
                    realmObject = new BrareToAssetRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // All eight columns are collected in one OsObjectBuilder and written in a single
        // updateExistingTopLevelObject call.
        if (canUpdate) {
            // Existing row with the same primary key: overwrite its values
            Table table = realm.schema.getTable(BrareToAsset.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.idColumn, ((BrareToAssetProps) object).realmGet$id());

            jp.co.pridavia.okuru.data.db.SelectedItem assetIdObj = ((BrareToAssetProps) object).realmGet$assetId();
            if (assetIdObj == null) {
                builder.addNull(columnInfo.assetIdColumn);
            } else {
                // A SelectedItem already copied during this call is reused instead of being copied
                // again.
                jp.co.pridavia.okuru.data.db.SelectedItem cachedassetId = (jp.co.pridavia.okuru.data.db.SelectedItem) cache.get(assetIdObj);
                if (cachedassetId != null) {
                    builder.addObject(columnInfo.assetIdColumn, cachedassetId);
                } else {
                    RealmSchema din = realm.schema;
                    // checkColumnIndices is called before columnIndices is read, on every path
                    // here that looks up column info.
                    din.checkColumnIndices();
                    // On this branch SelectedItemProxy.copyOrUpdate always gets update true,
                    // whereas the create branch passes the caller's update flag.
                    builder.addObject(columnInfo.assetIdColumn, SelectedItemProxy.copyOrUpdate(realm, (SelectedItemProxy.SelectedItemColumnInfo) din.columnIndices.getColumnInfo(jp.co.pridavia.okuru.data.db.SelectedItem.class), assetIdObj, true, cache, flags));
                }
            }

            builder.addDouble(columnInfo.translationXColumn, ((BrareToAssetProps) object).realmGet$translationX());
            builder.addDouble(columnInfo.translationYColumn, ((BrareToAssetProps) object).realmGet$translationY());
            builder.addDouble(columnInfo.rotationAngleColumn, ((BrareToAssetProps) object).realmGet$rotationAngle());
            builder.addDouble(columnInfo.scaleColumn, ((BrareToAssetProps) object).realmGet$scale());
            builder.addString(columnInfo.matrixValueColumn, ((BrareToAssetProps) object).realmGet$matrixValue());
            builder.addBoolean(columnInfo.croppingColumn, ((BrareToAssetProps) object).realmGet$cropping());
            builder.updateExistingTopLevelObject();

            // realmObject was built on the found row before the write, and its getters read that
            // live row, so it reflects the new values.
            return realmObject;
        }

        // No row to update: create a new managed copy
        RealmObjectProxy cachedCopy = cache.get(object);
        if (cachedCopy != null) {
            return (BrareToAsset) cachedCopy;
        }
        Table table = realm.schema.getTable(BrareToAsset.class);
        // Every column except assetId goes into the builder; the link is set later on the proxy so
        // that this object is already cached when the SelectedItem copy runs.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idColumn, ((BrareToAssetProps) object).realmGet$id());
        builder.addDouble(columnInfo.translationXColumn, ((BrareToAssetProps) object).realmGet$translationX());
        builder.addDouble(columnInfo.translationYColumn, ((BrareToAssetProps) object).realmGet$translationY());
        builder.addDouble(columnInfo.rotationAngleColumn, ((BrareToAssetProps) object).realmGet$rotationAngle());
        builder.addDouble(columnInfo.scaleColumn, ((BrareToAssetProps) object).realmGet$scale());
        builder.addString(columnInfo.matrixValueColumn, ((BrareToAssetProps) object).realmGet$matrixValue());
        builder.addBoolean(columnInfo.croppingColumn, ((BrareToAssetProps) object).realmGet$cropping());
        UncheckedRow row = builder.createNewObject();
        BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        RealmSchema din = realm.schema;
        din.checkColumnIndices();
        io.realm.internal.ColumnInfo columnInf = din.columnIndices.getColumnInfo(BrareToAsset.class);
        // Uses the same context hand-off as the update branch: fill the context, construct the
        // proxy, then clear the context.
        newObjectContext.realm = realm;
        newObjectContext.row = row;
        newObjectContext.columnInfo = columnInf;
        newObjectContext.acceptDefaultValue = false;
        newObjectContext.excludeFields = Collections.<String>emptyList();
        BrareToAssetRealmProxy managedCopy = new BrareToAssetRealmProxy();
        newObjectContext.clear();
        cache.put(object, managedCopy);

        jp.co.pridavia.okuru.data.db.SelectedItem assetIdObj = ((BrareToAssetProps) object).realmGet$assetId();
        if (assetIdObj == null) {
            // Construction has finished by this point, so realmSet$assetId takes its checked path
            // and writes the link on the Row directly.
            managedCopy.realmSet$assetId(null);
        } else {
            jp.co.pridavia.okuru.data.db.SelectedItem cachedassetId = (jp.co.pridavia.okuru.data.db.SelectedItem) cache.get(assetIdObj);
            if (cachedassetId != null) {
                managedCopy.realmSet$assetId(cachedassetId);
            } else {
                RealmSchema schema = realm.schema;
                schema.checkColumnIndices();
                // The caller's update flag is passed through, so the linked SelectedItem is
                // updated or created under the same rule as this object.
                managedCopy.realmSet$assetId(SelectedItemProxy.copyOrUpdate(realm, (SelectedItemProxy.SelectedItemColumnInfo) schema.columnIndices.getColumnInfo(jp.co.pridavia.okuru.data.db.SelectedItem.class), assetIdObj, update, cache, flags));
            }
        }

        return managedCopy;
    }

    /**
     * Two proxies are equal only when realm path, frozen state, realm version, table name and
     * object key all match. For example, the same row seen through a frozen realm and a live realm
     * compares unequal. An object of any other class, including a plain BrareToAsset, is unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        Class<?> aClass = o.getClass();
        if (BrareToAssetRealmProxy.class != aClass) return false;
        BrareToAssetRealmProxy aBrareToAsset = (BrareToAssetRealmProxy) o;
        BaseRealm realm = this.proxyState.realm;
        BaseRealm otherRealm = aBrareToAsset.proxyState.realm;
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = this.proxyState.row.getTable().getName();
        String otherTableName = aBrareToAsset.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        if (this.proxyState.row.getObjectKey() != aBrareToAsset.proxyState.row.getObjectKey()) return false;
        return true;
    }

    /**
     * Combines path, table name and object key with the 17/31 scheme. Frozen state and version are
     * left out, so objects that are equal still get equal hashes. The 64-bit key is folded with
     * XOR; for example, key 5 contributes 5.
     */
    @Override
    public int hashCode() {
        String path = proxyState.realm.getPath();
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getObjectKey();
        int result = 17;
        result = 31 * result + ((path != null) ? path.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Prints each field as {name:value}. The assetId link shows only "SelectedItem" or "null",
     * never its contents. An invalid object prints "Invalid object" without reading the row.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = AppUtils.newBuilderFromCopy("BrareToAsset = proxy[", "{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");

        stringBuilder.append("{assetId:");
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
