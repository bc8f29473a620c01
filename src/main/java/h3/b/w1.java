/*
 * Maps a FenleNoAsset object onto one row of a Realm table. Its typed getters and setters read and
 * write that row through the column indices held in the nested class a. A proxy gets its realm,
 * row, column info and default-value settings from the thread-local object context in
 * realm$injectObjectContext, and copyOrUpdate fills that context just before each new w1() and
 * clears it afterwards. Getters, and setters called after construction, first check that the realm
 * is still valid. copyOrUpdate turns an unmanaged object into a managed row, or updates the row
 * holding the same id, and createDetachedCopy goes the other way up to a depth limit; both follow
 * the assetId link to SelectedItem through SelectedItemProxy and a shared cache.
 */
package h3.b;

import app.data.realm.SelectedItemProxy;

import app.util.AppUtils;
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
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import jp.co.pridavia.okuru.data.db.FenleNoAsset;
import jp.co.pridavia.okuru.data.db.SelectedItem;

/** Realm proxy for FenleNoAsset. */
public class w1 extends FenleNoAsset
    implements RealmObjectProxy, x1_2 {

  /** Column indices of the FenleNoAsset table. */
  public static final class a extends ColumnInfo {
    /**
     * Column keys looked up by name from the live schema, so accessors never depend on column
     * order; every accessor in w1 reads one of these through columnInfo.
     */
    public long idIndex;
    public long assetIdIndex;
    public long translationXIndex;
    public long translationYIndex;
    public long rotationAngleIndex;
    public long scaleIndex;
    public long matrixValueIndex;
    public long croppingIndex;

    /**
     * Sized for the eight persisted columns declared in createExpectedObjectSchemaInfo; each
     * addColumnDetails call resolves one property name in the FenleNoAsset object schema.
     */
    public a(OsSchemaInfo schemaInfo) {
      super(8, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("FenleNoAsset");
      this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
      this.assetIdIndex = addColumnDetails("assetId", "assetId", objectSchemaInfo);
      this.translationXIndex = addColumnDetails("translationX", "translationX", objectSchemaInfo);
      this.translationYIndex = addColumnDetails("translationY", "translationY", objectSchemaInfo);
      this.rotationAngleIndex = addColumnDetails("rotationAngle", "rotationAngle", objectSchemaInfo);
      this.scaleIndex = addColumnDetails("scale", "scale", objectSchemaInfo);
      this.matrixValueIndex = addColumnDetails("matrixValue", "matrixValue", objectSchemaInfo);
      this.croppingIndex = addColumnDetails("cropping", "cropping", objectSchemaInfo);
    }

    /**
     * Overwrites every index in dst with the one in src; both arguments are cast to a, so passing
     * column info of another class throws ClassCastException.
     */
    @Override
    public final void copy(ColumnInfo src, ColumnInfo dst) {
      final a srcInfo = (a) src;
      final a dstInfo = (a) dst;
      dstInfo.idIndex = srcInfo.idIndex;
      dstInfo.assetIdIndex = srcInfo.assetIdIndex;
      dstInfo.translationXIndex = srcInfo.translationXIndex;
      dstInfo.translationYIndex = srcInfo.translationYIndex;
      dstInfo.rotationAngleIndex = srcInfo.rotationAngleIndex;
      dstInfo.scaleIndex = srcInfo.scaleIndex;
      dstInfo.matrixValueIndex = srcInfo.matrixValueIndex;
      dstInfo.croppingIndex = srcInfo.croppingIndex;
    }
  }

  /**
   * Built once when the class loads; it describes the table layout this proxy expects: names,
   * types, primary key and which columns are required.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Shared by every accessor and set only in realm$injectObjectContext; a null value here means
   * the proxy was never bound to a row.
   */
  public a columnInfo;
  public ProxyState<FenleNoAsset> proxyState;

  /**
   * Dereferences proxyState, so it relies on proxyState being set before this body runs from the
   * object context that copyOrUpdate fills before each new w1(); once setConstructionFinished
   * runs, setters take their normal, validated path.
   */
  public w1() {
    proxyState.setConstructionFinished();
  }

  /**
   * Idempotent: a second call returns at once, so a proxy stays bound to the row it first
   * received.
   */
  @Override
  public void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }

    // The context is thread-local, so this only sees values a caller on the same thread placed
    // there just before construction.
    final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
    this.columnInfo = (a) context.columnInfo;

    // Copies acceptDefaultValue and excludeFields so that setters run during construction know
    // whether to keep or drop their values.
    this.proxyState = new ProxyState<FenleNoAsset>(this);
    proxyState.realm = context.realm;
    proxyState.row = context.row;
    proxyState.acceptDefaultValue = context.acceptDefaultValue;
    proxyState.excludeFields = context.excludeFields;
  }

  /**
   * Reading a string primary key; checkIfValid throws if the realm is closed or used on the wrong
   * thread before the row is touched.
   */
  @Override
  public String realmGet$id() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.idIndex);
  }

  @Override
  public void realmSet$id(String value) {
    ProxyState<FenleNoAsset> proxyState = this.proxyState;
    // When proxyState.underConstruction is set the call is ignored; otherwise it always throws, because the
    // primary key cannot change once the row exists.
    if (proxyState.underConstruction) {
      return;
    }

    throw AppUtils.newRealmException(proxyState.realm, "Primary key field 'id' cannot be changed after object was created.");
  }

  @Override
  public SelectedItem realmGet$assetId() {
    proxyState.realm.checkIfValid();
    // A null link is reported as null instead of fetching a SelectedItem, so callers must handle
    // an absent asset.
    if (proxyState.row.isNullLink(columnInfo.assetIdIndex)) {
      return null;
    }
    // Builds a fresh managed SelectedItem for the linked object key on each call, not a cached
    // instance.
    return proxyState.realm.get(SelectedItem.class, proxyState.row.getLink(columnInfo.assetIdIndex), false, Collections.<String>emptyList());
  }

  /**
   * Links this row to a SelectedItem or clears the link; an unmanaged value is copied into the
   * realm first only on the construction path.
   */
  @Override
  public void realmSet$assetId(SelectedItem value) {
    ProxyState<FenleNoAsset> proxy = this.proxyState;
    BaseRealm realm = proxy.realm;
    final Realm realm$realm = (Realm) realm;
    if (proxy.underConstruction) {
      // Writes made while proxyState.underConstruction is set are dropped unless g is true, and are skipped for
      // any field named in h.
      if (!proxy.acceptDefaultValue) {
        return;
      }

      if (proxy.excludeFields.contains("assetId")) {
        return;
      }
      // A link can only point at a managed row, so a plain SelectedItem is copied into this Realm
      // before its key is used.
      if (value != null && !(RealmObject.isManaged(value))) {
        value = realm$realm.copyToRealm(value);
      }

      final Row row = proxy.row;
      if (value == null) {
        row.nullifyLink(columnInfo.assetIdIndex);
      } else {
        proxy.checkValidObject(value);
        // Writes the link straight on the table with the trailing true marking it as a default
        // value, because the row is still being built.
        row.getTable().setLink(columnInfo.assetIdIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey(), true);
      }
    } else {
      // After construction the value is not copied, so it must already be a valid managed object;
      // checkValidObject rejects one the proxy cannot link to.
      proxy.realm.checkIfValid();
      if (value == null) {
        this.proxyState.row.nullifyLink(columnInfo.assetIdIndex);
        return;
      }
      proxyState.checkValidObject(value);
      this.proxyState.row.setLink(columnInfo.assetIdIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey());
    }
  }

  @Override
  public double realmGet$translationX() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getDouble(columnInfo.translationXIndex);
  }

  /**
   * The same pattern repeats for every double and boolean setter below: during construction the
   * value is kept only when acceptDefaultValue is true and is written as a default; otherwise the
   * realm is checked and the row is set directly.
   */
  @Override
  public void realmSet$translationX(double value) {
    ProxyState<FenleNoAsset> proxy = this.proxyState;
    if (proxy.underConstruction) {
      if (!proxy.acceptDefaultValue) {
        return;
      }

      final Row row = proxy.row;
      // Goes through the table with the row's object key and isDefault true, since the row proxy
      // is not finished yet.
      row.getTable().setDouble(columnInfo.translationXIndex, row.getObjectKey(), value, true);
      return;
    }

    proxy.realm.checkIfValid();
    this.proxyState.row.setDouble(columnInfo.translationXIndex, value);
  }

  @Override
  public double realmGet$translationY() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getDouble(columnInfo.translationYIndex);
  }

  @Override
  public void realmSet$translationY(double value) {
    ProxyState<FenleNoAsset> proxy = this.proxyState;
    if (proxy.underConstruction) {
      if (!proxy.acceptDefaultValue) {
        return;
      }

      final Row row = proxy.row;
      row.getTable().setDouble(columnInfo.translationYIndex, row.getObjectKey(), value, true);
      return;
    }

    proxy.realm.checkIfValid();
    this.proxyState.row.setDouble(columnInfo.translationYIndex, value);
  }

  @Override
  public double realmGet$rotationAngle() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getDouble(columnInfo.rotationAngleIndex);
  }

  @Override
  public void realmSet$rotationAngle(double value) {
    ProxyState<FenleNoAsset> proxy = this.proxyState;
    if (proxy.underConstruction) {
      if (!proxy.acceptDefaultValue) {
        return;
      }

      final Row row = proxy.row;
      row.getTable().setDouble(columnInfo.rotationAngleIndex, row.getObjectKey(), value, true);
      return;
    }

    proxy.realm.checkIfValid();
    this.proxyState.row.setDouble(columnInfo.rotationAngleIndex, value);
  }

  @Override
  public double realmGet$scale() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getDouble(columnInfo.scaleIndex);
  }

  @Override
  public void realmSet$scale(double value) {
    ProxyState<FenleNoAsset> proxy = this.proxyState;
    if (proxy.underConstruction) {
      if (!proxy.acceptDefaultValue) {
        return;
      }

      final Row row = proxy.row;
      row.getTable().setDouble(columnInfo.scaleIndex, row.getObjectKey(), value, true);
      return;
    }

    proxy.realm.checkIfValid();
    this.proxyState.row.setDouble(columnInfo.scaleIndex, value);
  }

  @Override
  public String realmGet$matrixValue() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.matrixValueIndex);
  }

  /**
   * matrixValue is the only nullable scalar column, so null is stored with setNull instead of
   * setString on both paths.
   */
  @Override
  public void realmSet$matrixValue(String value) {
    ProxyState<FenleNoAsset> proxy = this.proxyState;
    if (proxy.underConstruction) {
      if (!proxy.acceptDefaultValue) {
        return;
      }

      final Row row = proxy.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.matrixValueIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.matrixValueIndex, row.getObjectKey(), value, true);
      }
      return;
    }

    proxy.realm.checkIfValid();
    if (value == null) {
      this.proxyState.row.setNull(columnInfo.matrixValueIndex);
      return;
    }
    this.proxyState.row.setString(columnInfo.matrixValueIndex, value);
  }

  @Override
  public boolean realmGet$cropping() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getBoolean(columnInfo.croppingIndex);
  }

  @Override
  public void realmSet$cropping(boolean value) {
    ProxyState<FenleNoAsset> proxy = this.proxyState;
    if (proxy.underConstruction) {
      if (!proxy.acceptDefaultValue) {
        return;
      }

      final Row row = proxy.row;
      row.getTable().setBoolean(columnInfo.croppingIndex, row.getObjectKey(), value, true);
      return;
    }

    proxy.realm.checkIfValid();
    this.proxyState.row.setBoolean(columnInfo.croppingIndex, value);
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Eight persisted properties and no computed ones, matching the capacity given to a.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("FenleNoAsset", false, 8, 0);
    // Arguments after the type are primary key, indexed and required: id is the required primary
    // key, which findFirstString in copyOrUpdate searches.
    builder.addPersistedProperty("id", RealmFieldType.STRING, true, false, true);
    builder.addPersistedLinkProperty("assetId", RealmFieldType.OBJECT, "SelectedItem");
    builder.addPersistedProperty("translationX", RealmFieldType.DOUBLE, false, false, true);
    builder.addPersistedProperty("translationY", RealmFieldType.DOUBLE, false, false, true);
    builder.addPersistedProperty("rotationAngle", RealmFieldType.DOUBLE, false, false, true);
    builder.addPersistedProperty("scale", RealmFieldType.DOUBLE, false, false, true);
    // Not required, unlike the other scalars, which is why toString and the setter allow null
    // here.
    builder.addPersistedProperty("matrixValue", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("cropping", RealmFieldType.BOOLEAN, false, false, true);
    return builder.build();
  }

  /**
   * Returns a managed FenleNoAsset for object. With update true and an existing row with the same
   * id, that row is rewritten; otherwise a new row is created. cache maps already-copied source
   * objects to their managed copies so shared or cyclic links are copied once.
   */
  public static FenleNoAsset copyOrUpdate(Realm realm, a columnInfo, FenleNoAsset object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    FenleNoAsset realmObject = null;

    // A live proxy already in this Realm's file is returned unchanged; frozen proxies skip this
    // check and are copied like unmanaged objects.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().realm != null) {
        final BaseRealm otherBaseRealm = proxy.realmGet$proxyState().realm;
        // Live objects cannot cross threads, so a proxy from another thread's Realm is refused
        // before any write.
        if (otherBaseRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
              " threads cannot be copied into this Realm instance.");
        }
        if (otherBaseRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
    // A hit means this object was copied earlier in the same call tree, for example as a link
    // target, so that copy is reused.
    RealmObjectProxy cacheObj = cache.get(object);
    if (cacheObj != null) {
      return (FenleNoAsset) cacheObj;
    } else {
      // Only an existing row with the same primary key is updated; otherwise a new object is created.
      boolean originalUpdate = update;
      // Example: update true but no row with this id gives rowIndex -1, so update becomes false
      // and a new row is created, while originalUpdate stays true for the linked SelectedItem.
      if (update) {
        final Table table = realm.schema.getTable(FenleNoAsset.class);
        final long pkColumnIndex = columnInfo.idIndex;
        final long rowIndex = table.findFirstString(pkColumnIndex, ((x1_2) object).realmGet$id());
        if (rowIndex == -1L) {
          update = false;
        } else {
          // The proxy is built on the existing row and cached before fields are written, so a link
          // back to this object resolves to it.
          try {
            objectContext.realm = realm;
            objectContext.row = table.getUncheckedRow(rowIndex);
            objectContext.columnInfo = columnInfo;
            objectContext.acceptDefaultValue = false;
            objectContext.excludeFields = Collections.emptyList();
            realmObject = new w1();
            cache.put(object, (RealmObjectProxy) realmObject);
          } finally {
            // Clears the thread-local context even if construction throws, so a later new w1()
            // cannot bind to this row by mistake.
            objectContext.clear();
          }
        }
      }
      if (update) {
        final Table table = realm.schema.getTable(FenleNoAsset.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.idIndex, ((x1_2) object).realmGet$id());
        SelectedItem assetIdObj = ((x1_2) object).realmGet$assetId();
        if (assetIdObj == null) {
          builder.addNull(columnInfo.assetIdIndex);
        } else {
          // Prefers a copy already made in this call; otherwise the SelectedItem is copied or
          // updated recursively with update forced true.
          SelectedItem cachesassetId = (SelectedItem) cache.get(assetIdObj);
          if (cachesassetId != null) {
            builder.addObject(columnInfo.assetIdIndex, cachesassetId);
          } else {
            final RealmSchema schema = realm.schema;
            schema.checkColumnIndices();
            builder.addObject(columnInfo.assetIdIndex, SelectedItemProxy.copyOrUpdate(realm, (SelectedItemProxy.SelectedItemColumnInfo) schema.columnIndices.getColumnInfo(SelectedItem.class), assetIdObj, true, cache, flags));
          }
        }
        builder.addDouble(columnInfo.translationXIndex, ((x1_2) object).realmGet$translationX());
        builder.addDouble(columnInfo.translationYIndex, ((x1_2) object).realmGet$translationY());
        builder.addDouble(columnInfo.rotationAngleIndex, ((x1_2) object).realmGet$rotationAngle());
        builder.addDouble(columnInfo.scaleIndex, ((x1_2) object).realmGet$scale());
        builder.addString(columnInfo.matrixValueIndex, ((x1_2) object).realmGet$matrixValue());
        builder.addBoolean(columnInfo.croppingIndex, ((x1_2) object).realmGet$cropping());
        // Writes all collected values, primary key included, onto the row found by id.
        builder.updateExistingTopLevelObject();
      } else {
        RealmObjectProxy cachedCopy = cache.get(object);
        if (cachedCopy != null) {
          realmObject = (FenleNoAsset) cachedCopy;
        } else {
          final Table table = realm.schema.getTable(FenleNoAsset.class);
          OsObjectBuilder builder = new OsObjectBuilder(table, flags);

          builder.addString(columnInfo.idIndex, ((x1_2) object).realmGet$id());
          builder.addDouble(columnInfo.translationXIndex, ((x1_2) object).realmGet$translationX());
          builder.addDouble(columnInfo.translationYIndex, ((x1_2) object).realmGet$translationY());
          builder.addDouble(columnInfo.rotationAngleIndex, ((x1_2) object).realmGet$rotationAngle());
          builder.addDouble(columnInfo.scaleIndex, ((x1_2) object).realmGet$scale());
          builder.addString(columnInfo.matrixValueIndex, ((x1_2) object).realmGet$matrixValue());
          builder.addBoolean(columnInfo.croppingIndex, ((x1_2) object).realmGet$cropping());

          // Scalars and the primary key go in one builder call; the link is set afterwards because
          // its target may still need copying.
          UncheckedRow row = builder.createNewObject();
          // Same context handshake as the update path, here with the new row and the column info
          // taken from the schema.
          final BaseRealm.RealmObjectContext objectContext2 = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
          final RealmSchema schema = realm.schema;
          schema.checkColumnIndices();
          objectContext2.realm = realm;
          objectContext2.row = row;
          objectContext2.columnInfo = schema.columnIndices.getColumnInfo(FenleNoAsset.class);
          objectContext2.acceptDefaultValue = false;
          objectContext2.excludeFields = Collections.emptyList();
          final w1 proxyObject = new w1();
          realmObject = proxyObject;
          objectContext2.clear();
          // Cached before the link is copied so a SelectedItem graph that leads back here reuses
          // this proxy rather than recursing again.
          cache.put(object, (RealmObjectProxy) realmObject);

          SelectedItem assetIdObj = ((x1_2) object).realmGet$assetId();
          if (assetIdObj == null) {
            proxyObject.realmSet$assetId(null);
          } else {
            SelectedItem cachesassetId = (SelectedItem) cache.get(assetIdObj);
            if (cachesassetId != null) {
              proxyObject.realmSet$assetId(cachesassetId);
            } else {
              final RealmSchema selectedItemSchema = realm.schema;
              selectedItemSchema.checkColumnIndices();
              // Passes originalUpdate, not update, so a caller's request to update is kept for the
              // linked object even when this row was new.
              proxyObject.realmSet$assetId(SelectedItemProxy.copyOrUpdate(realm, (SelectedItemProxy.SelectedItemColumnInfo) selectedItemSchema.columnIndices.getColumnInfo(SelectedItem.class), assetIdObj, originalUpdate, cache, flags));
            }
          }
        }
      }
    }
    return realmObject;
  }

  /**
   * Builds unmanaged copies down to maxDepth; cache records, per source object, the copy and the
   * shallowest depth it was reached at.
   */
  public static FenleNoAsset createDetachedCopy(FenleNoAsset realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Example: with maxDepth 0 the top object is copied at depth 0, and its assetId at depth 1
    // exceeds the limit and becomes null.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    FenleNoAsset unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new FenleNoAsset();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reached earlier at the same or a shallower depth, so the existing copy already holds at
      // least as much of the graph.
      if (currentDepth >= cachedObject.minDepth) {
        return (FenleNoAsset) cachedObject.object;
      } else {
        // Now reached at a shallower depth: the same copy is refilled and its recorded depth
        // lowered, so links cut off before can be copied deeper.
        unmanagedObject = (FenleNoAsset) cachedObject.object;
        cachedObject.minDepth = currentDepth;
      }
    }
    ((x1_2) unmanagedObject).realmSet$id(((x1_2) realmObject).realmGet$id());
    ((x1_2) unmanagedObject).realmSet$assetId(SelectedItemProxy.createDetachedCopy(((x1_2) realmObject).realmGet$assetId(), currentDepth + 1, maxDepth, cache));
    ((x1_2) unmanagedObject).realmSet$translationX(((x1_2) realmObject).realmGet$translationX());
    ((x1_2) unmanagedObject).realmSet$translationY(((x1_2) realmObject).realmGet$translationY());
    ((x1_2) unmanagedObject).realmSet$rotationAngle(((x1_2) realmObject).realmGet$rotationAngle());
    ((x1_2) unmanagedObject).realmSet$scale(((x1_2) realmObject).realmGet$scale());
    ((x1_2) unmanagedObject).realmSet$matrixValue(((x1_2) realmObject).realmGet$matrixValue());
    ((x1_2) unmanagedObject).realmSet$cropping(((x1_2) realmObject).realmGet$cropping());
    return unmanagedObject;
  }

  /**
   * Lists every field by name, showing assetId only as SelectedItem or null so the linked object
   * is not expanded; an invalid proxy prints only a fixed message.
   */
  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("FenleNoAsset = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{assetId:");
    stringBuilder.append(realmGet$assetId() != null ? "SelectedItem" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{translationX:");
    stringBuilder.append(realmGet$translationX());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{translationY:");
    stringBuilder.append(realmGet$translationY());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{rotationAngle:");
    stringBuilder.append(realmGet$rotationAngle());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{scale:");
    stringBuilder.append(realmGet$scale());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{matrixValue:");
    stringBuilder.append(realmGet$matrixValue() != null ? realmGet$matrixValue() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{cropping:");
    stringBuilder.append(realmGet$cropping());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Gives copyOrUpdate and the link setters access to this proxy's realm and row.
   */
  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Hashes realm path, table name and object key, the identity fields that equals compares, so
   * equal proxies hash alike.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.realm.getPath();
    String tableName = proxyState.row.getTable().getName();
    long rowIndex = proxyState.row.getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into an int by XOR of its high and low halves; a key of 5 contributes
    // 5.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Two proxies are equal when they point at the same row of the same table in the same file, at
   * the same frozen state and version; field values are not compared.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Uses exact class comparison, so an unmanaged FenleNoAsset is never equal to a proxy.
    if (o == null || w1.class != o.getClass()) return false;

    w1 aFenleNoAsset = (w1) o;

    String path = proxyState.realm.getPath();
    String otherPath = aFenleNoAsset.proxyState.realm.getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    if (proxyState.realm.isFrozen() != aFenleNoAsset.proxyState.realm.isFrozen()) {
      return false;
    }
    // Proxies from different snapshot versions of the same file differ even if they point at the
    // same row.
    if (!proxyState.realm.sharedRealm.getVersionID().equals(aFenleNoAsset.proxyState.realm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = proxyState.row.getTable().getName();
    String otherTableName = aFenleNoAsset.proxyState.row.getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // The object key identifies the row within the table matched above.
    return proxyState.row.getObjectKey() == aFenleNoAsset.proxyState.row.getObjectKey();
  }
}
