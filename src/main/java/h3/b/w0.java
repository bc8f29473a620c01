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

import jp.co.pridavia.okuru.data.db.BookPageAsset;
import jp.co.pridavia.okuru.data.db.SelectedItem;

@SuppressWarnings("all")
public class w0 extends BookPageAsset
  implements
    RealmObjectProxy,
    x0 {

    /**
     * Column keys for the 11 BookPageAsset properties, looked up by name. The count passed to
     * super, the b() lookups, the copy in c() and the schema builder below must all list the same
     * 11 columns.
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
        public long o;

        public a(OsSchemaInfo schemaInfo) {
            super(11, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("BookPageAsset");
            this.e = b("id", "id", objectSchemaInfo);
            this.f = b("assetId", "assetId", objectSchemaInfo);
            this.g = b("photoId", "photoId", objectSchemaInfo);
            this.h = b("translationX", "translationX", objectSchemaInfo);
            this.i = b("translationY", "translationY", objectSchemaInfo);
            this.j = b("rotationAngle", "rotationAngle", objectSchemaInfo);
            this.k = b("scale", "scale", objectSchemaInfo);
            this.l = b("originalImageWidth", "originalImageWidth", objectSchemaInfo);
            this.m = b("originalImageHeight", "originalImageHeight", objectSchemaInfo);
            this.n = b("matrixValue", "matrixValue", objectSchemaInfo);
            this.o = b("cropping", "cropping", objectSchemaInfo);
        }

        /**
         * Copies every column key. A column added to the class must also be copied here, or the
         * destination keeps a stale key.
         */
        @Override
        public final void c(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final w0.a src = (w0.a) rawSrc;
            final w0.a dst = (w0.a) rawDst;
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
            dst.o = src.o;
        }
    }

    public static final OsObjectSchemaInfo d;

    public w0.a e;
    public ProxyState<BookPageAsset> f;

    static {
        // The 11 here must match the number of columns registered below and the count given in
        // a(OsSchemaInfo).
        OsObjectSchemaInfo.b builder = new OsObjectSchemaInfo.b("BookPageAsset", false, 11, 0);
        builder.c("id", RealmFieldType.STRING, true, false, true);
        // assetId is a link to a SelectedItem row, so an empty link reads back as null.
        builder.b("assetId", RealmFieldType.OBJECT, "SelectedItem");
        // Only photoId and matrixValue pass false as the last flag, and they are the only columns
        // whose accessors accept and return null.
        builder.c("photoId", RealmFieldType.INTEGER, false, false, false);
        builder.c("translationX", RealmFieldType.DOUBLE, false, false, true);
        builder.c("translationY", RealmFieldType.DOUBLE, false, false, true);
        builder.c("rotationAngle", RealmFieldType.DOUBLE, false, false, true);
        builder.c("scale", RealmFieldType.DOUBLE, false, false, true);
        builder.c("originalImageWidth", RealmFieldType.INTEGER, false, false, true);
        builder.c("originalImageHeight", RealmFieldType.INTEGER, false, false, true);
        builder.c("matrixValue", RealmFieldType.STRING, false, false, false);
        builder.c("cropping", RealmFieldType.BOOLEAN, false, false, true);
        d = builder.d();
    }

    public w0() {
        f.c();
    }

    /**
     * Binds this proxy to the realm, row, column keys and excluded fields held in the shared
     * context. After the first call, f is set and later calls return early.
     */
    @Override
    public void b() {
        if (f != null)
            return;

        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.e = (w0.a) context.c;
        f = new ProxyState<BookPageAsset>(this);
        f.f = context.a;
        f.d = context.b;
        f.g = context.d;
        f.h = context.e;
    }

    @Override
    public ProxyState<?> a() {
        return f;
    }

    @Override
    public String realmGet$id() {
        f.f.d();
        return f.d.D(e.e);
    }

    @Override
    public void realmSet$id(String value) {
        // Ignored while the object is under construction; afterwards the primary key cannot change.
        if (f.c) {
            return;
        }
        f.f.d();
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public SelectedItem realmGet$assetId() {
        f.f.d();
        if (f.d.p(e.f)) {
            return null;
        }
        return f.f.g(SelectedItem.class, f.d.z(e.f), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$assetId(SelectedItem value) {
        final BaseRealm baseRealm = f.f;
        final Realm realm = (Realm) baseRealm;
        // In this branch, writes are dropped unless f.g was set from the context. A field named in
        // the exclude list (f.h) is left untouched.
        if (f.c) {
            if (!f.g) {
                return;
            }
            if (f.h.contains("assetId")) {
                return;
            }
            // An unmanaged SelectedItem is first copied into this realm by realm.T, so the link
            // always points at a row of this realm.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.T(value);
            }

            final Row row = f.d;
            if (value == null) {
                row.R(e.f);
                return;
            }
            f.a(value);
            row.m().t(e.f, row.S(), ((RealmObjectProxy) value).a().d.S(), true);
            return;
        }

        baseRealm.d();
        if (value == null) {
            f.d.R(e.f);
            return;
        }
        f.a(value);
        f.d.E(e.f, ((RealmObjectProxy) value).a().d.S());
    }

    @Override
    public Integer realmGet$photoId() {
        f.f.d();
        if (f.d.J(e.g)) {
            return null;
        }
        // Only int values are written to this column, so narrowing the stored long back to int
        // returns the same value.
        return (int) f.d.C(e.g);
    }

    @Override
    public void realmSet$photoId(Integer value) {
        if (f.c) {
            if (!f.g) {
                return;
            }
            final Row row = f.d;
            if (value == null) {
                row.m().v(e.g, row.S(), true);
            } else {
                row.m().u(e.g, row.S(), value.intValue(), true);
            }
            return;
        }

        f.f.d();
        if (value == null) {
            f.d.q(e.g);
        } else {
            f.d.G(e.g, value.intValue());
        }
    }

    @Override
    public double realmGet$translationX() {
        f.f.d();
        return f.d.w(e.h);
    }

    @Override
    public void realmSet$translationX(double value) {
        if (f.c) {
            if (!f.g) {
                return;
            }
            final Row row = f.d;
            row.m().s(e.h, row.S(), value, true);
            return;
        }

        f.f.d();
        f.d.P(e.h, value);
    }

    @Override
    public double realmGet$translationY() {
        f.f.d();
        return f.d.w(e.i);
    }

    @Override
    public void realmSet$translationY(double value) {
        if (f.c) {
            if (!f.g) {
                return;
            }
            final Row row = f.d;
            row.m().s(e.i, row.S(), value, true);
            return;
        }

        f.f.d();
        f.d.P(e.i, value);
    }

    @Override
    public double realmGet$rotationAngle() {
        f.f.d();
        return f.d.w(e.j);
    }

    @Override
    public void realmSet$rotationAngle(double value) {
        if (f.c) {
            if (!f.g) {
                return;
            }
            final Row row = f.d;
            row.m().s(e.j, row.S(), value, true);
            return;
        }

        f.f.d();
        f.d.P(e.j, value);
    }

    @Override
    public double realmGet$scale() {
        f.f.d();
        return f.d.w(e.k);
    }

    @Override
    public void realmSet$scale(double value) {
        if (f.c) {
            if (!f.g) {
                return;
            }
            final Row row = f.d;
            row.m().s(e.k, row.S(), value, true);
            return;
        }

        f.f.d();
        f.d.P(e.k, value);
    }

    @Override
    public int realmGet$originalImageWidth() {
        f.f.d();
        return (int) f.d.C(e.l);
    }

    @Override
    public void realmSet$originalImageWidth(int value) {
        if (f.c) {
            if (!f.g) {
                return;
            }
            final Row row = f.d;
            row.m().u(e.l, row.S(), value, true);
            return;
        }

        f.f.d();
        f.d.G(e.l, value);
    }

    @Override
    public int realmGet$originalImageHeight() {
        f.f.d();
        return (int) f.d.C(e.m);
    }

    @Override
    public void realmSet$originalImageHeight(int value) {
        if (f.c) {
            if (!f.g) {
                return;
            }
            final Row row = f.d;
            row.m().u(e.m, row.S(), value, true);
            return;
        }

        f.f.d();
        f.d.G(e.m, value);
    }

    @Override
    public String realmGet$matrixValue() {
        f.f.d();
        return f.d.D(e.n);
    }

    @Override
    public void realmSet$matrixValue(String value) {
        if (f.c) {
            if (!f.g) {
                return;
            }
            final Row row = f.d;
            if (value == null) {
                row.m().v(e.n, row.S(), true);
            } else {
                row.m().w(e.n, row.S(), value, true);
            }
            return;
        }

        f.f.d();
        if (value == null) {
            f.d.q(e.n);
        } else {
            f.d.l(e.n, value);
        }
    }

    @Override
    public boolean realmGet$cropping() {
        f.f.d();
        return f.d.y(e.o);
    }

    @Override
    public void realmSet$cropping(boolean value) {
        if (f.c) {
            if (!f.g) {
                return;
            }
            final Row row = f.d;
            row.m().q(e.o, row.S(), value, true);
            return;
        }

        f.f.d();
        f.d.u(e.o, value);
    }

    /**
     * Copies an object into this realm, or returns the existing copy. Proxies that are not frozen
     * and belong to a realm with the same h and path are returned as they are. A proxy whose realm
     * h differs is rejected with an exception.
     */
    public static BookPageAsset c(Realm realm, w0.a columnInfo, BookPageAsset object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.a().f != null) {
                final BaseRealm otherRealm = realmObjectProxy.a().f;
                if (otherRealm.h != realm.h) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.i_2.e.equals(realm.i_2.e)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The cache is keyed on the source object. Reaching the same object a second time in one
        // copy yields the same managed copy instead of a duplicate row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (BookPageAsset) cachedRealmObject;
        }

        BookPageAsset realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.p.i(BookPageAsset.class);
            // -1 means no row has this id, so the call falls back to creating a new row.
            long rowIndex = table.c(columnInfo.e, object.realmGet$id());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    UncheckedRow row = table.m(rowIndex);
                    List<String> excludeFields = Collections.<String>emptyList();
                    objectContext.a = realm;
                    objectContext.b = row;
                    objectContext.c = columnInfo;
                    objectContext.d = false;
                    objectContext.e = excludeFields;
                    realmObject = new w0();
                    // The proxy is cached before any links are copied, so a link chain that leads
                    // back to this object resolves to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // The staged context is cleared even if the proxy constructor throws, so a
                    // later proxy cannot pick up this row.
                    objectContext.a();
                }
            }
        }

        if (canUpdate) {
            // Update the existing row in place.
            Table table = realm.p.i(BookPageAsset.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            // The update branch writes every column again from the source, including a null link.
            // Fields left at their defaults on the source overwrite the stored values.
            builder.m(columnInfo.e, object.realmGet$id());

            SelectedItem assetIdObj = object.realmGet$assetId();
            if (assetIdObj == null) {
                OsObjectBuilder.nativeAddNull(builder.f, columnInfo.f);
            } else {
                SelectedItem cacheassetId = (SelectedItem) cache.get(assetIdObj);
                if (cacheassetId != null) {
                    builder.i(columnInfo.f, cacheassetId);
                } else {
                    long assetIdColumn = columnInfo.f;
                    RealmSchema schema = realm.p;
                    schema.a();
                    builder.i(assetIdColumn, s2.c(realm, (s2.a) schema.f.a(SelectedItem.class), assetIdObj, true, cache, flags));
                }
            }
            builder.g(columnInfo.g, object.realmGet$photoId());
            builder.f(columnInfo.h, object.realmGet$translationX());
            builder.f(columnInfo.i, object.realmGet$translationY());
            builder.f(columnInfo.j, object.realmGet$rotationAngle());
            builder.f(columnInfo.k, object.realmGet$scale());
            builder.g(columnInfo.l, object.realmGet$originalImageWidth());
            builder.g(columnInfo.m, object.realmGet$originalImageHeight());
            builder.m(columnInfo.n, object.realmGet$matrixValue());
            builder.a(columnInfo.o, object.realmGet$cropping());
            builder.v();
        } else {
            // Create a new row and copy the fields into it.
            RealmObjectProxy cachedCopy = cache.get(object);
            if (cachedCopy != null) {
                realmObject = (BookPageAsset) cachedCopy;
            } else {
                Table table = realm.p.i(BookPageAsset.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.m(columnInfo.e, object.realmGet$id());
                builder.g(columnInfo.g, object.realmGet$photoId());
                builder.f(columnInfo.h, object.realmGet$translationX());
                builder.f(columnInfo.i, object.realmGet$translationY());
                builder.f(columnInfo.j, object.realmGet$rotationAngle());
                builder.f(columnInfo.k, object.realmGet$scale());
                builder.g(columnInfo.l, object.realmGet$originalImageWidth());
                builder.g(columnInfo.m, object.realmGet$originalImageHeight());
                builder.m(columnInfo.n, object.realmGet$matrixValue());
                builder.a(columnInfo.o, object.realmGet$cropping());
                // The row is created with scalar columns only. The link is set afterwards through
                // the proxy, once this copy is in the cache.
                UncheckedRow row = builder.n();

                final BaseRealm.RealmObjectContext copyContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
                RealmSchema schema = realm.p;
                schema.a();
                ColumnInfo copyColumnInfo = schema.f.a(BookPageAsset.class);
                List<String> excludeFields = Collections.<String>emptyList();
                copyContext.a = realm;
                copyContext.b = row;
                copyContext.c = copyColumnInfo;
                copyContext.d = false;
                copyContext.e = excludeFields;
                w0 realmObjectCopy = new w0();
                realmObject = realmObjectCopy;
                copyContext.a();
                cache.put(object, realmObjectCopy);

                // Set after cache.put, so a recursive copy that reaches this object again returns
                // this copy instead of creating another row.
                SelectedItem assetIdObj = object.realmGet$assetId();
                if (assetIdObj == null) {
                    realmObjectCopy.realmSet$assetId(null);
                } else {
                    SelectedItem cacheassetId = (SelectedItem) cache.get(assetIdObj);
                    if (cacheassetId != null) {
                        realmObjectCopy.realmSet$assetId(cacheassetId);
                    } else {
                        RealmSchema assetSchema = realm.p;
                        assetSchema.a();
                        realmObjectCopy.realmSet$assetId(s2.c(realm, (s2.a) assetSchema.f.a(SelectedItem.class), assetIdObj, update, cache, flags));
                    }
                }
            }
        }
        return realmObject;
    }

    /**
     * Builds an unmanaged copy that follows links up to maxDepth. Anything deeper is returned as
     * null. For example, with maxDepth 0 the top object is copied and its assetId is null.
     */
    public static BookPageAsset d(BookPageAsset realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        BookPageAsset unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new BookPageAsset();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (BookPageAsset) cachedObject.b;
            }
            unmanagedObject = (BookPageAsset) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        unmanagedObject.realmSet$id(realmObject.realmGet$id());

        // Deep copy of assetId
        unmanagedObject.realmSet$assetId(s2.d(realmObject.realmGet$assetId(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$photoId(realmObject.realmGet$photoId());
        unmanagedObject.realmSet$translationX(realmObject.realmGet$translationX());
        unmanagedObject.realmSet$translationY(realmObject.realmGet$translationY());
        unmanagedObject.realmSet$rotationAngle(realmObject.realmGet$rotationAngle());
        unmanagedObject.realmSet$scale(realmObject.realmGet$scale());
        unmanagedObject.realmSet$originalImageWidth(realmObject.realmGet$originalImageWidth());
        unmanagedObject.realmSet$originalImageHeight(realmObject.realmGet$originalImageHeight());
        unmanagedObject.realmSet$matrixValue(realmObject.realmGet$matrixValue());
        unmanagedObject.realmSet$cropping(realmObject.realmGet$cropping());

        return unmanagedObject;
    }

    @Override
    public int hashCode() {
        // Built from the realm path, table name and object key, the same values equals compares,
        // so equal proxies hash alike.
        String realmName = f.f.i_2.e;
        String tableName = f.d.m().k();
        long objKey = f.d.S();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR-ing its halves. For example, key 0x1_00000002
        // gives 1 ^ 2 = 3.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // An exact class match is required, so a plain unmanaged BookPageAsset never equals a
        // proxy.
        if (o == null || w0.class != o.getClass()) return false;

        w0 aBookPageAsset = (w0) o;

        final BaseRealm currentRealm = f.f;
        final BaseRealm otherRealm = aBookPageAsset.f.f;
        String path = currentRealm.i_2.e;
        String otherPath = otherRealm.i_2.e;
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        // Proxies of the same row are unequal if their realms differ in n() or in version ID.
        if (currentRealm.n() != otherRealm.n()) return false;
        if (!currentRealm.k.getVersionID().equals(otherRealm.k.getVersionID())) {
            return false;
        }

        String tableName = f.d.m().k();
        String otherTableName = aBookPageAsset.f.d.m().k();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The object key is compared last. Rows with equal keys in different tables or realms have
        // already been told apart above.
        if (f.d.S() != aBookPageAsset.f.d.S()) return false;

        return true;
    }

}
