package app.data.realm;

import io.realm.BaseRealm;
import io.realm.internal.ColumnInfo;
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

public class BrareToAssetRealmProxy extends BrareToAsset
    implements RealmObjectProxy, BrareToAssetProps {

    /**
     * Holds the column keys for the eight BrareToAsset fields. The names passed to b(...) must
     * match the field names in the static schema block below, and the 8 passed to super must stay
     * equal to the number of fields.
     */
    public static final class ColumnInfo extends ColumnInfo {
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
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("BrareToAsset");
            idColumn = b("id", "id", objectSchemaInfo);
            assetIdColumn = b("assetId", "assetId", objectSchemaInfo);
            translationXColumn = b("translationX", "translationX", objectSchemaInfo);
            translationYColumn = b("translationY", "translationY", objectSchemaInfo);
            rotationAngleColumn = b("rotationAngle", "rotationAngle", objectSchemaInfo);
            scaleColumn = b("scale", "scale", objectSchemaInfo);
            matrixValueColumn = b("matrixValue", "matrixValue", objectSchemaInfo);
            croppingColumn = b("cropping", "cropping", objectSchemaInfo);
        }

        /**
         * Both arguments must be ColumnInfo instances, or the casts throw ClassCastException. A
         * column added to the class must also be copied here, or the copy keeps the old key.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo src, ColumnInfo dst) {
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

    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    public ColumnInfo columnInfo;
    public ProxyState<BrareToAsset> proxyState;

    static {
        // The 8 here must stay equal to the number of fields declared below and to ColumnInfo's
        // super(8, ...).
        OsObjectSchemaInfo.b builder = new OsObjectSchemaInfo.b("BrareToAsset", false, 8, 0);
        builder.c("id", RealmFieldType.STRING, true, false, true);
        // assetId is a link to a SelectedItem row, not a stored value. Its getter returns null
        // when the link is empty.
        builder.b("assetId", RealmFieldType.OBJECT, "SelectedItem");
        builder.c("translationX", RealmFieldType.DOUBLE, false, false, true);
        builder.c("translationY", RealmFieldType.DOUBLE, false, false, true);
        builder.c("rotationAngle", RealmFieldType.DOUBLE, false, false, true);
        builder.c("scale", RealmFieldType.DOUBLE, false, false, true);
        // matrixValue is the only scalar field declared with false as the last argument. Its
        // setter and toString are also the only scalar paths that handle null.
        builder.c("matrixValue", RealmFieldType.STRING, false, false, false);
        builder.c("cropping", RealmFieldType.BOOLEAN, false, false, true);
        expectedObjectSchemaInfo = builder.d();
    }

    public BrareToAssetRealmProxy() {
        proxyState.c();
    }

    @Override
    public void b() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.b context = (BaseRealm.b) BaseRealm.objectContext.get();
        this.columnInfo = (ColumnInfo) context.c;
        ProxyState<BrareToAsset> newProxyState = new ProxyState<BrareToAsset>(this);
        this.proxyState = newProxyState;
        // Mapping from context to proxy state: a→f, b→d, d→g, e→h.
        newProxyState.f = context.a;
        newProxyState.d = context.b;
        newProxyState.g = context.d;
        newProxyState.h = context.e;
    }

    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    @Override
    public String realmGet$id() {
        proxyState.f.d();
        return proxyState.d.D(columnInfo.idColumn);
    }

    @Override
    public void realmSet$id(String value) {
        // While proxyState.c is set, the call is ignored. Otherwise id is a primary key and any
        // change throws.
        if (proxyState.c) {
            // Primary Key
            return;
        }
        throw AppUtils.newRealmException(proxyState.f, "Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public jp.co.pridavia.okuru.data.db.SelectedItem realmGet$assetId() {
        proxyState.f.d();
        if (proxyState.d.p(columnInfo.assetIdColumn)) {
            return null;
        }
        return proxyState.f.g(jp.co.pridavia.okuru.data.db.SelectedItem.class, proxyState.d.z(columnInfo.assetIdColumn), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$assetId(jp.co.pridavia.okuru.data.db.SelectedItem value) {
        BaseRealm realm = proxyState.f;
        ManagedRealm managedRealm = (ManagedRealm) realm;

        if (proxyState.c) {
            if (!proxyState.g) {
                return;
            }

            // Names listed in proxyState.h are skipped. copyOrUpdate always passes an empty list,
            // so its copies never skip assetId.
            boolean assetIdExplicitlySet = proxyState.h.contains("assetId");
            if (assetIdExplicitlySet) {
                return;
            }

            // The link must point at a managed row, so an unmanaged SelectedItem is copied in
            // first.
            if (value != null && !RealmObjectUtils.isManaged(value)) {
                value = managedRealm.T(value);
            }

            ProxyState<BrareToAsset> theProxyState = this.proxyState;
            Row row = theProxyState.d;

            if (value == null) {
                row.R(columnInfo.assetIdColumn);
                return;
            }
            theProxyState.a(value);
            row.m().t(columnInfo.assetIdColumn, row.S(), ((RealmObjectProxy) value).a().d.S(), true);
            return;
        }

        realm.d();

        // From here on, value must already be a proxy; a plain SelectedItem fails the cast below.
        if (value == null) {
            proxyState.d.R(columnInfo.assetIdColumn);
            return;
        }
        proxyState.a(value);
        proxyState.d.E(columnInfo.assetIdColumn, ((RealmObjectProxy) value).a().d.S());
    }

    @Override
    public double realmGet$translationX() {
        proxyState.f.d();
        return proxyState.d.w(columnInfo.translationXColumn);
    }

    @Override
    public void realmSet$translationX(double value) {
        if (proxyState.c) {
            if (!proxyState.g) {
                return;
            }

            ProxyState<BrareToAsset> theProxyState = this.proxyState;
            Row row = theProxyState.d;

            row.m().s(columnInfo.translationXColumn, row.S(), value, true);
        } else {
            proxyState.f.d();
            proxyState.d.P(columnInfo.translationXColumn, value);
        }
    }

    @Override
    public double realmGet$translationY() {
        proxyState.f.d();
        return proxyState.d.w(columnInfo.translationYColumn);
    }

    @Override
    public void realmSet$translationY(double value) {
        if (proxyState.c) {
            if (!proxyState.g) {
                return;
            }

            ProxyState<BrareToAsset> theProxyState = this.proxyState;
            Row row = theProxyState.d;

            row.m().s(columnInfo.translationYColumn, row.S(), value, true);
        } else {
            proxyState.f.d();
            proxyState.d.P(columnInfo.translationYColumn, value);
        }
    }

    @Override
    public double realmGet$rotationAngle() {
        proxyState.f.d();
        return proxyState.d.w(columnInfo.rotationAngleColumn);
    }

    @Override
    public void realmSet$rotationAngle(double value) {
        if (proxyState.c) {
            if (!proxyState.g) {
                return;
            }

            ProxyState<BrareToAsset> theProxyState = this.proxyState;
            Row row = theProxyState.d;

            row.m().s(columnInfo.rotationAngleColumn, row.S(), value, true);
        } else {
            proxyState.f.d();
            proxyState.d.P(columnInfo.rotationAngleColumn, value);
        }
    }

    @Override
    public double realmGet$scale() {
        proxyState.f.d();
        return proxyState.d.w(columnInfo.scaleColumn);
    }

    @Override
    public void realmSet$scale(double value) {
        if (proxyState.c) {
            if (!proxyState.g) {
                return;
            }

            ProxyState<BrareToAsset> theProxyState = this.proxyState;
            Row row = theProxyState.d;

            row.m().s(columnInfo.scaleColumn, row.S(), value, true);
        } else {
            proxyState.f.d();
            proxyState.d.P(columnInfo.scaleColumn, value);
        }
    }

    @Override
    public String realmGet$matrixValue() {
        proxyState.f.d();
        return proxyState.d.D(columnInfo.matrixValueColumn);
    }

    @Override
    public void realmSet$matrixValue(String value) {
        if (proxyState.c) {
            if (!proxyState.g) {
                return;
            }

            ProxyState<BrareToAsset> theProxyState = this.proxyState;
            Row row = theProxyState.d;

            if (value == null) {
                row.m().v(columnInfo.matrixValueColumn, row.S(), true);
            } else {
                row.m().w(columnInfo.matrixValueColumn, row.S(), value, true);
            }
        } else {
            proxyState.f.d();
            if (value == null) {
                proxyState.d.q(columnInfo.matrixValueColumn);
                return;
            }
            proxyState.d.l(columnInfo.matrixValueColumn, value);
        }
    }

    @Override
    public boolean realmGet$cropping() {
        proxyState.f.d();
        return proxyState.d.y(columnInfo.croppingColumn);
    }

    @Override
    public void realmSet$cropping(boolean value) {
        if (proxyState.c) {
            if (!proxyState.g) {
                return;
            }

            ProxyState<BrareToAsset> theProxyState = this.proxyState;
            Row row = theProxyState.d;

            row.m().q(columnInfo.croppingColumn, row.S(), value, true);
        } else {
            proxyState.f.d();
            proxyState.d.u(columnInfo.croppingColumn, value);
        }
    }

    /**
     * Returns null for a null input or once currentDepth exceeds maxDepth, so links past that
     * depth become null. The cache keeps one standalone copy per managed object, so shared or
     * circular links map to the same copy.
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
            // If the object was already copied at the same or a shallower depth, that copy is
            // reused. If it is reached again at a shallower depth, the same instance is refilled
            // and the new depth recorded. Example: with maxDepth 1, an object first met at depth 1
            // gets assetId null (its link would be depth 2). Met again at depth 0, it is refilled
            // and assetId is copied at depth 1.
            if (currentDepth >= cachedObject.a) {
                return (BrareToAsset) cachedObject.b;
            }
            standaloneObject = (BrareToAsset) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        standaloneObject.realmSet$id(realmObject.realmGet$id());
        standaloneObject.realmSet$assetId(SelectedItemProxy.createDetachedCopy(realmObject.realmGet$assetId(), currentDepth + 1, maxDepth, cache));
        standaloneObject.realmSet$translationX(realmObject.realmGet$translationX());
        standaloneObject.realmSet$translationY(realmObject.realmGet$translationY());
        standaloneObject.realmSet$rotationAngle(realmObject.realmGet$rotationAngle());
        standaloneObject.realmSet$scale(realmObject.realmGet$scale());
        standaloneObject.realmSet$matrixValue(realmObject.realmGet$matrixValue());
        standaloneObject.realmSet$cropping(realmObject.realmGet$cropping());
        return standaloneObject;
    }

    public static BrareToAsset copyOrUpdate(ManagedRealm realm, ColumnInfo columnInfo, BrareToAsset object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A non-frozen proxy from the same thread and the same path is returned as is, without
        // copying. One from a realm whose h differs throws instead.
        if (object instanceof RealmObjectProxy && !RealmObjectUtils.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.a().f != null) {
                final BaseRealm cachedBaseRealm = cachedRealmObject.a().f;
                if (cachedBaseRealm.h != realm.h) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (cachedBaseRealm.i_2.e.equals(realm.i_2.e)) {
                    return object;
                }
            }
        }
        final BaseRealm.b objectContext = (BaseRealm.b) BaseRealm.objectContext.get();
        // Each source object is copied at most once per call tree. A repeated object returns the
        // copy made earlier.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (BrareToAsset) cachedRealmObject;
        }
        BrareToAsset realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.p.i(BrareToAsset.class);
            long pkColumnInfo = table.c(columnInfo.idColumn, object.realmGet$id());
            // -1 means no row has this id, so the call falls back to creating a new row even
            // though update was requested.
            if (pkColumnInfo == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.a = realm;
                    objectContext.b = table.m(pkColumnInfo);
                    objectContext.c = columnInfo;
                    objectContext.d = false;
                    objectContext.e = Collections.<String>emptyList();
                    realmObject = new BrareToAssetRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Always resets the context, even if the proxy constructor throws, so a later
                    // construction cannot pick up this row.
                    objectContext.a();
                }
            }
        }

        if (canUpdate) {
            // Existing row with the same primary key: overwrite its values
            Table table = realm.p.i(BrareToAsset.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.m(columnInfo.idColumn, object.realmGet$id());

            jp.co.pridavia.okuru.data.db.SelectedItem assetIdObj = object.realmGet$assetId();
            if (assetIdObj == null) {
                OsObjectBuilder.nativeAddNull(builder.f, columnInfo.assetIdColumn);
            } else {
                jp.co.pridavia.okuru.data.db.SelectedItem cachedassetId = (jp.co.pridavia.okuru.data.db.SelectedItem) cache.get(assetIdObj);
                if (cachedassetId != null) {
                    builder.i(columnInfo.assetIdColumn, cachedassetId);
                } else {
                    RealmSchema din = realm.p;
                    din.a();
                    // A linked SelectedItem not yet in the cache is copied recursively with update
                    // fixed to true.
                    builder.i(columnInfo.assetIdColumn, SelectedItemProxy.copyOrUpdate(realm, (SelectedItemProxy.SelectedItemColumnInfo) din.f.a(jp.co.pridavia.okuru.data.db.SelectedItem.class), assetIdObj, true, cache, flags));
                }
            }

            builder.f(columnInfo.translationXColumn, object.realmGet$translationX());
            builder.f(columnInfo.translationYColumn, object.realmGet$translationY());
            builder.f(columnInfo.rotationAngleColumn, object.realmGet$rotationAngle());
            builder.f(columnInfo.scaleColumn, object.realmGet$scale());
            builder.m(columnInfo.matrixValueColumn, object.realmGet$matrixValue());
            builder.a(columnInfo.croppingColumn, object.realmGet$cropping());
            builder.v();

            return realmObject;
        }

        // No row to update: create a new managed copy
        RealmObjectProxy cachedCopy = cache.get(object);
        if (cachedCopy != null) {
            return (BrareToAsset) cachedCopy;
        }
        Table table = realm.p.i(BrareToAsset.class);
        // The new row is built without assetId. The link is set afterwards through the setter,
        // once the proxy exists.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.m(columnInfo.idColumn, object.realmGet$id());
        builder.f(columnInfo.translationXColumn, object.realmGet$translationX());
        builder.f(columnInfo.translationYColumn, object.realmGet$translationY());
        builder.f(columnInfo.rotationAngleColumn, object.realmGet$rotationAngle());
        builder.f(columnInfo.scaleColumn, object.realmGet$scale());
        builder.m(columnInfo.matrixValueColumn, object.realmGet$matrixValue());
        builder.a(columnInfo.croppingColumn, object.realmGet$cropping());
        UncheckedRow row = builder.n();
        BaseRealm.b newObjectContext = (BaseRealm.b) BaseRealm.objectContext.get();
        RealmSchema din = realm.p;
        din.a();
        ColumnInfo columnInf = din.f.a(BrareToAsset.class);
        newObjectContext.a = realm;
        newObjectContext.b = row;
        newObjectContext.c = columnInf;
        newObjectContext.d = false;
        newObjectContext.e = Collections.<String>emptyList();
        BrareToAssetRealmProxy managedCopy = new BrareToAssetRealmProxy();
        newObjectContext.a();
        // The cache entry is added before the link is copied, so a recursive copy that reaches
        // this object again returns this copy instead of creating a second row.
        cache.put(object, managedCopy);

        jp.co.pridavia.okuru.data.db.SelectedItem assetIdObj = object.realmGet$assetId();
        if (assetIdObj == null) {
            managedCopy.realmSet$assetId(null);
        } else {
            jp.co.pridavia.okuru.data.db.SelectedItem cachedassetId = (jp.co.pridavia.okuru.data.db.SelectedItem) cache.get(assetIdObj);
            if (cachedassetId != null) {
                managedCopy.realmSet$assetId(cachedassetId);
            } else {
                RealmSchema schema = realm.p;
                schema.a();
                managedCopy.realmSet$assetId(SelectedItemProxy.copyOrUpdate(realm, (SelectedItemProxy.SelectedItemColumnInfo) schema.f.a(jp.co.pridavia.okuru.data.db.SelectedItem.class), assetIdObj, update, cache, flags));
            }
        }

        return managedCopy;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        Class<?> aClass = o.getClass();
        if (BrareToAssetRealmProxy.class != aClass) return false;
        BrareToAssetRealmProxy aBrareToAsset = (BrareToAssetRealmProxy) o;
        BaseRealm realm = this.proxyState.f;
        BaseRealm otherRealm = aBrareToAsset.proxyState.f;
        String path = realm.i_2.e;
        String otherPath = otherRealm.i_2.e;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.n() != otherRealm.n()) return false;
        if (!realm.k.getVersionID().equals(otherRealm.k.getVersionID())) {
            return false;
        }
        String tableName = this.proxyState.d.m().k();
        String otherTableName = aBrareToAsset.proxyState.d.m().k();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        if (this.proxyState.d.S() != aBrareToAsset.proxyState.d.S()) return false;
        return true;
    }

    @Override
    public int hashCode() {
        String path = proxyState.f.i_2.e;
        String tableName = proxyState.d.m().k();
        long rowIndex = proxyState.d.S();
        int result = 17;
        result = 31 * result + ((path != null) ? path.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // Invalid objects are never read, since their fields cannot be read.
        if (!RealmObjectUtils.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = AppUtils.newBuilderFromCopy("BrareToAsset = proxy[", "{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");

        stringBuilder.append("{assetId:");
        // Only the word "SelectedItem" or "null" is printed, not the linked object's contents, so
        // the output never recurses into the link.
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
