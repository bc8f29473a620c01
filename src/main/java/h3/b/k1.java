/*
 * Backs a Frame with a Realm table row: id, frameIndex and the photo link live in columns whose
 * keys a resolves, and titlePage and middlePage are computed backlinks from the frames lists of
 * TitlePage and MiddlePage. The static block builds the native "Frame" schema. Each proxy gets its
 * ProxyState f from the thread-local BaseRealm.objectContext in realm$injectObjectContext, and the
 * constructor body already needs f, so c fills that context before every new k1() and clears it
 * after. c copies a frame into a realm, inserting or updating by id; d builds an unmanaged copy
 * down to a depth limit.
 */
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
import io.realm.internal.NativeContext;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Property;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.util.AppUtils;
import jp.co.pridavia.okuru.data.db.Frame;
import jp.co.pridavia.okuru.data.db.MiddlePage;
import jp.co.pridavia.okuru.data.db.Photo;
import jp.co.pridavia.okuru.data.db.TitlePage;

// Realm proxy of Frame that reads and writes its fields through a table row
public class k1 extends Frame implements RealmObjectProxy, l1 {

    // column keys of the Frame table
    public static final class a extends ColumnInfo {
        /**
         * Column keys set by the constructor: e for id, f for frameIndex, g for photo; every
         * accessor hands one of them to the row.
         */
        public long e;
        public long f;
        public long g;

        public a(OsSchemaInfo schemaInfo) {
            // Sizes the info for the three persisted columns; the two backlinks are added
            // separately below.
            super(3, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Frame");
            this.e = addColumnDetails("id", "id", objectSchemaInfo);
            this.f = addColumnDetails("frameIndex", "frameIndex", objectSchemaInfo);
            this.g = addColumnDetails("photo", "photo", objectSchemaInfo);
            // Registers the backlinks so titlePage and middlePage resolve to the frames lists of
            // TitlePage and MiddlePage rather than to stored columns.
            addBacklinkDetails(schemaInfo, "titlePage", "TitlePage", "frames");
            addBacklinkDetails(schemaInfo, "middlePage", "MiddlePage", "frames");
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            // Both arguments must be k1.a or the casts throw ClassCastException; only the three
            // keys are copied into dst.
            k1.a src2 = (k1.a) src;
            k1.a dst2 = (k1.a) dst;
            dst2.e = src2.e;
            dst2.f = src2.f;
            dst2.g = src2.g;
        }
    }

    /**
     * Column info for this proxy's table, taken from the object context together with f; f stays
     * null until realm$injectObjectContext runs.
     */
    public k1.a e;
    public ProxyState<Frame> f;
    // backlinks from MiddlePage and TitlePage, created on first access
    public RealmResults<MiddlePage> h;
    public RealmResults<TitlePage> g;

    /**
     * Native schema for the Frame table, built once when the class loads.
     */
    public static final OsObjectSchemaInfo d;

    static {
        long[] persistedProperties = new long[3];
        long[] computedProperties = new long[2];
        // The third argument marks id as primary key, which is why realmSet$id refuses changes
        // after construction; frameIndex passes false there.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("id", Property.convertFromRealmFieldType(RealmFieldType.STRING, true), true, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("frameIndex", Property.convertFromRealmFieldType(RealmFieldType.INTEGER, true), false,
                false);
        persistedProperties[2] = Property.nativeCreatePersistedLinkProperty("photo", Property.convertFromRealmFieldType(RealmFieldType.OBJECT, false), "Photo");
        computedProperties[0] = Property.nativeCreateComputedLinkProperty("titlePage", "TitlePage", "frames");
        computedProperties[1] = Property.nativeCreateComputedLinkProperty("middlePage", "MiddlePage", "frames");
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("Frame", false, null);
        OsObjectSchemaInfo.nativeAddProperties(info.getNativePtr(), persistedProperties, computedProperties);
        d = info;
    }

    public k1() {
        // Dereferences f, so f must be non-null by now. Marking construction finished switches the
        // setters from their construction path to normal writes.
        f.setConstructionFinished();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return f;
    }

