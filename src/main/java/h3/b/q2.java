package h3.b;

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

public class q2 extends Photo implements RealmObjectProxy, r2 {

    public q2.a e;
    public ProxyState<Photo> f;
    public RealmResults<Frame> g;

    public static final OsObjectSchemaInfo d;

    static {
        // The counts 9 and 1 match the nine fields added below and the single "frame" entry added
        // last.
        OsObjectSchemaInfo.b builder = new OsObjectSchemaInfo.b("Photo", false, 9, 1);
        // id is the only field whose third flag is true, which fits realmSet$id refusing changes
        // once the object exists.
        builder.c("id", RealmFieldType.STRING, true, false, true);
        builder.b("assetId", RealmFieldType.OBJECT, "SelectedItem");
        // The last flag is false only for photoId and matrixValue, the two fields whose setters
        // accept null.
        builder.c("photoId", RealmFieldType.INTEGER, false, false, false);
        builder.c("translationX", RealmFieldType.DOUBLE, false, false, true);
        builder.c("translationY", RealmFieldType.DOUBLE, false, false, true);
        builder.c("rotationAngle", RealmFieldType.DOUBLE, false, false, true);
        builder.c("scale", RealmFieldType.DOUBLE, false, false, true);
        builder.c("matrixValue", RealmFieldType.STRING, false, false, false);
        builder.c("cropping", RealmFieldType.BOOLEAN, false, false, true);
        // "frame" is not a stored column: it is filled from Frame objects through their "photo"
        // field, and realmGet$frame reads it the same way.
        builder.a("frame", "Frame", "photo");
        d = builder.d();
    }

    public q2() {
        f.c();
    }

    @Override
    public ProxyState<?> a() {
        return f;
    }

    @Override
    public void b() {
        // Runs only once per proxy; later calls keep the existing state.
        if (this.f != null) {
            return;
        }

        // These context fields are the ones c() fills in just before calling new q2(), so this
        // must run while they are still set.
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        e = (q2.a) objectContext.c;
        f = new ProxyState<Photo>(this);

        f.f = objectContext.a;
        f.d = objectContext.b;
        f.g = objectContext.d;
        f.h = objectContext.e;
    }

    @Override
    public String realmGet$id() {
        this.f.f.d();
        return this.f.d.D(this.e.e);
    }

