/*
 * Binds NorvaRoAsset objects to rows of a Realm table with eight columns: column info a resolves
 * column keys, the static schema d declares the table, and each realmGet$/realmSet$ pair reads or
 * writes one column through the ProxyState held in f. Proxies come into being when c fills the
 * thread-local object context and then constructs e1, so realm$injectObjectContext can attach the
 * row. c writes every field and the SelectedItem link either into a new row or over the row with
 * the same id. d walks the other way, building unmanaged copies up to a depth limit, and equals,
 * hashCode and toString work from the attached row.
 */
package h3.b;

import app.data.realm.SelectedItemProxy;

import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;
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

import jp.co.pridavia.okuru.data.db.NorvaRoAsset;
import jp.co.pridavia.okuru.data.db.SelectedItem;

/**
 * Proxy of {@link NorvaRoAsset}. While the object is managed, its fields are read from
 * and written to the underlying row.
 */
@SuppressWarnings("all")
public class e1 extends NorvaRoAsset
    implements RealmObjectProxy, f1 {

    // Column keys of the NorvaRoAsset table.
    public static final class a extends ColumnInfo {
        /**
         * Column key for id; e through l are filled in the order of the eight properties declared
         * in d, so e holds id and l holds cropping.
         */
        public long e;
        public long f;
        public long g;
        public long h;
        public long i;
        public long j;
        public long k;
        public long l;

        public a(OsSchemaInfo schemaInfo) {
            // The 8 matches the count of addColumnDetails calls below, one per column of the
            // table.
            super(8, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("NorvaRoAsset");
            this.e = addColumnDetails("id", "id", objectSchemaInfo);
            this.f = addColumnDetails("assetId", "assetId", objectSchemaInfo);
            this.g = addColumnDetails("translationX", "translationX", objectSchemaInfo);
            this.h = addColumnDetails("translationY", "translationY", objectSchemaInfo);
            this.i = addColumnDetails("rotationAngle", "rotationAngle", objectSchemaInfo);
            this.j = addColumnDetails("scale", "scale", objectSchemaInfo);
            this.k = addColumnDetails("matrixValue", "matrixValue", objectSchemaInfo);
            this.l = addColumnDetails("cropping", "cropping", objectSchemaInfo);
        }

        /**
         * Copies all eight column keys from src to dst; both arguments must be e1.a instances, or
         * the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final e1.a src = (e1.a) rawSrc;
            final e1.a dst = (e1.a) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
            dst.j = src.j;
            dst.k = src.k;
            dst.l = src.l;
        }
    }

    // Schema the NorvaRoAsset table is expected to have.
    public static final OsObjectSchemaInfo d;

    /**
     * Column keys used by every accessor of this proxy, taken from the object context in
     * realm$injectObjectContext.
     */
    public e1.a e;
    /**
     * Realm, row and construction flags of this proxy; null until realm$injectObjectContext runs,
     * and every accessor dereferences it.
     */
    public ProxyState<NorvaRoAsset> f;

    static {
        // Declares the NorvaRoAsset table with 8 persisted and 0 computed properties; the last
        // three addPersistedProperty flags are primary key, indexed and required.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("NorvaRoAsset", false, 8, 0);
        // id is the primary key and required, which is why realmSet$id refuses changes and c looks
        // rows up by it.
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, false, true);
        // assetId links to a SelectedItem row, so it stores an object key rather than a value and
        // may be null.
        builder.addPersistedLinkProperty("assetId", RealmFieldType.OBJECT, "SelectedItem");
        builder.addPersistedProperty("translationX", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("translationY", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("rotationAngle", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("scale", RealmFieldType.DOUBLE, false, false, true);
        // matrixValue is the only non-required column, which is why its setter and c accept null
        // for it.
        builder.addPersistedProperty("matrixValue", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("cropping", RealmFieldType.BOOLEAN, false, false, true);

        d = builder.build();
    }

    public e1() {
        // Ends the under-construction phase; after this, setters skip the default-value path and
        // write to the row directly, and setting id throws.
        f.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Keeps the first context: a second call cannot rebind an already attached proxy to
        // another row.
        if (f != null) return;
        // The context is a thread-local that c fills just before calling new e1() and clears right
        // after, so it holds this object's row only during that window.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.e = (e1.a) context.columnInfo;
        ProxyState proxyState = new ProxyState<>(this);
        this.f = proxyState;
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public String realmGet$id() {
        // The validity check comes before the read, so an unusable Realm instance fails here
        // instead of returning data from its row.
        f.realm.checkIfValid();

        return f.row.getString(e.e);
    }

    @Override
    public void realmSet$id(String value) {
        ProxyState<NorvaRoAsset> proxyState = this.f;

        // During construction the id is not written here; c has already written it through
        // OsObjectBuilder.addString before the proxy exists, so ignoring it keeps the stored key.
        if (proxyState.underConstruction) {
            // the primary key is only written while the object is being created
            return;
        }
        proxyState.realm.checkIfValid();
        // Once the object exists its primary key is fixed; any call, even with the same value,
        // throws after the validity check.
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public SelectedItem realmGet$assetId() {
        f.realm.checkIfValid();
        // A null link maps to null instead of asking realm.get for a row that is not there.
        if (f.row.isNullLink(e.f)) {
            return null;
        }
        ProxyState<NorvaRoAsset> proxyState = this.f;
        // Builds a SelectedItem proxy for the object key stored in the link column.
        return proxyState.realm.get(SelectedItem.class, proxyState.row.getLink(e.f), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$assetId(SelectedItem value) {
        ProxyState<NorvaRoAsset> proxyState = this.f;
        BaseRealm baseRealm = proxyState.realm;

        // During construction a write counts only as a default value: it is dropped when
        // acceptDefaultValue is false, as c sets it, or when assetId is listed in excludeFields.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("assetId")) {
                return;
            }
            // An unmanaged SelectedItem has no row to link to, so it is first copied into the
            // Realm and the managed copy is linked.
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) baseRealm;
                value = realm.copyToRealm(value);
            }
            final Row row = f.row;
            if (value == null) {
                row.nullifyLink(e.f);
            } else {
                // Validates the linked object through the proxy state before its object key is
                // stored; the final true marks the write as a default value.
                f.checkValidObject(value);
                row.getTable().setLink(e.f, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey(), true);
            }
            return;
        }

        // Outside construction no copyToRealm happens; null clears the link and any other value is
        // validated, then linked by its object key.
        baseRealm.checkIfValid();
        if (value == null) {
            f.row.nullifyLink(e.f);
            return;
        }
        f.checkValidObject(value);
        f.row.setLink(e.f, ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey());
    }

    @Override
    public double realmGet$translationX() {
        f.realm.checkIfValid();

        return f.row.getDouble(e.g);
    }

    @Override
    public void realmSet$translationX(double value) {
        ProxyState<NorvaRoAsset> proxyState = this.f;

        // When acceptDefaultValue is false the value is dropped; otherwise it goes through the
        // table with the default flag set to true.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().setDouble(e.g, row.getObjectKey(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();

        // Past construction the double goes straight to the row after the validity check.
        f.row.setDouble(e.g, value);
    }

    @Override
    public double realmGet$translationY() {
        f.realm.checkIfValid();

        return f.row.getDouble(e.h);
    }

    @Override
    public void realmSet$translationY(double value) {
        ProxyState<NorvaRoAsset> proxyState = this.f;

        // Same default-value rule as realmSet$translationX; only the column key e.h differs.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().setDouble(e.h, row.getObjectKey(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();

        f.row.setDouble(e.h, value);
    }

    @Override
    public double realmGet$rotationAngle() {
        f.realm.checkIfValid();

        return f.row.getDouble(e.i);
    }

    @Override
    public void realmSet$rotationAngle(double value) {
        ProxyState<NorvaRoAsset> proxyState = this.f;

        // Same default-value rule as realmSet$translationX, writing to column e.i.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().setDouble(e.i, row.getObjectKey(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();

        f.row.setDouble(e.i, value);
    }

    @Override
    public double realmGet$scale() {
        f.realm.checkIfValid();

        return f.row.getDouble(e.j);
    }

    @Override
    public void realmSet$scale(double value) {
        ProxyState<NorvaRoAsset> proxyState = this.f;

        // Same default-value rule as realmSet$translationX, writing to column e.j.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().setDouble(e.j, row.getObjectKey(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();

        f.row.setDouble(e.j, value);
    }

    @Override
    public String realmGet$matrixValue() {
        f.realm.checkIfValid();

        return f.row.getString(e.k);
    }

    @Override
    public void realmSet$matrixValue(String value) {
        ProxyState<NorvaRoAsset> proxyState = this.f;

        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            // Null needs setNull because the column is nullable; setString is reached only with a
            // non-null value.
            if (value == null) {
                row.getTable().setNull(e.k, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(e.k, row.getObjectKey(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();

        // Same null split as in the construction branch, but on the row directly and without the
        // default flag.
        if (value == null) {
            f.row.setNull(e.k);
            return;
        }

        f.row.setString(e.k, value);
    }

    @Override
    public boolean realmGet$cropping() {
        f.realm.checkIfValid();

        return f.row.getBoolean(e.l);
    }

    @Override
    public void realmSet$cropping(boolean value) {
        ProxyState<NorvaRoAsset> proxyState = this.f;

        // As with the double setters, a construction-time value is written, with the default flag,
        // only when acceptDefaultValue is true.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().setBoolean(e.l, row.getObjectKey(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();

        f.row.setBoolean(e.l, value);
    }

    /**
     * Copies the object into the realm. With update set, the row holding the same primary key
     * is overwritten instead when there is one.
     */
    public static NorvaRoAsset c(Realm realm, e1.a columnInfo, NorvaRoAsset object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed, non-frozen object from another thread is rejected, and one from a Realm with
        // the same path is returned unchanged; frozen objects skip this and are copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedProxy = (RealmObjectProxy) object;
            if (cachedProxy.realmGet$proxyState().realm != null) {
                final BaseRealm otherRealm = cachedProxy.realmGet$proxyState().realm;
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final ThreadLocal objectContexts = BaseRealm.objectContext;
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) objectContexts.get();
        // The cache maps source objects to their managed copies for the whole copy, so an object
        // reached twice, or through a link cycle, yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (NorvaRoAsset) cachedRealmObject;
        }
        // canUpdate drops to false when no row holds the object's id, so c then inserts. Example:
        // update is true, the id is absent, findFirstString returns -1 and a new row is created.
        boolean canUpdate = update;
        NorvaRoAsset realmObject = null;
        if (canUpdate) {
            Table table = realm.schema.getTable(NorvaRoAsset.class);
            long objectKey = table.findFirstString(columnInfo.e, ((f1) object).realmGet$id());
            if (objectKey == -1L) {
                canUpdate = false;
            } else {
                try {
                    UncheckedRow row = table.getUncheckedRow(objectKey);
                    List<String> excludeFields = Collections.<String>emptyList();
                    // Points the thread-local context at the found row so the new e1() below
                    // attaches to it; acceptDefaultValue false turns constructor-time writes into
                    // no-ops.
                    objectContext.realm = realm;
                    objectContext.row = row;
                    objectContext.columnInfo = columnInfo;
                    objectContext.acceptDefaultValue = false;
                    objectContext.excludeFields = excludeFields;
                    realmObject = new e1();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Clearing in finally keeps a failed construction from leaving the row in the
                    // context for the next proxy made on this thread.
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            // Overwrite the existing row with the values of the object
            Table table = realm.schema.getTable(NorvaRoAsset.class);
            // The builder collects all eight values and then overwrites the row found by id in one
            // call; realmObject already points at that row.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            builder.addString(columnInfo.e, ((f1) object).realmGet$id());

            SelectedItem assetIdObj = ((f1) object).realmGet$assetId();
            if (assetIdObj == null) {
                builder.addNull(columnInfo.f);
            } else {
                // A link target already copied in this call is reused; otherwise the SelectedItem
                // is passed to SelectedItemProxy.copyOrUpdate with update set to true.
                SelectedItem cachedAssetId = (SelectedItem) cache.get(assetIdObj);
                if (cachedAssetId != null) {
                    builder.addObject(columnInfo.f, cachedAssetId);
                } else {
                    RealmSchema schema = realm.schema;
                    schema.checkColumnIndices();
                    builder.addObject(columnInfo.f, SelectedItemProxy.copyOrUpdate(realm, (SelectedItemProxy.SelectedItemColumnInfo) schema.columnIndices.getColumnInfo(SelectedItem.class), assetIdObj, true, cache, flags));
                }
            }
            builder.addDouble(columnInfo.g, ((f1) object).realmGet$translationX());
            builder.addDouble(columnInfo.h, ((f1) object).realmGet$translationY());
            builder.addDouble(columnInfo.i, ((f1) object).realmGet$rotationAngle());
            builder.addDouble(columnInfo.j, ((f1) object).realmGet$scale());
            // A null matrixValue is passed to addString as is, the column being nullable.
            builder.addString(columnInfo.k, ((f1) object).realmGet$matrixValue());
            builder.addBoolean(columnInfo.l, ((f1) object).realmGet$cropping());
            builder.updateExistingTopLevelObject();
        } else {
            // No row to update: reuse a proxy made in this transaction or create a new row.
            RealmObjectProxy existingProxy = cache.get(object);
            if (existingProxy != null) {
                realmObject = (NorvaRoAsset) existingProxy;
            } else {
                Table table = realm.schema.getTable(NorvaRoAsset.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);

                // Add all non-"object reference" fields
                builder.addString(columnInfo.e, ((f1) object).realmGet$id());
                builder.addDouble(columnInfo.g, ((f1) object).realmGet$translationX());
                builder.addDouble(columnInfo.h, ((f1) object).realmGet$translationY());
                builder.addDouble(columnInfo.i, ((f1) object).realmGet$rotationAngle());
                builder.addDouble(columnInfo.j, ((f1) object).realmGet$scale());
                builder.addString(columnInfo.k, ((f1) object).realmGet$matrixValue());
                builder.addBoolean(columnInfo.l, ((f1) object).realmGet$cropping());

                // Create the underlying object and cache it before setting any object/objectlist references
                UncheckedRow row = builder.createNewObject();
                // Fills the thread-local for the new row as the update path does, but takes the
                // column info from the schema rather than the columnInfo argument.
                BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) objectContexts.get();
                RealmSchema realmSchema = realm.schema;
                realmSchema.checkColumnIndices();
                ColumnInfo superType = realmSchema.columnIndices.getColumnInfo(NorvaRoAsset.class);

                final List<String> emptyExcludeFields = Collections.emptyList();
                newObjectContext.realm = realm;
                newObjectContext.row = row;
                newObjectContext.columnInfo = superType;
                newObjectContext.acceptDefaultValue = false;
                newObjectContext.excludeFields = emptyExcludeFields;

                e1 managedCopy = new e1();
                realmObject = managedCopy;
                // The proxy already holds its row, so the context is cleared before any link is
                // copied and can be reused by nested copies.
                newObjectContext.clear();
                cache.put(object, managedCopy);

                // AssetId
                SelectedItem assetIdObj = ((f1) object).realmGet$assetId();
                if (assetIdObj == null) {
                    // The proxy is past construction here, so realmSet$assetId writes the link
                    // directly; null clears it.
                    managedCopy.realmSet$assetId(null);
                } else {
                    SelectedItem cachedAssetId = (SelectedItem) cache.get(assetIdObj);
                    if (cachedAssetId != null) {
                        managedCopy.realmSet$assetId(cachedAssetId);
                    } else {
                        RealmSchema schema = realm.schema;
                        schema.checkColumnIndices();
                        // Here the caller's update flag is passed on, so the linked SelectedItem
                        // is inserted or updated under the same rule as this object.
                        managedCopy.realmSet$assetId(SelectedItemProxy.copyOrUpdate(realm, (SelectedItemProxy.SelectedItemColumnInfo) schema.columnIndices.getColumnInfo(SelectedItem.class), assetIdObj, update, cache, flags));
                    }
                }
            }
        }
        return realmObject;
    }

    /**
     * Makes an unmanaged copy of the object, following links down to maxDepth.
     */
    public static NorvaRoAsset d(NorvaRoAsset realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: called with currentDepth 2 and maxDepth 1, it returns null at once without
        // touching the cache.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        NorvaRoAsset unmanagedObject;
        if (cachedObject == null) {
            // Allocate a new object. Nothing has been cached yet for this object.
            unmanagedObject = new NorvaRoAsset();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse already allocated object for this object. We need to check if the cache has stored the object with
            // the right "depth" and update depth accordingly.
            if (currentDepth >= cachedObject.minDepth) {
                // A copy cached at the same or a smaller depth already covers at least as many
                // link levels. Example: cached at minDepth 1 and asked at depth 3, it is returned;
                // cached at 3 and asked at 1, it is refilled below and minDepth becomes 1.
                return (NorvaRoAsset) cachedObject.object;
            }
            unmanagedObject = (NorvaRoAsset) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Deep copy of id
        ((f1) unmanagedObject).realmSet$id(((f1) realmObject).realmGet$id());
        // Deep copy of assetId
        ((f1) unmanagedObject).realmSet$assetId(SelectedItemProxy.createDetachedCopy(((f1) realmObject).realmGet$assetId(), currentDepth + 1, maxDepth, cache));
        // Deep copy of translationX
        ((f1) unmanagedObject).realmSet$translationX(((f1) realmObject).realmGet$translationX());
        // Deep copy of translationY
        ((f1) unmanagedObject).realmSet$translationY(((f1) realmObject).realmGet$translationY());
        // Deep copy of rotationAngle
        ((f1) unmanagedObject).realmSet$rotationAngle(((f1) realmObject).realmGet$rotationAngle());
        // Deep copy of scale
        ((f1) unmanagedObject).realmSet$scale(((f1) realmObject).realmGet$scale());
        // Deep copy of matrixValue
        ((f1) unmanagedObject).realmSet$matrixValue(((f1) realmObject).realmGet$matrixValue());
        // Deep copy of cropping
        ((f1) unmanagedObject).realmSet$cropping(((f1) realmObject).realmGet$cropping());
        return unmanagedObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return f;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class match: an unmanaged NorvaRoAsset or any other subclass never equals a proxy.
        if (o == null || e1.class != o.getClass()) return false;

        e1 aNorvaRoAsset = (e1) o;

        // Proxies are equal only when path, frozen state, Realm version, table name and object key
        // all match, so the same row read at two versions compares unequal.
        BaseRealm realm = f.realm;
        BaseRealm otherRealm = aNorvaRoAsset.f.realm;
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = f.row.getTable().getName();
        String otherTableName = aNorvaRoAsset.f.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (f.row.getObjectKey() != aNorvaRoAsset.f.row.getObjectKey()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        ProxyState<NorvaRoAsset> proxyState = this.f;
        String realmName = proxyState.realm.getPath();
        String tableName = proxyState.row.getTable().getName();
        long objectKey = f.row.getObjectKey();

        // Combines path, table name and object key with the 17/31 scheme and leaves out version
        // and frozen state, so equal proxies still hash alike. The key is folded to 32 bits:
        // objectKey 0x100000002 gives 2 ^ 1 = 3.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // An invalid object returns fixed text instead of reading its row, which would fail.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("NorvaRoAsset = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id()).append("}").append(",").append("{assetId:");
        // The link is shown only as its type name or null, so printing does not follow into the
        // SelectedItem row.
        stringBuilder.append(realmGet$assetId() != null ? "SelectedItem" : "null").append("}").append(",").append("{translationX:");
        stringBuilder.append(realmGet$translationX()).append("}").append(",").append("{translationY:");
        stringBuilder.append(realmGet$translationY()).append("}").append(",").append("{rotationAngle:");
        stringBuilder.append(realmGet$rotationAngle()).append("}").append(",").append("{scale:");
        stringBuilder.append(realmGet$scale()).append("}").append(",").append("{matrixValue:");
        stringBuilder.append(realmGet$matrixValue() != null ? realmGet$matrixValue() : "null").append("}").append(",").append("{cropping:");
        stringBuilder.append(realmGet$cropping()).append("}").append("]");
        return stringBuilder.toString();
    }

}
