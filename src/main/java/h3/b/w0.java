/*
 * Backs a BookPageAsset with a row of the Realm table "BookPageAsset", reading and writing its
 * eleven properties through that row instead of Java fields. The nested class a maps each property
 * name to a column key, and the static schema d declares the same eleven properties with their
 * types and nullability. Each instance gets its column map e and row state f from the thread's
 * object context in realm$injectObjectContext. Getters validate the Realm and then read a column,
 * while setters behave one way while the object is under construction and another afterwards. The
 * static method c copies an object into a Realm, either updating the row with the same id or
 * creating one, d builds an unmanaged copy down to a depth limit, and equals and hashCode identify
 * an object by Realm path, table name and object key.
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

import jp.co.pridavia.okuru.data.db.BookPageAsset;
import jp.co.pridavia.okuru.data.db.SelectedItem;

/**
 * Implements RealmObjectProxy so the Realm runtime can reach this object's row state through
 * realmGet$proxyState. Every accessor dereferences both f and e, so none of them works until
 * realm$injectObjectContext has filled those fields.
 */
@SuppressWarnings("all")
public class w0 extends BookPageAsset
  implements
    RealmObjectProxy,
    x0 {

    /**
     * Holds one column key per BookPageAsset property, each resolved by name against the table's
     * schema when the info is built.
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
            // The 11 passed here must match both the number of addColumnDetails calls below and
            // the property count declared in d.
            super(11, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("BookPageAsset");
            // The order of these lookups fixes the field mapping: e is id, f is assetId, g is
            // photoId, h and i are the translations, j is rotationAngle, k is scale, l and m are
            // the image sizes, n is matrixValue and o is cropping.
            this.e = addColumnDetails("id", "id", objectSchemaInfo);
            this.f = addColumnDetails("assetId", "assetId", objectSchemaInfo);
            this.g = addColumnDetails("photoId", "photoId", objectSchemaInfo);
            this.h = addColumnDetails("translationX", "translationX", objectSchemaInfo);
            this.i = addColumnDetails("translationY", "translationY", objectSchemaInfo);
            this.j = addColumnDetails("rotationAngle", "rotationAngle", objectSchemaInfo);
            this.k = addColumnDetails("scale", "scale", objectSchemaInfo);
            this.l = addColumnDetails("originalImageWidth", "originalImageWidth", objectSchemaInfo);
            this.m = addColumnDetails("originalImageHeight", "originalImageHeight", objectSchemaInfo);
            this.n = addColumnDetails("matrixValue", "matrixValue", objectSchemaInfo);
            this.o = addColumnDetails("cropping", "cropping", objectSchemaInfo);
        }

        /**
         * Copies all eleven keys field by field from source to destination. Both arguments must be
         * instances of a, or the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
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

    /**
     * Schema for the BookPageAsset table, built once in the static initializer below. Its property
     * names must stay in step with the lookups in a.
     */
    public static final OsObjectSchemaInfo d;

    /**
     * Column keys for this object's table, taken from the object context. Every getter and setter
     * finds its column through this.
     */
    public w0.a e;
    /**
     * Realm, row and construction flags for this object. The field is null until
     * realm$injectObjectContext runs, and every accessor reads it.
     */
    public ProxyState<BookPageAsset> f;

    static {
        // Sized for eleven persisted properties and no computed ones. The three booleans after
        // each type mean primary key, indexed and required. So id is a required primary key,
        // photoId and matrixValue may be null, and the doubles, the two ints and cropping are
        // required.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("BookPageAsset", false, 11, 0);
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, false, true);
        // assetId stores a link to a SelectedItem row rather than a value, which is why its
        // accessors use link operations instead of plain column reads.
        builder.addPersistedLinkProperty("assetId", RealmFieldType.OBJECT, "SelectedItem");
        builder.addPersistedProperty("photoId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("translationX", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("translationY", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("rotationAngle", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("scale", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("originalImageWidth", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("originalImageHeight", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("matrixValue", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("cropping", RealmFieldType.BOOLEAN, false, false, true);
        d = builder.build();
    }

    /**
     * Marks construction as finished, so any setter call after this point takes the row-write path
     * instead of the under-construction path.
     */
    public w0() {
        f.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return means a second call never replaces the state of an object that has
        // already been injected.
        if (f != null)
            return;

        // c fills this thread-local context just before each new w0() and clears it right after.
        // Column info, row and flags must already be set there when this runs.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.e = (w0.a) context.columnInfo;
        f = new ProxyState<BookPageAsset>(this);
        f.realm = context.realm;
        f.row = context.row;
        f.acceptDefaultValue = context.acceptDefaultValue;
        f.excludeFields = context.excludeFields;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return f;
    }

    @Override
    public String realmGet$id() {
        // Each getter first calls checkIfValid on the owning Realm and then reads its column using
        // the key held in e.
        f.realm.checkIfValid();
        return f.row.getString(e.e);
    }

    @Override
    public void realmSet$id(String value) {
        // Ignored while the object is under construction; afterwards the primary key cannot change.
        if (f.underConstruction) {
            return;
        }
        // The Realm is still validated outside construction, so an invalid Realm reports that
        // problem before the primary-key error is thrown.
        f.realm.checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public SelectedItem realmGet$assetId() {
        f.realm.checkIfValid();
        // An unset link reads as null. Otherwise the linked SelectedItem is fetched as a managed
        // object by its object key.
        if (f.row.isNullLink(e.f)) {
            return null;
        }
        return f.realm.get(SelectedItem.class, f.row.getLink(e.f), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$assetId(SelectedItem value) {
        final BaseRealm baseRealm = f.realm;
        final Realm realm = (Realm) baseRealm;
        // In this branch, writes are dropped unless f.acceptDefaultValue was set from the context. A field named in
        // the exclude list (f.excludeFields) is left untouched.
        if (f.underConstruction) {
            if (!f.acceptDefaultValue) {
                return;
            }
            if (f.excludeFields.contains("assetId")) {
                return;
            }
            // An unmanaged SelectedItem is copied into this Realm first, because the link below
            // needs the object key of a row. A managed value is linked as it is.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = f.row;
            if (value == null) {
                row.nullifyLink(e.f);
                return;
            }
            // value goes through checkValidObject before its row's object key is used as the link
            // target.
            f.checkValidObject(value);
            // Writes through the table with the default flag set to true, the same form every
            // under-construction setter in this class uses.
            row.getTable().setLink(e.f, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey(), true);
            return;
        }

        // After construction the Realm is validated, and the link is then set or cleared directly
        // on the row.
        baseRealm.checkIfValid();
        if (value == null) {
            f.row.nullifyLink(e.f);
            return;
        }
        f.checkValidObject(value);
        f.row.setLink(e.f, ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey());
    }

    @Override
    public Integer realmGet$photoId() {
        f.realm.checkIfValid();
        if (f.row.isNull(e.g)) {
            return null;
        }
        // The stored long is narrowed to int, so only the low 32 bits survive. For example,
        // 4294967301 reads back as 5.
        return (int) f.row.getLong(e.g);
    }

    @Override
    public void realmSet$photoId(Integer value) {
        // Unlike assetId, this setter does not consult excludeFields under construction. It checks
        // only acceptDefaultValue before writing.
        if (f.underConstruction) {
            if (!f.acceptDefaultValue) {
                return;
            }
            final Row row = f.row;
            // A null Integer clears the column, which the schema allows because photoId is not
            // required. Any other value is stored as a long.
            if (value == null) {
                row.getTable().setNull(e.g, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(e.g, row.getObjectKey(), value.intValue(), true);
            }
            return;
        }

        f.realm.checkIfValid();
        if (value == null) {
            f.row.setNull(e.g);
        } else {
            f.row.setLong(e.g, value.intValue());
        }
    }

    @Override
    public double realmGet$translationX() {
        f.realm.checkIfValid();
        return f.row.getDouble(e.h);
    }

    @Override
    public void realmSet$translationX(double value) {
        // Under construction, the write happens only when acceptDefaultValue is true. c sets that
        // flag to false in both contexts it fills, so values c copies reach the row through its
        // builder instead.
        if (f.underConstruction) {
            if (!f.acceptDefaultValue) {
                return;
            }
            final Row row = f.row;
            row.getTable().setDouble(e.h, row.getObjectKey(), value, true);
            return;
        }

        f.realm.checkIfValid();
        f.row.setDouble(e.h, value);
    }

    @Override
    public double realmGet$translationY() {
        f.realm.checkIfValid();
        return f.row.getDouble(e.i);
    }

    @Override
    public void realmSet$translationY(double value) {
        if (f.underConstruction) {
            if (!f.acceptDefaultValue) {
                return;
            }
            final Row row = f.row;
            row.getTable().setDouble(e.i, row.getObjectKey(), value, true);
            return;
        }

        f.realm.checkIfValid();
        f.row.setDouble(e.i, value);
    }

    @Override
    public double realmGet$rotationAngle() {
        f.realm.checkIfValid();
        return f.row.getDouble(e.j);
    }

    @Override
    public void realmSet$rotationAngle(double value) {
        if (f.underConstruction) {
            if (!f.acceptDefaultValue) {
                return;
            }
            final Row row = f.row;
            row.getTable().setDouble(e.j, row.getObjectKey(), value, true);
            return;
        }

        f.realm.checkIfValid();
        f.row.setDouble(e.j, value);
    }

    @Override
    public double realmGet$scale() {
        f.realm.checkIfValid();
        return f.row.getDouble(e.k);
    }

    @Override
    public void realmSet$scale(double value) {
        if (f.underConstruction) {
            if (!f.acceptDefaultValue) {
                return;
            }
            final Row row = f.row;
            row.getTable().setDouble(e.k, row.getObjectKey(), value, true);
            return;
        }

        f.realm.checkIfValid();
        f.row.setDouble(e.k, value);
    }

    @Override
    public int realmGet$originalImageWidth() {
        f.realm.checkIfValid();
        // The same narrowing to int applies here and to originalImageHeight, so a stored value
        // outside int range wraps.
        return (int) f.row.getLong(e.l);
    }

    @Override
    public void realmSet$originalImageWidth(int value) {
        if (f.underConstruction) {
            if (!f.acceptDefaultValue) {
                return;
            }
            final Row row = f.row;
            row.getTable().setLong(e.l, row.getObjectKey(), value, true);
            return;
        }

        f.realm.checkIfValid();
        f.row.setLong(e.l, value);
    }

    @Override
    public int realmGet$originalImageHeight() {
        f.realm.checkIfValid();
        return (int) f.row.getLong(e.m);
    }

    @Override
    public void realmSet$originalImageHeight(int value) {
        if (f.underConstruction) {
            if (!f.acceptDefaultValue) {
                return;
            }
            final Row row = f.row;
            row.getTable().setLong(e.m, row.getObjectKey(), value, true);
            return;
        }

        f.realm.checkIfValid();
        f.row.setLong(e.m, value);
    }

    @Override
    public String realmGet$matrixValue() {
        f.realm.checkIfValid();
        return f.row.getString(e.n);
    }

    @Override
    public void realmSet$matrixValue(String value) {
        if (f.underConstruction) {
            if (!f.acceptDefaultValue) {
                return;
            }
            final Row row = f.row;
            // matrixValue is not required, so null is written as a null column rather than
            // rejected.
            if (value == null) {
                row.getTable().setNull(e.n, row.getObjectKey(), true);
            } else {
                row.getTable().setString(e.n, row.getObjectKey(), value, true);
            }
            return;
        }

        f.realm.checkIfValid();
        if (value == null) {
            f.row.setNull(e.n);
        } else {
            f.row.setString(e.n, value);
        }
    }

    @Override
    public boolean realmGet$cropping() {
        f.realm.checkIfValid();
        return f.row.getBoolean(e.o);
    }

    @Override
    public void realmSet$cropping(boolean value) {
        if (f.underConstruction) {
            if (!f.acceptDefaultValue) {
                return;
            }
            final Row row = f.row;
            row.getTable().setBoolean(e.o, row.getObjectKey(), value, true);
            return;
        }

        f.realm.checkIfValid();
        f.row.setBoolean(e.o, value);
    }

    /**
     * Returns a managed BookPageAsset for object. That is the object itself if it is already
     * managed by a Realm at the same path; otherwise a result already in cache; otherwise the row
     * with the same id updated from object when update is true and such a row exists; otherwise a
     * newly created row. It throws IllegalArgumentException when object belongs to a Realm on
     * another thread, and it records each copy in cache keyed by its source.
     */
    public static BookPageAsset c(Realm realm, w0.a columnInfo, BookPageAsset object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut entirely, so they are always copied even when they
        // come from the same Realm.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().realm != null) {
                final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().realm;
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same path on the same thread means the object already lives in this Realm,
                // so it is returned unchanged.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (BookPageAsset) cachedRealmObject;
        }

        BookPageAsset realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.schema.getTable(BookPageAsset.class);
            // Finds the row by the primary key id. A result of -1 means no row has that id, so the
            // code falls back to creating one even though update was requested.
            long rowIndex = table.findFirstString(columnInfo.e, ((x0) object).realmGet$id());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    UncheckedRow row = table.getUncheckedRow(rowIndex);
                    List<String> excludeFields = Collections.<String>emptyList();
                    objectContext.realm = realm;
                    objectContext.row = row;
                    objectContext.columnInfo = columnInfo;
                    objectContext.acceptDefaultValue = false;
                    objectContext.excludeFields = excludeFields;
                    // The context is filled right before the proxy for the found row is
                    // constructed. The finally block clears it even if construction throws.
                    realmObject = new w0();
                    // The result is stored before any fields are copied, so a later cache lookup
                    // of the same source object returns this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            // Update the existing row in place.
            Table table = realm.schema.getTable(BookPageAsset.class);
            // Every column, including id, is written into the builder and then applied in one
            // updateExistingTopLevelObject call. flags are handed to the builder unchanged.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.e, ((x0) object).realmGet$id());

            SelectedItem assetIdObj = ((x0) object).realmGet$assetId();
            if (assetIdObj == null) {
                builder.addNull(columnInfo.f);
            } else {
                SelectedItem cacheassetId = (SelectedItem) cache.get(assetIdObj);
                if (cacheassetId != null) {
                    builder.addObject(columnInfo.f, cacheassetId);
                } else {
                    long assetIdColumn = columnInfo.f;
                    RealmSchema schema = realm.schema;
                    schema.checkColumnIndices();
                    // A SelectedItem not yet in cache is copied or updated through its own proxy
                    // class with update fixed to true. The returned managed item becomes the link.
                    builder.addObject(assetIdColumn, SelectedItemProxy.copyOrUpdate(realm, (SelectedItemProxy.SelectedItemColumnInfo) schema.columnIndices.getColumnInfo(SelectedItem.class), assetIdObj, true, cache, flags));
                }
            }
            // photoId is passed as a possibly null Integer, while the other numeric columns are
            // unboxed primitives that cannot be null.
            builder.addInteger(columnInfo.g, ((x0) object).realmGet$photoId());
            builder.addDouble(columnInfo.h, ((x0) object).realmGet$translationX());
            builder.addDouble(columnInfo.i, ((x0) object).realmGet$translationY());
            builder.addDouble(columnInfo.j, ((x0) object).realmGet$rotationAngle());
            builder.addDouble(columnInfo.k, ((x0) object).realmGet$scale());
            builder.addInteger(columnInfo.l, ((x0) object).realmGet$originalImageWidth());
            builder.addInteger(columnInfo.m, ((x0) object).realmGet$originalImageHeight());
            builder.addString(columnInfo.n, ((x0) object).realmGet$matrixValue());
            builder.addBoolean(columnInfo.o, ((x0) object).realmGet$cropping());
            builder.updateExistingTopLevelObject();
        } else {
            // Create a new row and copy the fields into it.
            RealmObjectProxy cachedCopy = cache.get(object);
            if (cachedCopy != null) {
                realmObject = (BookPageAsset) cachedCopy;
            } else {
                Table table = realm.schema.getTable(BookPageAsset.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                // The new row receives all columns except assetId in one createNewObject call. The
                // link is set afterwards through the new proxy, once the row and its object key
                // exist.
                builder.addString(columnInfo.e, ((x0) object).realmGet$id());
                builder.addInteger(columnInfo.g, ((x0) object).realmGet$photoId());
                builder.addDouble(columnInfo.h, ((x0) object).realmGet$translationX());
                builder.addDouble(columnInfo.i, ((x0) object).realmGet$translationY());
                builder.addDouble(columnInfo.j, ((x0) object).realmGet$rotationAngle());
                builder.addDouble(columnInfo.k, ((x0) object).realmGet$scale());
                builder.addInteger(columnInfo.l, ((x0) object).realmGet$originalImageWidth());
                builder.addInteger(columnInfo.m, ((x0) object).realmGet$originalImageHeight());
                builder.addString(columnInfo.n, ((x0) object).realmGet$matrixValue());
                builder.addBoolean(columnInfo.o, ((x0) object).realmGet$cropping());
                UncheckedRow row = builder.createNewObject();

                final BaseRealm.RealmObjectContext copyContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
                RealmSchema schema = realm.schema;
                schema.checkColumnIndices();
                ColumnInfo copyColumnInfo = schema.columnIndices.getColumnInfo(BookPageAsset.class);
                List<String> excludeFields = Collections.<String>emptyList();
                copyContext.realm = realm;
                copyContext.row = row;
                copyContext.columnInfo = copyColumnInfo;
                copyContext.acceptDefaultValue = false;
                copyContext.excludeFields = excludeFields;
                // The context is filled just before new w0() and cleared right after. Unlike the
                // update path, there is no finally block around this.
                w0 realmObjectCopy = new w0();
                realmObject = realmObjectCopy;
                copyContext.clear();
                // Caching the copy before following assetId means any later lookup of this source
                // in cache, including one made while the SelectedItem is being copied, returns
                // this proxy.
                cache.put(object, realmObjectCopy);

                // The link is set through realmSet$assetId on the new proxy. Construction is
                // already finished there, so the setter writes directly on the row. A cached
                // SelectedItem copy is reused; otherwise the item is copied with the caller's
                // update flag.
                SelectedItem assetIdObj = ((x0) object).realmGet$assetId();
                if (assetIdObj == null) {
                    realmObjectCopy.realmSet$assetId(null);
                } else {
                    SelectedItem cacheassetId = (SelectedItem) cache.get(assetIdObj);
                    if (cacheassetId != null) {
                        realmObjectCopy.realmSet$assetId(cacheassetId);
                    } else {
                        RealmSchema assetSchema = realm.schema;
                        assetSchema.checkColumnIndices();
                        realmObjectCopy.realmSet$assetId(SelectedItemProxy.copyOrUpdate(realm, (SelectedItemProxy.SelectedItemColumnInfo) assetSchema.columnIndices.getColumnInfo(SelectedItem.class), assetIdObj, update, cache, flags));
                    }
                }
            }
        }
        return realmObject;
    }

    /**
     * Builds an unmanaged BookPageAsset from realmObject and copies its SelectedItem link one
     * level deeper. It returns null when realmObject is null or currentDepth exceeds maxDepth.
     * cache maps each source to its copy and the shallowest depth at which it was visited.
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
            if (currentDepth >= cachedObject.minDepth) {
                return (BookPageAsset) cachedObject.object;
            }
            unmanagedObject = (BookPageAsset) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ((x0) unmanagedObject).realmSet$id(((x0) realmObject).realmGet$id());

        // Deep copy of assetId
        ((x0) unmanagedObject).realmSet$assetId(SelectedItemProxy.createDetachedCopy(((x0) realmObject).realmGet$assetId(), currentDepth + 1, maxDepth, cache));
        ((x0) unmanagedObject).realmSet$photoId(((x0) realmObject).realmGet$photoId());
        ((x0) unmanagedObject).realmSet$translationX(((x0) realmObject).realmGet$translationX());
        ((x0) unmanagedObject).realmSet$translationY(((x0) realmObject).realmGet$translationY());
        ((x0) unmanagedObject).realmSet$rotationAngle(((x0) realmObject).realmGet$rotationAngle());
        ((x0) unmanagedObject).realmSet$scale(((x0) realmObject).realmGet$scale());
        ((x0) unmanagedObject).realmSet$originalImageWidth(((x0) realmObject).realmGet$originalImageWidth());
        ((x0) unmanagedObject).realmSet$originalImageHeight(((x0) realmObject).realmGet$originalImageHeight());
        ((x0) unmanagedObject).realmSet$matrixValue(((x0) realmObject).realmGet$matrixValue());
        ((x0) unmanagedObject).realmSet$cropping(((x0) realmObject).realmGet$cropping());

        return unmanagedObject;
    }

    /**
     * Combines Realm path, table name and object key using the 17/31 scheme. The key's high and
     * low 32 bits are XORed into an int: for example, key 0x100000002 folds to 3. The Realm
     * version is not included, so objects that equals treats as equal still hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = f.realm.getPath();
        String tableName = f.row.getTable().getName();
        long objKey = f.row.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Equality requires the exact class w0, so a plain BookPageAsset never equals a proxy. Two
        // proxies must then match on Realm path, frozen state and version, then table name and
        // object key.
        if (this == o) return true;
        if (o == null || w0.class != o.getClass()) return false;

        w0 aBookPageAsset = (w0) o;

        final BaseRealm currentRealm = f.realm;
        final BaseRealm otherRealm = aBookPageAsset.f.realm;
        String path = currentRealm.getPath();
        String otherPath = otherRealm.getPath();
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (currentRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Comparing version IDs makes the same row read at two different Realm versions compare as
        // unequal.
        if (!currentRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = f.row.getTable().getName();
        String otherTableName = aBookPageAsset.f.row.getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (f.row.getObjectKey() != aBookPageAsset.f.row.getObjectKey()) return false;

        return true;
    }

}
