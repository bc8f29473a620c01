/*
 * Binds a PhotoFrameLayoutFrame to a row of a Realm table, so that its getters and setters read
 * and write stored columns instead of Java fields. The static block declares the table shape this
 * class expects, and the column info class resolves the column keys by name at runtime. A new
 * proxy gets its Realm, row and column info through the thread-local object context, which callers
 * fill just before construction and clear just after. copyOrUpdate turns an unmanaged or foreign
 * object into a managed one, updating the row with the same id or inserting a new one, and
 * recurses into the linked photo asset. createDetachedCopy goes the other way and builds unmanaged
 * copies up to a depth limit.
 */
package app.data.realm;

import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.RealmSchema;

import io.realm.BaseRealm;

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
import io.realm.internal.Row;
import app.util.AppUtils;
import jp.co.pridavia.okuru.data.db.PhotoFrameLayoutFrame;
import jp.co.pridavia.okuru.data.db.PhotoFramePage;
import jp.co.pridavia.okuru.data.db.PhotoFramePhotoAsset;

/**
 * Realm proxy for {@link PhotoFrameLayoutFrame}.
 */
@SuppressWarnings("all")

public class PhotoFrameLayoutFrameProxy extends PhotoFrameLayoutFrame
    implements RealmObjectProxy, PhotoFrameLayoutFrameProxyInterface {

  /**
   * Holds the column keys for the three stored fields. It also records backlink details for the
   * computed gift property, so that the backlink query can find PhotoFramePage.layoutFrames.
   */
  public static final class PhotoFrameLayoutFrameColumnInfo extends ColumnInfo {
    public long idColumn;
    public long photoColumn;
    public long frameIdColumn;

    public PhotoFrameLayoutFrameColumnInfo(OsSchemaInfo schemaInfo) {
      // 3 is the number of columns tracked; true marks the info as mutable, which copy relies on
      // when it overwrites the keys.
      super(3, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PhotoFrameLayoutFrame");
      this.idColumn = addColumnDetails("id", "id", objectSchemaInfo);
      this.photoColumn = addColumnDetails("photo", "photo", objectSchemaInfo);
      this.frameIdColumn = addColumnDetails("frameId", "frameId", objectSchemaInfo);
      // Registers the inverse of PhotoFramePage.layoutFrames under the name gift; no column of
      // this table stores it.
      addBacklinkDetails(schemaInfo, "gift", "PhotoFramePage", "layoutFrames");
    }

    @Override
    public final void copy(ColumnInfo src, ColumnInfo dst) {
      final PhotoFrameLayoutFrameColumnInfo srcInfo = (PhotoFrameLayoutFrameColumnInfo) src;
      final PhotoFrameLayoutFrameColumnInfo dstInfo = (PhotoFrameLayoutFrameColumnInfo) dst;
      dstInfo.idColumn = srcInfo.idColumn;
      dstInfo.photoColumn = srcInfo.photoColumn;
      dstInfo.frameIdColumn = srcInfo.frameIdColumn;
    }
  }

  /**
   * The expected shape is a required string id that is the primary key and not indexed, a link to
   * PhotoFramePhotoAsset, a required integer frameId, and the computed backlink gift.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
  static {
    long[] persistedProperties = new long[3];
    long[] computedProperties = new long[1];
    persistedProperties[0] = Property.nativeCreatePersistedProperty("id", Property.convertFromRealmFieldType(RealmFieldType.STRING, true), true, false);
    persistedProperties[1] = Property.nativeCreatePersistedLinkProperty("photo", Property.convertFromRealmFieldType(RealmFieldType.OBJECT, false), "PhotoFramePhotoAsset");
    persistedProperties[2] = Property.nativeCreatePersistedProperty("frameId", Property.convertFromRealmFieldType(RealmFieldType.INTEGER, true), false, false);
    computedProperties[0] = Property.nativeCreateComputedLinkProperty("gift", "PhotoFramePage", "layoutFrames");
    OsObjectSchemaInfo schemaInfo = new OsObjectSchemaInfo("PhotoFrameLayoutFrame", false, null);
    OsObjectSchemaInfo.nativeAddProperties(schemaInfo.getNativePtr(), persistedProperties, computedProperties);
    expectedObjectSchemaInfo = schemaInfo;
  }

  /**
   * Set only by realm$injectObjectContext; every accessor reads its column keys from here.
   */
  public PhotoFrameLayoutFrameColumnInfo columnInfo;
  /**
   * Null until realm$injectObjectContext runs; once it is non-null, later injections return at
   * once.
   */
  public ProxyState<PhotoFrameLayoutFrame> proxyState;
  /**
   * Lazily built backlink results, cached so that repeated realmGet$gift calls return the same
   * instance.
   */
  public RealmResults<PhotoFramePage> gift;

  /**
   * Relies on proxyState already being set when this body runs, which is why callers fill the
   * thread-local context before calling new. After this call, setters write straight to the row
   * and realmSet$id throws.
   */
  public PhotoFrameLayoutFrameProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    if (proxyState != null) {
      return;
    }
    // Reads what the caller stored in the thread-local context just before constructing this
    // proxy; the cast fails if that context holds column info for another class.
    final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
    columnInfo = (PhotoFrameLayoutFrameColumnInfo) objectContext.columnInfo;
    proxyState = new ProxyState<>(this);
    proxyState.realm = objectContext.realm;
    proxyState.row = objectContext.row;
    proxyState.acceptDefaultValue = objectContext.acceptDefaultValue;
    proxyState.excludeFields = objectContext.excludeFields;
  }

  @Override
  public String realmGet$id() {
    // Throws if the Realm is closed or used from the wrong thread, before the native row is
    // touched.
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.idColumn);
  }

  @Override
  public void realmSet$id(String value) {
    // The value is never written. Depending on proxyState.underConstruction the call either throws or is ignored.
    if (!proxyState.underConstruction) {
      // Primary Key
      throw AppUtils.newRealmException(proxyState.realm, "Primary key field 'id' cannot be changed after object was created.");
    }
    // This is a primary key that cannot be changed.
  }

  @Override
  public PhotoFramePhotoAsset realmGet$photo() {
    proxyState.realm.checkIfValid();
    // A null link maps to null; otherwise the linked row's key is wrapped as a managed
    // PhotoFramePhotoAsset through realm.get.
    if (proxyState.row.isNullLink(columnInfo.photoColumn)) {
      return null;
    }
    return proxyState.realm.get(PhotoFramePhotoAsset.class, proxyState.row.getLink(columnInfo.photoColumn), false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$photo(PhotoFramePhotoAsset value) {
    BaseRealm realm = proxyState.realm;
    final Realm realm$realm = (Realm) realm;
    if (proxyState.underConstruction) {
      // While under construction, only set when default values are accepted and the field is not excluded.
      if (proxyState.acceptDefaultValue && !proxyState.excludeFields.contains("photo")) {
        // An unmanaged target is first copied into this Realm, and the managed copy replaces
        // value, so the link always points at a managed row.
        if (value != null && !RealmObject.isManaged(value)) {
          value = realm$realm.copyToRealm(value);
        }

        final Row row = proxyState.row;
        if (value == null) {
          row.nullifyLink(columnInfo.photoColumn);
        } else {
          proxyState.checkValidObject(value);
          // The final true marks this as a default-value write, as used during construction.
          row.getTable().setLink(columnInfo.photoColumn, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().row.getObjectKey(), true);
        }
      }
    } else {
      // Outside construction there is no copyToRealm step: value goes to checkValidObject exactly
      // as passed in.
      proxyState.realm.checkIfValid();
      if (value == null) {
        proxyState.row.nullifyLink(columnInfo.photoColumn);
      } else {
        proxyState.checkValidObject(value);
        proxyState.row.setLink(columnInfo.photoColumn, ((RealmObjectProxy)value).realmGet$proxyState().row.getObjectKey());
      }
    }
  }

  @Override
  public int realmGet$frameId() {
    proxyState.realm.checkIfValid();
    // The column holds a 64-bit integer and the cast keeps only the low 32 bits; a stored
    // 4294967297 reads back as 1.
    return (int) proxyState.row.getLong(columnInfo.frameIdColumn);
  }

  @Override
  public void realmSet$frameId(int value) {
    // Unlike realmSet$photo, this setter does not consult excludeFields during construction.
    if (proxyState.underConstruction) {
      // While under construction, only set when default values are accepted.
      if (proxyState.acceptDefaultValue) {
        final Row row = proxyState.row;
        // The trailing true flags this as a default-value write.
        row.getTable().setLong(columnInfo.frameIdColumn, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.realm.checkIfValid();
      proxyState.row.setLong(columnInfo.frameIdColumn, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public RealmResults<PhotoFramePage> realmGet$gift() {
    BaseRealm realm = proxyState.realm;
    // Both the Realm and the row must be valid before the backlink query is built; a deleted row
    // fails checkIfAttached.
    realm.checkIfValid();
    proxyState.row.checkIfAttached();
    // Built once per proxy; RealmResults are live, so the cached instance reflects later changes
    // to PhotoFramePage.layoutFrames.
    if (gift == null) {
      this.gift = RealmResults.createBacklinkResults(realm, proxyState.row, PhotoFramePage.class, "layoutFrames");
    }
    return gift;
  }

  /**
   * Returns a managed object for object. A managed object from the same Realm file comes back as
   * is, and an object already in cache maps to its earlier copy. Otherwise, when update is set and
   * a row with the same id exists, that row is updated; if not, a new row is inserted. cache lasts
   * for the whole copy, so a shared or cyclic reference is copied only once.
   */
  public static PhotoFrameLayoutFrame copyOrUpdate(Realm realm, PhotoFrameLayoutFrameColumnInfo columnInfo, PhotoFrameLayoutFrame object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    ImportFlag checkSameValuesFlag = ImportFlag.CHECK_SAME_VALUES_BEFORE_SET;
    // Frozen objects never take this early return and go through the copy path.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().realm != null) {
        BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
        // A proxy from another thread is rejected before its path is compared.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (PhotoFrameLayoutFrame) cachedRealmObject;
    }

    PhotoFrameLayoutFrameProxy realmObject = null;
    boolean canUpdate = update;
    // With update set, an existing row is looked up by primary key; if none is found, canUpdate
    // drops to false and the object is inserted instead.
    if (canUpdate) {
      Table table = realm.schema.getTable(PhotoFrameLayoutFrame.class);
      // Example: if the table holds a row with id "a" and object's id is "a", rowIndex is that row
      // and the update branch runs; -1 means there is no match.
      long rowIndex = table.findFirstString(columnInfo.idColumn, ((PhotoFrameLayoutFrameProxyInterface) object).realmGet$id());
      if (rowIndex != -1L) {
        // The proxy for the existing row is created and cached before the fields are written, so a
        // link back to object resolves to it; the finally clears the context even if construction
        // throws.
        try {
          UncheckedRow existingRow = table.getUncheckedRow(rowIndex);
          List<String> excludeFields = Collections.emptyList();
          objectContext.realm = realm;
          objectContext.row = existingRow;
          objectContext.columnInfo = columnInfo;
          // With acceptDefaultValue false, the constructor writes no default values over the
          // existing row.
          objectContext.acceptDefaultValue = false;
          objectContext.excludeFields = excludeFields;
          realmObject = new PhotoFrameLayoutFrameProxy();
          cache.put(object, realmObject);
        } finally {
          objectContext.clear();
        }
      } else {
        canUpdate = false;
      }
    }

    PhotoFrameLayoutFrame result;
    if (canUpdate) {
      Table table = realm.schema.getTable(PhotoFrameLayoutFrame.class);
      long nativePtr = table.getSharedRealm().getNativePtr();
      table.getColumnNames();
      long tablePtr = table.getNativePtr();
      // The builder gathers the field values natively and writes them in one call; it must be
      // destroyed afterwards, which the finally below ensures.
      long builderPtr = OsObjectBuilder.nativeCreateBuilder();
      // With CHECK_SAME_VALUES_BEFORE_SET, columns whose value is unchanged are not rewritten.
      boolean checkSameValues = flags.contains(checkSameValuesFlag);
      long idColumn = columnInfo.idColumn;
      String id = ((PhotoFrameLayoutFrameProxyInterface) object).realmGet$id();
      if (id == null) {
        OsObjectBuilder.nativeAddNull(builderPtr, idColumn);
      } else {
        OsObjectBuilder.nativeAddString(builderPtr, idColumn, id);
      }
      PhotoFramePhotoAsset photoObj = ((PhotoFrameLayoutFrameProxyInterface) object).realmGet$photo();
      if (photoObj == null) {
        OsObjectBuilder.nativeAddNull(builderPtr, columnInfo.photoColumn);
      } else {
        // A photo already copied during this operation is linked directly; otherwise it is first
        // copied or updated, with update passed as true in this branch.
        PhotoFramePhotoAsset cachephoto = (PhotoFramePhotoAsset) cache.get(photoObj);
        if (cachephoto != null) {
          OsObjectBuilder.nativeAddObject(builderPtr, columnInfo.photoColumn,
              ((UncheckedRow) ((RealmObjectProxy) cachephoto).realmGet$proxyState().row).getNativePtr());
        } else {
          long photoColumn = columnInfo.photoColumn;
          RealmSchema schema = realm.schema;
          schema.checkColumnIndices();
          PhotoFramePhotoAsset copiedPhoto = PhotoFramePhotoAssetProxy.copyOrUpdate(realm, (PhotoFramePhotoAssetProxy.PhotoFramePhotoAssetColumnInfo) schema.columnIndices.getColumnInfo(PhotoFramePhotoAsset.class), photoObj, true, cache, flags);
          if (copiedPhoto == null) {
            OsObjectBuilder.nativeAddNull(builderPtr, photoColumn);
          } else {
            OsObjectBuilder.nativeAddObject(builderPtr, photoColumn,
                ((UncheckedRow) ((RealmObjectProxy) copiedPhoto).realmGet$proxyState().row).getNativePtr());
          }
        }
      }
      long frameIdColumn = columnInfo.frameIdColumn;
      Integer frameId = ((PhotoFrameLayoutFrameProxyInterface) object).realmGet$frameId();
      if (frameId == null) {
        OsObjectBuilder.nativeAddNull(builderPtr, frameIdColumn);
      } else {
        OsObjectBuilder.nativeAddInteger(builderPtr, frameIdColumn, frameId.intValue());
      }
      try {
        // true means update the row that matches the primary key rather than insert; that row's
        // proxy was already built above and becomes the result.
        OsObjectBuilder.nativeCreateOrUpdateTopLevelObject(nativePtr, tablePtr, builderPtr, true, checkSameValues);
      } finally {
        OsObjectBuilder.nativeDestroyBuilder(builderPtr);
      }
      result = realmObject;
    } else {
      RealmObjectProxy cachedNewObject = cache.get(object);
      if (cachedNewObject != null) {
        result = (PhotoFrameLayoutFrame) cachedNewObject;
      } else {
        Table table = realm.schema.getTable(PhotoFrameLayoutFrame.class);
        OsSharedRealm sharedRealm = table.getSharedRealm();
        long nativePtr = sharedRealm.getNativePtr();
        table.getColumnNames();
        long tablePtr = table.getNativePtr();
        // Only id and frameId go into the builder on this path.
        long builderPtr = OsObjectBuilder.nativeCreateBuilder();
        NativeContext context = sharedRealm.context;
        flags.contains(checkSameValuesFlag);
        long idColumn = columnInfo.idColumn;
        String id = ((PhotoFrameLayoutFrameProxyInterface) object).realmGet$id();
        if (id == null) {
          OsObjectBuilder.nativeAddNull(builderPtr, idColumn);
        } else {
          OsObjectBuilder.nativeAddString(builderPtr, idColumn, id);
        }
        long frameIdColumn = columnInfo.frameIdColumn;
        Integer frameId = ((PhotoFrameLayoutFrameProxyInterface) object).realmGet$frameId();
        if (frameId == null) {
          OsObjectBuilder.nativeAddNull(builderPtr, frameIdColumn);
        } else {
          OsObjectBuilder.nativeAddInteger(builderPtr, frameIdColumn, frameId.intValue());
        }
        UncheckedRow row;
        try {
          // false, false means insert a new object and skip the same-value check; the returned
          // pointer is wrapped as the new row.
          long rowPtr = OsObjectBuilder.nativeCreateOrUpdateTopLevelObject(nativePtr, tablePtr, builderPtr, false, false);
          row = new UncheckedRow(context, table, rowPtr);
        } finally {
          OsObjectBuilder.nativeDestroyBuilder(builderPtr);
        }
        // The new row gets its proxy through the same thread-local handoff as the update path,
        // with column info taken fresh from the schema.
        final BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        RealmSchema schema = realm.schema;
        schema.checkColumnIndices();
        ColumnInfo newColumnInfo = schema.columnIndices.getColumnInfo(PhotoFrameLayoutFrame.class);
        List<String> excludeFields = Collections.emptyList();
        newObjectContext.realm = realm;
        newObjectContext.row = row;
        newObjectContext.columnInfo = newColumnInfo;
        newObjectContext.acceptDefaultValue = false;
        newObjectContext.excludeFields = excludeFields;
        PhotoFrameLayoutFrameProxy newProxy = new PhotoFrameLayoutFrameProxy();
        result = newProxy;
        // Cleared straight after construction so that the context does not carry over to the next
        // proxy built on this thread.
        newObjectContext.clear();
        // Cached before the photo is copied, so a photo that leads back to this object finds this
        // proxy instead of copying the object again.
        cache.put(object, newProxy);

        // Links are set after the row exists
        PhotoFramePhotoAsset photoObj = ((PhotoFrameLayoutFrameProxyInterface) object).realmGet$photo();
        if (photoObj == null) {
          // newProxy has finished construction, so these realmSet$photo calls take the direct
          // write path.
          newProxy.realmSet$photo(null);
        } else {
          PhotoFramePhotoAsset cachephoto = (PhotoFramePhotoAsset) cache.get(photoObj);
          if (cachephoto != null) {
            newProxy.realmSet$photo(cachephoto);
          } else {
            RealmSchema photoSchema = realm.schema;
            photoSchema.checkColumnIndices();
            // The nested copy here passes on the caller's update flag.
            newProxy.realmSet$photo(PhotoFramePhotoAssetProxy.copyOrUpdate(realm, (PhotoFramePhotoAssetProxy.PhotoFramePhotoAssetColumnInfo) photoSchema.columnIndices.getColumnInfo(PhotoFramePhotoAsset.class), photoObj, update, cache, flags));
          }
        }
      }
    }

    return result;
  }

  /**
   * Builds an unmanaged copy of realmObject, following the photo link with currentDepth + 1 each
   * level. cache maps each managed source to its copy and the smallest depth at which it was seen.
   */
  public static PhotoFrameLayoutFrame createDetachedCopy(PhotoFrameLayoutFrame realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Example: currentDepth 2 with maxDepth 1 returns null at once, as does a null realmObject at
    // any depth.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    PhotoFrameLayoutFrame unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new PhotoFrameLayoutFrame();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (PhotoFrameLayoutFrame)cachedObject.object;
      }
      unmanagedObject = (PhotoFrameLayoutFrame)cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    ((PhotoFrameLayoutFrameProxyInterface) unmanagedObject).realmSet$id(((PhotoFrameLayoutFrameProxyInterface) realmObject).realmGet$id());

    // Deep copy of photo
    ((PhotoFrameLayoutFrameProxyInterface) unmanagedObject).realmSet$photo(PhotoFramePhotoAssetProxy.copyDetached(((PhotoFrameLayoutFrameProxyInterface) realmObject).realmGet$photo(), currentDepth + 1, maxDepth, cache));
    ((PhotoFrameLayoutFrameProxyInterface) unmanagedObject).realmSet$frameId(((PhotoFrameLayoutFrameProxyInterface) realmObject).realmGet$frameId());
    return unmanagedObject;
  }

  @Override
  public String toString() {
    // A deleted or closed object prints a fixed marker instead of reading its columns.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = AppUtils.newBuilderFromCopy("PhotoFrameLayoutFrame = proxy[", "{id:");
    stringBuilder.append(realmGet$id());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{photo:");
    // The linked photo is shown only by its type name, or as null, and is not expanded.
    AppUtils.appendFourStrings(stringBuilder, realmGet$photo() != null ? "PhotoFramePhotoAsset" : "null", "}", ",", "{frameId:");
    stringBuilder.append(realmGet$frameId());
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
    // Hashes the Realm path, table name and object key, all of which equals also compares, so
    // equal proxies share a hash.
    String realmName = proxyState.realm.getPath();
    String tableName = proxyState.row.getTable().getName();
    long rowIndex = proxyState.row.getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into 32 bits by xoring its halves; keys 1 and 4294967296 both give 1.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null) return false;
    // Needs an exact class match, so a subclass or an unmanaged PhotoFrameLayoutFrame never equals
    // a proxy.
    if (PhotoFrameLayoutFrameProxy.class != o.getClass()) return false;

    PhotoFrameLayoutFrameProxy aPhotoFrameLayoutFrame = (PhotoFrameLayoutFrameProxy)o;

    BaseRealm realm = proxyState.realm;
    BaseRealm otherRealm = aPhotoFrameLayoutFrame.proxyState.realm;
    String path1 = realm.getPath();
    String path2 = otherRealm.getPath();
    if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
    // Two proxies of the same row are unequal if only one is frozen or if they see different Realm
    // versions.
    if (realm.isFrozen() != otherRealm.isFrozen()) return false;
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

    String tableName = proxyState.row.getTable().getName();
    String otherTableName = aPhotoFrameLayoutFrame.proxyState.row.getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // With file, frozen state, version and table all matching, identity comes down to the object
    // key.
    if (proxyState.row.getObjectKey() != aPhotoFrameLayoutFrame.proxyState.row.getObjectKey()) return false;

    return true;
  }
}
