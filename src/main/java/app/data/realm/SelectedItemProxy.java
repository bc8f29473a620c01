/*
 * Maps SelectedItem objects onto rows of a Realm table with six columns, one of them a link to a
 * JalnevelMedia row. The static block builds the table schema once, SelectedItemColumnInfo
 * resolves column keys from it, and each proxy reads and writes its row through proxyState using
 * those keys. copyOrUpdate turns a plain object into a managed proxy, either overwriting the row
 * found by id or inserting a new one, and it fills the shared object context before each proxy is
 * constructed so that realm$injectObjectContext can pick it up. createDetachedCopy goes the other
 * way, and equals and hashCode compare proxies by realm path, table and object key.
 */
package app.data.realm;

import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmSchema;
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
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import io.realm.internal.ColumnInfo;
import io.realm.internal.NativeContext;
import io.realm.internal.RealmObjectProxy;
import app.util.AppUtils;
import jp.co.pridavia.okuru.data.db.JalnevelMedia;
import jp.co.pridavia.okuru.data.db.SelectedItem;

/**
 * Getters check that the realm is valid before reading proxyState.row by the column keys in
 * columnInfo. While proxyState.underConstruction is set, setters other than realmSet$id write only
 * if acceptDefaultValue is true and otherwise do nothing.
 */
