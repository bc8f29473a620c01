/*
 * Binds a TitlePage model to one row of the "TitlePage" table. Getters and setters go through the
 * proxy state f and the column keys in e, and cache the frames list and calendar backlinks after
 * first use. Method c copies an unmanaged or foreign TitlePage into a Realm, either updating the
 * row found by its id or inserting a new one. Method d copies a managed one back out to plain
 * objects up to a depth limit. Both recurse into Frame items through k1 and share a cache keyed by
 * source object. The static block builds the schema stored in the static field d.
 */
package h3.b;

import app.util.AppUtils;

import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.RealmSchema;
import io.realm.internal.ColumnInfo;
import io.realm.internal.NativeContext;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import jp.co.pridavia.okuru.data.db.Calendar;
import jp.co.pridavia.okuru.data.db.Frame;
import jp.co.pridavia.okuru.data.db.TitlePage;

/**
 * Proxy bound to one TitlePage row. Getters read the row through f rather than inherited fields,
 * and each calls f.realm.checkIfValid() on the owning realm before touching native data.
 */
public class u2 extends TitlePage
        implements RealmObjectProxy, v2 {

    // schema of the "TitlePage" table
    public static final OsObjectSchemaInfo d;

    // column keys
    public a e;
    // proxy state
    public ProxyState<TitlePage> f;
    // cached "frames" list
    public RealmList<Frame> g;
    // cached "calendar" backlinks
    public RealmResults<Calendar> h;

    /**
     * Holds the native column keys for this table so the accessors can address cells by key rather
     * than by name.
     */
    public static final class a extends ColumnInfo {
        // column key of "id"
        public long e;
        // column key of "frames"
        public long f;

        public a(OsSchemaInfo schemaInfo) {
            // Sized for the two persisted columns registered below; the backlink is added
            // separately.
            super(2, true);
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TitlePage");
            this.e = addColumnDetails("id", "id", objectSchemaInfo);
            this.f = addColumnDetails("frames", "frames", objectSchemaInfo);
            // Registers "calendar" as the inverse of Calendar.titlePage, which realmGet$calendar
            // queries.
            addBacklinkDetails(schemaInfo, "calendar", "Calendar", "titlePage");
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final a srcInfo = (a) src;
            final a dstInfo = (a) dst;
            // Both keys must be carried over, or a refreshed schema would leave one accessor
            // pointing at a stale column.
            dstInfo.e = srcInfo.e;
            dstInfo.f = srcInfo.f;
        }
    }

    public u2() {
        // This marks construction finished on f. From then on, realmSet$id throws and
        // realmSet$frames skips its default-value handling.
        f.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early once f is set, so a second call keeps the first realm and row.
        if (f != null) {
            return;
        }
        // The method c fills this thread-local context just before each new u2() and clears it
        // right after, so these values are the row c chose.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        e = (a) context.columnInfo;

        f = new ProxyState<>(this);
        f.realm = context.realm;
        f.row = context.row;
        f.acceptDefaultValue = context.acceptDefaultValue;
        f.excludeFields = context.excludeFields;
    }


    @Override
    public RealmResults<Calendar> realmGet$calendar() {
        // Checks the realm and that the row is still attached, before building a query on it.
        f.realm.checkIfValid();
        f.row.checkIfAttached();
        // Built once and reused. A RealmResults stays live, so later reads see Calendar rows added
        // after this call.
        if (h == null) {
            h = RealmResults.createBacklinkResults(f.realm, f.row, Calendar.class, "titlePage");
        }
        return h;
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        f.realm.checkIfValid();
        // Reads the primary-key cell by the column key in e.e; no caching, so each call hits the
        // row.
        return (java.lang.String) f.row.getString(e.e);
    }

    /**
     * Throws whenever f.underConstruction is false, so the primary key stays fixed once the object exists.
     */
    @Override
    public void realmSet$id(String value) {
        if (!f.underConstruction) {
            throw AppUtils.newRealmException(f.realm, "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<Frame> realmGet$frames() {
        f.realm.checkIfValid();
        if (g != null) {
            return g;
        }
        // Wraps the native link list once and keeps it in g, so repeated calls hand back the same
        // RealmList instance.
        OsList osList = f.row.getModelList(e.f);
        g = new RealmList<Frame>(Frame.class, osList, f.realm);
        return g;
    }

    @Override
    public void realmSet$frames(RealmList<Frame> value) {
        // These checks run only when f.underConstruction is set. They return without writing when f.acceptDefaultValue is false or
        // "frames" is in the excluded names in f.excludeFields. Unmanaged items are copied in through realm.T
        // first, so the native list only ever receives managed rows. Null and already-managed
        // items pass through unchanged, and the caller's list is never modified.
        if (f.underConstruction) {
            if (!f.acceptDefaultValue) {
                return;
            }
            else if (f.excludeFields.contains("frames")) {
                return;
            }
            else if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) f.realm;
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
        // Everything below runs whether or not the object is under construction, so a plain setter
        // call on a managed object writes through immediately.
        f.realm.checkIfValid();
        OsList osList = f.row.getModelList(e.f);
        // Equal sizes take the in-place path, so existing positions are overwritten rather than
        // removed and re-added. Example: 3 stored frames replaced by 3 new ones take this path; 2
        // new ones take the else branch.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            Frame item;
            // The loop index advances by the value returned from AppUtils.setNativeRow, called
            // with the current item's row, the native list and position i.
            for (int i = 0; i < objects; i = AppUtils.setNativeRow(((RealmObjectProxy) item).realmGet$proxyState().row, osList, i, i, 1)) {
                item = value.get(i);
                // Rejects items that are not valid managed objects of this realm before their row
                // is read in the loop update.
                f.checkValidObject(item);
            }
        } else {
            // A size mismatch or a null value empties the native list first; null then leaves it
            // empty.
            OsList.nativeRemoveAll(osList.getNativePtr());
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Frame linkedObject = value.get(i);
                f.checkValidObject(linkedObject);
                // Each element must already be a managed proxy. The unmanaged copy step above only
                // ran during construction, so otherwise the cast or checkValidObject fails.
                final long linkedObjectIndex = ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getObjectKey();
                OsList.nativeAddRow(osList.getNativePtr(), linkedObjectIndex);
            }
        }
    }

    static {
        // id is created as the primary key, matching the findFirstString lookup in c. frames is a
        // list link to Frame.
        final long[] persistedPropertyFlags = new long[]{
                Property.nativeCreatePersistedProperty("id", Property.convertFromRealmFieldType(RealmFieldType.STRING, true), true, false),
                Property.nativeCreatePersistedLinkProperty("frames", Property.convertFromRealmFieldType(RealmFieldType.LIST, false), "Frame")
        };
        // calendar is computed, not stored; it comes from the titlePage link in Calendar.
        final long[] computedPropertyFlags = new long[]{
                Property.nativeCreateComputedLinkProperty("calendar", "Calendar", "titlePage")
        };
        final OsObjectSchemaInfo result = new OsObjectSchemaInfo("TitlePage", false, null);
        OsObjectSchemaInfo.nativeAddProperties(result.getNativePtr(), persistedPropertyFlags, computedPropertyFlags);
        d = result;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return f;
    }


    /**
     * Returns the managed counterpart of object in realm. With update set, an existing row with
     * the same id is overwritten; otherwise a row is inserted. cache maps source objects to
     * proxies already produced in this copy, so shared or repeated Frame items map to one managed
     * object.
     */
    @SuppressWarnings("cast")
    public static TitlePage c(Realm realm, a columnInfo, TitlePage object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only live, non-frozen proxies with a realm are checked here; frozen or unmanaged objects
        // always go through the copy below.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().realm != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().realm;
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // If both are in the same Realm there's no need to import the item, so just
            // return the current object.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }

        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // An object already copied earlier in the same operation returns its proxy instead of a
        // second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TitlePage) cachedRealmObject;
        }

        TitlePage realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.schema.getTable(TitlePage.class);
            long pkColumnIndex = columnInfo.e;
            String value = ((v2) object).realmGet$id();
            // Looks up the row by primary key. A return of -1 means no such row, which turns the
            // update into an insert.
            long objKey = table.findFirstString(pkColumnIndex, value);
            if (objKey == -1L) {
                canUpdate = false;
            } else {
                try {
                    UncheckedRow row = table.getUncheckedRow(objKey);
                    List<String> excludedFields = Collections.emptyList();
                    objectContext.realm = realm;
                    objectContext.row = row;
                    objectContext.columnInfo = columnInfo;
                    // acceptDefaultValue false makes realmSet$frames on this proxy skip its
                    // copy-to-realm step during construction.
                    objectContext.acceptDefaultValue = false;
                    objectContext.excludeFields = excludedFields;
                    realmObject = new u2();
                    // Cached before the frames are copied, so a cache lookup for this same source
                    // during that copy gets this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            TitlePage managed = realmObject;
            Table table = realm.schema.getTable(TitlePage.class);
            // The builder carries id and frames together and writes them onto the existing row in
            // one call at updateExistingTopLevelObject.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            {
                builder.addString(columnInfo.e, ((v2) object).realmGet$id());
            }
            RealmList<Frame> framesList = ((v2) object).realmGet$frames();
            if (framesList != null) {
                RealmList<Frame> managedFramesList = new RealmList<Frame>();
                for (int i = 0; i < framesList.size(); i++) {
                    Frame framesItem = framesList.get(i);
                    // Frames already converted in this operation are reused; the rest are copied
                    // by k1.c with update true, since this branch only runs for updates.
                    Frame linkedObject = (Frame) cache.get(framesItem);
                    if (linkedObject != null) {
                        managedFramesList.add(linkedObject);
                    } else {
                        RealmSchema holder = realm.schema;
                        holder.checkColumnIndices();
                        k1.a framesColumnInfo = (k1.a) holder.columnIndices.getColumnInfo(Frame.class);
                        managedFramesList.add(k1.c(realm, framesColumnInfo, framesItem, true, cache, flags));
                    }
                }
                builder.addObjectList(columnInfo.f, managedFramesList);
            } else {
                // A null frames list is handed to AppUtils.addNewObjectField for the frames column
                // instead of a list.
                AppUtils.addNewObjectField(builder, columnInfo.f);
            }
            builder.updateExistingTopLevelObject();
            return managed;
        } else {
            RealmObjectProxy cachedRealmObject2 = cache.get(object);
            if (cachedRealmObject2 != null) {
                return (TitlePage) cachedRealmObject2;
            } else {
                Table table = realm.schema.getTable(TitlePage.class);
                OsSharedRealm osRealm = table.getSharedRealm();
                long pkNativePtr = osRealm.getNativePtr();
                table.getColumnNames();
                long pkNativeTablePtr = table.getNativePtr();
                // Creates a native builder handle that must be destroyed in the finally block
                // below, whether row creation succeeds or throws.
                long objKey = OsObjectBuilder.nativeCreateBuilder();
                NativeContext osContext = osRealm.context;
                // Add all non-"object reference" fields
                {
                    flags.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
                    long objPKColumnKey = columnInfo.e;
                    String value2 = ((v2) object).realmGet$id();
                    // A null id is passed to the native builder as a null cell rather than a
                    // string.
                    if (value2 == null) {
                        OsObjectBuilder.nativeAddNull(objKey, objPKColumnKey);
                    } else {
                        OsObjectBuilder.nativeAddString(objKey, objPKColumnKey, value2);
                    }
                }
                UncheckedRow row = null;
                try {
                    // Creates the new row from the builder; the resulting pointer is wrapped as an
                    // UncheckedRow for the proxy.
                    long rowObjNativePtr = OsObjectBuilder.nativeCreateOrUpdateTopLevelObject(pkNativePtr, pkNativeTablePtr, objKey, false, false);
                    row = new UncheckedRow(osContext, table, rowObjNativePtr);
                } finally {
                    OsObjectBuilder.nativeDestroyBuilder(objKey);
                }
                BaseRealm.RealmObjectContext objectContext2 = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
                RealmSchema holder = realm.schema;
                holder.checkColumnIndices();
                // Column info is fetched from the schema here rather than reusing the columnInfo
                // argument.
                final ColumnInfo columnInfoForProxy = holder.columnIndices.getColumnInfo(TitlePage.class);
                List<String> excludeFields = Collections.emptyList();
                objectContext2.realm = realm;
                objectContext2.row = row;
                objectContext2.columnInfo = columnInfoForProxy;
                objectContext2.acceptDefaultValue = false;
                objectContext2.excludeFields = excludeFields;
                realmObject = new u2();
                // Cleared right after construction so no later proxy on this thread picks up this
                // row.
                objectContext2.clear();
                // Stored before the frames loop so that loop finds this proxy for the same source
                // in cache.
                cache.put(object, (RealmObjectProxy) realmObject);
                // Finally add all fields that reference other Realm Objects, either directly or through a list
                {
                    RealmList<Frame> framesList = ((v2) object).realmGet$frames();
                    if (framesList != null) {
                        // Frames are added through the new proxy's own list, which writes each
                        // link to the native row as it is added.
                        RealmList<Frame> managedFramesList = ((v2) realmObject).realmGet$frames();
                        managedFramesList.clear();
                        for (int i = 0; i < framesList.size(); i++) {
                            Frame framesItem = framesList.get(i);
                            Frame linkedObject = (Frame) cache.get(framesItem);
                            if (linkedObject != null) {
                                managedFramesList.add(linkedObject);
                            } else {
                                RealmSchema holder2 = realm.schema;
                                holder2.checkColumnIndices();
                                k1.a framesColumnInfo = (k1.a) holder2.columnIndices.getColumnInfo(Frame.class);
                                // Unlike the update branch, this passes the caller's update flag
                                // to k1.c.
                                managedFramesList.add(k1.c(realm, framesColumnInfo, framesItem, update, cache, flags));
                            }
                        }
                    }
                }
            }
        }
        return realmObject;
    }

    /**
     * Builds an unmanaged copy of realmObject. Links deeper than maxDepth are cut off and frames
     * at exactly maxDepth become null. Example with maxDepth 1: the page at depth 0 gets a new
     * frames list, and each Frame is copied by k1.d at depth 1.
     */
    public static TitlePage d(TitlePage realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit or for a null input, the caller receives null in place of a copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TitlePage unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new TitlePage();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Seen before at the same or a shallower depth, so the existing copy already goes
                // at least as deep and is reused.
                return (TitlePage) cachedObject.object;
            } else {
                unmanagedObject = (TitlePage) cachedObject.object;
                // Seen only at a deeper level before, so the same object is refilled from this
                // shallower depth and records the new minimum.
                cachedObject.minDepth = currentDepth;
            }
        }
        ((v2) unmanagedObject).realmSet$id(((v2) realmObject).realmGet$id());

        // Deep copy of frames
        if (currentDepth == maxDepth) {
            ((v2) unmanagedObject).realmSet$frames(null);
        } else {
            // This list is read only when currentDepth is below maxDepth, so frames on the last
            // allowed level are never copied.
            final RealmList<Frame> managedframesList = ((v2) realmObject).realmGet$frames();
            final RealmList<Frame> unmanagedframesList = new RealmList<Frame>();
            ((v2) unmanagedObject).realmSet$frames(unmanagedframesList);
            int nextDepth = currentDepth + 1;
            int size = managedframesList.size();
            for (int i = 0; i < size; i++) {
                // Each Frame is copied one level deeper with the same cache, so a Frame reached
                // twice yields one copy.
                Frame item = k1.d(managedframesList.get(i), nextDepth, maxDepth, cache);
                unmanagedframesList.add(item);
            }
        }

        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An invalid object short-circuits here, before realmGet$id would fail its realm check.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Frames are shown only by count, not by content, so printing never walks linked Frame
        // rows.
        return AppUtils.newBuilderFromCopy("TitlePage = proxy[", "{id:")
                .append(realmGet$id()).append("}")
                .append(",")
                .append("{frames:")
                .append("RealmList<Frame>[").append(realmGet$frames().size()).append("]")
                .append("}")
                .append("]")
                .toString();
    }

    @Override
    public int hashCode() {
        // Identity rests on realm path, table name and object key, the same fields equals compares
        // apart from version and frozen state.
        final String realmName = f.realm.getPath();
        final String tableName = f.row.getTable().getName();
        final long rowIndex = f.row.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. Example: key 0x1_0000_0002 gives 0x1_0000_0002 ^ 0x1 =
        // 0x1_0000_0003, cast to 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact class u2, so a subclass or an unmanaged TitlePage is never equal to a
        // proxy.
        if (o == null || u2.class != o.getClass()) return false;

        final u2 aTitlePage = (u2) o;

        final BaseRealm otherRealm = aTitlePage.f.realm;
        final BaseRealm thisRealm = f.realm;
        final String path = thisRealm.getPath();
        final String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Proxies on the same row are unequal if one is frozen and the other live, or if they sit
        // on different versions.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        final String tableName = f.row.getTable().getName();
        final String otherTableName = aTitlePage.f.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same realm, version and table leave the object key as the last test of identity.
        if (f.row.getObjectKey() != aTitlePage.f.row.getObjectKey()) return false;

        return true;
    }

}
