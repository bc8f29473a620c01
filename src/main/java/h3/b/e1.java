package h3.b;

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
        public long e;
        public long f;
        public long g;
        public long h;
        public long i;
        public long j;
        public long k;
        public long l;

        public a(OsSchemaInfo schemaInfo) {
            // 8 is the number of columns whose keys are read below.
            super(8, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("NorvaRoAsset");
            this.e = b("id", "id", objectSchemaInfo);
            this.f = b("assetId", "assetId", objectSchemaInfo);
            this.g = b("translationX", "translationX", objectSchemaInfo);
            this.h = b("translationY", "translationY", objectSchemaInfo);
            this.i = b("rotationAngle", "rotationAngle", objectSchemaInfo);
            this.j = b("scale", "scale", objectSchemaInfo);
            this.k = b("matrixValue", "matrixValue", objectSchemaInfo);
            this.l = b("cropping", "cropping", objectSchemaInfo);
        }

        @Override
        public final void c(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be e1.a, or the casts throw. All eight column keys are copied.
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

    public e1.a e;
    public ProxyState<NorvaRoAsset> f;

    static {
        // The eight columns declared here must match the eight keys read by e1.a. Only id has its
        // first flag set, and the setter treats id as the primary key.
        OsObjectSchemaInfo.b builder = new OsObjectSchemaInfo.b("NorvaRoAsset", false, 8, 0);
        builder.c("id", RealmFieldType.STRING, true, false, true);
        builder.b("assetId", RealmFieldType.OBJECT, "SelectedItem");
        builder.c("translationX", RealmFieldType.DOUBLE, false, false, true);
        builder.c("translationY", RealmFieldType.DOUBLE, false, false, true);
        builder.c("rotationAngle", RealmFieldType.DOUBLE, false, false, true);
        builder.c("scale", RealmFieldType.DOUBLE, false, false, true);
        builder.c("matrixValue", RealmFieldType.STRING, false, false, false);
        builder.c("cropping", RealmFieldType.BOOLEAN, false, false, true);

        d = builder.d();
    }

    public e1() {
        f.c();
    }

    @Override
    public void b() {
        // Returns once f is set, so the context is read only on the first call.
        if (f != null) return;
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.e = (e1.a) context.c;
        ProxyState proxyState = new ProxyState<>(this);
        this.f = proxyState;
        proxyState.f = context.a;
        proxyState.d = context.b;
        proxyState.g = context.d;
        proxyState.h = context.e;
    }

    @Override
    public String realmGet$id() {
        f.f.d();

        return f.d.D(e.e);
    }

    @Override
    public void realmSet$id(String value) {
        ProxyState<NorvaRoAsset> proxyState = this.f;

        if (proxyState.c) {
            // the primary key is only written while the object is being created
            return;
        }
        proxyState.f.d();
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public SelectedItem realmGet$assetId() {
        this.f.f.d();
        // A null link reads as null, without looking up a SelectedItem row.
        if (this.f.d.p(e.f)) {
            return null;
        }
        ProxyState<NorvaRoAsset> proxyState = this.f;
        return proxyState.f.g(SelectedItem.class, proxyState.d.z(e.f), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$assetId(SelectedItem value) {
        ProxyState<NorvaRoAsset> proxyState = this.f;
        BaseRealm baseRealm = proxyState.f;

        if (proxyState.c) {
            if (!proxyState.g) {
                return;
            }
            // Fields named in the exclude list, which b() takes from the context, are left
            // untouched while the object is being created.
            if (proxyState.h.contains("assetId")) {
                return;
            }
            // An unmanaged SelectedItem is first copied into this realm, because the link column
            // can only store the key of a managed row.
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) baseRealm;
                value = realm.T(value);
            }
            final Row row = this.f.d;
            if (value == null) {
                row.R(e.f);
            } else {
                this.f.a(value);
                row.m().t(e.f, row.S(), ((RealmObjectProxy) value).a().d.S(), true);
            }
            return;
        }

        baseRealm.d();
        if (value == null) {
            this.f.d.R(e.f);
            return;
        }
        this.f.a(value);
        this.f.d.E(e.f, ((RealmObjectProxy) value).a().d.S());
    }

    @Override
    public double realmGet$translationX() {
        f.f.d();

        return f.d.w(e.g);
    }

    @Override
    public void realmSet$translationX(double value) {
        ProxyState<NorvaRoAsset> proxyState = this.f;

        if (proxyState.c) {
            // While the object is being created, the write is dropped unless g is set. The same
            // rule holds in every setter below.
            if (!proxyState.g) {
                return;
            }
            final Row row = proxyState.d;
            row.m().s(e.g, row.S(), value, true);
            return;
        }

        proxyState.f.d();

        this.f.d.P(e.g, value);
    }

    @Override
    public double realmGet$translationY() {
        f.f.d();

        return f.d.w(e.h);
    }

    @Override
    public void realmSet$translationY(double value) {
        ProxyState<NorvaRoAsset> proxyState = this.f;

        if (proxyState.c) {
            if (!proxyState.g) {
                return;
            }
            final Row row = proxyState.d;
            row.m().s(e.h, row.S(), value, true);
            return;
        }

        proxyState.f.d();

        this.f.d.P(e.h, value);
    }

    @Override
    public double realmGet$rotationAngle() {
        f.f.d();

        return f.d.w(e.i);
    }

    @Override
    public void realmSet$rotationAngle(double value) {
        ProxyState<NorvaRoAsset> proxyState = this.f;

        if (proxyState.c) {
            if (!proxyState.g) {
                return;
            }
            final Row row = proxyState.d;
            row.m().s(e.i, row.S(), value, true);
            return;
        }

        proxyState.f.d();

        this.f.d.P(e.i, value);
    }

    @Override
    public double realmGet$scale() {
        f.f.d();

        return f.d.w(e.j);
    }

    @Override
    public void realmSet$scale(double value) {
        ProxyState<NorvaRoAsset> proxyState = this.f;

        if (proxyState.c) {
            if (!proxyState.g) {
                return;
            }
            final Row row = proxyState.d;
            row.m().s(e.j, row.S(), value, true);
            return;
        }

        proxyState.f.d();

        this.f.d.P(e.j, value);
    }

    @Override
    public String realmGet$matrixValue() {
        f.f.d();

        return f.d.D(e.k);
    }

    @Override
    public void realmSet$matrixValue(String value) {
        ProxyState<NorvaRoAsset> proxyState = this.f;

        if (proxyState.c) {
            if (!proxyState.g) {
                return;
            }
            final Row row = proxyState.d;
            // matrixValue is the only column declared with its last flag false and the only one
            // whose setter writes null; the other scalar columns get primitive values.
            if (value == null) {
                row.m().v(e.k, row.S(), true);
                return;
            }
            row.m().w(e.k, row.S(), value, true);
            return;
        }

        proxyState.f.d();

        if (value == null) {
            this.f.d.q(e.k);
            return;
        }

        this.f.d.l(e.k, value);
    }

    @Override
    public boolean realmGet$cropping() {
        f.f.d();

        return f.d.y(e.l);
    }

    @Override
    public void realmSet$cropping(boolean value) {
        ProxyState<NorvaRoAsset> proxyState = this.f;

        if (proxyState.c) {
            if (!proxyState.g) {
                return;
            }
            final Row row = proxyState.d;
            row.m().q(e.l, row.S(), value, true);
            return;
        }

        proxyState.f.d();

        this.f.d.u(e.l, value);
    }

    /**
     * Copies the object into the realm. With update set, the row holding the same primary key
     * is overwritten instead when there is one.
     */
    public static NorvaRoAsset c(Realm realm, e1.a columnInfo, NorvaRoAsset object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already managed by a realm is not copied again. One from a realm with a
        // different h is rejected, as the message says, and one from a realm with the same i_2.e
        // is returned as it is.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedProxy = (RealmObjectProxy) object;
            if (cachedProxy.a().f != null) {
                final BaseRealm otherRealm = cachedProxy.a().f;
                if (otherRealm.h != realm.h) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.i_2.e.equals(realm.i_2.e)) {
                    return object;
                }
            }
        }
        final ThreadLocal objectContexts = BaseRealm.objectContext;
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) objectContexts.get();
        // The cache maps each source object to its copy, so an object reached more than once in
        // one call is written once and shared.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (NorvaRoAsset) cachedRealmObject;
        }
        boolean canUpdate = update;
        NorvaRoAsset realmObject = null;
        if (canUpdate) {
            Table table = realm.p.i(NorvaRoAsset.class);
            long objectKey = table.c(columnInfo.e, object.realmGet$id());
            // A key of -1 means no row holds this id, so the copy falls through to inserting a new
            // row even though update was requested.
            if (objectKey == -1L) {
                canUpdate = false;
            } else {
                try {
                    UncheckedRow row = table.m(objectKey);
                    List<String> excludeFields = Collections.<String>emptyList();
                    // b() reads these five values from the same thread-local context, so they are
                    // filled in before new e1() and cleared afterwards; the finally block clears
                    // them even if construction throws.
                    objectContext.a = realm;
                    objectContext.b = row;
                    objectContext.c = columnInfo;
                    objectContext.d = false;
                    objectContext.e = excludeFields;
                    realmObject = new e1();
                    // The proxy is cached before any field is written, so a link that leads back
                    // to this object resolves to this proxy instead of starting a second update of
                    // the same row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        if (canUpdate) {
            // Overwrite the existing row with the values of the object
            Table table = realm.p.i(NorvaRoAsset.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            builder.m(columnInfo.e, object.realmGet$id());

            SelectedItem assetIdObj = object.realmGet$assetId();
            if (assetIdObj == null) {
                OsObjectBuilder.nativeAddNull(builder.f, columnInfo.f);
            } else {
                SelectedItem cachedAssetId = (SelectedItem) cache.get(assetIdObj);
                if (cachedAssetId != null) {
                    builder.i(columnInfo.f, cachedAssetId);
                } else {
                    RealmSchema schema = realm.p;
                    schema.a();
                    // The linked SelectedItem is copied with update on, the same as this object in
                    // this branch.
                    builder.i(columnInfo.f, s2.c(realm, (s2.a) schema.f.a(SelectedItem.class), assetIdObj, true, cache, flags));
                }
            }
            builder.f(columnInfo.g, object.realmGet$translationX());
            builder.f(columnInfo.h, object.realmGet$translationY());
            builder.f(columnInfo.i, object.realmGet$rotationAngle());
            builder.f(columnInfo.j, object.realmGet$scale());
            builder.m(columnInfo.k, object.realmGet$matrixValue());
            builder.a(columnInfo.l, object.realmGet$cropping());
            builder.v();
        } else {
            // No row to update: reuse a proxy made in this transaction or create a new row.
            RealmObjectProxy existingProxy = cache.get(object);
            if (existingProxy != null) {
                realmObject = (NorvaRoAsset) existingProxy;
            } else {
                Table table = realm.p.i(NorvaRoAsset.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);

                // Add all non-"object reference" fields
                builder.m(columnInfo.e, object.realmGet$id());
                builder.f(columnInfo.g, object.realmGet$translationX());
                builder.f(columnInfo.h, object.realmGet$translationY());
                builder.f(columnInfo.i, object.realmGet$rotationAngle());
                builder.f(columnInfo.j, object.realmGet$scale());
                builder.m(columnInfo.k, object.realmGet$matrixValue());
                builder.a(columnInfo.l, object.realmGet$cropping());

                // Create the underlying object and cache it before setting any object/objectlist references
                UncheckedRow row = builder.n();
                BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) objectContexts.get();
                RealmSchema realmSchema = realm.p;
                realmSchema.a();
                ColumnInfo superType = realmSchema.f.a(NorvaRoAsset.class);

                final List<String> emptyExcludeFields = Collections.emptyList();
                // Same context hand-off as in the update branch: b() reads these values when the
                // proxy is built, and they are cleared right after.
                newObjectContext.a = realm;
                newObjectContext.b = row;
                newObjectContext.c = superType;
                newObjectContext.d = false;
                newObjectContext.e = emptyExcludeFields;

                e1 managedCopy = new e1();
                realmObject = managedCopy;
                newObjectContext.a();
                cache.put(object, managedCopy);

                // AssetId
                SelectedItem assetIdObj = object.realmGet$assetId();
                if (assetIdObj == null) {
                    managedCopy.realmSet$assetId(null);
                } else {
                    SelectedItem cachedAssetId = (SelectedItem) cache.get(assetIdObj);
                    if (cachedAssetId != null) {
                        managedCopy.realmSet$assetId(cachedAssetId);
                    } else {
                        RealmSchema schema = realm.p;
                        schema.a();
                        managedCopy.realmSet$assetId(s2.c(realm, (s2.a) schema.f.a(SelectedItem.class), assetIdObj, update, cache, flags));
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
        // Each link adds one to the depth. With maxDepth 0 the top object is copied, but assetId,
        // at depth 1, becomes null.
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
            if (currentDepth >= cachedObject.a) {
                return (NorvaRoAsset) cachedObject.b;
            }
            unmanagedObject = (NorvaRoAsset) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // Deep copy of id
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        // Deep copy of assetId
        unmanagedObject.realmSet$assetId(s2.d(realmObject.realmGet$assetId(), currentDepth + 1, maxDepth, cache));
        // Deep copy of translationX
        unmanagedObject.realmSet$translationX(realmObject.realmGet$translationX());
        // Deep copy of translationY
        unmanagedObject.realmSet$translationY(realmObject.realmGet$translationY());
        // Deep copy of rotationAngle
        unmanagedObject.realmSet$rotationAngle(realmObject.realmGet$rotationAngle());
        // Deep copy of scale
        unmanagedObject.realmSet$scale(realmObject.realmGet$scale());
        // Deep copy of matrixValue
        unmanagedObject.realmSet$matrixValue(realmObject.realmGet$matrixValue());
        // Deep copy of cropping
        unmanagedObject.realmSet$cropping(realmObject.realmGet$cropping());
        return unmanagedObject;
    }

    @Override
    public ProxyState<?> a() {
        return f;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Equality is by row identity rather than field values: the same realm path, n() and
        // version ID, the same table and the same row key. Two proxies of one row read at
        // different versions are therefore unequal.
        if (o == null || e1.class != o.getClass()) return false;

        e1 aNorvaRoAsset = (e1) o;

        BaseRealm realm = this.f.f;
        BaseRealm otherRealm = aNorvaRoAsset.f.f;
        String path = realm.i_2.e;
        String otherPath = otherRealm.i_2.e;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.n() != otherRealm.n()) return false;
        if (!realm.k.getVersionID().equals(otherRealm.k.getVersionID())) return false;

        String tableName = this.f.d.m().k();
        String otherTableName = aNorvaRoAsset.f.d.m().k();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (this.f.d.S() != aNorvaRoAsset.f.d.S()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        ProxyState<NorvaRoAsset> proxyState = this.f;
        String realmName = proxyState.f.i_2.e;
        String tableName = proxyState.d.m().k();
        long objectKey = this.f.d.S();

        int result = 17;
        // hashCode leaves out the version and n() that equals also checks. Equal objects still
        // hash alike, since equality needs the same path, table and key.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. For example, key 0x100000002 gives 1 ^ 2 = 3.
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // An invalid object reports itself without reading any column.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("NorvaRoAsset = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id()).append("}").append(",").append("{assetId:");
        // Only the type name of the link is printed, so toString never walks into the linked
        // object.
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
