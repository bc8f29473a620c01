/*
 * Backs the ten fields of JalnevelMedia with a row in a Realm table, so reads and writes on an
 * instance go to the stored row instead of Java fields. The static block describes the table once,
 * a resolves each column's key from a live schema, and realm$injectObjectContext copies the realm,
 * row and column keys from the thread-local BaseRealm.objectContext into f. That thread-local has
 * to be filled before new s1() runs and cleared after, which is what both creation paths in c do.
 * c copies a plain object into a Realm, either updating the row with the same id or inserting a
 * new one, and d copies a stored object back out into a plain JalnevelMedia. equals and hashCode
 * identify a proxy by Realm path, table name and row key.
 */
package h3.b;

import app.data.realm.JalnevelMediaRealmInterface;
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

public class s1 extends JalnevelMedia implements RealmObjectProxy, JalnevelMediaRealmInterface {

    /**
     * Table description shared by all instances and built once in the static block below; every
     * property is marked required, which matches the null checks in the setters.
     */
    public static final OsObjectSchemaInfo d;

    /**
     * Column keys for this object's table, taken from the thread-local context when the object is
     * constructed; every getter and setter looks up its column key here.
     */
    public s1.a e;
    /**
     * Per-object state holding the realm, the row and the construction flags; it stays null until
     * realm$injectObjectContext runs.
     */
    public ProxyState<JalnevelMedia> f;

    static {
        // The 10 must equal the number of columns added below and the count passed to super in a;
        // "JalnevelMedia" must match the name a looks up.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("JalnevelMedia", false, 10, 0);
        // The first true marks id as the primary key, which is why realmSet$id refuses changes and
        // c finds rows by this column.
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("uuid", RealmFieldType.STRING, false, false, true);
        // Stored as a 64-bit INTEGER column, although the Java side reads and writes it as an int.
        builder.addPersistedProperty("familyId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("urlFormat", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("originalExt", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("largeExt", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("mediumExt", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("smallExt", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("smartphoneExt", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("expiresAt", RealmFieldType.DATE, false, false, true);
        // Built once at class load; a reads these same property names back by name, so a rename
        // must be made in both places.
        d = builder.build();
    }

    @Override
    @SuppressWarnings("all")
    public void realm$injectObjectContext() {
        // Makes injection idempotent: once f exists, a later call keeps the first context even if
        // the thread-local now holds another row.
        if (f != null) {
            return;
        }
        // Whatever the caller stored on this thread becomes this object's realm, row and column
        // keys, so a stale or empty context yields a proxy bound to the wrong row or to none.
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        e = (s1.a) objectContext.columnInfo;
        f = new ProxyState<>(this);
        f.realm = objectContext.realm;
        f.row = objectContext.row;
        // c sets this to false in both of its paths, so setters called during construction drop
        // their values instead of writing defaults.
        f.acceptDefaultValue = objectContext.acceptDefaultValue;
        f.excludeFields = objectContext.excludeFields;
    }

    /**
     * Holds one column key per stored field, in schema order: e is id, then f uuid, g familyId, h
     * urlFormat, i originalExt, j largeExt, k mediumExt, l smallExt, m smartphoneExt, n expiresAt.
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
            // The name must match the one given to the builder in the static block, or the lookup
            // finds no schema for this class.
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("JalnevelMedia");
            // Each call registers the Java name and the stored name (the same here) and returns
            // the key the accessors use.
            this.e = addColumnDetails("id", "id", objectSchemaInfo);
            this.f = addColumnDetails("uuid", "uuid", objectSchemaInfo);
            this.g = addColumnDetails("familyId", "familyId", objectSchemaInfo);
            this.h = addColumnDetails("urlFormat", "urlFormat", objectSchemaInfo);
            this.i = addColumnDetails("originalExt", "originalExt", objectSchemaInfo);
            this.j = addColumnDetails("largeExt", "largeExt", objectSchemaInfo);
            this.k = addColumnDetails("mediumExt", "mediumExt", objectSchemaInfo);
            this.l = addColumnDetails("smallExt", "smallExt", objectSchemaInfo);
            this.m = addColumnDetails("smartphoneExt", "smartphoneExt", objectSchemaInfo);
            this.n = addColumnDetails("expiresAt", "expiresAt", objectSchemaInfo);
        }

        /**
         * Overwrites all ten keys in dst with those of src; both arguments must be of type a, or
         * the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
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

    /**
     * f must already be set when this body runs, or it throws NullPointerException;
     * setConstructionFinished ends the window in which setters take their construction path.
     */
    public s1() {
        f.setConstructionFinished();
    }

    @Override
    public String realmGet$id() {
        // The Realm instance is checked before the row is read, so a getter on an unusable
        // instance fails there instead of returning a value.
        f.realm.checkIfValid();
        return f.row.getString(e.e);
    }

    /**
     * During construction any value, null included, is ignored silently; afterwards every call
     * throws, and checkIfValid runs first, so an unusable instance reports that error instead of
     * the primary-key one.
     */
    @Override
    public void realmSet$id(String value) {
        if (f.underConstruction) {
            // default value of the primary key is always ignored.
            return;
        }

        // This is the primary key and it can only be set during object creation.
        f.realm.checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$uuid() {
        f.realm.checkIfValid();
        return f.row.getString(e.f);
    }

    @Override
    public void realmSet$uuid(String value) {
        // While f.underConstruction is set, the write goes straight to the table by row key and is
        // dropped unless f.acceptDefaultValue is also set. A null is dropped silently in that case
        // too, because the null check comes after the f.acceptDefaultValue test.
        if (f.underConstruction) {
            if (!f.acceptDefaultValue) {
                return;
            }
            final Row row = f.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'uuid' to null.");
            }
            // The construction path writes through the table by object key, and the final true
            // marks the write as a default value, unlike the plain row write used later.
            row.getTable().setString(e.f, row.getObjectKey(), value, true);
            return;
        }
        // Validity is checked before the null test, so a null passed to an unusable instance fails
        // on the instance check first.
        f.realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'uuid' to null.");
        }
        f.row.setString(e.f, value);
    }

