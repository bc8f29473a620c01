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
import io.realm.exceptions.RealmException;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import jp.co.pridavia.okuru.data.db.JalnevelMedia;

public class s1 extends JalnevelMedia implements RealmObjectProxy, t1 {

    public static final OsObjectSchemaInfo d;

    public s1.a e;
    public ProxyState<JalnevelMedia> f;

    static {
        // The 10 must equal the number of columns added below and the count passed to super in a;
        // "JalnevelMedia" must match the name a looks up.
        OsObjectSchemaInfo.b builder = new OsObjectSchemaInfo.b("JalnevelMedia", false, 10, 0);
        builder.c("id", RealmFieldType.STRING, true, false, true);
        builder.c("uuid", RealmFieldType.STRING, false, false, true);
        builder.c("familyId", RealmFieldType.INTEGER, false, false, true);
        builder.c("urlFormat", RealmFieldType.STRING, false, false, true);
        builder.c("originalExt", RealmFieldType.STRING, false, false, true);
        builder.c("largeExt", RealmFieldType.STRING, false, false, true);
        builder.c("mediumExt", RealmFieldType.STRING, false, false, true);
        builder.c("smallExt", RealmFieldType.STRING, false, false, true);
        builder.c("smartphoneExt", RealmFieldType.STRING, false, false, true);
        builder.c("expiresAt", RealmFieldType.DATE, false, false, true);
        d = builder.d();
    }

    @Override
    @SuppressWarnings("all")
    public void b() {
        // Returns once f is set, so a second call cannot rebind this proxy to another row or
        // context.
        if (f != null) {
            return;
        }
        // Reads the per-thread context that c() fills just before constructing a proxy.
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        e = (s1.a) objectContext.c;
        f = new ProxyState<>(this);
        f.f = objectContext.a;
        f.d = objectContext.b;
        f.g = objectContext.d;
        f.h = objectContext.e;
    }