    @Override
    public void realm$injectObjectContext() {
        // Builds the state only once; a second call keeps the existing realm and row.
        if (f == null) {
            BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            e = (k1.a) context.columnInfo;
            ProxyState proxyState = new ProxyState<>(this);
            f = proxyState;
            proxyState.realm = context.realm;
            proxyState.row = context.row;
            proxyState.acceptDefaultValue = context.acceptDefaultValue;
            proxyState.excludeFields = context.excludeFields;
        }
    }

    @Override
    public String realmGet$id() {
        // checkIfValid throws if the realm is closed or used from another thread, before the row
        // is touched.
        f.realm.checkIfValid();
        return f.row.getString(e.e);
    }

    @Override
    public void realmSet$id(String value) {
        // Returns silently only while f.underConstruction is set; every later call throws because the primary key
        // is fixed once the row exists.
        if (f.underConstruction) {
            return;
        }
        throw AppUtils.newRealmException(f.realm, "Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public int realmGet$frameIndex() {
        f.realm.checkIfValid();
        // The column holds a long, narrowed to int here; realmSet$frameIndex widens int to long,
        // so values written through it round-trip unchanged.
        return (int) f.row.getLong(e.f);
    }

    @Override
    public void realmSet$frameIndex(int value) {
        // While f.underConstruction is set, the value is written straight into the table row only if f.acceptDefaultValue is also
        // set; otherwise it is dropped.
        if (f.underConstruction) {
            if (f.acceptDefaultValue) {
                Row row = f.row;
                row.getTable().setLong(e.f, row.getObjectKey(), (long) value, true);
                return;
            }
            return;
        }
        f.realm.checkIfValid();
        f.row.setLong(e.f, (long) value);
    }

    @Override
    public Photo realmGet$photo() {
        f.realm.checkIfValid();
        if (f.row.isNullLink(e.g)) {
            return null;
        }
        return f.realm.get(Photo.class, f.row.getLink(e.g), false, Collections.emptyList());
    }

    @Override
    public void realmSet$photo(Photo photo) {
        Realm realm = (Realm) f.realm;
        if (f.underConstruction) {
            if (f.acceptDefaultValue) {
                if (!f.excludeFields.contains("photo")) {
                    // An unmanaged photo is copied in first, since a link can only point at an
                    // existing row.
                    if (photo != null && !RealmObject.isManaged(photo)) {
                        photo = realm.copyToRealm(photo);
                    }
                    Row row = f.row;
                    if (photo == null) {
                        row.nullifyLink(e.g);
                        return;
                    }
                    // Rejects a photo that is not a valid object managed by this same realm.
                    f.checkValidObject(photo);
                    row.getTable().setLink(e.g, row.getObjectKey(), ((RealmObjectProxy) photo).realmGet$proxyState().row.getObjectKey(), true);
                    return;
                }
                return;
            }
            return;
        }
        f.realm.checkIfValid();
        // Unlike the construction path, no copy is made here, so an unmanaged photo is rejected by
        // checkValidObject.
        if (photo == null) {
            f.row.nullifyLink(e.g);
            return;
        }
        f.checkValidObject(photo);
        f.row.setLink(e.g, ((RealmObjectProxy) photo).realmGet$proxyState().row.getObjectKey());
    }

    @Override
    public RealmResults<TitlePage> realmGet$titlePage() {
        BaseRealm realm = f.realm;
        realm.checkIfValid();
        f.row.checkIfAttached();
        // Built on first call and cached in g, so later calls return the same live results.
        if (g == null) {
            g = RealmResults.createBacklinkResults(realm, f.row, TitlePage.class, "frames");
        }
        return g;
    }

    @Override
    public RealmResults<MiddlePage> realmGet$middlePage() {
        BaseRealm realm = f.realm;
        realm.checkIfValid();
        f.row.checkIfAttached();
        if (h == null) {
            h = RealmResults.createBacklinkResults(realm, f.row, MiddlePage.class, "frames");
        }
        return h;
    }

    // copies the frame into the realm, or with update set overwrites the row that has the same id
    public static Frame c(Realm realm, k1.a columnInfo, Frame frame, boolean update, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        ImportFlag checkSameValues = ImportFlag.CHECK_SAME_VALUES_BEFORE_SET;
        // A non-frozen proxy in a realm on this thread with the same path is returned unchanged;
        // another thread is refused; another path is copied.
        if (frame instanceof RealmObjectProxy && !RealmObject.isFrozen(frame)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) frame;
            if (realmObjectProxy.realmGet$proxyState().realm != null) {
                BaseRealm frameRealm = realmObjectProxy.realmGet$proxyState().realm;
                if (frameRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (frameRealm.getPath().equals(realm.getPath())) {
                    return frame;
                }
            }
        }
        ThreadLocal objectContexts = BaseRealm.objectContext;
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) objectContexts.get();
        // map records copies made during this call, so an object reached twice is copied once and
        // the earlier proxy is returned.
        RealmObjectProxy cachedProxy = map.get(frame);
        if (cachedProxy != null) {
            return (Frame) cachedProxy;
        }
        boolean updateExisting;
        k1 frameRealmProxy;
        if (update) {
            Table table = realm.schema.getTable(Frame.class);
            // With update set, the existing row is looked up by id; findFirstString returns -1
            // when none matches.
            long rowIndex = table.findFirstString(columnInfo.e, ((l1) frame).realmGet$id());
            if (rowIndex != -1L) {
                try {
                    UncheckedRow row = table.getUncheckedRow(rowIndex);
                    List<String> excludeFields = Collections.emptyList();
                    objectContext.realm = realm;
                    objectContext.row = row;
                    objectContext.columnInfo = columnInfo;
                    objectContext.acceptDefaultValue = false;
                    objectContext.excludeFields = excludeFields;
                    frameRealmProxy = new k1();
                    map.put(frame, frameRealmProxy);
                } finally {
                    // Cleared in finally so the context never keeps this row for a later
                    // construction, even if new k1() throws.
                    objectContext.clear();
                }
                // updateExisting ends true only when update is set and a row with this id exists;
                // update true with an absent id gives rowIndex -1 and an insert.
                updateExisting = update;
            } else {
                updateExisting = false;
                frameRealmProxy = null;
            }
        } else {
            updateExisting = update;
            frameRealmProxy = null;
        }
        Frame result;
        if (updateExisting) {
            Table table = realm.schema.getTable(Frame.class);
            long nativePtr = table.getSharedRealm().getNativePtr();
            table.getColumnNames();
            long tablePtr = table.getNativePtr();
            long nativeCreateBuilder = OsObjectBuilder.nativeCreateBuilder();
            // Whether CHECK_SAME_VALUES_BEFORE_SET was requested; passed to the native call so
            // equal values are not rewritten.
            boolean contains = set.contains(checkSameValues);
            long idKey = columnInfo.e;
            String id = ((l1) frame).realmGet$id();
            // Each column is added to the builder even when null, so the update overwrites all
            // three fields rather than only the set ones.
            if (id == null) {
                OsObjectBuilder.nativeAddNull(nativeCreateBuilder, idKey);
            } else {
                OsObjectBuilder.nativeAddString(nativeCreateBuilder, idKey, id);
            }
            long frameIndexKey = columnInfo.f;
            Integer frameIndex = ((l1) frame).realmGet$frameIndex();
            if (frameIndex == null) {
                OsObjectBuilder.nativeAddNull(nativeCreateBuilder, frameIndexKey);
            } else {
                OsObjectBuilder.nativeAddInteger(nativeCreateBuilder, frameIndexKey, frameIndex.intValue());
            }
            Photo photo = ((l1) frame).realmGet$photo();
            if (photo == null) {
                OsObjectBuilder.nativeAddNull(nativeCreateBuilder, columnInfo.g);
            } else {
                // A photo already copied during this call is linked by its row pointer instead of
                // being copied again.
                Photo cachedPhoto = (Photo) map.get(photo);
                if (cachedPhoto != null) {
                    OsObjectBuilder.nativeAddObject(nativeCreateBuilder, columnInfo.g,
                            ((UncheckedRow) ((RealmObjectProxy) cachedPhoto).realmGet$proxyState().row).getNativePtr());
                } else {
                    long photoKey = columnInfo.g;
                    RealmSchema schema = realm.schema;
                    schema.checkColumnIndices();
                    // Otherwise the photo is copied or updated by q2.c; update is known to be true
                    // in this branch.
                    Photo copiedPhoto = q2.c(realm, (q2.a) schema.columnIndices.getColumnInfo(Photo.class), photo, true, map, set);
                    if (copiedPhoto == null) {
                        OsObjectBuilder.nativeAddNull(nativeCreateBuilder, photoKey);
                    } else {
                        OsObjectBuilder.nativeAddObject(nativeCreateBuilder, photoKey,
                                ((UncheckedRow) ((RealmObjectProxy) copiedPhoto).realmGet$proxyState().row).getNativePtr());
                    }
                }
            }
            try {
                // The fourth argument true lets the native call overwrite the row whose primary
                // key matches; the fifth carries the same-value check.
                OsObjectBuilder.nativeCreateOrUpdateTopLevelObject(nativePtr, tablePtr, nativeCreateBuilder, true, contains);
            } finally {
                // Frees the native builder even when the create call throws.
                OsObjectBuilder.nativeDestroyBuilder(nativeCreateBuilder);
            }
            // Returns the proxy built over the matched row, which reads the values just written.
            result = frameRealmProxy;
        } else {
            RealmObjectProxy createdProxy = map.get(frame);
            if (createdProxy != null) {
                result = (Frame) createdProxy;
            } else {
                Table table = realm.schema.getTable(Frame.class);
                OsSharedRealm osSharedRealm = table.getSharedRealm();
                long nativePtr = osSharedRealm.getNativePtr();
                table.getColumnNames();
                long tablePtr = table.getNativePtr();
                long nativeCreateBuilder = OsObjectBuilder.nativeCreateBuilder();
                NativeContext realmContext = osSharedRealm.context;
                set.contains(checkSameValues);
                long idKey = columnInfo.e;
                String id = ((l1) frame).realmGet$id();
                if (id == null) {
                    OsObjectBuilder.nativeAddNull(nativeCreateBuilder, idKey);
                } else {
                    OsObjectBuilder.nativeAddString(nativeCreateBuilder, idKey, id);
                }
                long frameIndexKey = columnInfo.f;
                Integer frameIndex = ((l1) frame).realmGet$frameIndex();
                if (frameIndex == null) {
                    OsObjectBuilder.nativeAddNull(nativeCreateBuilder, frameIndexKey);
                } else {
                    OsObjectBuilder.nativeAddInteger(nativeCreateBuilder, frameIndexKey, frameIndex.intValue());
                }
                UncheckedRow row;
                try {
                    // The fourth argument false requests a new row instead of an update; the
                    // returned object key addresses it.
                    long objectKey = OsObjectBuilder.nativeCreateOrUpdateTopLevelObject(nativePtr,
                            tablePtr, nativeCreateBuilder, false, false);
                    row = new UncheckedRow(realmContext, table, objectKey);
                } finally {
                    OsObjectBuilder.nativeDestroyBuilder(nativeCreateBuilder);
                }
                BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) objectContexts.get();
                RealmSchema schema = realm.schema;
                schema.checkColumnIndices();
                ColumnInfo frameColumnInfo = schema.columnIndices.getColumnInfo(Frame.class);
                List<String> excludeFields = Collections.emptyList();
                newObjectContext.realm = realm;
                newObjectContext.row = row;
                newObjectContext.columnInfo = frameColumnInfo;
                newObjectContext.acceptDefaultValue = false;
                newObjectContext.excludeFields = excludeFields;
                k1 newProxy = new k1();
                result = newProxy;
                // Cleared once the proxy exists, so the context holds the row only for that
                // construction.
                newObjectContext.clear();
                // Recorded before the photo is copied, so a nested copy that reaches this same
                // frame gets newProxy from map instead of inserting it again.
                map.put(frame, newProxy);
                Photo photo = ((l1) frame).realmGet$photo();
                if (photo == null) {
                    // Construction has finished, so these setters take the normal write path and
                    // the photo must already be managed by this realm.
                    newProxy.realmSet$photo(null);
                } else {
                    Photo cachedPhoto = (Photo) map.get(photo);
                    if (cachedPhoto != null) {
                        newProxy.realmSet$photo(cachedPhoto);
                    } else {
                        RealmSchema photoSchema = realm.schema;
                        photoSchema.checkColumnIndices();
                        // A photo not yet copied is handed to q2.c with the caller's update flag,
                        // and the managed result is linked.
                        newProxy.realmSet$photo(q2.c(realm, (q2.a) photoSchema.columnIndices.getColumnInfo(Photo.class), photo, update, map, set));
                    }
                }
            }
        }
        return result;
    }

    // unmanaged copy of the frame and its photo, down to maxDepth
    public static Frame d(Frame frame, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> map) {
        Frame unmanagedFrame;
        // Stops past the depth limit. Example: with maxDepth 0 the frame itself is copied at depth
        // 0 and q2.d receives depth 1 for the photo.
        if (currentDepth > maxDepth || frame == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cacheData = map.get(frame);
        if (cacheData == null) {
            unmanagedFrame = new Frame();
            map.put(frame, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedFrame));
        } else if (currentDepth >= cacheData.minDepth) {
            return (Frame) cacheData.object;
        } else {
            // Copied before at a deeper level, so the same object is refilled from here: first
            // reached at depth 2, the photo was asked for at depth 3; reached again at depth 0,
            // minDepth becomes 0 and the photo is asked for at depth 1.
            Frame cachedFrame = (Frame) cacheData.object;
            cacheData.minDepth = currentDepth;
            unmanagedFrame = cachedFrame;
        }
        ((l1) unmanagedFrame).realmSet$id(((l1) frame).realmGet$id());
        ((l1) unmanagedFrame).realmSet$frameIndex(((l1) frame).realmGet$frameIndex());
        int nextDepth = currentDepth + 1;
        ((l1) unmanagedFrame).realmSet$photo(q2.d(((l1) frame).realmGet$photo(), nextDepth, maxDepth, map));
        return unmanagedFrame;
    }

    public String toString() {
        // A deleted or closed object prints a fixed marker rather than reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        boolean hasPhoto = false;
        StringBuilder builder = AppUtils.newBuilderFromCopy("Frame = proxy[", "{id:");
        builder.append(realmGet$id());
        builder.append("}");
        builder.append(",");
        builder.append("{frameIndex:");
        builder.append(realmGet$frameIndex());
        builder.append("}");
        builder.append(",");
        builder.append("{photo:");
        // Only whether a photo is linked is shown, not its contents, so printing does not walk
        // into Photo.
        if (realmGet$photo() != null) {
            hasPhoto = true;
        }
        builder.append(hasPhoto ? "Photo" : "null");
        builder.append("}");
        builder.append("]");
        return builder.toString();
    }

    @Override // java.lang.Object
    public int hashCode() {
        String path = f.realm.getPath();
        String name = f.row.getTable().getName();
        long index = f.row.getObjectKey();
        // Combines realm path, table name and object key with multiplier 31, a null string
        // counting as 0; equals also compares all three, so equal proxies hash alike. Null path
        // and name with key 5 give (527*31)*31 + 5 = 506452.
        return ((((((path != null ? path.hashCode() : 0) + 527) * 31) + (name != null ? name.hashCode() : 0)) * 31) + ((int) ((index >>> 32) ^ index)));
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another k1 can match; a plain unmanaged Frame never equals a proxy.
        if (obj == null || k1.class != obj.getClass()) {
            return false;
        }
        k1 frameRealmProxy = (k1) obj;
        BaseRealm realm = f.realm;
        BaseRealm otherRealm = frameRealmProxy.f.realm;
        String path = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path == null ? path2 != null : !path.equals(path2)) {
            return false;
        }
        // Frozen and live views, or different versions, of the same row count as different
        // objects.
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String name = f.row.getTable().getName();
        String name2 = frameRealmProxy.f.row.getTable().getName();
        if (name == null ? name2 != null : !name.equals(name2)) {
            return false;
        }
        // Finally the rows must share an object key within that table.
        if (f.row.getObjectKey() == frameRealmProxy.f.row.getObjectKey()) {
            return true;
        }
        return false;
    }
}
