/*
 * Backs a PhotoFramePhotoAsset with a database row held in proxyState, using column indices stored
 * in PhotoFramePhotoAssetColumnInfo. Getters check the realm and read one column; setters write
 * through the table while the proxy is under construction and through the row afterwards. A new
 * proxy takes its realm, row, column info and flags from BaseRealm.objectContext via
 * realm$injectObjectContext, so that context must be filled before construction and cleared after.
 * copyOrUpdate makes a plain object managed, overwriting the row with the same id or creating a
 * new one. copyDetached builds plain copies down to a depth limit.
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
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import app.util.AppUtils;
import jp.co.pridavia.okuru.data.db.PhotoFramePhotoAsset;
import jp.co.pridavia.okuru.data.db.SelectedItem;

public class PhotoFramePhotoAssetProxy extends PhotoFramePhotoAsset
    implements RealmObjectProxy, PhotoFramePhotoAssetRealmProxyInterface {

  /**
   * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
   * them without a null check.
   */
  public PhotoFramePhotoAssetColumnInfo columnInfo;
  public ProxyState<PhotoFramePhotoAsset> proxyState;
  /**
   * Built once when the class loads. The property names here must match the names
   * PhotoFramePhotoAssetColumnInfo looks up.
   */
  public static final OsObjectSchemaInfo SCHEMA_INFO;

  static {
    // The 9 equals the number of persisted properties added below; keep it in step when a property
    // is added or removed.
    final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("PhotoFramePhotoAsset", false, 9, 0);
    // id is the only property with true in the first flag position, which matches the primary-key
    // guard in realmSet$id. photoId and matrixValue have false in the last position where the
    // other scalars have true, and their setters are the only ones with a null branch.
    builder.addPersistedProperty("id", RealmFieldType.STRING, true, false, true);
    builder.addPersistedProperty("photoId", RealmFieldType.INTEGER, false, false, false);
    // assetId holds a link to a SelectedItem row rather than a stored value, so it is read with
    // getLink and written with setLink.
    builder.addPersistedLinkProperty("assetId", RealmFieldType.OBJECT, "SelectedItem");
    builder.addPersistedProperty("translationX", RealmFieldType.DOUBLE, false, false, true);
    builder.addPersistedProperty("translationY", RealmFieldType.DOUBLE, false, false, true);
    builder.addPersistedProperty("rotationAngle", RealmFieldType.DOUBLE, false, false, true);
    builder.addPersistedProperty("scale", RealmFieldType.DOUBLE, false, false, true);
    builder.addPersistedProperty("matrixValue", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("cropping", RealmFieldType.BOOLEAN, false, false, true);
    SCHEMA_INFO = builder.build();
  }

  public PhotoFramePhotoAssetProxy() {
    // proxyState must already be non-null here, or this throws NullPointerException. That requires
    // realm$injectObjectContext to have run with a filled BaseRealm.objectContext, which
    // copyOrUpdate prepares before each new PhotoFramePhotoAssetProxy(). Ending construction
    // switches the setters to their row-write path.
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // A second call does nothing, so the first injected context wins and the proxy cannot be
    // rebound to another row.
    if (proxyState != null) {
      return;
    }
    // The five values are copied without checks, so whoever constructs a proxy must set all of
    // them on this context beforehand.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    columnInfo = (PhotoFramePhotoAssetColumnInfo) context.columnInfo;
    proxyState = new ProxyState<PhotoFramePhotoAsset>(this);
    proxyState.realm = context.realm;
    proxyState.row = context.row;
    proxyState.acceptDefaultValue = context.acceptDefaultValue;
    proxyState.excludeFields = context.excludeFields;
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  @Override
  public void realmSet$id(String value) {
    // Primary Key.
    if (!proxyState.underConstruction) {
      // During construction the call is accepted but stores nothing; id reaches the row only
      // through the OsObjectBuilder in copyOrUpdate. Afterwards any call throws, even with an
      // unchanged value.
      throw AppUtils.newRealmException(proxyState.realm,
          "Primary key field 'id' cannot be changed after object was created.");
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$id() {
    // checkIfValid runs before each read, so an unusable realm fails there instead of inside the
    // row access.
    proxyState.realm.checkIfValid();
    return (String) proxyState.row.getString(columnInfo.idIndex);
  }

  @Override
  public void realmSet$photoId(Integer value) {
    // While under construction, the value is dropped unless acceptDefaultValue is set.
    // copyOrUpdate always sets it to false, so sets made during construction of its proxies are
    // ignored and the builder's values stand.
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      // A null Integer clears the column. Otherwise the int is widened to long, so 42 is stored as
      // 42L.
      if (value == null) {
        row.getTable().setNull(columnInfo.photoIdIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setLong(columnInfo.photoIdIndex, row.getObjectKey(), value.intValue(), true);
      }
    } else {
      proxyState.realm.checkIfValid();
      if (value == null) {
        proxyState.row.setNull(columnInfo.photoIdIndex);
      } else {
        proxyState.row.setLong(columnInfo.photoIdIndex, value.intValue());
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public Integer realmGet$photoId() {
    proxyState.realm.checkIfValid();
    // The null test comes first so a null column maps to a null Integer. A stored long is then
    // narrowed to int, keeping only its low 32 bits: 4294967297L comes back as 1.
    if (proxyState.row.isNull(columnInfo.photoIdIndex)) {
      return null;
    }
    return (int) proxyState.row.getLong(columnInfo.photoIdIndex);
  }

  @Override
  public void realmSet$assetId(SelectedItem value) {
    final BaseRealm realm = proxyState.realm;
    // The cast runs on every call, not only when copyToRealm is needed, so this setter requires
    // the realm to be a Realm and not another BaseRealm subtype.
    final Realm realmRef = (Realm) realm;
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      // A field named in excludeFields is left untouched during construction.
      if (!proxyState.excludeFields.contains("assetId")) {
        // An unmanaged SelectedItem is first copied into this realm so there is a row whose key
        // the link can hold. The managed copy replaces value for the rest of the method.
        if (value != null && !RealmObject.isManaged(value)) {
          value = realmRef.copyToRealm(value);
        }
        final Row row = proxyState.row;
        if (value == null) {
          row.nullifyLink(columnInfo.assetIdIndex);
        } else {
          // checkValidObject runs before the target's proxyState is read, so a rejected object
          // never gets its key written into the link.
          proxyState.checkValidObject(value);
          row.getTable().setLink(columnInfo.assetIdIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey(), true);
        }
      }
    } else {
      realm.checkIfValid();
      // Outside construction no copy is made, so value goes straight to checkValidObject and is
      // then cast to RealmObjectProxy to read its row key.
      if (value == null) {
        proxyState.row.nullifyLink(columnInfo.assetIdIndex);
        return;
      }
      proxyState.checkValidObject(value);
      proxyState.row.setLink(columnInfo.assetIdIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey());
    }
  }

  @Override
  public SelectedItem realmGet$assetId() {
    proxyState.realm.checkIfValid();
    // A null link returns null without building an object. Otherwise the target key from getLink
    // is passed to realm.get, which builds a SelectedItem for that row.
    if (proxyState.row.isNullLink(columnInfo.assetIdIndex)) {
      return null;
    }
    return (SelectedItem) proxyState.realm.get(
        SelectedItem.class,
        proxyState.row.getLink(columnInfo.assetIdIndex),
        false,
        Collections.<String>emptyList());
  }

  @Override
  public void realmSet$translationX(double value) {
    // Uses the same two write paths as realmSet$photoId, but a primitive double cannot be null, so
    // there is no null branch.
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      row.getTable().setDouble(columnInfo.translationXIndex, row.getObjectKey(), (double) value, true);
    } else {
      proxyState.realm.checkIfValid();
      proxyState.row.setDouble(columnInfo.translationXIndex, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public double realmGet$translationX() {
    proxyState.realm.checkIfValid();
    return (double) proxyState.row.getDouble(columnInfo.translationXIndex);
  }

  @Override
  public void realmSet$translationY(double value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      row.getTable().setDouble(columnInfo.translationYIndex, row.getObjectKey(), (double) value, true);
    } else {
      proxyState.realm.checkIfValid();
      proxyState.row.setDouble(columnInfo.translationYIndex, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public double realmGet$translationY() {
    proxyState.realm.checkIfValid();
    return (double) proxyState.row.getDouble(columnInfo.translationYIndex);
  }

  @Override
  public void realmSet$rotationAngle(double value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      row.getTable().setDouble(columnInfo.rotationAngleIndex, row.getObjectKey(), (double) value, true);
    } else {
      proxyState.realm.checkIfValid();
      proxyState.row.setDouble(columnInfo.rotationAngleIndex, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public double realmGet$rotationAngle() {
    proxyState.realm.checkIfValid();
    return (double) proxyState.row.getDouble(columnInfo.rotationAngleIndex);
  }

  @Override
  public void realmSet$scale(double value) {
    // No range check is applied, so any double, including a negative value or NaN, is stored as
    // given.
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      row.getTable().setDouble(columnInfo.scaleIndex, row.getObjectKey(), (double) value, true);
    } else {
      proxyState.realm.checkIfValid();
      proxyState.row.setDouble(columnInfo.scaleIndex, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public double realmGet$scale() {
    proxyState.realm.checkIfValid();
    return (double) proxyState.row.getDouble(columnInfo.scaleIndex);
  }

  @Override
  public void realmSet$matrixValue(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      // A null string goes through setNull instead of setString, in both the construction and the
      // row path.
      if (value == null) {
        row.getTable().setNull(columnInfo.matrixValueIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.matrixValueIndex, row.getObjectKey(), (String) value, true);
      }
    } else {
      proxyState.realm.checkIfValid();
      if (value == null) {
        proxyState.row.setNull(columnInfo.matrixValueIndex);
      } else {
        proxyState.row.setString(columnInfo.matrixValueIndex, (String) value);
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$matrixValue() {
    proxyState.realm.checkIfValid();
    // Can return null, since a null matrixValue is stored with setNull.
    return (String) proxyState.row.getString(columnInfo.matrixValueIndex);
  }

  @Override
  public void realmSet$cropping(boolean value) {
    // A boolean cannot be null, so both paths write it directly.
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      row.getTable().setBoolean(columnInfo.croppingIndex, row.getObjectKey(), (boolean) value, true);
    } else {
      proxyState.realm.checkIfValid();
      proxyState.row.setBoolean(columnInfo.croppingIndex, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public boolean realmGet$cropping() {
    proxyState.realm.checkIfValid();
    return (boolean) proxyState.row.getBoolean(columnInfo.croppingIndex);
  }

  /**
   * Caches the column index of each property so accessors need no name lookup. A new property
   * needs a field here, a line in the constructor and a line in copy.
   */
  public static final class PhotoFramePhotoAssetColumnInfo extends ColumnInfo {
    public long idIndex;
    public long photoIdIndex;
    public long assetIdIndex;
    public long translationXIndex;
    public long translationYIndex;
    public long rotationAngleIndex;
    public long scaleIndex;
    public long matrixValueIndex;
    public long croppingIndex;

    public PhotoFramePhotoAssetColumnInfo(OsSchemaInfo schemaInfo) {
      // The 9 equals the number of index fields filled below.
      super(9, true);
      final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PhotoFramePhotoAsset");
      // Each index is looked up by property name in the PhotoFramePhotoAsset object schema, so
      // each name must match one registered in SCHEMA_INFO.
      this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
      this.photoIdIndex = addColumnDetails("photoId", "photoId", objectSchemaInfo);
      this.assetIdIndex = addColumnDetails("assetId", "assetId", objectSchemaInfo);
      this.translationXIndex = addColumnDetails("translationX", "translationX", objectSchemaInfo);
      this.translationYIndex = addColumnDetails("translationY", "translationY", objectSchemaInfo);
      this.rotationAngleIndex = addColumnDetails("rotationAngle", "rotationAngle", objectSchemaInfo);
      this.scaleIndex = addColumnDetails("scale", "scale", objectSchemaInfo);
      this.matrixValueIndex = addColumnDetails("matrixValue", "matrixValue", objectSchemaInfo);
      this.croppingIndex = addColumnDetails("cropping", "cropping", objectSchemaInfo);
    }

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final PhotoFramePhotoAssetColumnInfo src = (PhotoFramePhotoAssetColumnInfo) rawSrc;
      final PhotoFramePhotoAssetColumnInfo dst = (PhotoFramePhotoAssetColumnInfo) rawDst;
      dst.idIndex = src.idIndex;
      dst.photoIdIndex = src.photoIdIndex;
      dst.assetIdIndex = src.assetIdIndex;
      dst.translationXIndex = src.translationXIndex;
      dst.translationYIndex = src.translationYIndex;
      dst.rotationAngleIndex = src.rotationAngleIndex;
      dst.scaleIndex = src.scaleIndex;
      dst.matrixValueIndex = src.matrixValueIndex;
      dst.croppingIndex = src.croppingIndex;
    }
  }

  /**
   * Returns a managed PhotoFramePhotoAsset for object. With update set, a row whose id matches is
   * overwritten; otherwise a new row is created. cache maps source objects to the proxies made
   * during this operation, so an object reached twice maps to one row. flags is passed to every
   * OsObjectBuilder.
   */
  public static PhotoFramePhotoAsset copyOrUpdate(Realm realm, PhotoFramePhotoAssetColumnInfo columnInfo, PhotoFramePhotoAsset object, boolean update,
      Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // An object already managed by this Realm is returned as it is
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().realm != null) {
        final BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
        // A live proxy from a realm on another thread is rejected before anything is read from it.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // A proxy from the same file is returned unchanged. One from a different file falls
        // through and is copied into this realm like a plain object.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // An object already copied earlier in this operation returns the same proxy, so shared
    // references end up pointing at one row.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (PhotoFramePhotoAsset) cachedRealmObject;
    }
    PhotoFramePhotoAsset realmObject;
    boolean canUpdate;
    if (update) {
      Table table = realm.schema.getTable(PhotoFramePhotoAsset.class);
      // The lookup uses the primary key. -1 means no row has this id, and the method falls through
      // to creating one even though update was requested.
      long rowIndex = table.findFirstString(columnInfo.idIndex, ((PhotoFramePhotoAssetRealmProxyInterface) object).realmGet$id());
      if (rowIndex == -1L) {
        realmObject = null;
        canUpdate = false;
      } else {
        try {
          UncheckedRow row = table.getUncheckedRow(rowIndex);
          List<String> excludeFields = Collections.emptyList();
          // The context is filled just before construction because the proxy's constructor reads
          // it through realm$injectObjectContext.
          objectContext.realm = realm;
          objectContext.row = row;
          objectContext.columnInfo = columnInfo;
          objectContext.acceptDefaultValue = false;
          objectContext.excludeFields = excludeFields;
          realmObject = new PhotoFramePhotoAssetProxy();
          // The proxy is cached before any field is written, so a later reference to the same
          // source object reuses it.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          // Clearing in finally stops a failed construction from leaving this row in the context
          // for the next proxy built on the thread.
          objectContext.clear();
        }
        canUpdate = update;
      }
    } else {
      canUpdate = update;
      realmObject = null;
    }
    if (canUpdate) {
      // Overwrite the existing row with the values of the given object
      final Table table = realm.schema.getTable(PhotoFramePhotoAsset.class);
      // All nine columns are collected and then written over the matched row in one step by
      // updateExistingTopLevelObject.
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);
      builder.addString(columnInfo.idIndex, ((PhotoFramePhotoAssetRealmProxyInterface) object).realmGet$id());
      builder.addInteger(columnInfo.photoIdIndex, ((PhotoFramePhotoAssetRealmProxyInterface) object).realmGet$photoId());
      SelectedItem assetIdObj = ((PhotoFramePhotoAssetRealmProxyInterface) object).realmGet$assetId();
      if (assetIdObj == null) {
        builder.addNull(columnInfo.assetIdIndex);
      } else {
        // A SelectedItem already copied in this operation is linked directly. Otherwise it is
        // copied or updated through SelectedItemProxy with the same cache and flags.
        SelectedItem cachedassetId = (SelectedItem) cache.get(assetIdObj);
        if (cachedassetId != null) {
          builder.addObject(columnInfo.assetIdIndex, cachedassetId);
        } else {
          realm.schema.checkColumnIndices();
          SelectedItemProxy.SelectedItemColumnInfo columnInfoassetId = (SelectedItemProxy.SelectedItemColumnInfo) realm.schema.columnIndices.getColumnInfo(SelectedItem.class);
          // update is passed as literally true here; this branch runs only when update is true.
          builder.addObject(columnInfo.assetIdIndex, SelectedItemProxy.copyOrUpdate(realm, columnInfoassetId, assetIdObj, true, cache, flags));
        }
      }
      builder.addDouble(columnInfo.translationXIndex, ((PhotoFramePhotoAssetRealmProxyInterface) object).realmGet$translationX());
      builder.addDouble(columnInfo.translationYIndex, ((PhotoFramePhotoAssetRealmProxyInterface) object).realmGet$translationY());
      builder.addDouble(columnInfo.rotationAngleIndex, ((PhotoFramePhotoAssetRealmProxyInterface) object).realmGet$rotationAngle());
      builder.addDouble(columnInfo.scaleIndex, ((PhotoFramePhotoAssetRealmProxyInterface) object).realmGet$scale());
      builder.addString(columnInfo.matrixValueIndex, ((PhotoFramePhotoAssetRealmProxyInterface) object).realmGet$matrixValue());
      builder.addBoolean(columnInfo.croppingIndex, ((PhotoFramePhotoAssetRealmProxyInterface) object).realmGet$cropping());
      builder.updateExistingTopLevelObject();
    } else {
      RealmObjectProxy cachedObject = cache.get(object);
      if (cachedObject != null) {
        realmObject = (PhotoFramePhotoAsset) cachedObject;
      } else {
        // Create a new row and wrap it in a proxy
        final Table table = realm.schema.getTable(PhotoFramePhotoAsset.class);
        // The new row is built from the scalar columns only. assetId is linked after the proxy
        // exists, through its setter.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idIndex, ((PhotoFramePhotoAssetRealmProxyInterface) object).realmGet$id());
        builder.addInteger(columnInfo.photoIdIndex, ((PhotoFramePhotoAssetRealmProxyInterface) object).realmGet$photoId());
        builder.addDouble(columnInfo.translationXIndex, ((PhotoFramePhotoAssetRealmProxyInterface) object).realmGet$translationX());
        builder.addDouble(columnInfo.translationYIndex, ((PhotoFramePhotoAssetRealmProxyInterface) object).realmGet$translationY());
        builder.addDouble(columnInfo.rotationAngleIndex, ((PhotoFramePhotoAssetRealmProxyInterface) object).realmGet$rotationAngle());
        builder.addDouble(columnInfo.scaleIndex, ((PhotoFramePhotoAssetRealmProxyInterface) object).realmGet$scale());
        builder.addString(columnInfo.matrixValueIndex, ((PhotoFramePhotoAssetRealmProxyInterface) object).realmGet$matrixValue());
        builder.addBoolean(columnInfo.croppingIndex, ((PhotoFramePhotoAssetRealmProxyInterface) object).realmGet$cropping());
        // createNewObject writes the row, including id, so realmSet$id never has to store it.
        UncheckedRow row = builder.createNewObject();
        final BaseRealm.RealmObjectContext newObjectContext = BaseRealm.objectContext.get();
        realm.schema.checkColumnIndices();
        ColumnInfo newColumnInfo = realm.schema.columnIndices.getColumnInfo(PhotoFramePhotoAsset.class);
        List<String> excludeFields = Collections.emptyList();
        newObjectContext.realm = realm;
        newObjectContext.row = row;
        newObjectContext.columnInfo = newColumnInfo;
        // With acceptDefaultValue false, any setter called while the proxy is under construction
        // writes nothing.
        newObjectContext.acceptDefaultValue = false;
        newObjectContext.excludeFields = excludeFields;
        PhotoFramePhotoAssetProxy newProxy = new PhotoFramePhotoAssetProxy();
        realmObject = newProxy;
        // The context is cleared once the proxy is built, so a later proxy on this thread cannot
        // reuse this row.
        newObjectContext.clear();
        // The new proxy is registered before the link target is copied, so any path from that copy
        // back to the same source object reuses this proxy instead of creating another row.
        cache.put(object, newProxy);
        SelectedItem assetIdObj = ((PhotoFramePhotoAssetRealmProxyInterface) object).realmGet$assetId();
        if (assetIdObj == null) {
          // Construction has finished, so this call takes the setter's row path and clears the
          // link with nullifyLink.
          newProxy.realmSet$assetId(null);
        } else {
          SelectedItem cachedassetId = (SelectedItem) cache.get(assetIdObj);
          if (cachedassetId != null) {
            newProxy.realmSet$assetId(cachedassetId);
          } else {
            realm.schema.checkColumnIndices();
            // Unlike the update branch, this passes the caller's update flag through to the
            // SelectedItem copy.
            newProxy.realmSet$assetId(SelectedItemProxy.copyOrUpdate(realm, (SelectedItemProxy.SelectedItemColumnInfo) realm.schema.columnIndices.getColumnInfo(SelectedItem.class), assetIdObj, update, cache, flags));
          }
        }
      }
    }
    // Holds either the proxy over the updated row or the newly created one.
    return realmObject;
  }

  /**
   * Builds plain PhotoFramePhotoAsset copies of a managed object, following the assetId link one
   * level deeper per step until maxDepth. cache keeps one copy per managed object, together with
   * the shallowest depth at which it was filled.
   */
  public static PhotoFramePhotoAsset copyDetached(PhotoFramePhotoAsset realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Past the depth limit or for a null link, null is returned, so a copy made at maxDepth has a
    // null assetId.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    PhotoFramePhotoAsset unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new PhotoFramePhotoAsset();
      // The copy is cached before its fields are filled, so a link that leads back to this object
      // finds the entry instead of recursing again.
      cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
    } else {
      // A copy already filled at this depth or shallower is reused as is. For example, with
      // maxDepth 1, an object filled at depth 0 and reached again at depth 1 returns the existing
      // copy.
      if (currentDepth >= cachedObject.minDepth) {
        return (PhotoFramePhotoAsset) cachedObject.object;
      }
      unmanagedObject = (PhotoFramePhotoAsset) cachedObject.object;
      // Reached at a shallower depth than before, the same copy is filled again. With maxDepth 1,
      // an object first filled at depth 1 has a null assetId; refilled at depth 0, its assetId is
      // copied at depth 1.
      cachedObject.minDepth = currentDepth;
    }
    ((PhotoFramePhotoAssetRealmProxyInterface) unmanagedObject).realmSet$id(((PhotoFramePhotoAssetRealmProxyInterface) realmObject).realmGet$id());
    ((PhotoFramePhotoAssetRealmProxyInterface) unmanagedObject).realmSet$photoId(((PhotoFramePhotoAssetRealmProxyInterface) realmObject).realmGet$photoId());
    // Deep copy of assetId
    ((PhotoFramePhotoAssetRealmProxyInterface) unmanagedObject).realmSet$assetId(SelectedItemProxy.createDetachedCopy(((PhotoFramePhotoAssetRealmProxyInterface) realmObject).realmGet$assetId(), (currentDepth + 1), maxDepth, cache));
    ((PhotoFramePhotoAssetRealmProxyInterface) unmanagedObject).realmSet$translationX(((PhotoFramePhotoAssetRealmProxyInterface) realmObject).realmGet$translationX());
    ((PhotoFramePhotoAssetRealmProxyInterface) unmanagedObject).realmSet$translationY(((PhotoFramePhotoAssetRealmProxyInterface) realmObject).realmGet$translationY());
    ((PhotoFramePhotoAssetRealmProxyInterface) unmanagedObject).realmSet$rotationAngle(((PhotoFramePhotoAssetRealmProxyInterface) realmObject).realmGet$rotationAngle());
    ((PhotoFramePhotoAssetRealmProxyInterface) unmanagedObject).realmSet$scale(((PhotoFramePhotoAssetRealmProxyInterface) realmObject).realmGet$scale());
    ((PhotoFramePhotoAssetRealmProxyInterface) unmanagedObject).realmSet$matrixValue(((PhotoFramePhotoAssetRealmProxyInterface) realmObject).realmGet$matrixValue());
    ((PhotoFramePhotoAssetRealmProxyInterface) unmanagedObject).realmSet$cropping(((PhotoFramePhotoAssetRealmProxyInterface) realmObject).realmGet$cropping());
    // Returns the same instance every time the same managed object is copied within one cache.
    return unmanagedObject;
  }

  /**
   * Two proxies are equal only when they are the same class and refer to the same row, in the same
   * file, at the same realm version. A plain PhotoFramePhotoAsset never equals a proxy.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || PhotoFramePhotoAssetProxy.class != o.getClass()) return false;
    PhotoFramePhotoAssetProxy aPhotoFramePhotoAsset = (PhotoFramePhotoAssetProxy)o;
    final BaseRealm realm = proxyState.realm;
    final BaseRealm otherRealm = aPhotoFramePhotoAsset.proxyState.realm;
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    // Both version checks must pass, so proxies for one row held by realms at different versions
    // are not equal.
    if (realm.getVersion() != otherRealm.getVersion()) return false;
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;
    String tableName = proxyState.row.getTable().getName();
    String otherTableName = aPhotoFramePhotoAsset.proxyState.row.getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
    // Rows are matched by object key only after path, versions and table name agree.
    if (proxyState.row.getObjectKey() != aPhotoFramePhotoAsset.proxyState.row.getObjectKey()) return false;

    return true;
  }

  /**
   * Combines path, table name and object key, but leaves out the version. Objects equal under
   * equals share all three, so they always hash alike.
   */
  @Override
  public int hashCode() {
    int result = 17;
    final BaseRealm realm = proxyState.realm;
    String realmName = realm.getPath();
    String tableName = proxyState.row.getTable().getName();
    long objKey = proxyState.row.getObjectKey();

    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into an int by XOR-ing its high half into its low half; key 5
    // contributes 5 ^ 0 = 5.
    result = 31 * result + (int) (objKey ^ (objKey >>> 32));

    return result;
  }

  @Override
  public String toString() {
    // Returns early so that no getter, each of which checks the realm, runs on an invalid object.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("PhotoFramePhotoAsset").append(" = proxy").append("[");
    {
      stringBuilder.append("{id:");
      stringBuilder.append(realmGet$id());
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{photoId:");
      stringBuilder.append(realmGet$photoId() != null ? realmGet$photoId() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{assetId:");
      // The link is shown only as the type name or null, so printing never reads the linked
      // SelectedItem's fields.
      stringBuilder.append(realmGet$assetId() != null ? "SelectedItem" : "null").append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{translationX:");
      stringBuilder.append(realmGet$translationX());
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{translationY:");
      stringBuilder.append(realmGet$translationY());
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{rotationAngle:");
      stringBuilder.append(realmGet$rotationAngle());
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{scale:");
      stringBuilder.append(realmGet$scale());
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{matrixValue:");
      stringBuilder.append(realmGet$matrixValue() != null ? realmGet$matrixValue() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{cropping:");
      stringBuilder.append(realmGet$cropping());
      stringBuilder.append("}");
    }
    stringBuilder.append("]");
    return stringBuilder.toString();
  }
}