    @Override
    public int realmGet$familyId() {
        f.realm.checkIfValid();
        // The stored long is narrowed to int, which keeps values written through this class
        // intact, but a larger stored value wraps: 4294967297 (2^32 + 1) reads back as 1.
        return (int) f.row.getLong(e.g);
    }

    @Override
    public void realmSet$familyId(int value) {
        // An int cannot be null, so unlike the string setters this one has no null check on either
        // path and simply widens the value to long.
        if (f.underConstruction) {
            if (!f.acceptDefaultValue) {
                return;
            }
            final Row row = f.row;
            row.getTable().setLong(e.g, row.getObjectKey(), value, true);
            return;
        }
        f.realm.checkIfValid();
        f.row.setLong(e.g, value);
    }

    @Override
    public String realmGet$urlFormat() {
        f.realm.checkIfValid();
        return f.row.getString(e.h);
    }

    @Override
    public void realmSet$urlFormat(String value) {
        // Follows the same pattern as the uuid setter, for column h: dropped during construction
        // unless defaults are accepted, and null is rejected on both paths.
        if (f.underConstruction) {
            if (!f.acceptDefaultValue) {
                return;
            }
            final Row row = f.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'urlFormat' to null.");
            }
            row.getTable().setString(e.h, row.getObjectKey(), value, true);
            return;
        }
        f.realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'urlFormat' to null.");
        }
        f.row.setString(e.h, value);
    }

    @Override
    public String realmGet$originalExt() {
        f.realm.checkIfValid();
        return f.row.getString(e.i);
    }

    @Override
    public void realmSet$originalExt(String value) {
        // Same construction and null handling as the other string setters, writing column i.
        if (f.underConstruction) {
            if (!f.acceptDefaultValue) {
                return;
            }
            final Row row = f.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'originalExt' to null.");
            }
            row.getTable().setString(e.i, row.getObjectKey(), value, true);
            return;
        }
        f.realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'originalExt' to null.");
        }
        f.row.setString(e.i, value);
    }

    @Override
    public String realmGet$largeExt() {
        f.realm.checkIfValid();
        return f.row.getString(e.j);
    }

    @Override
    public void realmSet$largeExt(String value) {
        // Same construction and null handling as the other string setters, writing column j.
        if (f.underConstruction) {
            if (!f.acceptDefaultValue) {
                return;
            }
            final Row row = f.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'largeExt' to null.");
            }
            row.getTable().setString(e.j, row.getObjectKey(), value, true);
            return;
        }
        f.realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'largeExt' to null.");
        }
        f.row.setString(e.j, value);
    }

    @Override
    public String realmGet$mediumExt() {
        f.realm.checkIfValid();
        return f.row.getString(e.k);
    }

    @Override
    public void realmSet$mediumExt(String value) {
        // Same construction and null handling as the other string setters, writing column k.
        if (f.underConstruction) {
            if (!f.acceptDefaultValue) {
                return;
            }
            final Row row = f.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mediumExt' to null.");
            }
            row.getTable().setString(e.k, row.getObjectKey(), value, true);
            return;
        }
        f.realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'mediumExt' to null.");
        }
        f.row.setString(e.k, value);
    }

    @Override
    public String realmGet$smallExt() {
        f.realm.checkIfValid();
        return f.row.getString(e.l);
    }

    @Override
    public void realmSet$smallExt(String value) {
        // Same construction and null handling as the other string setters, writing column l.
        if (f.underConstruction) {
            if (!f.acceptDefaultValue) {
                return;
            }
            final Row row = f.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'smallExt' to null.");
            }
            row.getTable().setString(e.l, row.getObjectKey(), value, true);
            return;
        }
        f.realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'smallExt' to null.");
        }
        f.row.setString(e.l, value);
    }

    @Override
    public String realmGet$smartphoneExt() {
        f.realm.checkIfValid();
        return f.row.getString(e.m);
    }

    @Override
    public void realmSet$smartphoneExt(String value) {
        // Same construction and null handling as the other string setters, writing column m.
        if (f.underConstruction) {
            if (!f.acceptDefaultValue) {
                return;
            }
            final Row row = f.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'smartphoneExt' to null.");
            }
            row.getTable().setString(e.m, row.getObjectKey(), value, true);
            return;
        }
        f.realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'smartphoneExt' to null.");
        }
        f.row.setString(e.m, value);
    }

    @Override
    public Date realmGet$expiresAt() {
        f.realm.checkIfValid();
        // Reads the DATE column n as a java.util.Date.
        return f.row.getDate(e.n);
    }

    @Override
    public void realmSet$expiresAt(Date value) {
        // A null Date is rejected just like the strings are; during construction it goes through
        // the table by object key with the default flag set.
        if (f.underConstruction) {
            if (!f.acceptDefaultValue) {
                return;
            }
            final Row row = f.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'expiresAt' to null.");
            }
            row.getTable().setDate(e.n, row.getObjectKey(), value, true);
            return;
        }
        f.realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'expiresAt' to null.");
        }
        f.row.setDate(e.n, value);
    }

    /**
     * c reads this state from other objects to find the Realm they belong to.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return f;
    }

    /**
     * Returns a managed JalnevelMedia holding the values of object. When update is true and a row
     * with the same id exists, that row is overwritten; otherwise a new row is created. The cache
     * maps each source object to its proxy so that repeated sources within one call share a row.
     */
    public static JalnevelMedia c(Realm realm, s1.a columnInfo, JalnevelMedia object,
                                boolean update, Map<RealmModel, RealmObjectProxy> cache,
                                Set<ImportFlag> flags) {
        // Frozen proxies and plain objects skip this shortcut and are copied field by field.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            // A proxy whose state has no realm falls through and is copied like a plain object.
            if (realmObjectProxy.realmGet$proxyState().realm != null) {
                final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().realm;
                // Objects whose store has a different threadId are rejected outright rather than copied,
                // even when their path matches this one.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
                }
                // Same path means the object is already in this store, so it is returned as is
                // and nothing is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final ThreadLocal localContext = BaseRealm.objectContext;
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) localContext.get();
        // A source object already copied during this operation returns the proxy made earlier,
        // before any lookup or write.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (JalnevelMedia) cachedRealmObject;
        }

        @SuppressWarnings("CheckResult") JalnevelMedia realmObject = null;

        if (update) {
            Table table = realm.schema.getTable(JalnevelMedia.class);
            long pkColumnIndex = columnInfo.e;
            // Finds the existing row by the id column; -1 means no row has this id.
            long rowIndex = table.findFirstString(pkColumnIndex, ((JalnevelMediaRealmInterface) object).realmGet$id());
            // With no match the method falls back to inserting. For example, if no stored row has
            // the id "x", update becomes false and the else branch below creates a new row.
            if (rowIndex == -1L) {
                update = false;
            } else {
                try {
                    UncheckedRow row = table.getUncheckedRow(rowIndex);
                    List<String> excludeFields = Collections.emptyList();
                    // The context must be filled before new s1(), because realm$injectObjectContext() copies whatever the
                    // thread-local holds at that moment.
                    objectContext.realm = realm;
                    objectContext.row = row;
                    objectContext.columnInfo = columnInfo;
                    objectContext.acceptDefaultValue = false;
                    objectContext.excludeFields = excludeFields;
                    realmObject = new s1();
                    // The proxy is cached before its fields are written, so later references to
                    // this same source reuse it.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Runs even if the constructor throws, so the thread-local never carries this
                    // row into the next proxy built on this thread.
                    objectContext.clear();
                }
            }
        }

        // Checked again because the lookup above may have turned update off.
        if (update) {
            Table table = realm.schema.getTable(JalnevelMedia.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.addString(columnInfo.e, ((JalnevelMediaRealmInterface) object).realmGet$id());
            builder.addString(columnInfo.f, ((JalnevelMediaRealmInterface) object).realmGet$uuid());
            builder.addInteger(columnInfo.g, ((JalnevelMediaRealmInterface) object).realmGet$familyId());
            builder.addString(columnInfo.h, ((JalnevelMediaRealmInterface) object).realmGet$urlFormat());
            builder.addString(columnInfo.i, ((JalnevelMediaRealmInterface) object).realmGet$originalExt());
            builder.addString(columnInfo.j, ((JalnevelMediaRealmInterface) object).realmGet$largeExt());
            builder.addString(columnInfo.k, ((JalnevelMediaRealmInterface) object).realmGet$mediumExt());
            builder.addString(columnInfo.l, ((JalnevelMediaRealmInterface) object).realmGet$smallExt());
            builder.addString(columnInfo.m, ((JalnevelMediaRealmInterface) object).realmGet$smartphoneExt());
            builder.addDate(columnInfo.n, ((JalnevelMediaRealmInterface) object).realmGet$expiresAt());

            // Writes all ten values into the row that has the same primary key; realmObject is the
            // proxy created above for that row, so the caller sees the updated values through it.
            builder.updateExistingTopLevelObject();
        } else {
            RealmObjectProxy cachedCopy = cache.get(object);
            if (cachedCopy != null) {
                realmObject = (JalnevelMedia) cachedCopy;
            } else {
                Table table = realm.schema.getTable(JalnevelMedia.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);

                // Add all non-"object reference" fields
                builder.addString(columnInfo.e, ((JalnevelMediaRealmInterface) object).realmGet$id());
                builder.addString(columnInfo.f, ((JalnevelMediaRealmInterface) object).realmGet$uuid());
                builder.addInteger(columnInfo.g, ((JalnevelMediaRealmInterface) object).realmGet$familyId());
                builder.addString(columnInfo.h, ((JalnevelMediaRealmInterface) object).realmGet$urlFormat());
                builder.addString(columnInfo.i, ((JalnevelMediaRealmInterface) object).realmGet$originalExt());
                builder.addString(columnInfo.j, ((JalnevelMediaRealmInterface) object).realmGet$largeExt());
                builder.addString(columnInfo.k, ((JalnevelMediaRealmInterface) object).realmGet$mediumExt());
                builder.addString(columnInfo.l, ((JalnevelMediaRealmInterface) object).realmGet$smallExt());
                builder.addString(columnInfo.m, ((JalnevelMediaRealmInterface) object).realmGet$smartphoneExt());
                builder.addDate(columnInfo.n, ((JalnevelMediaRealmInterface) object).realmGet$expiresAt());

                // Create the underlying object and cache it
                UncheckedRow row = builder.createNewObject();
                BaseRealm.RealmObjectContext realmContext = (BaseRealm.RealmObjectContext) localContext.get();
                RealmSchema schema = realm.schema;
                // Column keys for the new proxy come from the schema's own cache, refreshed by
                // checkColumnIndices, and not from the columnInfo argument used for the writes.
                schema.checkColumnIndices();
                ColumnInfo objectColumnInfo = schema.columnIndices.getColumnInfo(JalnevelMedia.class);
                List<String> excludeFields = Collections.emptyList();
                realmContext.realm = realm;
                realmContext.row = row;
                realmContext.columnInfo = objectColumnInfo;
                realmContext.acceptDefaultValue = false;
                realmContext.excludeFields = excludeFields;
                realmObject = new s1();
                realmContext.clear();

                // Caching the new proxy means any later appearance of the same source in this
                // operation reuses this row instead of inserting a second one.
                cache.put(object, (RealmObjectProxy) realmObject);
            }
        }
        return realmObject;
    }

    /**
     * Copies a stored object into a plain JalnevelMedia, or returns null when realmObject is null
     * or currentDepth exceeds maxDepth. For example, with maxDepth 0 a call at depth 0 copies and
     * a call at depth 1 returns null. The cache records the depth at which each copy was made.
     */
    public static JalnevelMedia d(JalnevelMedia realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        JalnevelMedia unmanagedObject;
        if (cachedObject == null) {
            // The copy is a plain JalnevelMedia, so the setter calls below use its own setters and
            // not the construction checks of this proxy.
            unmanagedObject = new JalnevelMedia();
            // The depth is recorded so that a later visit at a shallower depth refills this copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy unless it was made at a deeper level
            if (currentDepth >= cachedObject.minDepth) {
                // For example, a copy made at depth 2 and reached again at depth 3 is returned
                // unchanged, but reached at depth 1 it falls through and is filled again.
                return (JalnevelMedia) cachedObject.object;
            }
            unmanagedObject = (JalnevelMedia) cachedObject.object;
            // The same instance is reused so that references already handed out see the refilled
            // values.
            cachedObject.minDepth = currentDepth;
        }
        ((JalnevelMediaRealmInterface) unmanagedObject).realmSet$id(((JalnevelMediaRealmInterface) realmObject).realmGet$id());
        ((JalnevelMediaRealmInterface) unmanagedObject).realmSet$uuid(((JalnevelMediaRealmInterface) realmObject).realmGet$uuid());
        ((JalnevelMediaRealmInterface) unmanagedObject).realmSet$familyId(((JalnevelMediaRealmInterface) realmObject).realmGet$familyId());
        ((JalnevelMediaRealmInterface) unmanagedObject).realmSet$urlFormat(((JalnevelMediaRealmInterface) realmObject).realmGet$urlFormat());
        ((JalnevelMediaRealmInterface) unmanagedObject).realmSet$originalExt(((JalnevelMediaRealmInterface) realmObject).realmGet$originalExt());
        ((JalnevelMediaRealmInterface) unmanagedObject).realmSet$largeExt(((JalnevelMediaRealmInterface) realmObject).realmGet$largeExt());
        ((JalnevelMediaRealmInterface) unmanagedObject).realmSet$mediumExt(((JalnevelMediaRealmInterface) realmObject).realmGet$mediumExt());
        ((JalnevelMediaRealmInterface) unmanagedObject).realmSet$smallExt(((JalnevelMediaRealmInterface) realmObject).realmGet$smallExt());
        ((JalnevelMediaRealmInterface) unmanagedObject).realmSet$smartphoneExt(((JalnevelMediaRealmInterface) realmObject).realmGet$smartphoneExt());
        ((JalnevelMediaRealmInterface) unmanagedObject).realmSet$expiresAt(((JalnevelMediaRealmInterface) realmObject).realmGet$expiresAt());
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first so that the getters below do not throw on a deleted or unusable object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces text such as JalnevelMedia = proxy[{id:a},{uuid:b},{familyId:3},...], with
        // expiresAt printed through Date.toString.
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
        // Reads the realm and row through f, so hashing needs an injected proxy.
        String realmName = f.realm.getPath();
        String tableName = f.row.getTable().getName();
        long rowIndex = f.row.getObjectKey();

        // Built from the same path, table name and row key that equals compares, so equal proxies
        // hash alike; a null name adds 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row key into an int. For example, key 5 gives 5 ^ 0 = 5, and key 2^32
        // gives 0 ^ 1 = 1.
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

        // Reads the other proxy's state directly, so both objects must have been injected.
        BaseRealm otherRealm = aJalnevelMedia.f.realm;

        String path = f.realm.getPath();
        String otherPath = otherRealm.getPath();
        // Paths are compared in a null-safe way: two null paths count as equal, while a single
        // null does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Besides location, both sides must agree on isFrozen() and on the version ID, so the same row
        // read at two different versions is not equal.
        if (f.realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // Both sides must be at the same version ID; if the other side's version differs, the
        // result is false even for the same row.
        if (!f.realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = f.row.getTable().getName();
        String otherTableName = aJalnevelMedia.f.row.getTable().getName();
        // Table names are compared the same null-safe way as the paths.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Compared last; once path, freeze state, version and table all match, the object key
        // alone decides equality.
        if (f.row.getObjectKey() != aJalnevelMedia.f.row.getObjectKey()) return false;

        return true;
    }
}