public class SelectedItemProxy extends SelectedItem
    implements RealmObjectProxy, SelectedItemRealmInterface {

    /**
     * Holds the column key of each of the six SelectedItem properties, looked up by name in the
     * object schema; the 6 passed to super matches the number of addColumnDetails calls below.
     */
    public static final class SelectedItemColumnInfo extends ColumnInfo {
        public long idColumn;
        public long pathColumn;
        public long jalnevelMediaColumn;
        public long creationDateColumn;
        public long widthColumn;
        public long heightColumn;

        public SelectedItemColumnInfo(OsSchemaInfo schemaInfo) {
            super(6, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SelectedItem");
            this.idColumn = addColumnDetails("id", "id", objectSchemaInfo);
            this.pathColumn = addColumnDetails("path", "path", objectSchemaInfo);
            this.jalnevelMediaColumn = addColumnDetails("jalnevelMedia", "jalnevelMedia", objectSchemaInfo);
            this.creationDateColumn = addColumnDetails("creationDate", "creationDate", objectSchemaInfo);
            this.widthColumn = addColumnDetails("width", "width", objectSchemaInfo);
            this.heightColumn = addColumnDetails("height", "height", objectSchemaInfo);
        }

        /**
         * Copies all six keys field by field, and both arguments must be SelectedItemColumnInfo or
         * the casts throw ClassCastException. A new column needs a line here too, or its key is
         * left unset in dst.
         */
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final SelectedItemColumnInfo srcInfo = (SelectedItemColumnInfo) src;
            final SelectedItemColumnInfo dstInfo = (SelectedItemColumnInfo) dst;
            dstInfo.idColumn = srcInfo.idColumn;
            dstInfo.pathColumn = srcInfo.pathColumn;
            dstInfo.jalnevelMediaColumn = srcInfo.jalnevelMediaColumn;
            dstInfo.creationDateColumn = srcInfo.creationDateColumn;
            dstInfo.widthColumn = srcInfo.widthColumn;
            dstInfo.heightColumn = srcInfo.heightColumn;
        }
    }

    /**
     * Built once when the class loads and never reassigned; it describes the SelectedItem table to
     * the native schema.
     */
    public static final OsObjectSchemaInfo schemaInfo;

    static {
        // Slots are filled in the order id, path, jalnevelMedia, creationDate, width, height, so
        // the array size must equal the number of slots filled; there are no computed properties.
        long[] persistedProperties = new long[6];
        long[] computedProperties = new long[0];
        RealmFieldType stringType = RealmFieldType.STRING;
        // Only id passes true as the third argument, and this is the column that realmSet$id
        // treats as a primary key that cannot change.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("id", Property.convertFromRealmFieldType(stringType, true), true, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("path", Property.convertFromRealmFieldType(stringType, true), false, false);
        // A link column to the JalnevelMedia class. Unlike id, path, width and height, it passes
        // false as the second argument to the type conversion, and its getter returns null for an
        // empty link.
        persistedProperties[2] = Property.nativeCreatePersistedLinkProperty("jalnevelMedia",
                Property.convertFromRealmFieldType(RealmFieldType.OBJECT, false), "JalnevelMedia");
        // creationDate also passes false, and its getter and setter both handle null by reading or
        // writing a null cell.
        persistedProperties[3] = Property.nativeCreatePersistedProperty("creationDate",
                Property.convertFromRealmFieldType(RealmFieldType.DATE, false), false, false);
        RealmFieldType integerType = RealmFieldType.INTEGER;
        // width and height are integer columns; their getters narrow the stored long to int.
        persistedProperties[4] = Property.nativeCreatePersistedProperty("width", Property.convertFromRealmFieldType(integerType, true), false, false);
        persistedProperties[5] = Property.nativeCreatePersistedProperty("height", Property.convertFromRealmFieldType(integerType, true), false, false);
        OsObjectSchemaInfo objectSchemaInfo = new OsObjectSchemaInfo("SelectedItem", false, null);
        OsObjectSchemaInfo.nativeAddProperties(objectSchemaInfo.getNativePtr(), persistedProperties, computedProperties);
        schemaInfo = objectSchemaInfo;
    }

    /**
     * Both fields stay null until realm$injectObjectContext assigns them, and every accessor
     * dereferences them.
     */
    public SelectedItemColumnInfo columnInfo;
    public ProxyState<SelectedItem> proxyState;

    /**
     * proxyState is dereferenced here, so realm$injectObjectContext must already have run during
     * construction with a filled object context, as copyOrUpdate arranges before each new
     * SelectedItemProxy(). After this call the proxy is no longer under construction, so later
     * setter calls take the managed branch.
     */
    public SelectedItemProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early on a second call, so an already bound proxy keeps its row and realm
        // instead of taking whatever the context holds now.
        if (proxyState != null) {
            return;
        }
        // Reads the values that copyOrUpdate placed in the object context just before constructing
        // this proxy; the context must be filled at this point, because nothing here checks its
        // fields for null.
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        columnInfo = (SelectedItemColumnInfo) objectContext.columnInfo;
        proxyState = new ProxyState<>(this);
        proxyState.realm = objectContext.realm;
        proxyState.row = objectContext.row;
        proxyState.acceptDefaultValue = objectContext.acceptDefaultValue;
        proxyState.excludeFields = objectContext.excludeFields;
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$id() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.idColumn);
    }

    /**
     * The value is never stored. The call throws unless proxyState.underConstruction is set, and is silently
     * ignored when it is set.
     */
    @Override
    public void realmSet$id(String value) {
        // The primary key cannot be changed once the object has been created.
        if (!proxyState.underConstruction) {
            throw AppUtils.newRealmException(
                    proxyState.realm,
                    "Primary key field 'id' cannot be changed after object was created."
            );
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$path() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.pathColumn);
    }

    @Override
    public void realmSet$path(String value) {
        // During construction the value is written only when acceptDefaultValue is true.
        // copyOrUpdate sets that flag to false, so for the proxies it builds this branch writes
        // nothing. Null is rejected in both branches because path is non-nullable.
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                final Row row = proxyState.row;
                if (value == null) {
                    throw new java.lang.IllegalArgumentException("Trying to set non-nullable field 'path' to null.");
                }
                row.getTable()
                        .setString(columnInfo.pathColumn, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                throw new java.lang.IllegalArgumentException("Trying to set non-nullable field 'path' to null.");
            }
            proxyState.row.setString(columnInfo.pathColumn, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public JalnevelMedia realmGet$jalnevelMedia() {
        proxyState.realm.checkIfValid();
        // An empty link reads as null; otherwise the linked object key is resolved into a
        // JalnevelMedia object from the same realm.
        if (proxyState.row.isNullLink(columnInfo.jalnevelMediaColumn)) {
            return null;
        }
        return proxyState.realm.get(JalnevelMedia.class, proxyState.row.getLink(columnInfo.jalnevelMediaColumn), false, Collections.<String>emptyList());
    }

    /**
     * When "jalnevelMedia" is in the field list passed through the object context (excludeFields in
     * copyOrUpdate), the call returns without writing.
     */
    @Override
    public void realmSet$jalnevelMedia(JalnevelMedia value) {
        final BaseRealm realm = proxyState.realm;
        final Realm realm$managedRealm = (Realm) realm;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                if (proxyState.excludeFields.contains("jalnevelMedia")) {
                    return;
                }

                // An unmanaged value is first copied into this realm so that its row has an object
                // key to link to; managed values are linked as they are.
                if (value != null && !RealmObject.isManaged(value)) {
                    // Turn unmanaged into managed.
                    value = realm$managedRealm.copyToRealm(value);
                }
                final Row row = proxyState.row;
                if (value == null) {
                    row.nullifyLink(columnInfo.jalnevelMediaColumn);
                } else {
                    proxyState.checkValidObject(value);
                    // The value is cast to RealmObjectProxy to read its row key, so it must be
                    // managed by now; unmanaged values were copied just above.
                    row.getTable().setLink(columnInfo.jalnevelMediaColumn, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey(), true);
                }
            }
        } else {
            realm.checkIfValid();
            // Outside construction, null clears the link and unmanaged values are not copied, so a
            // value can be linked only by its existing object key.
            if (value == null) {
                proxyState.row.nullifyLink(columnInfo.jalnevelMediaColumn);
            } else {
                proxyState.checkValidObject(value);
                proxyState.row.setLink(columnInfo.jalnevelMediaColumn, ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey());
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public Date realmGet$creationDate() {
        proxyState.realm.checkIfValid();
        // A null cell is checked first, so an unset creationDate reads as null instead of reaching
        // getDate.
        if (proxyState.row.isNull(columnInfo.creationDateColumn)) {
            return null;
        }
        return (java.util.Date) proxyState.row.getDate(columnInfo.creationDateColumn);
    }

    @Override
    public void realmSet$creationDate(Date value) {
        // Null writes a null cell in both branches; creationDate is the only non-link setter here
        // that accepts null.
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                final Row row = proxyState.row;
                if (value == null) {
                    row.getTable().setNull(columnInfo.creationDateColumn, row.getObjectKey(), true);
                } else {
                    row.getTable().setDate(columnInfo.creationDateColumn, row.getObjectKey(), value, true);
                }
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.creationDateColumn);
            } else {
                proxyState.row.setDate(columnInfo.creationDateColumn, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$width() {
        proxyState.realm.checkIfValid();
        // The column holds a long and the cast keeps its low 32 bits, so a stored 4294967301 reads
        // as 5.
        return (int) proxyState.row.getLong(columnInfo.widthColumn);
    }

    @Override
    public void realmSet$width(int value) {
        // As in the other setters, a write during construction happens only when
        // acceptDefaultValue is true; any int fits in the long column.
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                final Row row = proxyState.row;
                row.getTable()
                        .setLong(columnInfo.widthColumn, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            proxyState.row.setLong(columnInfo.widthColumn, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$height() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.heightColumn);
    }

    @Override
    public void realmSet$height(int value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                final Row row = proxyState.row;
                row.getTable()
                        .setLong(columnInfo.heightColumn, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            proxyState.row.setLong(columnInfo.heightColumn, value);
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "unused"})
    public ProxyState<?> realmGet$proxyState() {
        // Returns the state set by realm$injectObjectContext. copyOrUpdate reads it from other
        // proxies to compare realms, and the link setter reads it to get the linked row's key.
        return proxyState;
    }

    /**
     * Returns a managed SelectedItem for object. If update is true and a row has the object's id,
     * that row is overwritten and a proxy over it is returned; otherwise a new row is inserted.
     * cache maps each source object to its managed result, so repeated or cyclic references
     * resolve to one row.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static SelectedItem copyOrUpdate(Realm managedRealm,
                                            SelectedItemColumnInfo columnInfo,
                                            SelectedItem object,
                                            boolean update,
                                            Map<RealmModel,RealmObjectProxy> cache,
                                            Set<ImportFlag> flags) {
        // An unfrozen proxy that is already bound to a realm with the same path is returned as it
        // is. One from another thread is rejected, and one from a different path falls through and
        // is copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().realm;
                if (otherRealm.threadId != managedRealm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other"
                            +" threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(managedRealm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // A source already copied in this call tree returns the earlier result, which also stops
        // recursion through links that lead back here.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SelectedItem) cachedRealmObject;
        }
        boolean updateExisting;
        SelectedItem realmObject;
        if (update) {
            Table table = managedRealm.schema.getTable(SelectedItem.class);
            // Rows are matched by id only, and -1 means no row holds this id. For example, with
            // update true and id "a" present, the result is a proxy over that row; with "a"
            // absent, updateExisting becomes false and a new row is created.
            long rowIndex = table.findFirstString(columnInfo.idColumn, ((SelectedItemRealmInterface) object).realmGet$id());
            if (rowIndex != -1L) {
                try {
                    UncheckedRow row = table.getUncheckedRow(rowIndex);
                    List<String> excludeFields = Collections.emptyList();
                    // The context is filled just before the constructor so that
                    // realm$injectObjectContext binds the proxy to this row, and
                    // acceptDefaultValue false makes construction-time setters write nothing. The
                    // finally clears the context even if construction throws, so a later
                    // construction cannot pick up this row.
                    objectContext.realm = managedRealm;
                    objectContext.row = row;
                    objectContext.columnInfo = columnInfo;
                    objectContext.acceptDefaultValue = false;
                    objectContext.excludeFields = excludeFields;
                    realmObject = new SelectedItemProxy();
                    ((Map) cache).put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
                updateExisting = update;
            } else {
                updateExisting = false;
                realmObject = null;
            }
        } else {
            updateExisting = update;
            realmObject = null;
        }
        // Reached only when a row with this id exists; every column, the id included, is rewritten
        // from the source object through one builder.
        if (updateExisting) {
            // Overwrite the existing row with the values of the given object.
            Table table = managedRealm.schema.getTable(SelectedItem.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.idColumn, ((SelectedItemRealmInterface) object).realmGet$id());
            builder.addString(columnInfo.pathColumn, ((SelectedItemRealmInterface) object).realmGet$path());
            JalnevelMedia jalnevelMediaObj = ((SelectedItemRealmInterface) object).realmGet$jalnevelMedia();
            if (jalnevelMediaObj == null) {
                long jalnevelMediaColumn = columnInfo.jalnevelMediaColumn;
                builder.addNull(jalnevelMediaColumn);
            } else {
                // The linked JalnevelMedia is looked up in the cache first. If it is not there,
                // h3.b.s1.c is called with update fixed to true, and its result is added as the
                // link.
                JalnevelMedia cachedJalnevelMedia = (JalnevelMedia) cache.get(jalnevelMediaObj);
                if (cachedJalnevelMedia != null) {
                    builder.addObject(columnInfo.jalnevelMediaColumn, cachedJalnevelMedia);
                } else {
                    long jalnevelMediaColumn = columnInfo.jalnevelMediaColumn;
                    RealmSchema schema = managedRealm.schema;
                    schema.checkColumnIndices();
                    builder.addObject(jalnevelMediaColumn, h3.b.s1.c(managedRealm,
                            (h3.b.s1.a) schema.columnIndices.getColumnInfo(JalnevelMedia.class),
                            jalnevelMediaObj, true, cache, flags));
                }
            }
            builder.addDate(columnInfo.creationDateColumn, ((SelectedItemRealmInterface) object).realmGet$creationDate());
            builder.addInteger(columnInfo.widthColumn, ((SelectedItemRealmInterface) object).realmGet$width());
            builder.addInteger(columnInfo.heightColumn, ((SelectedItemRealmInterface) object).realmGet$height());
            // The builder carries the same id that located the row, so the proxy built above sees
            // the new values.
            builder.updateExistingTopLevelObject();
        } else {
            RealmObjectProxy cachedNewObject = cache.get(object);
            if (cachedNewObject != null) {
                realmObject = (SelectedItem) cachedNewObject;
            } else {
                // Create a new row and fill it with the values of the given object.
                Table table = managedRealm.schema.getTable(SelectedItem.class);
                OsSharedRealm sharedRealm = table.getSharedRealm();
                long sharedRealmPtr = sharedRealm.getNativePtr();
                table.getColumnNames();
                long tablePtr = table.getNativePtr();
                // The builder lives in native memory. The finally below destroys it whether or not
                // row creation succeeds, so builderPtr must not be used after that.
                long builderPtr = OsObjectBuilder.nativeCreateBuilder();
                NativeContext context = sharedRealm.context;
                flags.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
                // Each column gets either a null or its value; the link column is left out here
                // and is set after the proxy exists.
                long idColumn = columnInfo.idColumn;
                String id = ((SelectedItemRealmInterface) object).realmGet$id();
                if (id == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, idColumn);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr, idColumn, id);
                }
                long pathColumn = columnInfo.pathColumn;
                String path = ((SelectedItemRealmInterface) object).realmGet$path();
                if (path == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, pathColumn);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr, pathColumn, path);
                }
                long creationDateColumn = columnInfo.creationDateColumn;
                Date creationDate = ((SelectedItemRealmInterface) object).realmGet$creationDate();
                if (creationDate == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, creationDateColumn);
                } else {
                    OsObjectBuilder.nativeAddDate(builderPtr, creationDateColumn, creationDate.getTime());
                }
                long widthColumn = columnInfo.widthColumn;
                Integer width = ((SelectedItemRealmInterface) object).realmGet$width();
                if (width == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, widthColumn);
                } else {
                    OsObjectBuilder.nativeAddInteger(builderPtr, widthColumn, width.intValue());
                }
                long heightColumn = columnInfo.heightColumn;
                Integer height = ((SelectedItemRealmInterface) object).realmGet$height();
                if (height == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, heightColumn);
                } else {
                    OsObjectBuilder.nativeAddInteger(builderPtr, heightColumn, height.intValue());
                }
                UncheckedRow row;
                try {
                    // Inserts the row from the builder's values, and the returned object key is
                    // wrapped in an UncheckedRow for the new proxy.
                    long objectKey = OsObjectBuilder.nativeCreateOrUpdateTopLevelObject(sharedRealmPtr,
                            tablePtr, builderPtr, false, false);
                    row = new UncheckedRow(context, table, objectKey);
                } finally {
                    OsObjectBuilder.nativeDestroyBuilder(builderPtr);
                }
                BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
                RealmSchema schema = managedRealm.schema;
                schema.checkColumnIndices();
                ColumnInfo selectedItemColumnInfo = schema.columnIndices.getColumnInfo(SelectedItem.class);
                List<String> excludeFields = Collections.emptyList();
                // Same context setup as the update path, except that the column info comes from
                // the realm schema rather than from the columnInfo argument.
                newObjectContext.realm = managedRealm;
                newObjectContext.row = row;
                newObjectContext.columnInfo = selectedItemColumnInfo;
                newObjectContext.acceptDefaultValue = false;
                newObjectContext.excludeFields = excludeFields;
                SelectedItemProxy newProxy = new SelectedItemProxy();
                realmObject = newProxy;
                newObjectContext.clear();
                ((Map) cache).put(object, realmObject);
                JalnevelMedia jalnevelMediaObj = ((SelectedItemRealmInterface) object).realmGet$jalnevelMedia();
                if (jalnevelMediaObj == null) {
                    // The proxy is fully constructed by now, so these calls take the
                    // non-construction branch of realmSet$jalnevelMedia and write the link
                    // directly. Unlike the update path, h3.b.s1.c here receives the caller's
                    // update flag.
                    newProxy.realmSet$jalnevelMedia(null);
                } else {
                    JalnevelMedia cachedJalnevelMedia = (JalnevelMedia) cache.get(jalnevelMediaObj);
                    if (cachedJalnevelMedia != null) {
                        newProxy.realmSet$jalnevelMedia(cachedJalnevelMedia);
                    } else {
                        RealmSchema mediaSchema = managedRealm.schema;
                        mediaSchema.checkColumnIndices();
                        newProxy.realmSet$jalnevelMedia(h3.b.s1.c(managedRealm,
                                (h3.b.s1.a) mediaSchema.columnIndices.getColumnInfo(JalnevelMedia.class),
                                jalnevelMediaObj, update, cache, flags));
                    }
                }
            }
        }
        return realmObject;
    }

    /**
     * Builds an unmanaged SelectedItem with this object's values, copying links down to maxDepth.
     * cache maps each managed source to its copy and the smallest depth at which that copy was
     * filled, so shared or cyclic references produce one copy. Returns null for a null object or
     * when currentDepth already exceeds maxDepth.
     */
    public static SelectedItem createDetachedCopy(SelectedItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        final RealmObjectProxy.CacheData<RealmModel> cacheData = cache.get(realmObject);
        final SelectedItem unmanaged;
        if (cacheData == null) {
            unmanaged = new SelectedItem();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanaged));
        } else {
            // A copy filled at the same or a shallower depth is reused unchanged. If this visit is
            // shallower, the copy is refilled and minDepth is lowered so its links can go deeper.
            // For example, with maxDepth 4, an object first reached at depth 3 and then at depth 1
            // is rewritten on the second visit, and its link is copied at depth 2.
            if (currentDepth >= cacheData.minDepth) {
                return (SelectedItem) cacheData.object;
            }
            unmanaged = (SelectedItem) cacheData.object;
            cacheData.minDepth = currentDepth;
        }
        ((SelectedItemRealmInterface) unmanaged).realmSet$id(((SelectedItemRealmInterface) realmObject).realmGet$id());
        ((SelectedItemRealmInterface) unmanaged).realmSet$path(((SelectedItemRealmInterface) realmObject).realmGet$path());
        ((SelectedItemRealmInterface) unmanaged).realmSet$jalnevelMedia(h3.b.s1.d(((SelectedItemRealmInterface) realmObject).realmGet$jalnevelMedia(), currentDepth + 1, maxDepth, cache));
        ((SelectedItemRealmInterface) unmanaged).realmSet$creationDate(((SelectedItemRealmInterface) realmObject).realmGet$creationDate());
        ((SelectedItemRealmInterface) unmanaged).realmSet$width(((SelectedItemRealmInterface) realmObject).realmGet$width());
        ((SelectedItemRealmInterface) unmanaged).realmSet$height(((SelectedItemRealmInterface) realmObject).realmGet$height());
        return unmanaged;
    }

    /**
     * Two proxies are equal only if their realms share path, frozen state and version, and their
     * rows share table name and object key; field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || SelectedItemProxy.class != o.getClass()) return false;

        SelectedItemProxy aSelectedItem = (SelectedItemProxy)o;

        final BaseRealm realm = proxyState.realm;
        final BaseRealm otherRealm = aSelectedItem.proxyState.realm;
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies of the same row seen at different realm versions are unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aSelectedItem.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.row.getObjectKey() != aSelectedItem.proxyState.row.getObjectKey()) return false;

        return true;
    }

    /**
     * Uses only path, table name and object key, which equals also requires to match, so equal
     * proxies always hash alike. The long key is folded into an int by XORing its high and low
     * halves: key 5 contributes 5, and key 2^32 contributes 1.
     */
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
        // Checked first so that no field of a deleted or closed object is read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = AppUtils.newBuilderFromCopy("SelectedItem = proxy[", "{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{path:");
        stringBuilder.append(realmGet$path());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{jalnevelMedia:");
        // The link is shown only as its class name or null, not expanded, so cyclic links do not
        // recurse.
        stringBuilder.append(realmGet$jalnevelMedia() != null ? "JalnevelMedia" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{creationDate:");
        stringBuilder.append(realmGet$creationDate() != null ? realmGet$creationDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{width:");
        stringBuilder.append(realmGet$width());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{height:");
        stringBuilder.append(realmGet$height());
        return AppUtils.appendTwoStrings(stringBuilder, "}", "]");
    }
}
