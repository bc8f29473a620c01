/*
 * Realm proxy for FenleNo that binds the model's accessors to a native row: column positions come
 * from FenleNoColumnInfo, which is built against the static schemaInfo, and each getter or setter
 * reads or writes that row through proxyState. copyOrUpdate turns an unmanaged or foreign FenleNo
 * into a managed one. It either overwrites the row that holds the same id or inserts a new row,
 * and it fills BaseRealm.objectContext before each proxy is constructed so that
 * realm$injectObjectContext can pick up the realm, row and column info. createDetachedCopy goes
 * the other way, copying a managed object into a plain FenleNo down to a depth limit. Setters
 * behave differently while proxyState is under construction than they do afterwards.
 */
package app.data.realm;

import io.realm.RealmObject;

import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmResults;
import io.realm.RealmSchema;

import h3.b.w1;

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

import io.realm.internal.ColumnInfo;
import io.realm.internal.NativeContext;
import io.realm.internal.RealmObjectProxy;
import app.util.AppUtils;
import jp.co.pridavia.okuru.data.db.FenleNo;
import jp.co.pridavia.okuru.data.db.FenleNoAsset;
import jp.co.pridavia.okuru.data.db.FenleNoGift;

/**
 * Managed proxy for FenleNo: every accessor reads or writes the underlying row through
 * proxyState, so it works only while its Realm is open and on its thread.
 */
