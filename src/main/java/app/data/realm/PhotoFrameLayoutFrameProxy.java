package app.data.realm;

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

  public static final class PhotoFrameLayoutFrameColumnInfo extends ColumnInfo {
    public long idColumn;
    public long photoColumn;
    public long frameIdColumn;

    public PhotoFrameLayoutFrameColumnInfo(OsSchemaInfo schemaInfo) {
      // There are three persisted columns. gift is computed and gets no column key here.
      super(3, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("PhotoFrameLayoutFrame");
      this.idColumn = b("id", "id", objectSchemaInfo);
      this.photoColumn = b("photo", "photo", objectSchemaInfo);
      this.frameIdColumn = b("frameId", "frameId", objectSchemaInfo);
      a(schemaInfo, "gift", "PhotoFramePage", "layoutFrames");
    }

    /**
     * This copies the three column keys from one info object to another of the same type.
     */
    @Override
    public final void c(ColumnInfo src, ColumnInfo dst) {
      final PhotoFrameLayoutFrameColumnInfo srcInfo = (PhotoFrameLayoutFrameColumnInfo) src;
      final PhotoFrameLayoutFrameColumnInfo dstInfo = (PhotoFrameLayoutFrameColumnInfo) dst;
      dstInfo.idColumn = srcInfo.idColumn;
      dstInfo.photoColumn = srcInfo.photoColumn;
      dstInfo.frameIdColumn = srcInfo.frameIdColumn;
    }
  }

  public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
  static {
    long[] persistedProperties = new long[3];
    long[] computedProperties = new long[1];
    persistedProperties[0] = Property.nativeCreatePersistedProperty("id", Property.a(RealmFieldType.STRING, true), true, false);
    persistedProperties[1] = Property.nativeCreatePersistedLinkProperty("photo", Property.a(RealmFieldType.OBJECT, false), "PhotoFramePhotoAsset");
    persistedProperties[2] = Property.nativeCreatePersistedProperty("frameId", Property.a(RealmFieldType.INTEGER, true), false, false);
    // gift has no stored column. It lists the PhotoFramePage objects whose layoutFrames refer to
    // this object.
    computedProperties[0] = Property.nativeCreateComputedLinkProperty("gift", "PhotoFramePage", "layoutFrames");
    OsObjectSchemaInfo schemaInfo = new OsObjectSchemaInfo("PhotoFrameLayoutFrame", false, null);
    OsObjectSchemaInfo.nativeAddProperties(schemaInfo.e, persistedProperties, computedProperties);
    expectedObjectSchemaInfo = schemaInfo;
  }

  public PhotoFrameLayoutFrameColumnInfo columnInfo;
  public ProxyState<PhotoFrameLayoutFrame> proxyState;
  public RealmResults<PhotoFramePage> gift;

  public PhotoFrameLayoutFrameProxy() {
    proxyState.c();
  }

  @Override
  public void b() {
    // This runs once per proxy, and later calls keep the first state. The values come from the
    // context the creator fills right before constructing the proxy, as copyOrUpdate does.
    if (proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
    columnInfo = (PhotoFrameLayoutFrameColumnInfo) objectContext.c;
    proxyState = new ProxyState<>(this);
    proxyState.f = objectContext.a;
    proxyState.d = objectContext.b;
    proxyState.g = objectContext.d;
    proxyState.h = objectContext.e;
  }

  @Override
  public String realmGet$id() {
    proxyState.f.d();
    return proxyState.d.D(columnInfo.idColumn);
  }

  @Override
  public void realmSet$id(String value) {
    // The value is never written. Depending on proxyState.c the call either throws or is ignored.
    if (!proxyState.c) {
      // Primary Key
      throw AppUtils.newRealmException(proxyState.f, "Primary key field 'id' cannot be changed after object was created.");
    }
    // This is a primary key that cannot be changed.
  }

  @Override
  public PhotoFramePhotoAsset realmGet$photo() {
    proxyState.f.d();
    // A null link reads back as null, not as a proxy.
    if (proxyState.d.p(columnInfo.photoColumn)) {
      return null;
    }
    return proxyState.f.g(PhotoFramePhotoAsset.class, proxyState.d.z(columnInfo.photoColumn), false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$photo(PhotoFramePhotoAsset value) {
    BaseRealm realm = proxyState.f;
    final Realm realm$realm = (Realm) realm;
    if (proxyState.c) {
      // While under construction, only set when default values are accepted and the field is not excluded.
      if (proxyState.g && !proxyState.h.contains("photo")) {
        // An unmanaged photo is passed through realm$realm.T first, because the link is written
        // from the value's own row.
        if (value != null && !RealmObject.isManaged(value)) {
          value = realm$realm.T(value);
        }

        final Row row = proxyState.d;
        if (value == null) {
          row.R(columnInfo.photoColumn);
        } else {
          proxyState.a(value);
          row.m().t(columnInfo.photoColumn, row.S(), ((RealmObjectProxy)value).a().d.S(), true);
        }
      }
    } else {
      proxyState.f.d();
      if (value == null) {
        proxyState.d.R(columnInfo.photoColumn);
      } else {
        proxyState.a(value);
        proxyState.d.E(columnInfo.photoColumn, ((RealmObjectProxy)value).a().d.S());
      }
    }
  }

  @Override
  public int realmGet$frameId() {
    proxyState.f.d();
    // The column stores a 64-bit integer, and the cast keeps only the low 32 bits. A stored 2^32 +
    // 5 reads back as 5.
    return (int) proxyState.d.C(columnInfo.frameIdColumn);
  }

  @Override
  public void realmSet$frameId(int value) {
    if (proxyState.c) {
      // While under construction, only set when default values are accepted.
      if (proxyState.g) {
        final Row row = proxyState.d;
        row.m().u(columnInfo.frameIdColumn, row.S(), value, true);
      }
    } else {
      proxyState.f.d();
      proxyState.d.G(columnInfo.frameIdColumn, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public RealmResults<PhotoFramePage> realmGet$gift() {
    BaseRealm realm = proxyState.f;
    realm.d();
    proxyState.d.t();
    // The results are built on first access and then reused, so every call returns the same
    // object.
    if (gift == null) {
      this.gift = RealmResults.f(realm, proxyState.d, PhotoFramePage.class, "layoutFrames");
    }
    return gift;
  }

  public static PhotoFrameLayoutFrame copyOrUpdate(Realm realm, PhotoFrameLayoutFrameColumnInfo columnInfo, PhotoFrameLayoutFrame object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    ImportFlag checkSameValuesFlag = ImportFlag.CHECK_SAME_VALUES_BEFORE_SET;
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.a().f != null) {
        BaseRealm otherRealm = proxy.a().f;
        // Objects from a Realm whose h differs are rejected. Frozen objects skip this check and
        // are copied instead.
        if (otherRealm.h != realm.h) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // An object already managed by a Realm with the same path is returned as is, with no copy
        // made.
        if (otherRealm.i_2.e.equals(realm.i_2.e)) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
    // Each source object is copied at most once across the nested calls sharing this cache, and
    // later lookups return the earlier copy.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (PhotoFrameLayoutFrame) cachedRealmObject;
    }

    PhotoFrameLayoutFrameProxy realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.p.i(PhotoFrameLayoutFrame.class);
      long rowIndex = table.c(columnInfo.idColumn, object.realmGet$id());
      // -1 means no row has this id, so the object is created instead of updated.
      if (rowIndex != -1L) {
        try {
          UncheckedRow existingRow = table.m(rowIndex);
          List<String> excludeFields = Collections.emptyList();
          objectContext.a = realm;
          objectContext.b = existingRow;
          objectContext.c = columnInfo;
          objectContext.d = false;
          objectContext.e = excludeFields;
          realmObject = new PhotoFrameLayoutFrameProxy();
          // The proxy is cached before any nested copy, so a cycle back to this object resolves to
          // the proxy of the existing row.
          cache.put(object, realmObject);
        } finally {
          objectContext.a();
        }
      } else {
        canUpdate = false;
      }
    }

    PhotoFrameLayoutFrame result;
    if (canUpdate) {
      Table table = realm.p.i(PhotoFrameLayoutFrame.class);
      long nativePtr = table.i.getNativePtr();
      table.h();
      long tablePtr = table.g;
      long builderPtr = OsObjectBuilder.nativeCreateBuilder();
      boolean checkSameValues = flags.contains(checkSameValuesFlag);
      long idColumn = columnInfo.idColumn;
      String id = object.realmGet$id();
      if (id == null) {
        OsObjectBuilder.nativeAddNull(builderPtr, idColumn);
      } else {
        OsObjectBuilder.nativeAddString(builderPtr, idColumn, id);
      }
      PhotoFramePhotoAsset photoObj = object.realmGet$photo();
      if (photoObj == null) {
        OsObjectBuilder.nativeAddNull(builderPtr, columnInfo.photoColumn);
      } else {
        PhotoFramePhotoAsset cachephoto = (PhotoFramePhotoAsset) cache.get(photoObj);
        if (cachephoto != null) {
          OsObjectBuilder.nativeAddObject(builderPtr, columnInfo.photoColumn,
              ((UncheckedRow) ((RealmObjectProxy) cachephoto).a().d).h);
        } else {
          long photoColumn = columnInfo.photoColumn;
          RealmSchema schema = realm.p;
          schema.a();
          // The nested photo copy shares this cache and these flags, so a photo reached twice is
          // copied once.
          PhotoFramePhotoAsset copiedPhoto = PhotoFramePhotoAssetProxy.copyOrUpdate(realm, (PhotoFramePhotoAssetProxy.PhotoFramePhotoAssetColumnInfo) schema.f.a(PhotoFramePhotoAsset.class), photoObj, true, cache, flags);
          if (copiedPhoto == null) {
            OsObjectBuilder.nativeAddNull(builderPtr, photoColumn);
          } else {
            OsObjectBuilder.nativeAddObject(builderPtr, photoColumn,
                ((UncheckedRow) ((RealmObjectProxy) copiedPhoto).a().d).h);
          }
        }
      }
      long frameIdColumn = columnInfo.frameIdColumn;
      Integer frameId = object.realmGet$frameId();
      if (frameId == null) {
        OsObjectBuilder.nativeAddNull(builderPtr, frameIdColumn);
      } else {
        OsObjectBuilder.nativeAddInteger(builderPtr, frameIdColumn, frameId.intValue());
      }
      try {
        OsObjectBuilder.nativeCreateOrUpdateTopLevelObject(nativePtr, tablePtr, builderPtr, true, checkSameValues);
      } finally {
        // The native builder is freed whether or not the write throws.
        OsObjectBuilder.nativeDestroyBuilder(builderPtr);
      }
      result = realmObject;
    } else {
      RealmObjectProxy cachedNewObject = cache.get(object);
      if (cachedNewObject != null) {
        result = (PhotoFrameLayoutFrame) cachedNewObject;
      } else {
        Table table = realm.p.i(PhotoFrameLayoutFrame.class);
        OsSharedRealm sharedRealm = table.i;
        long nativePtr = sharedRealm.getNativePtr();
        table.h();
        long tablePtr = table.g;
        long builderPtr = OsObjectBuilder.nativeCreateBuilder();
        NativeContext context = sharedRealm.context;
        flags.contains(checkSameValuesFlag);
        long idColumn = columnInfo.idColumn;
        String id = object.realmGet$id();
        if (id == null) {
          OsObjectBuilder.nativeAddNull(builderPtr, idColumn);
        } else {
          OsObjectBuilder.nativeAddString(builderPtr, idColumn, id);
        }
        long frameIdColumn = columnInfo.frameIdColumn;
        Integer frameId = object.realmGet$frameId();
        if (frameId == null) {
          OsObjectBuilder.nativeAddNull(builderPtr, frameIdColumn);
        } else {
          OsObjectBuilder.nativeAddInteger(builderPtr, frameIdColumn, frameId.intValue());
        }
        UncheckedRow row;
        try {
          long rowPtr = OsObjectBuilder.nativeCreateOrUpdateTopLevelObject(nativePtr, tablePtr, builderPtr, false, false);
          row = new UncheckedRow(context, table, rowPtr);
        } finally {
          OsObjectBuilder.nativeDestroyBuilder(builderPtr);
        }
        final BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        RealmSchema schema = realm.p;
        schema.a();
        ColumnInfo newColumnInfo = schema.f.a(PhotoFrameLayoutFrame.class);
        List<String> excludeFields = Collections.emptyList();
        newObjectContext.a = realm;
        newObjectContext.b = row;
        newObjectContext.c = newColumnInfo;
        newObjectContext.d = false;
        newObjectContext.e = excludeFields;
        PhotoFrameLayoutFrameProxy newProxy = new PhotoFrameLayoutFrameProxy();
        result = newProxy;
        newObjectContext.a();
        // The proxy is cached before the photo link is copied. A graph that leads back to this
        // object then reuses newProxy instead of creating a second row.
        cache.put(object, newProxy);

        // Links are set after the row exists
        PhotoFramePhotoAsset photoObj = object.realmGet$photo();
        if (photoObj == null) {
          newProxy.realmSet$photo(null);
        } else {
          PhotoFramePhotoAsset cachephoto = (PhotoFramePhotoAsset) cache.get(photoObj);
          if (cachephoto != null) {
            newProxy.realmSet$photo(cachephoto);
          } else {
            RealmSchema photoSchema = realm.p;
            photoSchema.a();
            newProxy.realmSet$photo(PhotoFramePhotoAssetProxy.copyOrUpdate(realm, (PhotoFramePhotoAssetProxy.PhotoFramePhotoAssetColumnInfo) photoSchema.f.a(PhotoFramePhotoAsset.class), photoObj, update, cache, flags));
          }
        }
      }
    }

    return result;
  }

  public static PhotoFrameLayoutFrame createDetachedCopy(PhotoFrameLayoutFrame realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Past maxDepth, or for a null source, the copy is null rather than an object.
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
      if (currentDepth >= cachedObject.a) {
        return (PhotoFrameLayoutFrame)cachedObject.b;
      }
      unmanagedObject = (PhotoFrameLayoutFrame)cachedObject.b;
      // Keeping the smaller depth lets nested links copy deeper. With maxDepth 1, an object first
      // met at depth 1 gets a null photo, since depth 2 is over the limit. If the same object is
      // met again at depth 0, it is refilled and its photo is copied at depth 1.
      cachedObject.a = currentDepth;
    }
    unmanagedObject.realmSet$id(realmObject.realmGet$id());

    // Deep copy of photo
    unmanagedObject.realmSet$photo(PhotoFramePhotoAssetProxy.createDetachedCopy(realmObject.realmGet$photo(), currentDepth + 1, maxDepth, cache));
    unmanagedObject.realmSet$frameId(realmObject.realmGet$frameId());
    return unmanagedObject;
  }

  @Override
  public String toString() {
    // This is checked first, so no field is read from an invalid object.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = AppUtils.newBuilderFromCopy("PhotoFrameLayoutFrame = proxy[", "{id:");
    stringBuilder.append(realmGet$id());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{photo:");
    // The photo is shown only as its type name or null, so printing never walks into the linked
    // object.
    AppUtils.appendFourStrings(stringBuilder, realmGet$photo() != null ? "PhotoFramePhotoAsset" : "null", "}", ",", "{frameId:");
    stringBuilder.append(realmGet$frameId());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> a() {
    return proxyState;
  }

  /**
   * The hash uses the same realm path, table name and row key that equals compares, so equal
   * proxies hash alike.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.f.i_2.e;
    String tableName = proxyState.d.m().k();
    long rowIndex = proxyState.d.S();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // This folds the 64-bit row key into an int the way Long.hashCode does. Key 2^32 + 1 gives 1 ^
    // 1 = 0.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null) return false;
    // The class must match exactly, so an unmanaged PhotoFrameLayoutFrame or a subclass never
    // equals a proxy.
    if (PhotoFrameLayoutFrameProxy.class != o.getClass()) return false;

    PhotoFrameLayoutFrameProxy aPhotoFrameLayoutFrame = (PhotoFrameLayoutFrameProxy)o;

    BaseRealm realm = proxyState.f;
    BaseRealm otherRealm = aPhotoFrameLayoutFrame.proxyState.f;
    String path1 = realm.i_2.e;
    String path2 = otherRealm.i_2.e;
    if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
    if (realm.n() != otherRealm.n()) return false;
    // The same row seen at different versions is not equal.
    if (!realm.k.getVersionID().equals(otherRealm.k.getVersionID())) return false;

    String tableName = proxyState.d.m().k();
    String otherTableName = aPhotoFrameLayoutFrame.proxyState.d.m().k();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Rows in the same table and version are equal only when their row keys match.
    if (proxyState.d.S() != aPhotoFrameLayoutFrame.proxyState.d.S()) return false;

    return true;
  }
}
