/*
 * Binds the BookPageFrame model to a Realm row: it declares the expected table layout, maps each
 * field to a column key, and routes every property read and write through a ProxyState that holds
 * the realm and row. copyOrUpdate fills the thread-local object context with realm, row and column
 * info before constructing a proxy, realm$injectObjectContext reads those values into proxyState,
 * and the context is cleared afterwards. copyOrUpdate turns a plain or foreign object into a
 * managed one, either overwriting the row found by primary key or creating a new row, and attaches
 * the photo link only once the row exists. createDetachedCopy goes the other way, building an
 * unmanaged copy bounded by a depth limit.
 */
package app.data.realm;

import h3.b.w0;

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
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import app.util.AppUtils;
import jp.co.pridavia.okuru.data.db.BookPage;
import jp.co.pridavia.okuru.data.db.BookPageAsset;
import jp.co.pridavia.okuru.data.db.BookPageFrame;

public class BookPageFrameProxy extends BookPageFrame
    implements RealmObjectProxy, BookPageFrameMarker {

  /**
   * Built once when the class loads; it describes the table this proxy expects, with six persisted
   * columns and one computed backlink.
   */
  public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // The counts 6 and 1 match the six addPersisted calls and the single addComputedLinkProperty
    // call below, so adding or removing a property means updating these numbers too.
    final OsObjectSchemaInfo.Builder b =
        new OsObjectSchemaInfo.Builder("BookPageFrame", false, 6, 1);
    RealmFieldType stringFieldType = RealmFieldType.STRING;
    // id is the primary key and required, which is why copyOrUpdate can look rows up by it with
    // findFirstString.
    b.addPersistedProperty("id", stringFieldType, true, false, true);
    RealmFieldType intFieldType = RealmFieldType.INTEGER;
    b.addPersistedProperty("frameIndex", intFieldType, false, false, true);
    b.addPersistedProperty("frameId", intFieldType, false, false, true);
    // maskImageUrl is the only string column declared nullable; id and orientation are required,
    // so realmSet$orientation rejects null.
    b.addPersistedProperty("maskImageUrl", stringFieldType, false, false, false);
    b.addPersistedLinkProperty("photo", RealmFieldType.OBJECT, "BookPageAsset");
    b.addPersistedProperty("orientation", stringFieldType, false, false, true);
    // gift is not stored: it is computed from every BookPage whose photos property links to this
    // frame, and realmGet$gift reads it as backlink results.
    b.addComputedLinkProperty("gift", "BookPage", "photos");
    return b.build();
  }

  /**
   * Holds the column keys resolved from the live schema, so the getters and setters never look
   * columns up by name.
   */
  public static final class BookPageFrameColumnInfo extends ColumnInfo {

    public long idIndex;
    public long frameIndexIndex;
    public long frameIdIndex;
    public long maskImageUrlIndex;
    public long photoIndex;
    public long orientationIndex;

    public BookPageFrameColumnInfo(OsSchemaInfo schemaInfo) {
      // The 6 matches the number of persisted columns registered in this constructor.
      super(6, true);
      final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("BookPageFrame");
      this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
      this.frameIndexIndex = addColumnDetails("frameIndex", "frameIndex", objectSchemaInfo);
      this.frameIdIndex = addColumnDetails("frameId", "frameId", objectSchemaInfo);
      this.maskImageUrlIndex = addColumnDetails("maskImageUrl", "maskImageUrl", objectSchemaInfo);
      this.photoIndex = addColumnDetails("photo", "photo", objectSchemaInfo);
      this.orientationIndex = addColumnDetails("orientation", "orientation", objectSchemaInfo);
      // Registers the gift backlink against BookPage.photos so the schema can resolve it, even
      // though it has no column key field here.
      addBacklinkDetails(schemaInfo, "gift", "BookPage", "photos");
    }

    @Override
    public final void copy(ColumnInfo src, ColumnInfo dst) {
      final BookPageFrameColumnInfo srcInfo = (BookPageFrameColumnInfo) src;
      final BookPageFrameColumnInfo dstInfo = (BookPageFrameColumnInfo) dst;
      dstInfo.idIndex = srcInfo.idIndex;
      dstInfo.frameIndexIndex = srcInfo.frameIndexIndex;
      dstInfo.frameIdIndex = srcInfo.frameIdIndex;
      dstInfo.maskImageUrlIndex = srcInfo.maskImageUrlIndex;
      dstInfo.photoIndex = srcInfo.photoIndex;
      dstInfo.orientationIndex = srcInfo.orientationIndex;
    }
  }

  /**
   * Column keys used by every accessor; assigned from the thread-local context in
   * realm$injectObjectContext.
   */
  public BookPageFrameProxy.BookPageFrameColumnInfo columnInfo;
  /**
   * Holds the realm, row, construction flags and excluded field names; it stays null until
   * realm$injectObjectContext runs.
   */
  public ProxyState<BookPageFrame> proxyState;
  /**
   * Backlink results for gift, created on the first realmGet$gift call and returned on every later
   * call.
   */
  public RealmResults<BookPage> giftCache;

  public BookPageFrameProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // Makes injection happen at most once, so a proxy that already has state keeps its realm and
    // row.
    if (this.proxyState != null) {
      return;
    }

    // Reads the thread-local context that copyOrUpdate fills right before calling new
    // BookPageFrameProxy(); these values must be set before construction and cleared after it.
    final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
    this.columnInfo = (BookPageFrameProxy.BookPageFrameColumnInfo) context.columnInfo;

    this.proxyState = new ProxyState<BookPageFrame>(this);
    proxyState.realm = context.realm;
    proxyState.row = context.row;
    proxyState.acceptDefaultValue = context.acceptDefaultValue;
    proxyState.excludeFields = context.excludeFields;
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$id() {
    proxyState.realm.checkIfValid();
    // Each getter first calls checkIfValid so a read on a closed or invalid realm fails before the
    // row is touched.
    return (java.lang.String) proxyState.row.getString(columnInfo.idIndex);
  }

  @SuppressWarnings("cast")
  @Override
  public int realmGet$frameIndex() {
    proxyState.realm.checkIfValid();
    // The column holds a long that is narrowed to int, keeping only the low 32 bits: a stored
    // 4294967303 (2^32 + 7) would read back as 7.
    return (int) proxyState.row.getLong(columnInfo.frameIndexIndex);
  }

  @SuppressWarnings("cast")
  @Override
  public int realmGet$frameId() {
    proxyState.realm.checkIfValid();
    return (int) proxyState.row.getLong(columnInfo.frameIdIndex);
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$maskImageUrl() {
    proxyState.realm.checkIfValid();
    return (java.lang.String) proxyState.row.getString(columnInfo.maskImageUrlIndex);
  }

  @SuppressWarnings("cast")
  @Override
  public BookPageAsset realmGet$photo() {
    proxyState.realm.checkIfValid();
    // A null link returns null instead of asking the realm for a missing row.
    if (proxyState.row.isNullLink(columnInfo.photoIndex)) {
      return null;
    }
    // Looks up the linked row by its object key and returns a BookPageAsset bound to that row; a
    // new object is fetched on every call.
    return proxyState.realm.get(BookPageAsset.class, proxyState.row.getLink(columnInfo.photoIndex), false, Collections.emptyList());
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$orientation() {
    proxyState.realm.checkIfValid();
    return (java.lang.String) proxyState.row.getString(columnInfo.orientationIndex);
  }

  @Override
  public RealmResults<BookPage> realmGet$gift() {
    proxyState.realm.checkIfValid();
    // Requires the row to still be attached, because the backlink query needs a live row to start
    // from.
    proxyState.row.checkIfAttached();
    // The backlink results are created once and reused, so every caller gets the same RealmResults
    // instance.
    if (BookPageFrameProxy.this.giftCache == null) {
      BookPageFrameProxy.this.giftCache = RealmResults.createBacklinkResults(
          BookPageFrameProxy.this.proxyState.realm,
          BookPageFrameProxy.this.proxyState.row,
          BookPage.class,
          "photos");
    }
    return BookPageFrameProxy.this.giftCache;
  }

  @Override
  public void realmSet$id(String value) {
    // During construction the call is a no-op because copyOrUpdate already writes id through the
    // object builder; any later call throws, so the key never changes on a managed object.
    if (proxyState.underConstruction) {
      // Primary Key

    } else {
      throw AppUtils.newRealmException(proxyState.realm, "Primary key field 'id' cannot be changed after object was created.");
    }
  }

  @SuppressWarnings("cast")
  @Override
  public void realmSet$frameIndex(int value) {
    // While the object is being built, writes pass through only when acceptDefaultValue is true;
    // copyOrUpdate sets it false, so values from that path are not overwritten here.
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      // Under construction the value is written through the table using the row's object key;
      // after construction the row setter is used instead.
      row.getTable().setLong(columnInfo.frameIndexIndex, row.getObjectKey(), value, true);
    } else {
      proxyState.realm.checkIfValid();
      // Outside construction the realm is checked first so writes to a closed realm fail fast.
      proxyState.row.setLong(columnInfo.frameIndexIndex, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public void realmSet$frameId(int value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      row.getTable().setLong(columnInfo.frameIdIndex, row.getObjectKey(), value, true);
    } else {
      proxyState.realm.checkIfValid();
      proxyState.row.setLong(columnInfo.frameIdIndex, value);
    }
  }

  @Override
  public void realmSet$maskImageUrl(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      // maskImageUrl is nullable, so null is stored as a column null rather than rejected.
      if (value == null) {
        row.getTable().setNull(columnInfo.maskImageUrlIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.maskImageUrlIndex, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.realm.checkIfValid();
      if (value == null) {
        proxyState.row.setNull(columnInfo.maskImageUrlIndex);
      } else {
        proxyState.row.setString(columnInfo.maskImageUrlIndex, value);
      }
    }
  }

  @Override
  public void realmSet$photo(BookPageAsset value) {
    // The cast to Realm happens before the branch, so every call needs proxyState.realm to be an Realm.
    final BaseRealm realm = this.proxyState.realm;
    final Realm realm$realm = (Realm) realm;
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      // Field names listed in proxyState.excludeFields are left untouched; copyOrUpdate passes an empty list,
      // so nothing is skipped there.
      if (proxyState.excludeFields.contains("photo")) {
        return;
      }
      // An unmanaged asset is copied into this realm first, so the link always points at a managed
      // row.
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm$realm.copyToRealm(value);
      }

      final Row row = proxyState.row;
      if (value == null) {
        row.nullifyLink(columnInfo.photoIndex);
      } else {
        // checkValidObject runs before the cast so an asset from another realm or an invalid one
        // is rejected before its row is read.
        proxyState.checkValidObject(value);
        final Row targetRow = ((RealmObjectProxy) value).realmGet$proxyState().row;
        row.getTable().setLink(columnInfo.photoIndex, row.getObjectKey(), targetRow.getObjectKey(), true);
      }
    } else {
      // Outside construction the realm is checked, then the link is cleared for null or pointed at
      // the target's object key.
      realm.checkIfValid();
      if (value == null) {
        proxyState.row.nullifyLink(columnInfo.photoIndex);
      } else {
        proxyState.checkValidObject(value);
        final Row targetRow = ((RealmObjectProxy) value).realmGet$proxyState().row;
        proxyState.row.setLink(columnInfo.photoIndex, targetRow.getObjectKey());
      }
    }
  }

  @Override
  public void realmSet$orientation(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      // orientation is required, so null throws IllegalArgumentException in both branches before
      // anything is written.
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'orientation' to null.");
      }
      row.getTable().setString(columnInfo.orientationIndex, row.getObjectKey(), value, true);
    } else {
      proxyState.realm.checkIfValid();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'orientation' to null.");
      }
      proxyState.row.setString(columnInfo.orientationIndex, value);
    }
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    // Only another BookPageFrameProxy can be equal; a plain BookPageFrame with the same data is
    // never equal to a proxy.
    if (obj == null || BookPageFrameProxy.class != obj.getClass()) {
      return false;
    }

    final BookPageFrameProxy realmObject = (BookPageFrameProxy)obj;

    final BaseRealm otherScreenshotRealm = realmObject.proxyState.realm;
    final BaseRealm thisBookPageFrameRealm = this.proxyState.realm;

    final String otherPathBookPageFrame = otherScreenshotRealm.getPath();
    final String pathScreenshot = thisBookPageFrameRealm.getPath();
    // Objects from realms at different file paths are never equal.
    if (pathScreenshot != null ? !pathScreenshot.equals(otherPathBookPageFrame) : otherPathBookPageFrame != null) {
      return false;
    }
    // A frozen object never equals a live one, and the realm versions must also match, so the same
    // row seen at two versions counts as two values.
    if (thisBookPageFrameRealm.isFrozen() != otherScreenshotRealm.isFrozen()) {
      return false;
    }
    if (!thisBookPageFrameRealm.sharedRealm.getVersionID().equals(otherScreenshotRealm.sharedRealm.getVersionID())) {
        return false;
    }

    final String nameOfMyTable = this.proxyState.row.getTable().getName();
    final String nameOfOtherTable = realmObject.proxyState.row.getTable().getName();
    if (nameOfMyTable != null ? !nameOfMyTable.equals(nameOfOtherTable) : nameOfOtherTable != null) {
      return false;
    }
    // With the same realm, version and table, identity comes down to the row's object key.
    return this.proxyState.row.getObjectKey() == realmObject.proxyState.row.getObjectKey();
  }

  /**
   * Uses only path, table name and object key, a subset of what equals compares, so any two equal
   * proxies always hash the same.
   */
  @Override
  public int hashCode() {
    final String realmName = this.proxyState.realm.getPath();
    final String tableName = this.proxyState.row.getTable().getName();
    final long rowIndex = this.proxyState.row.getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into an int: key 5 contributes 5, while key 0x100000002 becomes
    // 0x100000002 ^ 0x1 = 0x100000003, whose low 32 bits give 3.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  public static BookPageFrame copyOrUpdate(Realm realm, BookPageFrameColumnInfo columnInfo, BookPageFrame object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // A live proxy already managed by a realm on this thread at the same path is returned
    // unchanged; one from another thread throws.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy objectProxy = (RealmObjectProxy) object;
      if (objectProxy.realmGet$proxyState().realm != null) {
        final BaseRealm otherRealm = objectProxy.realmGet$proxyState().realm;
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
    // The cache maps source objects to the proxies made for them in this copy, so an object
    // reached twice (for example through a link cycle) yields one row and one proxy.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (BookPageFrame) cachedRealmObject;
    } else {
      BookPageFrame realmObject = null;
      boolean canUpdate = update;
      // With update on, the row is looked up by primary key; if none is found (-1) the method
      // falls through to creating a new row.
      if (canUpdate) {
        final Table table = realm.schema.getTable(BookPageFrame.class);
        final long pkColumnIndex = columnInfo.idIndex;
        final String value = ((BookPageFrameMarker) object).realmGet$id();
        final long objKey = table.findFirstString(pkColumnIndex, value);
        if (objKey == -1L) {
          canUpdate = false;
        } else {
          // The thread-local context is filled only to construct the proxy and is cleared in
          // finally, so a failing constructor cannot leave a stale row for the next proxy.
          try {
            final UncheckedRow row = table.getUncheckedRow(objKey);
            context.realm = realm;
            context.row = row;
            context.columnInfo = columnInfo;
            // acceptDefaultValue false makes the setters ignore writes during construction,
            // keeping the existing row's values until the builder overwrites them.
            context.acceptDefaultValue = false;
            context.excludeFields = Collections.emptyList();
            realmObject = new BookPageFrameProxy();
            cache.put(object, (RealmObjectProxy) realmObject);
          } finally {
            context.clear();
          }
        }
      }

      if (canUpdate) {
        // Overwrite the existing row with the values of the given object
        final Table table = realm.schema.getTable(BookPageFrame.class);
        // In the update path every persisted column is re-added from the source object, then
        // updateExistingTopLevelObject writes them onto the found row.
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idIndex, ((BookPageFrameMarker) object).realmGet$id());
        builder.addInteger(columnInfo.frameIndexIndex, ((BookPageFrameMarker) object).realmGet$frameIndex());
        builder.addInteger(columnInfo.frameIdIndex, ((BookPageFrameMarker) object).realmGet$frameId());
        builder.addString(columnInfo.maskImageUrlIndex, ((BookPageFrameMarker) object).realmGet$maskImageUrl());

        BookPageAsset photoObj = ((BookPageFrameMarker) object).realmGet$photo();
        if (photoObj == null) {
          builder.addNull(columnInfo.photoIndex);
        } else {
          // An asset already copied in this operation is reused from the cache; otherwise it is
          // passed to w0.c with update set to true, and the result is linked.
          BookPageAsset photoCache = (BookPageAsset) cache.get(photoObj);
          if (photoCache != null) {
            builder.addObject(columnInfo.photoIndex, photoCache);
          } else {
            final long photoIndex = columnInfo.photoIndex;
            final RealmSchema schema = realm.schema;
            schema.checkColumnIndices();
            builder.addObject(photoIndex, w0.c(realm, (w0.a) schema.columnIndices.getColumnInfo(BookPageAsset.class), photoObj, true, cache, flags));
          }
        }

        builder.addString(columnInfo.orientationIndex, ((BookPageFrameMarker) object).realmGet$orientation());

        builder.updateExistingTopLevelObject();
      } else {
        // The cache is checked again because the lookup above may have fallen through without
        // creating anything.
        RealmObjectProxy cachedObject = cache.get(object);
        if (cachedObject != null) {
          realmObject = (BookPageFrame) cachedObject;
        } else {
          // Create a new row directly through the native object builder
          final Table table = realm.schema.getTable(BookPageFrame.class);
          final OsSharedRealm sharedRealm = table.getSharedRealm();
          final long sharedRealmPtr = sharedRealm.getNativePtr();
          table.getColumnNames();
          final long tablePtr = table.getNativePtr();
          final long builderPtr = OsObjectBuilder.nativeCreateBuilder();
          final NativeContext nativeContext = sharedRealm.context;
          flags.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);

          // The new row is assembled in a native builder, one column at a time; a null id is
          // passed to the builder as a null.
          final long idIndex = columnInfo.idIndex;
          final String id = ((BookPageFrameMarker) object).realmGet$id();
          if (id == null) {
            OsObjectBuilder.nativeAddNull(builderPtr, idIndex);
          } else {
            OsObjectBuilder.nativeAddString(builderPtr, idIndex, id);
          }
          final long frameIndexIndex = columnInfo.frameIndexIndex;
          final Integer frameIndex = ((BookPageFrameMarker) object).realmGet$frameIndex();
          if (frameIndex == null) {
            OsObjectBuilder.nativeAddNull(builderPtr, frameIndexIndex);
          } else {
            OsObjectBuilder.nativeAddInteger(builderPtr, frameIndexIndex, frameIndex.intValue());
          }
          final long frameIdIndex = columnInfo.frameIdIndex;
          final Integer frameId = ((BookPageFrameMarker) object).realmGet$frameId();
          if (frameId == null) {
            OsObjectBuilder.nativeAddNull(builderPtr, frameIdIndex);
          } else {
            OsObjectBuilder.nativeAddInteger(builderPtr, frameIdIndex, frameId.intValue());
          }
          final long maskImageUrlIndex = columnInfo.maskImageUrlIndex;
          final String maskImageUrl = ((BookPageFrameMarker) object).realmGet$maskImageUrl();
          if (maskImageUrl == null) {
            OsObjectBuilder.nativeAddNull(builderPtr, maskImageUrlIndex);
          } else {
            OsObjectBuilder.nativeAddString(builderPtr, maskImageUrlIndex, maskImageUrl);
          }
          final long orientationIndex = columnInfo.orientationIndex;
          final String orientation = ((BookPageFrameMarker) object).realmGet$orientation();
          if (orientation == null) {
            OsObjectBuilder.nativeAddNull(builderPtr, orientationIndex);
          } else {
            OsObjectBuilder.nativeAddString(builderPtr, orientationIndex, orientation);
          }

          UncheckedRow row;
          try {
            // The builder is destroyed in finally so its native memory is released even if
            // creating the row throws.
            final long objKey = OsObjectBuilder.nativeCreateOrUpdateTopLevelObject(sharedRealmPtr,
                tablePtr, builderPtr, false, false);
            row = new UncheckedRow(nativeContext, table, objKey);
          } finally {
            OsObjectBuilder.nativeDestroyBuilder(builderPtr);
          }

          final BaseRealm.RealmObjectContext newContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
          final RealmSchema schema = realm.schema;
          schema.checkColumnIndices();
          // The column info comes from the realm's schema rather than the columnInfo argument, and
          // the context is cleared right after construction.
          final ColumnInfo newColumnInfo = schema.columnIndices.getColumnInfo(BookPageFrame.class);
          newContext.realm = realm;
          newContext.row = row;
          newContext.columnInfo = newColumnInfo;
          newContext.acceptDefaultValue = false;
          newContext.excludeFields = Collections.emptyList();
          final BookPageFrameProxy proxy = new BookPageFrameProxy();
          realmObject = proxy;
          newContext.clear();
          // The new proxy is cached before the photo is handled, so a link that leads back to this
          // object resolves to this proxy instead of making a second row.
          cache.put(object, proxy);

          // The photo link is set after the row exists, through the proxy's own setter; here the
          // update flag passed to w0.c is the caller's value.
          BookPageAsset photoObj = ((BookPageFrameMarker) object).realmGet$photo();
          if (photoObj == null) {
            proxy.realmSet$photo(null);
          } else {
            BookPageAsset photoCache = (BookPageAsset) cache.get(photoObj);
            if (photoCache != null) {
              proxy.realmSet$photo(photoCache);
            } else {
              final RealmSchema photoSchema = realm.schema;
              photoSchema.checkColumnIndices();
              proxy.realmSet$photo(w0.c(realm, (w0.a) photoSchema.columnIndices.getColumnInfo(BookPageAsset.class), photoObj, update, cache, flags));
            }
          }
        }
      }

      // Null is never returned here: each path either returns the cached proxy or assigns a proxy
      // from an existing or new row.
      return realmObject;
    }
  }

  public static BookPageFrame createDetachedCopy(BookPageFrame realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Returns null once the depth limit is passed or there is nothing to copy.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    final RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    final BookPageFrame standaloneObject;
    if (cachedObject == null) {
      standaloneObject = new BookPageFrame();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
    } else {
      // If this object was already copied at the same or a shallower depth, that copy is returned
      // as is. If it was first copied deeper, for example at depth 3, and is now reached at depth
      // 1, the same object is refilled below and its minDepth drops to 1.
      if (currentDepth >= cachedObject.minDepth) {
        return (BookPageFrame)cachedObject.object;
      }
      standaloneObject = (BookPageFrame)cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    ((BookPageFrameMarker) standaloneObject).realmSet$id((java.lang.String) ((BookPageFrameMarker) realmObject).realmGet$id());
    ((BookPageFrameMarker) standaloneObject).realmSet$frameIndex((int) ((BookPageFrameMarker) realmObject).realmGet$frameIndex());
    ((BookPageFrameMarker) standaloneObject).realmSet$frameId((int) ((BookPageFrameMarker) realmObject).realmGet$frameId());
    ((BookPageFrameMarker) standaloneObject).realmSet$maskImageUrl((java.lang.String) ((BookPageFrameMarker) realmObject).realmGet$maskImageUrl());
    ((BookPageFrameMarker) standaloneObject).realmSet$photo(w0.d(((BookPageFrameMarker) realmObject).realmGet$photo(), currentDepth + 1, maxDepth, cache));
    ((BookPageFrameMarker) standaloneObject).realmSet$orientation((java.lang.String) ((BookPageFrameMarker) realmObject).realmGet$orientation());
    // The photo is handed on with depth currentDepth + 1, so each level of links moves one step
    // closer to maxDepth.
    return standaloneObject;
  }
}
