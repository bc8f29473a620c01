package app.data.realm;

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
 * Persisted view of a SelectedItem: getters read and setters write the row held in proxyState,
 * using column keys taken from columnInfo.
 */
public class SelectedItemProxy extends SelectedItem
    implements RealmObjectProxy, SelectedItemRealmInterface {

    /**
     * Column keys of the "SelectedItem" table, looked up by property name, so the proxy does not
     * depend on the order in which properties were declared.
     */
    public static final class SelectedItemColumnInfo extends ColumnInfo {
        public long idColumn;
        public long pathColumn;
        public long jalnevelMediaColumn;
        public long creationDateColumn;
        public long widthColumn;
        public long heightColumn;

        public SelectedItemColumnInfo(OsSchemaInfo schemaInfo) {
            // Six matches the number of properties registered in the static schema block; adding a
            // property means changing both places.
            super(6, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("SelectedItem");
            this.idColumn = b("id", "id", objectSchemaInfo);
            this.pathColumn = b("path", "path", objectSchemaInfo);
            this.jalnevelMediaColumn = b("jalnevelMedia", "jalnevelMedia", objectSchemaInfo);
            this.creationDateColumn = b("creationDate", "creationDate", objectSchemaInfo);
            this.widthColumn = b("width", "width", objectSchemaInfo);
            this.heightColumn = b("height", "height", objectSchemaInfo);
        }

        /**
         * Every column key must be copied here; a column left out keeps its old key in the
         * destination.
         */
        @Override
        public final void copyColumnInfo(ColumnInfo src, ColumnInfo dst) {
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
     * Schema of the "SelectedItem" class, built once when this class loads.
     */
    public static final OsObjectSchemaInfo schemaInfo;

    static {
        // The array size must equal the number of properties filled in below. No computed
        // properties are registered, so the second array stays empty.
        long[] persistedProperties = new long[6];
        long[] computedProperties = new long[0];
        RealmFieldType stringType = RealmFieldType.STRING;
        // The third argument marks "id" as the primary key. Every other property passes false
        // there, and no property passes true as the fourth argument.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("id", Property.a(stringType, true), true, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("path", Property.a(stringType, true), false, false);
        // The link targets the class registered under the name in the last argument, so that class
        // must be in the same schema.
        persistedProperties[2] = Property.nativeCreatePersistedLinkProperty("jalnevelMedia",
                Property.a(RealmFieldType.OBJECT, false), "JalnevelMedia");
        persistedProperties[3] = Property.nativeCreatePersistedProperty("creationDate",
                Property.a(RealmFieldType.DATE, false), false, false);
        RealmFieldType integerType = RealmFieldType.INTEGER;
        persistedProperties[4] = Property.nativeCreatePersistedProperty("width", Property.a(integerType, true), false, false);
        persistedProperties[5] = Property.nativeCreatePersistedProperty("height", Property.a(integerType, true), false, false);
        OsObjectSchemaInfo objectSchemaInfo = new OsObjectSchemaInfo("SelectedItem", false, null);
        OsObjectSchemaInfo.nativeAddProperties(objectSchemaInfo.e, persistedProperties, computedProperties);
        schemaInfo = objectSchemaInfo;
    }

    public SelectedItemColumnInfo columnInfo;
    public ProxyState<SelectedItem> proxyState;

    public SelectedItemProxy() {
        proxyState.c();
    }

    /**
     * Only the first call has any effect; later calls return early and keep the row and realm
     * bound the first time. The values come from the thread-local object context, so the caller
     * must fill it in before constructing the proxy, as copyOrUpdate does.
     */
    @Override
    public void bindRealmContext() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.ObjectContext objectContext = (BaseRealm.ObjectContext) BaseRealm.LOCAL_CONTEXT.get();
        columnInfo = (SelectedItemColumnInfo) objectContext.c;
        proxyState = new ProxyState<>(this);
        proxyState.f = objectContext.a;
        proxyState.d = objectContext.b;
        proxyState.g = objectContext.d;
        proxyState.h = objectContext.e;
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$id() {
        proxyState.f.d();
        return (java.lang.String) proxyState.d.D(columnInfo.idColumn);
    }

    /**
     * The value is never stored. The call throws unless proxyState.c is set, and is silently
     * ignored when it is set.
     */
    @Override
    public void realmSet$id(String value) {
        // The primary key cannot be changed once the object has been created.
        if (!proxyState.c) {
            throw AppUtils.newRealmException(
                    proxyState.f,
                    "Primary key field 'id' cannot be changed after object was created."
            );
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$path() {
        proxyState.f.d();
        return (java.lang.String) proxyState.d.D(columnInfo.pathColumn);
    }

    /**
     * When c and g are both set, the write goes through the table with this row's key. When c is
     * set but g is not, nothing happens. Otherwise the row is written directly. On both writing
     * paths null is rejected before any write, so the row keeps its old value.
     */
    @Override
    public void realmSet$path(String value) {
        if (proxyState.c) {
            if (proxyState.g) {
                final Row row = proxyState.d;
                if (value == null) {
                    throw new java.lang.IllegalArgumentException("Trying to set non-nullable field 'path' to null.");
                }
                row.m()
                        .w(columnInfo.pathColumn, row.S(), value, true);
            }
        } else {
            proxyState.f.d();
            if (value == null) {
                throw new java.lang.IllegalArgumentException("Trying to set non-nullable field 'path' to null.");
            }
            proxyState.d.l(columnInfo.pathColumn, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public JalnevelMedia realmGet$jalnevelMedia() {
        proxyState.f.d();
        if (proxyState.d.p(columnInfo.jalnevelMediaColumn)) {
            return null;
        }
        return proxyState.f.g(JalnevelMedia.class, proxyState.d.z(columnInfo.jalnevelMediaColumn), false, Collections.<String>emptyList());
    }

    /**
     * When "jalnevelMedia" is in the field list passed through the object context (excludeFields in
     * copyOrUpdate), the call returns without writing.
     */
    @Override
    public void realmSet$jalnevelMedia(JalnevelMedia value) {
        final BaseRealm realm = proxyState.f;
        final ManagedRealm realm$managedRealm = (ManagedRealm) realm;
        if (proxyState.c) {
            if (proxyState.g) {
                if (proxyState.h.contains("jalnevelMedia")) {
                    return;
                }

                if (value != null && !RealmObjectUtils.isManaged(value)) {
                    // Turn unmanaged into managed.
                    value = realm$managedRealm.T(value);
                }
                final Row row = proxyState.d;
                if (value == null) {
                    row.R(columnInfo.jalnevelMediaColumn);
                } else {
                    proxyState.a(value);
                    // Stores the target's row key rather than the object, so the link follows that
                    // row.
                    row.m().t(columnInfo.jalnevelMediaColumn, row.S(), ((RealmObjectProxy) value).getProxyState().d.S(), true);
                }
            }
        } else {
            realm.d();
            if (value == null) {
                proxyState.d.R(columnInfo.jalnevelMediaColumn);
            } else {
                proxyState.a(value);
                proxyState.d.E(columnInfo.jalnevelMediaColumn, ((RealmObjectProxy) value).getProxyState().d.S());
            }
        }
    }

    /**
     * The date column is nullable; a null cell yields null instead of a Date.
     */
    @SuppressWarnings("cast")
    @Override
    public Date realmGet$creationDate() {
        proxyState.f.d();
        if (proxyState.d.J(columnInfo.creationDateColumn)) {
            return null;
        }
        return (java.util.Date) proxyState.d.H(columnInfo.creationDateColumn);
    }

    /**
     * Null clears the cell instead of storing a Date.
     */
    @Override
    public void realmSet$creationDate(Date value) {
        if (proxyState.c) {
            if (proxyState.g) {
                final Row row = proxyState.d;
                if (value == null) {
                    row.m().v(columnInfo.creationDateColumn, row.S(), true);
                } else {
                    row.m().r(columnInfo.creationDateColumn, row.S(), value, true);
                }
            }
        } else {
            proxyState.f.d();
            if (value == null) {
                proxyState.d.q(columnInfo.creationDateColumn);
            } else {
                proxyState.d.L(columnInfo.creationDateColumn, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$width() {
        proxyState.f.d();
        return (int) proxyState.d.C(columnInfo.widthColumn);
    }

    /**
     * There is no range check; any int value is stored.
     */
    @Override
    public void realmSet$width(int value) {
        if (proxyState.c) {
            if (proxyState.g) {
                final Row row = proxyState.d;
                row.m()
                        .u(columnInfo.widthColumn, row.S(), value, true);
            }
        } else {
            proxyState.f.d();
            proxyState.d.G(columnInfo.widthColumn, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$height() {
        proxyState.f.d();
        return (int) proxyState.d.C(columnInfo.heightColumn);
    }

    @Override
    public void realmSet$height(int value) {
        if (proxyState.c) {
            if (proxyState.g) {
                final Row row = proxyState.d;
                row.m()
                        .u(columnInfo.heightColumn, row.S(), value, true);
            }
        } else {
            proxyState.f.d();
            proxyState.d.G(columnInfo.heightColumn, value);
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "unused"})
    public ProxyState<?> getProxyState() {
        return proxyState;
    }

    /**
     * Returns a managed SelectedItem for object. A non-frozen proxy already bound to a realm with
     * the same path is returned as is. One whose realm has a different h is rejected. The cache
     * maps each source object to its managed copy, so an object reached twice in one call becomes
     * one row and link cycles end.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static SelectedItem copyOrUpdate(ManagedRealm managedRealm,
                                            SelectedItemColumnInfo columnInfo,
                                            SelectedItem object,
                                            boolean update,
                                            Map<RealmModel,RealmObjectProxy> cache,
                                            Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObjectUtils.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.getProxyState().f != null) {
                BaseRealm otherRealm = realmObjectProxy.getProxyState().f;
                if (otherRealm.h != managedRealm.h) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other"
                            +" threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.configuration.e.equals(managedRealm.configuration.e)) {
                    return object;
                }
            }
        }
        BaseRealm.ObjectContext objectContext = (BaseRealm.ObjectContext) BaseRealm.LOCAL_CONTEXT.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SelectedItem) cachedRealmObject;
        }
        boolean updateExisting;
        SelectedItem realmObject;
        if (update) {
            Table table = managedRealm.p.i(SelectedItem.class);
            // Looks up an existing row by primary key. -1 means none was found, and then a new row
            // is created even though update is true.
            long rowIndex = table.c(columnInfo.idColumn, object.realmGet$id());
            if (rowIndex != -1L) {
                try {
                    UncheckedRow row = table.m(rowIndex);
                    List<String> excludeFields = Collections.emptyList();
                    objectContext.a = managedRealm;
                    objectContext.b = row;
                    objectContext.c = columnInfo;
                    objectContext.d = false;
                    objectContext.e = excludeFields;
                    // The context fields must be set before construction because the proxy binds
                    // itself from the thread-local context. The finally block runs
                    // objectContext.a() even if construction throws.
                    realmObject = new SelectedItemProxy();
                    ((Map) cache).put(object, realmObject);
                } finally {
                    objectContext.a();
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
        if (updateExisting) {
            // Overwrite the existing row with the values of the given object.
            Table table = managedRealm.p.i(SelectedItem.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.m(columnInfo.idColumn, object.realmGet$id());
            builder.m(columnInfo.pathColumn, object.realmGet$path());
            JalnevelMedia jalnevelMediaObj = object.realmGet$jalnevelMedia();
            if (jalnevelMediaObj == null) {
                long jalnevelMediaColumn = columnInfo.jalnevelMediaColumn;
                OsObjectBuilder.nativeAddNull(builder.f, jalnevelMediaColumn);
            } else {
                JalnevelMedia cachedJalnevelMedia = (JalnevelMedia) cache.get(jalnevelMediaObj);
                if (cachedJalnevelMedia != null) {
                    builder.i(columnInfo.jalnevelMediaColumn, cachedJalnevelMedia);
                } else {
                    long jalnevelMediaColumn = columnInfo.jalnevelMediaColumn;
                    SchemaHolder schema = managedRealm.p;
                    schema.a();
                    // A target not yet copied is copied with update forced to true, so an existing
                    // row with the same primary key is overwritten.
                    builder.i(jalnevelMediaColumn, JalnevelMediaRealmProxy.copyOrUpdate(managedRealm,
                            (JalnevelMediaRealmProxy.JalnevelMediaColumnInfo) schema.f.a(JalnevelMedia.class),
                            jalnevelMediaObj, true, cache, flags));
                }
            }
            builder.d(columnInfo.creationDateColumn, object.realmGet$creationDate());
            builder.g(columnInfo.widthColumn, object.realmGet$width());
            builder.g(columnInfo.heightColumn, object.realmGet$height());
            builder.v();
        } else {
            RealmObjectProxy cachedNewObject = cache.get(object);
            if (cachedNewObject != null) {
                realmObject = (SelectedItem) cachedNewObject;
            } else {
                // Create a new row and fill it with the values of the given object.
                Table table = managedRealm.p.i(SelectedItem.class);
                OsSharedRealm sharedRealm = table.i;
                long sharedRealmPtr = sharedRealm.getNativePtr();
                table.h();
                long tablePtr = table.g;
                // The native builder is destroyed in the finally block below on every path,
                // including when row creation throws.
                long builderPtr = OsObjectBuilder.nativeCreateBuilder();
                NativeContext context = sharedRealm.context;
                flags.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
                long idColumn = columnInfo.idColumn;
                String id = object.realmGet$id();
                if (id == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, idColumn);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr, idColumn, id);
                }
                long pathColumn = columnInfo.pathColumn;
                String path = object.realmGet$path();
                if (path == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, pathColumn);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr, pathColumn, path);
                }
                long creationDateColumn = columnInfo.creationDateColumn;
                Date creationDate = object.realmGet$creationDate();
                if (creationDate == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, creationDateColumn);
                } else {
                    OsObjectBuilder.nativeAddDate(builderPtr, creationDateColumn, creationDate.getTime());
                }
                long widthColumn = columnInfo.widthColumn;
                Integer width = object.realmGet$width();
                if (width == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, widthColumn);
                } else {
                    OsObjectBuilder.nativeAddInteger(builderPtr, widthColumn, width.intValue());
                }
                long heightColumn = columnInfo.heightColumn;
                Integer height = object.realmGet$height();
                if (height == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, heightColumn);
                } else {
                    OsObjectBuilder.nativeAddInteger(builderPtr, heightColumn, height.intValue());
                }
                UncheckedRow row;
                try {
                    long objectKey = OsObjectBuilder.nativeCreateOrUpdateTopLevelObject(sharedRealmPtr,
                            tablePtr, builderPtr, false, false);
                    row = new UncheckedRow(context, table, objectKey);
                } finally {
                    OsObjectBuilder.nativeDestroyBuilder(builderPtr);
                }
                BaseRealm.ObjectContext newObjectContext = (BaseRealm.ObjectContext) BaseRealm.LOCAL_CONTEXT.get();
                SchemaHolder schema = managedRealm.p;
                schema.a();
                ColumnInfo selectedItemColumnInfo = schema.f.a(SelectedItem.class);
                List<String> excludeFields = Collections.emptyList();
                newObjectContext.a = managedRealm;
                newObjectContext.b = row;
                newObjectContext.c = selectedItemColumnInfo;
                newObjectContext.d = false;
                newObjectContext.e = excludeFields;
                // The proxy is cached before its link is followed, so a cycle leading back to this
                // object resolves to this proxy instead of creating a second row.
                SelectedItemProxy newProxy = new SelectedItemProxy();
                realmObject = newProxy;
                newObjectContext.a();
                ((Map) cache).put(object, realmObject);
                // The link is set through the proxy setter after the row exists. Here the target
                // is copied with the caller's update flag, unlike the update path above, which
                // forces true.
                JalnevelMedia jalnevelMediaObj = object.realmGet$jalnevelMedia();
                if (jalnevelMediaObj == null) {
                    newProxy.realmSet$jalnevelMedia(null);
                } else {
                    JalnevelMedia cachedJalnevelMedia = (JalnevelMedia) cache.get(jalnevelMediaObj);
                    if (cachedJalnevelMedia != null) {
                        newProxy.realmSet$jalnevelMedia(cachedJalnevelMedia);
                    } else {
                        SchemaHolder mediaSchema = managedRealm.p;
                        mediaSchema.a();
                        newProxy.realmSet$jalnevelMedia(JalnevelMediaRealmProxy.copyOrUpdate(managedRealm,
                                (JalnevelMediaRealmProxy.JalnevelMediaColumnInfo) mediaSchema.f.a(JalnevelMedia.class),
                                jalnevelMediaObj, update, cache, flags));
                    }
                }
            }
        }
        return realmObject;
    }

    /**
     * Builds an unmanaged copy down to maxDepth; links beyond that depth become null. With
     * maxDepth 0, the fields are copied but the link is null, because the link would be copied at
     * depth 1. An object already copied at the same or a shallower depth is returned as is. One
     * reached again at a shallower depth is refilled, so that its deeper links are copied.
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
            if (currentDepth >= cacheData.a) {
                return (SelectedItem) cacheData.b;
            }
            unmanaged = (SelectedItem) cacheData.b;
            cacheData.a = currentDepth;
        }
        unmanaged.realmSet$id(realmObject.realmGet$id());
        unmanaged.realmSet$path(realmObject.realmGet$path());
        unmanaged.realmSet$jalnevelMedia(JalnevelMediaRealmProxy.createDetachedCopy(realmObject.realmGet$jalnevelMedia(), currentDepth + 1, maxDepth, cache));
        unmanaged.realmSet$creationDate(realmObject.realmGet$creationDate());
        unmanaged.realmSet$width(realmObject.realmGet$width());
        unmanaged.realmSet$height(realmObject.realmGet$height());
        return unmanaged;
    }

    /**
     * Two proxies are equal when they have the same realm path, the same n(), the same version ID,
     * the same table name and the same row key, even if they are distinct objects.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || SelectedItemProxy.class != o.getClass()) return false;

        SelectedItemProxy aSelectedItem = (SelectedItemProxy)o;

        final BaseRealm realm = proxyState.f;
        final BaseRealm otherRealm = aSelectedItem.proxyState.f;
        String path = realm.configuration.e;
        String otherPath = otherRealm.configuration.e;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.n() != otherRealm.n()) return false;
        if (!realm.k.getVersionID().equals(otherRealm.k.getVersionID())) return false;

        String tableName = proxyState.d.m().k();
        String otherTableName = aSelectedItem.proxyState.d.m().k();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.d.S() != aSelectedItem.proxyState.d.S()) return false;

        return true;
    }

    /**
     * Uses only the path, table name and row key, which equal proxies share. Example: row key
     * 2^32+1 gives (2^32+1) ^ 1 = 2^32, which casts to int 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f.configuration.e;
        String tableName = proxyState.d.m().k();
        long rowIndex = proxyState.d.S();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * The validity check comes first, so no field is read from an object that fails it. The link
     * is printed only as a class name or "null", so printing never descends into the linked
     * object.
     */
    @Override
    public String toString() {
        if (!RealmObjectUtils.isValid(this)) {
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