    /**
     * Holds one column key per field, e through n, in the order the static block declares the
     * columns.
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
        public long n;

        public a(OsSchemaInfo schemaInfo) {
            super(10, true);
            // Keys are found by column name, so every name here must match one declared in the
            // static block.
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("JalnevelMedia");
            this.e = b("id", "id", objectSchemaInfo);
            this.f = b("uuid", "uuid", objectSchemaInfo);
            this.g = b("familyId", "familyId", objectSchemaInfo);
            this.h = b("urlFormat", "urlFormat", objectSchemaInfo);
            this.i = b("originalExt", "originalExt", objectSchemaInfo);
            this.j = b("largeExt", "largeExt", objectSchemaInfo);
            this.k = b("mediumExt", "mediumExt", objectSchemaInfo);
            this.l = b("smallExt", "smallExt", objectSchemaInfo);
            this.m = b("smartphoneExt", "smartphoneExt", objectSchemaInfo);
            this.n = b("expiresAt", "expiresAt", objectSchemaInfo);
        }

        @Override
        public final void c(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final s1.a src = (s1.a) rawSrc;
            final s1.a dst = (s1.a) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
            dst.j = src.j;
            dst.k = src.k;
            dst.l = src.l;
            dst.m = src.m;
            dst.n = src.n;
        }
    }

    public s1() {
        f.c();
    }

    @Override
    public String realmGet$id() {
        f.f.d();
        return f.d.D(e.e);
    }

    @Override
    public void realmSet$id(String value) {
        // Any value, null included, is accepted and dropped here; outside this branch every call
        // throws.
        if (f.c) {
            // default value of the primary key is always ignored.
            return;
        }

        // This is the primary key and it can only be set during object creation.
        f.f.d();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$uuid() {
        f.f.d();
        return f.d.D(e.f);
    }

    @Override
    public void realmSet$uuid(String value) {
        // While f.c is set, the write goes straight to the table by row key and is dropped unless
        // f.g is also set. A null is dropped silently in that case too, because the null check
        // comes after the f.g test.
        if (f.c) {
            if (!f.g) {
                return;
            }
            final Row row = f.d;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'uuid' to null.");
            }
            row.m().w(e.f, row.S(), value, true);
            return;
        }
        f.f.d();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'uuid' to null.");
        }
        f.d.l(e.f, value);
    }

    @Override
    public int realmGet$familyId() {
        f.f.d();
        // The stored value is a long and the cast keeps only its low 32 bits, so 4294967297 reads
        // back as 1.
        return (int) f.d.C(e.g);
    }

    @Override
    public void realmSet$familyId(int value) {
        if (f.c) {
            if (!f.g) {
                return;
            }
            final Row row = f.d;
            row.m().u(e.g, row.S(), value, true);
            return;
        }
        f.f.d();
        f.d.G(e.g, value);
    }

    @Override
    public String realmGet$urlFormat() {
        f.f.d();
        return f.d.D(e.h);
    }

    @Override
    public void realmSet$urlFormat(String value) {
        if (f.c) {
            if (!f.g) {
                return;
            }
            final Row row = f.d;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'urlFormat' to null.");
            }
            row.m().w(e.h, row.S(), value, true);
            return;
        }
        f.f.d();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'urlFormat' to null.");
        }
        f.d.l(e.h, value);
    }

    @Override
    public String realmGet$originalExt() {
        f.f.d();
        return f.d.D(e.i);
    }

    @Override
    public void realmSet$originalExt(String value) {
        if (f.c) {
            if (!f.g) {
                return;
            }
            final Row row = f.d;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'originalExt' to null.");
            }
            row.m().w(e.i, row.S(), value, true);
            return;
        }
        f.f.d();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'originalExt' to null.");
        }
        f.d.l(e.i, value);
    }

    @Override
    public String realmGet$largeExt() {
        f.f.d();
        return f.d.D(e.j);
    }

    @Override
    public void realmSet$largeExt(String value) {
        if (f.c) {
            if (!f.g) {
                return;
            }
            final Row row = f.d;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'largeExt' to null.");
            }
            row.m().w(e.j, row.S(), value, true);
            return;
        }
        f.f.d();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'largeExt' to null.");
        }
        f.d.l(e.j, value);
    }

    @Override
    public String realmGet$mediumExt() {
        f.f.d();
        return f.d.D(e.k);
    }

    @Override
    public void realmSet$mediumExt(String value) {
        if (f.c) {
            if (!f.g) {
                return;
            }
            final Row row = f.d;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mediumExt' to null.");
            }
            row.m().w(e.k, row.S(), value, true);
            return;
        }
        f.f.d();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'mediumExt' to null.");
        }
        f.d.l(e.k, value);
    }

    @Override
    public String realmGet$smallExt() {
        f.f.d();
        return f.d.D(e.l);
    }

    @Override
    public void realmSet$smallExt(String value) {
        if (f.c) {
            if (!f.g) {
                return;
            }
            final Row row = f.d;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'smallExt' to null.");
            }
            row.m().w(e.l, row.S(), value, true);
            return;
        }
        f.f.d();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'smallExt' to null.");
        }
        f.d.l(e.l, value);
    }

    @Override
    public String realmGet$smartphoneExt() {
        f.f.d();
        return f.d.D(e.m);
    }

    @Override
    public void realmSet$smartphoneExt(String value) {
        if (f.c) {
            if (!f.g) {
                return;
            }
            final Row row = f.d;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'smartphoneExt' to null.");
            }
            row.m().w(e.m, row.S(), value, true);
            return;
        }
        f.f.d();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'smartphoneExt' to null.");
        }
        f.d.l(e.m, value);
    }

    @Override
    public Date realmGet$expiresAt() {
        f.f.d();
        return f.d.H(e.n);
    }

    @Override
    public void realmSet$expiresAt(Date value) {
        if (f.c) {
            if (!f.g) {
                return;
            }
            final Row row = f.d;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'expiresAt' to null.");
            }
            row.m().r(e.n, row.S(), value, true);
            return;
        }
        f.f.d();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'expiresAt' to null.");
        }
        f.d.L(e.n, value);
    }

    @Override
    public ProxyState<?> a() {
        return f;
    }

    /**
     * Copies object into realm, or, when update is set and a row with the same id exists,
     * overwrites that row; returns the managed result.
     */
    public static JalnevelMedia c(Realm realm, s1.a columnInfo, JalnevelMedia object,
                                boolean update, Map<RealmModel, RealmObjectProxy> cache,
                                Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.a().f != null) {
                final BaseRealm otherRealm = realmObjectProxy.a().f;
                // Objects whose store has a different h are rejected outright rather than copied,
                // even when their i_2.e matches this one.
                if (otherRealm.h != realm.h) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
                }
                // Same i_2.e means the object is already in this store, so it is returned as is
                // and nothing is copied.
                if (otherRealm.i_2.e.equals(realm.i_2.e)) {
                    return object;
                }
            }
        }
        final ThreadLocal localContext = BaseRealm.objectContext;
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) localContext.get();
        // The cache maps each source object to its copy, so an object reached twice during one
        // call yields one managed object, not two.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (JalnevelMedia) cachedRealmObject;
        }

        @SuppressWarnings("CheckResult") JalnevelMedia realmObject = null;

        if (update) {
            Table table = realm.p.i(JalnevelMedia.class);
            long pkColumnIndex = columnInfo.e;
            long rowIndex = table.c(pkColumnIndex, object.realmGet$id());
            // -1 means no row has this id, so the call falls back to the insert path below.
            if (rowIndex == -1L) {
                update = false;
            } else {
                try {
                    UncheckedRow row = table.m(rowIndex);
                    List<String> excludeFields = Collections.emptyList();
                    // The context must be filled before new s1(), because b() copies whatever the
                    // thread-local holds at that moment.
                    objectContext.a = realm;
                    objectContext.b = row;
                    objectContext.c = columnInfo;
                    objectContext.d = false;
                    objectContext.e = excludeFields;
                    realmObject = new s1();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Runs in finally so the thread-local context is cleared even when
                    // constructing the proxy throws.
                    objectContext.a();
                }
            }
        }

        if (update) {
            Table table = realm.p.i(JalnevelMedia.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.m(columnInfo.e, object.realmGet$id());
            builder.m(columnInfo.f, object.realmGet$uuid());
            builder.g(columnInfo.g, object.realmGet$familyId());
            builder.m(columnInfo.h, object.realmGet$urlFormat());
            builder.m(columnInfo.i, object.realmGet$originalExt());
            builder.m(columnInfo.j, object.realmGet$largeExt());
            builder.m(columnInfo.k, object.realmGet$mediumExt());
            builder.m(columnInfo.l, object.realmGet$smallExt());
            builder.m(columnInfo.m, object.realmGet$smartphoneExt());
            builder.d(columnInfo.n, object.realmGet$expiresAt());

            // The proxy made above already points at the existing row; this writes all ten source
            // fields over that row at once.
            builder.v();
        } else {
            RealmObjectProxy cachedCopy = cache.get(object);
            if (cachedCopy != null) {
                realmObject = (JalnevelMedia) cachedCopy;
            } else {
                Table table = realm.p.i(JalnevelMedia.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);

                // Add all non-"object reference" fields
                builder.m(columnInfo.e, object.realmGet$id());
                builder.m(columnInfo.f, object.realmGet$uuid());
                builder.g(columnInfo.g, object.realmGet$familyId());
                builder.m(columnInfo.h, object.realmGet$urlFormat());
                builder.m(columnInfo.i, object.realmGet$originalExt());
                builder.m(columnInfo.j, object.realmGet$largeExt());
                builder.m(columnInfo.k, object.realmGet$mediumExt());
                builder.m(columnInfo.l, object.realmGet$smallExt());
                builder.m(columnInfo.m, object.realmGet$smartphoneExt());
                builder.d(columnInfo.n, object.realmGet$expiresAt());

                // Create the underlying object and cache it
                UncheckedRow row = builder.n();
                BaseRealm.RealmObjectContext realmContext = (BaseRealm.RealmObjectContext) localContext.get();
                RealmSchema schema = realm.p;
                schema.a();
                ColumnInfo objectColumnInfo = schema.f.a(JalnevelMedia.class);
                List<String> excludeFields = Collections.emptyList();
                realmContext.a = realm;
                realmContext.b = row;
                realmContext.c = objectColumnInfo;
                realmContext.d = false;
                realmContext.e = excludeFields;
                realmObject = new s1();
                realmContext.a();

                cache.put(object, (RealmObjectProxy) realmObject);
            }
        }
        return realmObject;
    }

    public static JalnevelMedia d(JalnevelMedia realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A depth past maxDepth yields null instead of a copy, which bounds how far nested copying
        // goes.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        JalnevelMedia unmanagedObject;
        if (cachedObject == null) {
            // The new copy is cached before its fields are filled, so any later visit of the same
            // source reuses this object.
            unmanagedObject = new JalnevelMedia();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy unless it was made at a deeper level
            if (currentDepth >= cachedObject.a) {
                return (JalnevelMedia) cachedObject.b;
            }
            // Reached at a shallower depth than before: the same object is refilled and its
            // recorded depth lowered. Copied at depth 2 and reached again at 1, it is refilled and
            // stored as 1; reached at 3, it is returned unchanged above.
            unmanagedObject = (JalnevelMedia) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$uuid(realmObject.realmGet$uuid());
        unmanagedObject.realmSet$familyId(realmObject.realmGet$familyId());
        unmanagedObject.realmSet$urlFormat(realmObject.realmGet$urlFormat());
        unmanagedObject.realmSet$originalExt(realmObject.realmGet$originalExt());
        unmanagedObject.realmSet$largeExt(realmObject.realmGet$largeExt());
        unmanagedObject.realmSet$mediumExt(realmObject.realmGet$mediumExt());
        unmanagedObject.realmSet$smallExt(realmObject.realmGet$smallExt());
        unmanagedObject.realmSet$smartphoneExt(realmObject.realmGet$smartphoneExt());
        unmanagedObject.realmSet$expiresAt(realmObject.realmGet$expiresAt());
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object is described without reading any of its fields.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        final StringBuilder stringBuilder = new StringBuilder("JalnevelMedia = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uuid:");
        stringBuilder.append(realmGet$uuid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{familyId:");
        stringBuilder.append(realmGet$familyId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{urlFormat:");
        stringBuilder.append(realmGet$urlFormat());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{originalExt:");
        stringBuilder.append(realmGet$originalExt());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{largeExt:");
        stringBuilder.append(realmGet$largeExt());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mediumExt:");
        stringBuilder.append(realmGet$mediumExt());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{smallExt:");
        stringBuilder.append(realmGet$smallExt());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{smartphoneExt:");
        stringBuilder.append(realmGet$smartphoneExt());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expiresAt:");
        stringBuilder.append(realmGet$expiresAt());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    @SuppressWarnings("all")
    public int hashCode() {
        String realmName = f.f.i_2.e;
        String tableName = f.d.m().k();
        long rowIndex = f.d.S();

        // Built from the same i_2.e, table name and row key that equals compares, so equal proxies
        // hash alike; a null name adds 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row key into 32 bits: row key 5 gives 5, and 2^32 + 5 gives 1 ^ (2^32 +
        // 5), truncated to 4.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    @SuppressWarnings("all")
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class match, so a plain JalnevelMedia never equals a proxy, even with identical
        // fields.
        if (o == null || s1.class != o.getClass()) return false;

        s1 aJalnevelMedia = (s1) o;

        BaseRealm otherRealm = aJalnevelMedia.f.f;

        String path = f.f.i_2.e;
        String otherPath = otherRealm.i_2.e;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Besides location, both sides must agree on n() and on the version ID, so the same row
        // read at two different versions is not equal.
        if (f.f.n() != otherRealm.n()) {
            return false;
        }
        if (!f.f.k.getVersionID().equals(otherRealm.k.getVersionID())) {
            return false;
        }

        String tableName = f.d.m().k();
        String otherTableName = aJalnevelMedia.f.d.m().k();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same row key in the same table is the last test; field values are never compared.
        if (f.d.S() != aJalnevelMedia.f.d.S()) return false;

        return true;
    }
}