    // The primary key can only be set while the object is still being constructed.
    @Override
    public void realmSet$id(String value) {
        ProxyState<Photo> proxyState = this.f;
        if (proxyState.c) {
            return;
        }
        throw AppUtils.newRealmException(proxyState.f,
                "Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public SelectedItem realmGet$assetId() {
        this.f.f.d();
        // A missing link comes back as null instead of an object.
        if (this.f.d.p(this.e.f)) {
            return null;
        }
        return this.f.f.g(SelectedItem.class, this.f.d.z(this.e.f), false, Collections.emptyList());
    }

    @Override
    public void realmSet$assetId(SelectedItem value) {
        ProxyState<Photo> proxyState = this.f;
        BaseRealm proxyState$realm = proxyState.f;
        Realm realm = (Realm) proxyState$realm;
        if (proxyState.c) {
            if (!proxyState.g) {
                return;
            }
            // A field listed in h is skipped here, so a link named there is left as it was.
            if (proxyState.h.contains("assetId")) {
                return;
            }
            // A link can only point at a stored row, so an unmanaged value is copied into the
            // realm before its row key is used.
            value = value != null && !RealmObject.isManaged(value) ? realm.T(value) : value;
            Row row = proxyState.d;
            if (value == null) {
                row.R(this.e.f);
                return;
            } else {
                proxyState.a(value);
                row.m().t(this.e.f, row.S(), ((RealmObjectProxy) value).a().d.S(), true);
                return;
            }
        }
        // The realm's d() runs before every direct write, as the getters do before every read.
        proxyState$realm.d();
        if (value == null) {
            this.f.d.R(this.e.f);
        } else {
            this.f.a(value);
            this.f.d.E(this.e.f, ((RealmObjectProxy) value).a().d.S());
        }
    }

    @Override
    public Integer realmGet$photoId() {
        this.f.f.d();
        // The null check must come first, since C() returns a long that is narrowed to int below.
        if (this.f.d.J(this.e.g)) {
            return null;
        }
        return (int) this.f.d.C(this.e.g);
    }

    @Override
    public void realmSet$photoId(Integer value) {
        ProxyState<Photo> proxyState = this.f;
        if (proxyState.c) {
            if (!proxyState.g) {
                return;
            }
            Row row = proxyState.d;
            if (value == null) {
                row.m().v(this.e.g, row.S(), true);
            } else {
                row.m().u(this.e.g, row.S(), value.intValue(), true);
            }
            return;
        }
        proxyState.f.d();
        if (value == null) {
            this.f.d.q(this.e.g);
        } else {
            this.f.d.G(this.e.g, value.intValue());
        }
    }

    @Override
    public double realmGet$translationX() {
        this.f.f.d();
        return this.f.d.w(this.e.h);
    }

    @Override
    public void realmSet$translationX(double value) {
        ProxyState<Photo> proxyState = this.f;
        if (proxyState.c) {
            if (!proxyState.g) {
                return;
            }
            Row row = proxyState.d;
            row.m().s(this.e.h, row.S(), value, true);
            return;
        }
        proxyState.f.d();
        this.f.d.P(this.e.h, value);
    }

    @Override
    public double realmGet$translationY() {
        this.f.f.d();
        return this.f.d.w(this.e.i);
    }

    @Override
    public void realmSet$translationY(double value) {
        ProxyState<Photo> proxyState = this.f;
        if (proxyState.c) {
            if (!proxyState.g) {
                return;
            }
            Row row = proxyState.d;
            row.m().s(this.e.i, row.S(), value, true);
            return;
        }
        proxyState.f.d();
        this.f.d.P(this.e.i, value);
    }

    @Override
    public double realmGet$rotationAngle() {
        this.f.f.d();
        return this.f.d.w(this.e.j);
    }

    @Override
    public void realmSet$rotationAngle(double value) {
        ProxyState<Photo> proxyState = this.f;
        if (proxyState.c) {
            if (!proxyState.g) {
                return;
            }
            Row row = proxyState.d;
            row.m().s(this.e.j, row.S(), value, true);
            return;
        }
        proxyState.f.d();
        this.f.d.P(this.e.j, value);
    }

    @Override
    public double realmGet$scale() {
        this.f.f.d();
        return this.f.d.w(this.e.k);
    }

    @Override
    public void realmSet$scale(double value) {
        ProxyState<Photo> proxyState = this.f;
        if (proxyState.c) {
            if (!proxyState.g) {
                return;
            }
            Row row = proxyState.d;
            row.m().s(this.e.k, row.S(), value, true);
            return;
        }
        proxyState.f.d();
        this.f.d.P(this.e.k, value);
    }

    @Override
    public String realmGet$matrixValue() {
        this.f.f.d();
        return this.f.d.D(this.e.l);
    }

    @Override
    public void realmSet$matrixValue(String value) {
        ProxyState<Photo> proxyState = this.f;
        if (proxyState.c) {
            if (!proxyState.g) {
                return;
            }
            Row row = proxyState.d;
            if (value == null) {
                row.m().v(this.e.l, row.S(), true);
            } else {
                row.m().w(this.e.l, row.S(), value, true);
            }
            return;
        }
        proxyState.f.d();
        if (value == null) {
            this.f.d.q(this.e.l);
        } else {
            this.f.d.l(this.e.l, value);
        }
    }

    @Override
    public boolean realmGet$cropping() {
        this.f.f.d();
        return this.f.d.y(this.e.m);
    }

    @Override
    public void realmSet$cropping(boolean value) {
        ProxyState<Photo> proxyState = this.f;
        if (proxyState.c) {
            if (!proxyState.g) {
                return;
            }
            Row row = proxyState.d;
            row.m().q(this.e.m, row.S(), value, true);
            return;
        }
        proxyState.f.d();
        this.f.d.u(this.e.m, value);
    }

    @Override
    public RealmResults<Frame> realmGet$frame() {
        BaseRealm realm = this.f.f;
        realm.d();
        this.f.d.t();
        // Built on first use from Frame's "photo" field and kept in g, so later calls return the
        // same object.
        if (this.g == null) {
            this.g = RealmResults.f(realm, this.f.d, Frame.class, "photo");
        }
        return this.g;
    }

    // Copies the object into the realm, or updates the row with the same id when update is set.
    public static Photo c(Realm realm, q2.a columnInfo, Photo object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f != null) {
                BaseRealm existing = proxy.a().f;
                // Copying objects from a realm opened on another thread is refused outright.
                if (existing.h != realm.h) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object already in a realm with the same path is returned unchanged and
                // nothing is copied.
                if (existing.i_2.e.equals(realm.i_2.e)) {
                    return object;
                }
            }
        }
        ThreadLocal localContext = BaseRealm.objectContext;
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) localContext.get();
        // An object copied earlier in this pass is reused, so shared or circular links produce one
        // copy, not several.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Photo) cachedRealmObject;
        }

        Photo realmObject;
        boolean isInTransaction;

        if (update) {
            Table table = realm.p.i(Photo.class);
            // With update set, the row is looked up by id; -1 means no row has that id yet.
            long pkColumnIndex = table.c(columnInfo.e, object.realmGet$id());
            if (pkColumnIndex == -1L) {
                realmObject = null;
                isInTransaction = false;
            } else {
                try {
                    UncheckedRow row = table.m(pkColumnIndex);
                    List<String> excludeFields = Collections.emptyList();
                    objectContext.a = realm;
                    objectContext.b = row;
                    objectContext.c = columnInfo;
                    objectContext.d = false;
                    objectContext.e = excludeFields;
                    realmObject = new q2();
                    ((Map) cache).put(object, realmObject);
                } finally {
                    // The context is cleared in finally, so a failed proxy construction does not
                    // leave a stale row for the next b().
                    objectContext.a();
                }
                isInTransaction = update;
            }
        } else {
            isInTransaction = update;
            realmObject = null;
        }

        // True only when update is set and a row with this id already exists; then every column is
        // rewritten on that row.
        if (isInTransaction) {
            Table table = realm.p.i(Photo.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.m(columnInfo.e, object.realmGet$id());

            SelectedItem assetIdObj = object.realmGet$assetId();
            if (assetIdObj == null) {
                long assetIdColumn = columnInfo.f;
                OsObjectBuilder.nativeAddNull(builder.f, assetIdColumn);
            } else {
                SelectedItem cachedAssetId = (SelectedItem) cache.get(assetIdObj);
                if (cachedAssetId != null) {
                    builder.i(columnInfo.f, cachedAssetId);
                } else {
                    long assetIdColumn = columnInfo.f;
                    RealmSchema schema = realm.p;
                    schema.a();
                    // With update, the linked SelectedItem is also copied or updated, always
                    // passing true.
                    builder.i(assetIdColumn, s2.c(realm, (s2.a) schema.f.a(SelectedItem.class), assetIdObj, true, cache, flags));
                }
            }

            builder.g(columnInfo.g, object.realmGet$photoId());
            builder.f(columnInfo.h, object.realmGet$translationX());
            builder.f(columnInfo.i, object.realmGet$translationY());
            builder.f(columnInfo.j, object.realmGet$rotationAngle());
            builder.f(columnInfo.k, object.realmGet$scale());
            builder.m(columnInfo.l, object.realmGet$matrixValue());
            builder.a(columnInfo.m, object.realmGet$cropping());
            builder.v();
        } else {
            RealmObjectProxy cachedCopy = cache.get(object);
            if (cachedCopy != null) {
                realmObject = (Photo) cachedCopy;
            } else {
                Table table = realm.p.i(Photo.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.m(columnInfo.e, object.realmGet$id());
                builder.g(columnInfo.g, object.realmGet$photoId());
                builder.f(columnInfo.h, object.realmGet$translationX());
                builder.f(columnInfo.i, object.realmGet$translationY());
                builder.f(columnInfo.j, object.realmGet$rotationAngle());
                builder.f(columnInfo.k, object.realmGet$scale());
                builder.m(columnInfo.l, object.realmGet$matrixValue());
                builder.a(columnInfo.m, object.realmGet$cropping());

                // The new row is created first without assetId, because the link is set through
                // the managed proxy afterwards.
                UncheckedRow uncheckedRow = builder.n();
                BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) localContext.get();
                RealmSchema schema = realm.p;
                schema.a();
                ColumnInfo photoColumnInfo = schema.f.a(Photo.class);
                List<String> excludeFields = Collections.emptyList();
                newObjectContext.a = realm;
                newObjectContext.b = uncheckedRow;
                newObjectContext.c = photoColumnInfo;
                newObjectContext.d = false;
                newObjectContext.e = excludeFields;

                q2 managedObject = new q2();
                realmObject = managedObject;
                newObjectContext.a();
                ((Map) cache).put(object, realmObject);

                SelectedItem assetIdObj = object.realmGet$assetId();
                if (assetIdObj == null) {
                    managedObject.realmSet$assetId(null);
                } else {
                    SelectedItem cachedAssetId = (SelectedItem) cache.get(assetIdObj);
                    if (cachedAssetId != null) {
                        managedObject.realmSet$assetId(cachedAssetId);
                    } else {
                        RealmSchema assetSchema = realm.p;
                        assetSchema.a();
                        // The caller's update flag is passed on, which is false on this path.
                        managedObject.realmSet$assetId(s2.c(realm, (s2.a) assetSchema.f.a(SelectedItem.class), assetIdObj, update, cache, flags));
                    }
                }
            }
        }
        return realmObject;
    }

    // Creates an unmanaged copy of the object, following links up to maxDepth.
    public static Photo d(Photo object, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        Photo copy;
        // Past maxDepth, and for null input, the result is null, so deep links end as null in the
        // copy.
        if (currentDepth <= maxDepth && object != null) {
            RealmObjectProxy.CacheData<RealmModel> cacheData = cache.get(object);
            if (cacheData == null) {
                copy = new Photo();
                cache.put(object, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, copy));
            } else if (currentDepth >= cacheData.a) {
                return (Photo) cacheData.b;
            } else {
                copy = (Photo) cacheData.b;
                cacheData.a = currentDepth;
            }

            copy.realmSet$id(object.realmGet$id());

            SelectedItem assetIdObj = object.realmGet$assetId();
            int depth = currentDepth + 1;
            copy.realmSet$assetId(s2.d(assetIdObj, depth, maxDepth, cache));

            copy.realmSet$photoId(object.realmGet$photoId());
            copy.realmSet$translationX(object.realmGet$translationX());
            copy.realmSet$translationY(object.realmGet$translationY());
            copy.realmSet$rotationAngle(object.realmGet$rotationAngle());
            copy.realmSet$scale(object.realmGet$scale());
            copy.realmSet$matrixValue(object.realmGet$matrixValue());
            copy.realmSet$cropping(object.realmGet$cropping());
            return copy;
        }
        return null;
    }

    @Override
    public String toString() {
        // A deleted or closed object prints a fixed text instead of reading its fields.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = AppUtils.newBuilderFromCopy("Photo = proxy[", "{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{" + "assetId" + ":");
        // The linked object is shown only by its type name, never by its contents.
        AppUtils.appendFourStrings(stringBuilder, realmGet$assetId() != null ? "SelectedItem" : "null", "}", ",", "{photoId:");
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

    @Override
    public int hashCode() {
        String realmName = this.f.f.i_2.e;
        String tableName = this.f.d.m().k();
        long objKey = this.f.d.S();
        // Hashes the realm path, the table name and the row key, which are also compared in
        // equals, so equal objects hash alike.
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // Folds the upper 32 bits of the key into the lower ones so keys that differ only high up
        // still hash differently.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // An exact class match is required; a plain Photo never equals a proxy.
        if (obj == null || q2.class != obj.getClass()) return false;

        q2 other = (q2) obj;
        BaseRealm thisRealm = this.f.f;
        BaseRealm otherRealm = other.f.f;
        String thisPath = thisRealm.i_2.e;
        String otherPath = otherRealm.i_2.e;
        if (thisPath != null ? !thisPath.equals(otherPath) : otherPath != null) return false;
        if (thisRealm.n() != otherRealm.n()) return false;

        // Objects read from different versions of the same realm are not equal, even for the same
        // row.
        if (!thisRealm.k.getVersionID().equals(otherRealm.k.getVersionID())) return false;

        String thisTable = this.f.d.m().k();
        String otherTable = other.f.d.m().k();
        if (thisTable != null ? !thisTable.equals(otherTable) : otherTable != null) return false;

        return this.f.d.S() == other.f.d.S();
    }

    /**
     * Column keys for the nine Photo fields, in schema order: e is id through m is cropping.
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
            // The 9 must match the number of fields read below.
            super(9, true);
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.a("Photo");
            long idValue = b("id", "id", objectSchemaInfo);
            this.e = idValue;
            long assetIdValue = b("assetId", "assetId", objectSchemaInfo);
            this.f = assetIdValue;
            long id = b("photoId", "photoId", objectSchemaInfo);
            this.g = id;
            long id2 = b("translationX", "translationX", objectSchemaInfo);
            this.h = id2;
            long id3 = b("translationY", "translationY", objectSchemaInfo);
            this.i = id3;
            long id4 = b("rotationAngle", "rotationAngle", objectSchemaInfo);
            this.j = id4;
            long id5 = b("scale", "scale", objectSchemaInfo);
            this.k = id5;
            long id6 = b("matrixValue", "matrixValue", objectSchemaInfo);
            this.l = id6;
            long id7 = b("cropping", "cropping", objectSchemaInfo);
            this.m = id7;
            a(osSchemaInfo, "frame", "Frame", "photo");
        }

        @Override
        public final void c(ColumnInfo src, ColumnInfo dst) {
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
