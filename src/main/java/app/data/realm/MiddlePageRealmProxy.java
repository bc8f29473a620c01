/*
 * Binds MiddlePage objects to rows of a Realm table that has a string primary key id, an integer
 * pageIndex, a list of Frame links and a computed calendar backlink from Calendar.middlePages. The
 * static block builds the schema the native layer expects, and MiddlePageColumnInfo resolves the
 * column keys from the live schema. Each proxy takes its realm, row and column info from the
 * thread-local BaseRealm.objectContext in realm$injectObjectContext, so a creator must fill that
 * context before constructing a proxy and clear it afterwards, as copyOrUpdate does. The getters
 * and setters then read and write the row directly. copyOrUpdate turns any MiddlePage into a
 * managed one, and createDetachedCopy builds an unmanaged copy down to a depth limit.
 */
package app.data.realm;

import h3.b.k1;

import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.RealmSchema;
import io.realm.internal.ColumnInfo;
import io.realm.internal.NativeContext;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import app.util.AppUtils;

import io.realm.RealmFieldType;
import io.realm.internal.OsList;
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

import jp.co.pridavia.okuru.data.db.Calendar;
import jp.co.pridavia.okuru.data.db.Frame;
import jp.co.pridavia.okuru.data.db.MiddlePage;

public class MiddlePageRealmProxy extends MiddlePage
        implements RealmObjectProxy, MiddlePageRealmInterface {
    /**
     * Holds the MiddlePage column keys, looked up by field name in the live schema. The backlink
     * detail ties the computed calendar field to Calendar.middlePages.
     */
    public static final class MiddlePageColumnInfo extends ColumnInfo {
        public long idIndex;
        public long pageIndexIndex;
        public long framesIndex;

        public MiddlePageColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of three matches the three persisted fields registered below.
            super(3, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MiddlePage");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.pageIndexIndex = addColumnDetails("pageIndex", "pageIndex", objectSchemaInfo);
            this.framesIndex = addColumnDetails("frames", "frames", objectSchemaInfo);
            addBacklinkDetails(schemaInfo, "calendar", "Calendar", "middlePages");
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final MiddlePageColumnInfo srcInfo = (MiddlePageColumnInfo) src;
            final MiddlePageColumnInfo dstInfo = (MiddlePageColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.pageIndexIndex = srcInfo.pageIndexIndex;
            dstInfo.framesIndex = srcInfo.framesIndex;
        }
    }

    /**
     * Schema the native layer expects for MiddlePage, built once when the class loads.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        long[] persistedProperties = new long[3];
        long[] computedProperties = new long[1];
        persistedProperties[0] = Property.nativeCreatePersistedProperty("id", Property.convertFromRealmFieldType(RealmFieldType.STRING, true), true, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("pageIndex", Property.convertFromRealmFieldType(RealmFieldType.INTEGER, true), false,
                false);
        // frames is stored as a list of links to Frame rows, while calendar below is computed from
        // Calendar.middlePages and not stored in this table.
        persistedProperties[2] = Property.nativeCreatePersistedLinkProperty("frames", Property.convertFromRealmFieldType(RealmFieldType.LIST, false), "Frame");
        computedProperties[0] = Property.nativeCreateComputedLinkProperty("calendar", "Calendar", "middlePages");
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("MiddlePage", false, null);
        OsObjectSchemaInfo.nativeAddProperties(info.getNativePtr(), persistedProperties, computedProperties);
        expectedObjectSchemaInfo = info;
    }

    /**
     * Set together with proxyState in realm$injectObjectContext and used by every accessor to find
     * its column.
     */
    public MiddlePageColumnInfo columnInfo;
    public ProxyState<MiddlePage> proxyState;
    /**
     * Caches the RealmList wrapper built on the first frames read.
     */
    public RealmList<Frame> framesList;
    /**
     * Caches the backlink results built on the first calendar read.
     */
    public RealmResults<Calendar> calendarList;

    public MiddlePageRealmProxy() {
        // proxyState must already be non-null at this point. Once this runs, setters stop taking
        // their under-construction path and write through the row.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // inject RealmObject state
        if (proxyState != null) {
            return;
        }
        // Reads the realm, row, column info and default-value settings that the creator put in the
        // thread-local context, such as the objectContext filled in copyOrUpdate.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        columnInfo = (MiddlePageColumnInfo) context.columnInfo;
        proxyState = new ProxyState<MiddlePage>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public String realmGet$id() {
        // Throws if the realm is closed or is used from another thread, before the row is read.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(String value) {
        // After construction, every call throws whatever the value, even one equal to the current
        // id, because id is the row's primary key.
        if (proxyState.underConstruction) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary Key
        throw AppUtils.newRealmException(
                proxyState.realm, "Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public int realmGet$pageIndex() {
        proxyState.realm.checkIfValid();
        // The column holds a long, and the cast keeps its low 32 bits.
        return (int) proxyState.row.getLong(columnInfo.pageIndexIndex);
    }

    @Override
    public void realmSet$pageIndex(int value) {
        if (proxyState.underConstruction) {
            // When proxyState.underConstruction is set, the write is dropped unless proxyState.acceptDefaultValue is set; in that
            // case it goes through the table at this row's index.
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            // The final true passes the write to the table as a default value rather than going
            // through the row accessor.
            row.getTable().setLong(columnInfo.pageIndexIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.pageIndexIndex, value);
    }

    @Override
    public RealmList<Frame> realmGet$frames() {
        proxyState.realm.checkIfValid();
        // The wrapper is built once per proxy and then reused. It is a live view of the native
        // list, so later changes to the row show through it.
        if (framesList != null) {
            return framesList;
        }
        OsList osList = proxyState.row.getModelList(columnInfo.framesIndex);
        framesList = new RealmList<Frame>(Frame.class, osList, proxyState.realm);
        return framesList;
    }

    @Override
    public void realmSet$frames(RealmList<Frame> value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // Field names listed in proxyState.excludeFields come from the excludeFields list in the context;
            // a listed "frames" is left untouched.
            if (proxyState.excludeFields.contains("frames")) {
                return;
            }
            // Builds a new list, so the caller's list is not changed. Null items and items
            // RealmObject.isManaged accepts are kept as they are; any other item is replaced by
            // realm.copyToRealm(item).
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.realm;
                final RealmList<Frame> original = value;
                value = new RealmList<Frame>();
                for (Frame item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // After construction, the given list is used as it is, so checkValidObject must accept
        // every element as managed in this realm.
        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getModelList(columnInfo.framesIndex);
        // Example: a stored list of 3 frames and a new list of 3 overwrites positions 0 to 2 in
        // place, while a new list of 2 clears the stored list and appends both.
        if (value != null && value.size() == osList.size()) {
            // Same length: replace each element in place.
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                Frame linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // The loop advances only through the index setNativeRow returns. Every element
                // must implement RealmObjectProxy, or the cast throws ClassCastException.
                i = AppUtils.setNativeRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().row, osList, i, i, 1);
            }
        } else {
            // Clearing happens before the null check, so a null argument empties the stored list
            // instead of leaving it unchanged.
            OsList.nativeRemoveAll(osList.getNativePtr());
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Frame linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                OsList.nativeAddRow(osList.getNativePtr(), ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getObjectKey());
            }
        }
    }

    @Override
    public RealmResults<Calendar> realmGet$calendar() {
        BaseRealm realm = proxyState.realm;
        realm.checkIfValid();
        proxyState.row.checkIfAttached();
        if (calendarList == null) {
            calendarList = RealmResults.createBacklinkResults(realm, proxyState.row, Calendar.class, "middlePages");
        }

        return calendarList;
    }

    /**
     * Returns a managed MiddlePage for object. That is the object itself if it is already a live
     * proxy in a realm at the same path, or a cached copy from this call tree. With update true
     * and a matching id it is the existing row, and otherwise it is a newly created row. cache
     * maps each source object to its managed copy, so an object met twice in one copy gives one
     * row.
     */
    public static MiddlePage copyOrUpdate(Realm realm, MiddlePageColumnInfo columnInfo, MiddlePage object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are copied like unmanaged ones. A live proxy from
        // another thread is rejected, and one from a realm at a different path falls through and
        // is copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        ThreadLocal localContext = BaseRealm.objectContext;
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) localContext.get();
        // A cache hit returns the copy already made for this source, without touching the table.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MiddlePage) cachedRealmObject;
        }

        MiddlePageRealmProxy realmObject = null;
        boolean canUpdate;
        if (update) {
            Table table = realm.schema.getTable(MiddlePage.class);
            // Looks the row up by primary key. -1 means no row holds this id, so canUpdate becomes
            // false and a new row is created below.
            long rowIndex = table.findFirstString(columnInfo.idIndex, ((MiddlePageRealmInterface) object).realmGet$id());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    UncheckedRow row = table.getUncheckedRow(rowIndex);
                    List<String> excludeFields = Collections.emptyList();
                    // The context is filled only for the constructor, which reads it through
                    // realm$injectObjectContext. It is cleared in finally so that a failing
                    // constructor leaves no stale state for the next proxy on this thread.
                    objectContext.realm = realm;
                    objectContext.row = row;
                    objectContext.columnInfo = columnInfo;
                    objectContext.acceptDefaultValue = false;
                    objectContext.excludeFields = excludeFields;
                    realmObject = new MiddlePageRealmProxy();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
                // update is true on this branch, so canUpdate is true here.
                canUpdate = update;
            }
        } else {
            canUpdate = update;
        }

        MiddlePage result = realmObject;
        // Writes every field of object over the existing row. The frames list is rebuilt from
        // copies, so the stored list ends up with the same order and length as the source.
        if (canUpdate) {
            // Update the existing row from the given object
            Table table = realm.schema.getTable(MiddlePage.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.idIndex, ((MiddlePageRealmInterface) object).realmGet$id());
            builder.addInteger(columnInfo.pageIndexIndex, ((MiddlePageRealmInterface) object).realmGet$pageIndex());
            RealmList<Frame> framesSource = ((MiddlePageRealmInterface) object).realmGet$frames();
            if (framesSource != null) {
                RealmList<Frame> framesManagedCopy = new RealmList<Frame>();
                for (int i = 0; i < framesSource.size(); i++) {
                    Frame framesItem = framesSource.get(i);
                    // A Frame already copied in this call tree is reused rather than passed on
                    // again.
                    Frame cachedFrames = (Frame) cache.get(framesItem);
                    if (cachedFrames != null) {
                        framesManagedCopy.add(cachedFrames);
                    } else {
                        RealmSchema schema = realm.schema;
                        schema.checkColumnIndices();
                        // Any other item goes to k1.c with true as its fourth argument, and the
                        // result is added at the same position.
                        framesManagedCopy.add(k1.c(realm,
                                (k1.a) schema.columnIndices.getColumnInfo(Frame.class), framesItem, true, cache, flags));
                    }
                }
                builder.addObjectList(columnInfo.framesIndex, framesManagedCopy);
            } else {
                // A null source list still gives the builder an entry for the frames column,
                // through AppUtils.addNewObjectField.
                AppUtils.addNewObjectField(builder, columnInfo.framesIndex);
            }
            builder.updateExistingTopLevelObject();
        } else {
            // Second cache check, reached when update is false or no row matched the id.
            RealmObjectProxy cachedObject = cache.get(object);
            if (cachedObject != null) {
                result = (MiddlePage) cachedObject;
            } else {
                // Create a new row from the given object
                Table table = realm.schema.getTable(MiddlePage.class);
                OsSharedRealm sharedRealm = table.getSharedRealm();
                long sharedRealmPtr = sharedRealm.getNativePtr();
                table.getColumnNames();
                long tablePtr = table.getNativePtr();
                // The native builder is destroyed in finally whether or not the row gets created,
                // so its memory is released on failure too.
                long builderPtr = OsObjectBuilder.nativeCreateBuilder();
                NativeContext context = sharedRealm.context;
                flags.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
                long idColumn = columnInfo.idIndex;
                String idValue = ((MiddlePageRealmInterface) object).realmGet$id();
                // A null id is passed to the builder as null rather than skipped.
                if (idValue == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, idColumn);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr, idColumn, idValue);
                }
                long pageIndexColumn = columnInfo.pageIndexIndex;
                Integer pageIndexValue = ((MiddlePageRealmInterface) object).realmGet$pageIndex();
                if (pageIndexValue == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, pageIndexColumn);
                } else {
                    OsObjectBuilder.nativeAddInteger(builderPtr, pageIndexColumn, pageIndexValue.intValue());
                }
                UncheckedRow row;
                try {
                    // Creates the row with only id and pageIndex. Frames are added after the proxy
                    // exists, because the list is filled through the proxy's own RealmList.
                    long rowPtr = OsObjectBuilder.nativeCreateOrUpdateTopLevelObject(sharedRealmPtr,
                            tablePtr, builderPtr, false, false);
                    row = new UncheckedRow(context, table, rowPtr);
                } finally {
                    OsObjectBuilder.nativeDestroyBuilder(builderPtr);
                }
                BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) localContext.get();
                RealmSchema schema = realm.schema;
                schema.checkColumnIndices();
                ColumnInfo newColumnInfo = schema.columnIndices.getColumnInfo(MiddlePage.class);
                List<String> excludeFields = Collections.emptyList();
                newObjectContext.realm = realm;
                newObjectContext.row = row;
                newObjectContext.columnInfo = newColumnInfo;
                newObjectContext.acceptDefaultValue = false;
                newObjectContext.excludeFields = excludeFields;
                MiddlePageRealmProxy newProxy = new MiddlePageRealmProxy();
                result = newProxy;
                newObjectContext.clear();
                // The cache entry goes in before frames are copied, so a Frame reached in the loop
                // that leads back to this object finds this managed copy.
                cache.put(object, newProxy);
                RealmList<Frame> framesSource = ((MiddlePageRealmInterface) object).realmGet$frames();
                if (framesSource != null) {
                    RealmList<Frame> framesTarget = newProxy.realmGet$frames();
                    // A new row's list holds nothing yet, and clearing makes the result depend
                    // only on the source list.
                    framesTarget.clear();
                    for (int i = 0; i < framesSource.size(); i++) {
                        Frame framesItem = framesSource.get(i);
                        Frame cachedFrames = (Frame) cache.get(framesItem);
                        if (cachedFrames != null) {
                            framesTarget.add(cachedFrames);
                        } else {
                            RealmSchema frameSchema = realm.schema;
                            frameSchema.checkColumnIndices();
                            framesTarget.add(k1.c(realm,
                                    (k1.a) frameSchema.columnIndices.getColumnInfo(Frame.class), framesItem, update, cache, flags));
                        }
                    }
                }
            }
        }
        return result;
    }

    /**
     * Builds an unmanaged copy of realmObject and follows frames down to maxDepth. cache keeps,
     * for each managed object, its copy and the smallest depth at which it was reached. An object
     * met again at that depth or deeper is reused as it is, and one met at a smaller depth is
     * filled again to show more levels. Example: with maxDepth 1, the top object is copied at
     * depth 0 and each frame at depth 1.
     */
    public static MiddlePage createDetachedCopy(
            MiddlePage realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Null input, and any depth past the limit, give null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        final RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        final MiddlePage unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MiddlePage();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            //noinspection unchecked
            unmanagedObject = (MiddlePage) cachedObject.object;
            if (currentDepth >= cachedObject.minDepth) {
                return unmanagedObject;
            }
            // Lowering minDepth before refilling means that a later visit at this depth or deeper
            // returns the copy unchanged.
            cachedObject.minDepth = currentDepth;
        }
        // Deep copy of id
        ((MiddlePageRealmInterface) unmanagedObject).realmSet$id(((MiddlePageRealmInterface) realmObject).realmGet$id());

        // Deep copy of pageIndex
        ((MiddlePageRealmInterface) unmanagedObject).realmSet$pageIndex(((MiddlePageRealmInterface) realmObject).realmGet$pageIndex());

        // Deep copy of frames
        if (currentDepth == maxDepth) {
            ((MiddlePageRealmInterface) unmanagedObject).realmSet$frames(null);
        } else {
            // Below the limit, each frame is copied through k1.d at the next depth and added in
            // the same order. At the limit, frames was set to null above.
            RealmList<Frame> managedframesList = ((MiddlePageRealmInterface) realmObject).realmGet$frames();
            RealmList<Frame> unmanagedframesList = new RealmList<Frame>();
            ((MiddlePageRealmInterface) unmanagedObject).realmSet$frames(unmanagedframesList);
            int nextDepth = currentDepth + 1;
            int size = managedframesList.size();
            for (int i = 0; i < size; i++) {
                Frame item = k1.d(managedframesList.get(i), nextDepth, maxDepth, cache);
                unmanagedframesList.add(item);
            }
        }

        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An object that is deleted or whose realm is closed prints a fixed text, since reading
        // its fields would throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = AppUtils.newBuilderFromCopy("MiddlePage = proxy[", "{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pageIndex:");
        stringBuilder.append(realmGet$pageIndex());
        // Frames appear only as a count inside RealmList<Frame>[...], not element by element.
        AppUtils.appendFourStrings(stringBuilder, "}", ",", "{frames:", "RealmList<Frame>[");
        stringBuilder.append(realmGet$frames().size());
        stringBuilder.append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash combines realm path, table name and row key, the same values equals compares,
        // so equal proxies hash alike.
        String realmName = proxyState.realm.getPath();
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its halves. For example, row key 5 adds 5,
        // since its high 32 bits are zero.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Needs an exact class match, so a plain MiddlePage never equals a proxy, even for the
        // same row.
        if (MiddlePageRealmProxy.class != o.getClass()) return false;

        MiddlePageRealmProxy otherObj = (MiddlePageRealmProxy) o;
        BaseRealm otherRealm = otherObj.proxyState.realm;
        BaseRealm realm = proxyState.realm;

        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        // Frozen and live objects differ, and so do objects from different snapshot versions, even
        // at the same path and row.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName1 = proxyState.row.getTable().getName();
        String tableName2 = otherObj.proxyState.row.getTable().getName();
        if (tableName1 != null ? !tableName1.equals(tableName2) : tableName2 != null) return false;

        long rowIndex1 = proxyState.row.getObjectKey();
        long rowIndex2 = otherObj.proxyState.row.getObjectKey();
        // Equality is by row identity, not field values, so two rows with equal fields in one
        // realm are unequal.
        return rowIndex1 == rowIndex2;
    }
}