public  class FenleNoRealmProxy extends FenleNo
    implements RealmObjectProxy, FenleNoAccessors {

    /**
     * Column indices for the five persisted fields, plus the computed backlink fenleNoGift;
     * the names here must match those registered in the static schemaInfo block.
     */
    public static final class FenleNoColumnInfo extends ColumnInfo {
        public long idColumnIndex;
        public long canvasIndexColumnIndex;
        public long frontCoverIdColumnIndex;
        public long fenleNoIdColumnIndex;
        public long photoColumnIndex;

        /**
         * Looks up each persisted column of the FenleNo object schema by name and records its
         * index, with one addColumnDetails call per persisted property, five in all, matching the
         * 5 passed to the superclass.
         */
        public FenleNoColumnInfo(OsSchemaInfo schemaInfo) {
            super(5, true);
            OsObjectSchemaInfo info = schemaInfo.getObjectSchemaInfo("FenleNo");
            this.idColumnIndex = addColumnDetails("id", "id", info);
            this.canvasIndexColumnIndex = addColumnDetails("canvasIndex", "canvasIndex",
                    info);
            this.frontCoverIdColumnIndex = addColumnDetails("frontCoverId", "frontCoverId",
                    info);
            this.fenleNoIdColumnIndex = addColumnDetails("fenleNoId", "fenleNoId",
                    info);
            this.photoColumnIndex = addColumnDetails("photo", "photo", info);

            // fenleNoGift has no column of its own; it is resolved from FenleNoGift rows
            // whose photoCanvases list points at this row.
            addBacklinkDetails(schemaInfo, "fenleNoGift", "FenleNoGift", "photoCanvases");
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            FenleNoColumnInfo srcInfo = (FenleNoColumnInfo)src;
            FenleNoColumnInfo dstInfo = (FenleNoColumnInfo)dst;
            dstInfo.idColumnIndex = srcInfo.idColumnIndex;
            dstInfo.canvasIndexColumnIndex = srcInfo.canvasIndexColumnIndex;
            dstInfo.frontCoverIdColumnIndex = srcInfo.frontCoverIdColumnIndex;
            dstInfo.fenleNoIdColumnIndex = srcInfo.fenleNoIdColumnIndex;
            dstInfo.photoColumnIndex = srcInfo.photoColumnIndex;
        }
    }

    /**
     * Column positions for this proxy's row, set by realm$injectObjectContext from the context's
     * column info.
     */
    public FenleNoColumnInfo columnInfo;
    /**
     * Holds the realm, the row and the construction flags; it is null until
     * realm$injectObjectContext runs, and every accessor dereferences it.
     */
    public ProxyState<FenleNo> proxyState;
    /**
     * Lazily built backlink results, cached so that repeated realmGet$fenleNoGift calls return the
     * same live RealmResults.
     */
    public RealmResults<FenleNoGift> fenleNoGifts;

    /**
     * Marks construction as finished, so from here on setters take their post-construction path: a
     * validity check and a direct row write, or for id an exception.
     */
    public FenleNoRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early once a proxyState exists, so repeated calls keep the first context instead
        // of rebinding to whatever the thread-local holds now.
        if (this.proxyState != null)
            return;

        // Reads the per-thread context that copyOrUpdate fills just before constructing a proxy
        // and clears right after, so this must run within that window.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (FenleNoColumnInfo)context.columnInfo;
        this.proxyState = new ProxyState<FenleNo>(this);
        this.proxyState.realm = context.realm;
        this.proxyState.row = context.row;
        this.proxyState.acceptDefaultValue = context.acceptDefaultValue;
        this.proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public ProxyState<?> realmGet$proxyState()
    {
        return this.proxyState;
    }

    //region realmGet/Set()
    @Override
    public String realmGet$id()
    {
        // Throws if the realm is closed or used from another thread, before the row is read.
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.idColumnIndex);
    }

    @Override
    public void realmSet$id(String value) {
        // This setter never writes the id: during construction both branches return without
        // writing, and afterwards every call throws, because the primary key is fixed when
        // copyOrUpdate creates the row.
        if (this.proxyState.underConstruction) {
            // This is primary key.
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
        } else {
            throw AppUtils.newRealmException(
               this.proxyState.realm,
               "Primary key field 'id' cannot be changed after object was created."
            );
        }
    }

    @Override
    public int realmGet$canvasIndex() {
        this.proxyState.realm.checkIfValid();
        // The column stores a long; the cast to int keeps only the low 32 bits, so a stored
        // 4294967297 would read back as 1.
        return (int)this.proxyState.row.getLong(this.columnInfo.canvasIndexColumnIndex);
    }

    @Override
    public void realmSet$canvasIndex(int value) {
        // During construction a value is written only when acceptDefaultValue is set, and then
        // through the table with the final true flag marking it as a default; after construction
        // it is written straight to the row after a validity check.
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }

            final Row row = this.proxyState.row;
            row.getTable().setLong(this.columnInfo.canvasIndexColumnIndex, row.getObjectKey(), value,
                true);

        } else {
            this.proxyState.realm.checkIfValid();
            this.proxyState.row.setLong(this.columnInfo.canvasIndexColumnIndex, value);
        }
    }

    @Override
    public int realmGet$frontCoverId() {
        this.proxyState.realm.checkIfValid();
        return (int)this.proxyState.row.getLong(this.columnInfo.frontCoverIdColumnIndex);
    }

    @Override
    public void realmSet$frontCoverId(int value) {
        // Same construction rules as realmSet$canvasIndex, applied to the frontCoverId column.
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }

            final Row row = this.proxyState.row;
            row.getTable().setLong(this.columnInfo.frontCoverIdColumnIndex, row.getObjectKey(), value,
                true);

        } else {
            this.proxyState.realm.checkIfValid();
            this.proxyState.row.setLong(this.columnInfo.frontCoverIdColumnIndex, value);
        }
    }

    @Override
    public Integer realmGet$fenleNoId() {
        this.proxyState.realm.checkIfValid();

        // fenleNoId is the only nullable integer column, so a null cell is checked first and
        // returned as null rather than read as a number.
        if (this.proxyState.row.isNull(this.columnInfo.fenleNoIdColumnIndex))
            return null;
        return (int)this.proxyState.row.getLong(this.columnInfo.fenleNoIdColumnIndex);
    }

    @Override
    public void realmSet$fenleNoId(Integer value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = this.proxyState.row;
            // A null Integer clears the cell instead of being unboxed, which would throw
            // NullPointerException.
            if (value == null) {
                row.getTable().setNull(this.columnInfo.fenleNoIdColumnIndex,
                    row.getObjectKey(), true);
            } else {
                row.getTable().setLong(this.columnInfo.fenleNoIdColumnIndex,
                    row.getObjectKey(), value.intValue(), true);
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.fenleNoIdColumnIndex);
            } else {
                this.proxyState.row.setLong(this.columnInfo.fenleNoIdColumnIndex,
                    value.intValue());
            }
        }
    }

    @Override
    public FenleNoAsset realmGet$photo()
    {
        this.proxyState.realm.checkIfValid();
        // A missing link yields null; otherwise the linked row's key is resolved into a
        // FenleNoAsset object with no excluded fields.
        if (this.proxyState.row.isNullLink(this.columnInfo.photoColumnIndex))
            return null;

        return this.proxyState.realm.get(FenleNoAsset.class,
            this.proxyState.row.getLink(this.columnInfo.photoColumnIndex), false,
            Collections.<String>emptyList());
    }

    @Override
    public void realmSet$photo(FenleNoAsset value) {
        // The realm is captured once because an unmanaged value may need copyToRealm on it before
        // linking.
        final BaseRealm currentRealm = this.proxyState.realm;
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }

            // Under construction, a field listed in excludeFields keeps whatever the row already
            // has.
            if (this.proxyState.excludeFields.contains("photo")) {
                return;
            }

            // An unmanaged asset is first copied into this Realm so that the link points at an
            // existing row; the cast to Realm throws ClassCastException for any other BaseRealm.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm)currentRealm).copyToRealm(value);
            }

            final Row row = this.proxyState.row;
            if (value == null) {
                row.nullifyLink(this.columnInfo.photoColumnIndex);
            } else {
                // checkValidObject checks the value before its row key is taken for the link.
                this.proxyState.checkValidObject(value);
                row.getTable().setLink(this.columnInfo.photoColumnIndex, row.getObjectKey(),
                    ((RealmObjectProxy)value).realmGet$proxyState().row.getObjectKey(), true);
            }
        } else {
            currentRealm.checkIfValid();
            if (value == null) {
                this.proxyState.row.nullifyLink(this.columnInfo.photoColumnIndex);
            } else {
                this.proxyState.checkValidObject(value);

                this.proxyState.row.setLink(this.columnInfo.photoColumnIndex,
                    ((RealmObjectProxy)value).realmGet$proxyState().row.getObjectKey());
            }
        }
    }

    @Override
    public RealmResults<FenleNoGift> realmGet$fenleNoGift()
    {
        final BaseRealm realm = this.proxyState.realm;

        realm.checkIfValid();

        // checkIfAttached makes sure the row still exists before backlink results are built on it.
        this.proxyState.row.checkIfAttached();

        // The results are created once per proxy and reused; they query FenleNoGift rows whose
        // photoCanvases list contains this row.
        if (this.fenleNoGifts == null) {
            this.fenleNoGifts = RealmResults.createBacklinkResults(
               realm, this.proxyState.row, FenleNoGift.class, "photoCanvases"
            );
        }

        return this.fenleNoGifts;
    }
    //endregion

    //region copyOrUpdate()/createDetachedCopy()
    public static FenleNo copyOrUpdate(Realm realm, FenleNoColumnInfo columnInfo,
                                           FenleNo object, boolean update,
                                           Map<RealmModel, RealmObjectProxy> cache,
                                           Set<ImportFlag> flags) {
        // realm$update starts as the caller's flag and is cleared when no row has the same id, so
        // an update request for a new id falls through to insertion; for example, an absent id "a"
        // makes findFirstString return -1 and a new row is created.
        boolean realm$update = update;
        FenleNo realmObject;
        // A proxy that is not frozen and already belongs to a realm is never copied into its own
        // file: a realm on another thread throws, and the same file path returns the object
        // unchanged, while a proxy from a different file on the same thread goes on to be copied.
        if (object instanceof RealmObjectProxy
            && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy objectProxy =
                (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().realm != null) {
                final BaseRealm otherRealm = objectProxy.realmGet$proxyState().realm;
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances "
                        + "in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies within one call tree, so an object
        // reached twice, such as through link cycles, maps to a single row.
        final RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (FenleNo) cachedRealmObject;
        } else if (realm$update) {
            final Table table = realm.schema.getTable(FenleNo.class);
            final long pkColumnIndex = columnInfo.idColumnIndex;
            final String value = ((FenleNoAccessors) object).realmGet$id();
            // Looks up an existing row by the id primary key, where -1 means none.
            final long rowIndex = table.findFirstString(pkColumnIndex, value);
            if (rowIndex != -1L) {
                try {
                    final UncheckedRow row = table.getUncheckedRow(rowIndex);
                    final List<String> excludeFields = Collections.emptyList();
                    // The thread-local context is filled so the new proxy's
                    // realm$injectObjectContext binds to the found row; the finally clears it even
                    // if construction fails, so later proxies do not inherit it.
                    objectContext.realm = realm;
                    objectContext.row = row;
                    objectContext.columnInfo = columnInfo;
                    objectContext.acceptDefaultValue = false;
                    objectContext.excludeFields = excludeFields;
                    realmObject = new FenleNoRealmProxy();
                    // The proxy is cached before its fields are written, so recursive copies that
                    // reach this object again get this row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                realm$update = false;
                realmObject = null;
            }
        } else {
            realmObject = null;
        }

        // Overwrites the existing row in place with all values of the source object.
        if (realm$update) {
            // The existing row with the same primary key is overwritten in place.
            final Table table = realm.schema.getTable(FenleNo.class);
            final OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            builder.addString(columnInfo.idColumnIndex, ((FenleNoAccessors) object).realmGet$id());
            builder.addInteger(columnInfo.canvasIndexColumnIndex, ((FenleNoAccessors) object).realmGet$canvasIndex());
            builder.addInteger(columnInfo.frontCoverIdColumnIndex, ((FenleNoAccessors) object).realmGet$frontCoverId());
            builder.addInteger(columnInfo.fenleNoIdColumnIndex, ((FenleNoAccessors) object).realmGet$fenleNoId());

            // A linked asset is reused from the cache when already copied; otherwise it goes
            // through w1.copyOrUpdate with update forced to true, and the builder stores the
            // returned object as the link.
            FenleNoAsset photoObj = ((FenleNoAccessors) object).realmGet$photo();
            if (photoObj == null) {
                builder.addNull(columnInfo.photoColumnIndex);
            } else {
                FenleNoAsset cachePhoto = (FenleNoAsset) cache.get(photoObj);
                if (cachePhoto != null) {
                    builder.addObject(columnInfo.photoColumnIndex, cachePhoto);
                } else {
                    final RealmSchema schema = realm.schema;
                    schema.checkColumnIndices();
                    builder.addObject(columnInfo.photoColumnIndex,
                        w1.copyOrUpdate(realm,
                            (w1.a) schema.columnIndices.getColumnInfo(
                            FenleNoAsset.class), photoObj, true, cache, flags));
                }
            }

            // Applies every value added above to the row found by primary key in one step.
            builder.updateExistingTopLevelObject();
        } else {
            final RealmObjectProxy cachedCopy = cache.get(object);
            if (cachedCopy != null) {
                realmObject = (FenleNo) cachedCopy;
            } else {
                // A new row is created from the unmanaged object's values.
                final Table table = realm.schema.getTable(FenleNo.class);
                final OsSharedRealm sharedRealm = table.getSharedRealm();
                final long sharedRealmPtr = sharedRealm.getNativePtr();
                table.getColumnNames();
                final long tablePtr = table.getNativePtr();
                // The native builder is a raw handle: values are added by column index, and it is
                // destroyed in the finally below whatever happens.
                final long builderPtr = OsObjectBuilder.nativeCreateBuilder();
                final NativeContext context = sharedRealm.context;
                flags.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);

                final long idColumnIndex = columnInfo.idColumnIndex;
                final String idValue = ((FenleNoAccessors) object).realmGet$id();
                // The id is added as a null cell or as a string, depending on the source value.
                if (idValue == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, idColumnIndex);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr, idColumnIndex, idValue);
                }
                final long canvasIndexColumnIndex = columnInfo.canvasIndexColumnIndex;
                final Integer canvasIndex = ((FenleNoAccessors) object).realmGet$canvasIndex();
                if (canvasIndex == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, canvasIndexColumnIndex);
                } else {
                    OsObjectBuilder.nativeAddInteger(builderPtr, canvasIndexColumnIndex, canvasIndex.intValue());
                }
                final long frontCoverIdColumnIndex = columnInfo.frontCoverIdColumnIndex;
                final Integer frontCoverId = ((FenleNoAccessors) object).realmGet$frontCoverId();
                if (frontCoverId == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, frontCoverIdColumnIndex);
                } else {
                    OsObjectBuilder.nativeAddInteger(builderPtr, frontCoverIdColumnIndex, frontCoverId.intValue());
                }
                final long fenleNoIdColumnIndex = columnInfo.fenleNoIdColumnIndex;
                // fenleNoId may be null and is then added as a null cell.
                final Integer fenleNoId = ((FenleNoAccessors) object).realmGet$fenleNoId();
                if (fenleNoId == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, fenleNoIdColumnIndex);
                } else {
                    OsObjectBuilder.nativeAddInteger(builderPtr, fenleNoIdColumnIndex, fenleNoId.intValue());
                }

                final UncheckedRow row;
                try {
                    // Creates the row from the collected values; the builder is destroyed in
                    // finally whether or not this throws.
                    final long objectPtr = OsObjectBuilder.nativeCreateOrUpdateTopLevelObject(sharedRealmPtr,
                        tablePtr, builderPtr, false, false);
                    row = new UncheckedRow(context, table, objectPtr);
                } finally {
                    OsObjectBuilder.nativeDestroyBuilder(builderPtr);
                }

                // The column info handed to the new proxy comes from the schema, not from the
                // columnInfo argument.
                final BaseRealm.RealmObjectContext newObjectContext = BaseRealm.objectContext.get();
                final RealmSchema schema = realm.schema;
                schema.checkColumnIndices();
                final ColumnInfo proxyColumnInfo = schema.columnIndices.getColumnInfo(FenleNo.class);
                final List<String> excludeFields = Collections.emptyList();
                newObjectContext.realm = realm;
                newObjectContext.row = row;
                newObjectContext.columnInfo = proxyColumnInfo;
                newObjectContext.acceptDefaultValue = false;
                newObjectContext.excludeFields = excludeFields;
                final FenleNoRealmProxy proxy = new FenleNoRealmProxy();
                realmObject = proxy;
                // Cleared right after construction so the context does not carry over to the next
                // proxy on this thread.
                newObjectContext.clear();
                // Cached before the photo is linked, so a cycle back to this object reuses the new
                // row.
                cache.put(object, proxy);

                // The link is set through the finished proxy's setter, which checks the realm and
                // writes directly; an uncached asset is copied with the caller's original update
                // flag, not realm$update.
                FenleNoAsset photoObj = ((FenleNoAccessors) object).realmGet$photo();
                if (photoObj == null) {
                    proxy.realmSet$photo(null);
                } else {
                    FenleNoAsset cachePhoto = (FenleNoAsset) cache.get(photoObj);
                    if (cachePhoto != null) {
                        proxy.realmSet$photo(cachePhoto);
                    } else {
                        final RealmSchema photoSchema = realm.schema;
                        photoSchema.checkColumnIndices();
                        proxy.realmSet$photo(w1.copyOrUpdate(realm,
                            (w1.a) photoSchema.columnIndices.getColumnInfo(
                            FenleNoAsset.class), photoObj, update, cache, flags));
                    }
                }
            }
        }
        return realmObject;
    }

    public static FenleNo createDetachedCopy(FenleNo realmObject, int currentDepth,
                                                 int maxDepth,
                                                 Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null past the depth limit or for a null object, which also ends recursion
        // through links.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache records each copied object with the shallowest depth at which it was reached.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        FenleNo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new FenleNo();
            cache.put(realmObject,
                new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // An object already copied at this depth or shallower is returned as is; if it is
            // reached at a shallower depth, its existing copy is refilled so links get the larger
            // remaining depth. For example, an object first copied at depth 2 and then reached at
            // depth 1 gets minDepth 1 and its fields rewritten.
            if (currentDepth >= cachedObject.minDepth) {
                return (FenleNo) cachedObject.object;
            }
            unmanagedObject = (FenleNo) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ((FenleNoAccessors) unmanagedObject).realmSet$id(((FenleNoAccessors) realmObject).realmGet$id());
        ((FenleNoAccessors) unmanagedObject).realmSet$canvasIndex(
            ((FenleNoAccessors) realmObject).realmGet$canvasIndex());
        ((FenleNoAccessors) unmanagedObject).realmSet$frontCoverId(
            ((FenleNoAccessors) realmObject).realmGet$frontCoverId());
        ((FenleNoAccessors) unmanagedObject).realmSet$fenleNoId(
            ((FenleNoAccessors) realmObject).realmGet$fenleNoId());
        // Deep copy of photo
        ((FenleNoAccessors) unmanagedObject).realmSet$photo(w1.createDetachedCopy(((FenleNoAccessors) realmObject).realmGet$photo(), currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }

    //endregion

    public static final OsObjectSchemaInfo schemaInfo;
    static {
        // Five persisted properties and one computed backlink; the names and the target class here
        // must match FenleNoColumnInfo.
        long[] persistedProperties = new long[5];
        long[] computedProperties = new long[1];
        // id is registered as a required string and as the primary key; the boolean passed to
        // convertFromRealmFieldType is the required flag.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("id", Property.convertFromRealmFieldType(RealmFieldType.STRING, true), true, false);
        RealmFieldType integerType = RealmFieldType.INTEGER;
        // canvasIndex and frontCoverId are required integers, while fenleNoId below is passed
        // false and so can hold null, which is why only its accessors use Integer.
        persistedProperties[1] = Property.nativeCreatePersistedProperty("canvasIndex", Property.convertFromRealmFieldType(integerType, true), false, false);
        persistedProperties[2] = Property.nativeCreatePersistedProperty("frontCoverId", Property.convertFromRealmFieldType(integerType, true), false, false);
        persistedProperties[3] = Property.nativeCreatePersistedProperty("fenleNoId", Property.convertFromRealmFieldType(integerType, false), false, false);
        // photo is an optional link to the FenleNoAsset class.
        persistedProperties[4] = Property.nativeCreatePersistedLinkProperty("photo", Property.convertFromRealmFieldType(RealmFieldType.OBJECT, false),
                "FenleNoAsset");
        computedProperties[0] = Property.nativeCreateComputedLinkProperty("fenleNoGift", "FenleNoGift", "photoCanvases");
        // Both property arrays are attached to the native FenleNo class info before it is
        // published in schemaInfo.
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("FenleNo", false, null);
        OsObjectSchemaInfo.nativeAddProperties(info.getNativePtr(), persistedProperties, computedProperties);
        schemaInfo = info;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (FenleNoRealmProxy.class != o.getClass()) return false;

        FenleNoRealmProxy that = (FenleNoRealmProxy) o;

        String path = proxyState.realm.getPath();
        String otherPath = that.proxyState.realm.getPath();
        //noinspection SimplifiableIfStatement
        if (path != null ? !path.equals(otherPath) : otherPath != null)return false;
        if (proxyState.realm.getVersion() != that.proxyState.realm.getVersion())return false;
        if (!proxyState.realm.sharedRealm.getVersionID().equals(that.proxyState.realm.sharedRealm.getVersionID()))return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = that.proxyState.row.getTable().getName();

        //noinspection SimplifiableIfStatement
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)return false;

        return proxyState.row.getObjectKey() == that.proxyState.row.getObjectKey();
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.realm.getPath();
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // A deleted or closed object prints as "Invalid object" instead of touching its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = AppUtils.newBuilderFromCopy("FenleNo = proxy[", "{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{canvasIndex:");
        stringBuilder.append(realmGet$canvasIndex());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{frontCoverId:");
        stringBuilder.append(realmGet$frontCoverId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fenleNoId:");
        // A null fenleNoId prints as the text null.
        stringBuilder.append(realmGet$fenleNoId() != null ? realmGet$fenleNoId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{photo:");
        // The photo is shown only as its class name or null, so printing never walks into the
        // linked object.
        stringBuilder.append(realmGet$photo() != null ? "FenleNoAsset" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
