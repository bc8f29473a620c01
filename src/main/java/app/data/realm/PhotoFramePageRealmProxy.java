/*
 * Binds a PhotoFramePage to a Realm row, so that its accessors read and write the stored object
 * instead of Java fields. A static block builds the expected schema: a string primary key id, an
 * ordered list of links to PhotoFrameLayoutFrame, an integer pageId, and a computed gift backlink
 * from PhotoFrame.pages. Each proxy takes its realm, row and column indices from the thread-local
 * BaseRealm.objectContext in realm$injectObjectContext. That context must therefore be filled just
 * before a proxy is constructed and cleared just after. copyOrUpdate moves an unmanaged page and
 * its layout frames into a Realm, and createDetachedCopy walks a managed page back out to plain
 * objects, down to a depth limit.
 */
package app.data.realm;

import io.realm.RealmSchema;

import io.realm.RealmObject;
import io.realm.RealmResults;

import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmModel;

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

import jp.co.pridavia.okuru.data.db.PhotoFrame;
import jp.co.pridavia.okuru.data.db.PhotoFrameLayoutFrame;
import jp.co.pridavia.okuru.data.db.PhotoFramePage;

@SuppressWarnings("all")
public class PhotoFramePageRealmProxy extends PhotoFramePage
    implements RealmObjectProxy, PhotoFramePageRealmProxyInterface {

  /**
   * Holds the native column indices of the three persisted PhotoFramePage columns. They are
   * resolved by name from the given schema, and the gift backlink is registered alongside them.
   */
  public static final class PhotoFramePageColumnInfo extends ColumnInfo {
    public long idIndex;
    public long layoutFramesIndex;
    public long pageIdIndex;

    public PhotoFramePageColumnInfo(OsSchemaInfo schemaInfo) {
      // The count 3 matches the three addColumnDetails calls below.
      super(3, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PhotoFramePage");
      this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
      this.layoutFramesIndex = addColumnDetails("layoutFrames", "layoutFrames", objectSchemaInfo);
      this.pageIdIndex = addColumnDetails("pageId", "pageId", objectSchemaInfo);
      // Registers gift as the inverse of PhotoFrame.pages. It has no column of its own and is
      // computed from the frames whose pages list links to this page.
      addBacklinkDetails(schemaInfo, "gift", "PhotoFrame", "pages");
    }

    @Override
    public final void copy(ColumnInfo src, ColumnInfo dst) {
      final PhotoFramePageColumnInfo src1 = (PhotoFramePageColumnInfo) src;
      final PhotoFramePageColumnInfo dst1 = (PhotoFramePageColumnInfo) dst;
      dst1.idIndex = src1.idIndex;
      dst1.layoutFramesIndex = src1.layoutFramesIndex;
      dst1.pageIdIndex = src1.pageIdIndex;
    }
  }

  @SuppressWarnings("unstableApiUsage")
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

  static {
    // Three persisted columns and one computed backlink property; the array sizes must match the
    // entries filled in below.
    long[] persistedProperties = new long[3];
    long[] computedProperties = new long[1];
    // id is flagged as the primary key, which matches realmSet$id refusing any change once the
    // object exists.
    persistedProperties[0] = Property.nativeCreatePersistedProperty("id", Property.convertFromRealmFieldType(RealmFieldType.STRING, true), true, false);
    // layoutFrames is an ordered list of links to PhotoFrameLayoutFrame objects.
    persistedProperties[1] = Property.nativeCreatePersistedLinkProperty("layoutFrames", Property.convertFromRealmFieldType(RealmFieldType.LIST, false),
        "PhotoFrameLayoutFrame");
    persistedProperties[2] = Property.nativeCreatePersistedProperty("pageId", Property.convertFromRealmFieldType(RealmFieldType.INTEGER, true), false, false);
    computedProperties[0] = Property.nativeCreateComputedLinkProperty("gift", "PhotoFrame", "pages");
    // The object name must match the "PhotoFramePage" lookups in PhotoFramePageColumnInfo and in
    // the backlink definitions.
    OsObjectSchemaInfo schemaInfo = new OsObjectSchemaInfo("PhotoFramePage", false, null);
    OsObjectSchemaInfo.nativeAddProperties(schemaInfo.getNativePtr(), persistedProperties, computedProperties);
    expectedObjectSchemaInfo = schemaInfo;
  }

  /**
   * Set from the object context; maps field names to the column indices that every accessor uses.
   */
  public PhotoFramePageColumnInfo columnInfo;
  /**
   * Null until realm$injectObjectContext runs; holds the realm, the row and the construction flags
   * that the accessors check.
   */
  public ProxyState<PhotoFramePage> proxyState;
  /**
   * Created on the first realmGet$layoutFrames call and returned by every later call.
   */
  public RealmList<PhotoFrameLayoutFrame> layoutFramesList;
  /**
   * Created on the first realmGet$gift call as a query of the PhotoFrame objects whose pages list
   * contains this page.
   */
  public RealmResults<PhotoFrame> giftBacklinks;

  /**
   * Relies on proxyState already being set when this body runs; once setConstructionFinished is
   * called, the setters stop taking their underConstruction branch.
   */
  public PhotoFramePageRealmProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // A second call returns early, so an already bound proxy keeps its row and column info.
    if (this.proxyState != null) {
      return;
    }
    // The caller must fill this thread-local context first, as copyOrUpdate does right before each
    // new PhotoFramePageRealmProxy().
    final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
    this.columnInfo = (PhotoFramePageColumnInfo) context.columnInfo;
    this.proxyState = new ProxyState<PhotoFramePage>(this);
    proxyState.realm = context.realm;
    proxyState.row = context.row;
    proxyState.acceptDefaultValue = context.acceptDefaultValue;
    proxyState.excludeFields = context.excludeFields;
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$id() {
    // Checks that the realm is still usable before reading the row.
    proxyState.realm.checkIfValid();
    return (java.lang.String) proxyState.row.getString(columnInfo.idIndex);
  }

  @Override
  public void realmSet$id(String value) {
    // During construction the value is silently dropped; afterwards every call throws, even with a
    // value equal to the stored id.
    if (proxyState.underConstruction) {
      // default value of the primary key is always ignored.
      return;
    }

    // Primary key fields cannot be changed after they are created.
    throw AppUtils.newRealmException(proxyState.realm, "Primary key field 'id' cannot be changed after object was created.");
  }

  @Override
  @SuppressWarnings("cast")
  public RealmList<PhotoFrameLayoutFrame> realmGet$layoutFrames() {
    // The wrapper is built once, so repeated calls return the same RealmList instance over the
    // same native list.
    proxyState.realm.checkIfValid();
    // use the cached value if available
    if (layoutFramesList != null) {
      return layoutFramesList;
    } else {
      OsList osList = proxyState.row.getModelList(columnInfo.layoutFramesIndex);
      layoutFramesList = new RealmList<PhotoFrameLayoutFrame>(PhotoFrameLayoutFrame.class, osList, proxyState.realm);
      return layoutFramesList;
    }
  }

  @Override
  public void realmSet$layoutFrames(RealmList<PhotoFrameLayoutFrame> value) {
    // During construction a list is written only when default values are accepted and the field is
    // not excluded. An unmanaged input is first rebuilt, with each unmanaged item copied into the
    // realm, so that the native list only receives managed rows.
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      if (proxyState.excludeFields.contains("layoutFrames")) {
        return;
      }
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.realm;
        final RealmList<PhotoFrameLayoutFrame> original = value;
        value = new RealmList<PhotoFrameLayoutFrame>();
        for (PhotoFrameLayoutFrame item : original) {
          // Null entries and items that are already managed are kept as they are; every other item
          // is replaced by its copyToRealm result.
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    proxyState.realm.checkIfValid();
    // The native list is fetched again on each call rather than taken from layoutFramesList.
    OsList osList = proxyState.row.getModelList(columnInfo.layoutFramesIndex);
    // Lists of equal length are updated element by element instead of being cleared.
    if (value != null && value.size() == osList.size()) {
      // For example, a 3-item value over a 3-item stored list takes this branch, while a 2-item
      // value over a 3-item list takes the else branch.
      int objects = value.size();
      RealmModel linkedObject;
      // The body fetches element i and checks that it is a valid object of this realm. The update
      // step then passes that element's row to AppUtils.setNativeRow, and its return value becomes
      // the next i.
      for (int i = 0; i < objects; i = AppUtils.setNativeRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().row, osList, i, i, 1)) {
        linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
      }
    } else {
      // Otherwise the native list is emptied first. A null value leaves it empty, and each element
      // of a non-null value is appended by object key, in order.
      OsList.nativeRemoveAll(osList.getNativePtr());
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = value.get(i);
        // If this check throws partway through, the elements before the failing one stay appended.
        proxyState.checkValidObject(linkedObject);
        long objKey = ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getObjectKey();
        OsList.nativeAddRow(osList.getNativePtr(), objKey);
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$pageId() {
    proxyState.realm.checkIfValid();
    // The column stores a long, and the cast to int keeps only its low 32 bits.
    return (int) proxyState.row.getLong(columnInfo.pageIdIndex);
  }

  @Override
  public void realmSet$pageId(int value) {
    // During construction the value is written straight to the table with the final argument true,
    // and only when default values are accepted; the realm check below is skipped on this path.
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      row.getTable().setLong(columnInfo.pageIdIndex, row.getObjectKey(), value, true);
      return;
    }

    proxyState.realm.checkIfValid();
    proxyState.row.setLong(columnInfo.pageIdIndex, value);
  }

  @Override
  @SuppressWarnings("unchecked")
  public RealmResults<PhotoFrame> realmGet$gift() {
    // Both the realm and the row must still be valid. The backlink results are built once and
    // cached, and as RealmResults they follow later changes to PhotoFrame.pages.
    final BaseRealm realm = proxyState.realm;
    realm.checkIfValid();
    proxyState.row.checkIfAttached();
    if (giftBacklinks == null) {
      giftBacklinks = RealmResults.createBacklinkResults(realm, proxyState.row, PhotoFrame.class, "pages");
    }
    return giftBacklinks;
  }

  /**
   * Returns a managed PhotoFramePage for object. A non-frozen proxy from a realm with the same
   * path is returned unchanged. The cache maps each source object to its managed copy, so shared
   * references are copied once. With update set and an existing row holding the same id, that row
   * is overwritten; otherwise a new row is created, and its layout frames are linked after the new
   * proxy is cached.
   */
  public static PhotoFramePage copyOrUpdate(Realm realm, PhotoFramePageColumnInfo columnInfo, PhotoFramePage object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().realm != null) {
        final BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
        // The thread check comes before the path check, so an object from another thread is
        // rejected even when it lives in the same file.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    ThreadLocal objectContextHolder = BaseRealm.objectContext;
    BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) objectContextHolder.get();
    // A source already copied in this call returns its managed proxy, which also ends recursion
    // when objects refer back to each other.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (PhotoFramePage) cachedRealmObject;
    }

    PhotoFramePageRealmProxy realmObject = null;
    boolean canUpdate;
    if (update) {
      Table table = realm.schema.getTable(PhotoFramePage.class);
      // Looks up the existing row by primary key; -1 means no row has that id, so the object is
      // created instead.
      long objKey = table.findFirstString(columnInfo.idIndex, ((PhotoFramePageRealmProxyInterface) object).realmGet$id());
      if (objKey == -1L) {
        canUpdate = false;
      } else {
        // The context is filled only for the constructor call and cleared in finally, so a failing
        // constructor leaves no stale values for the next proxy built on this thread.
        try {
          UncheckedRow row = table.getUncheckedRow(objKey);
          List<String> excludeFields = Collections.emptyList();
          objectContext.realm = realm;
          objectContext.row = row;
          objectContext.columnInfo = columnInfo;
          objectContext.acceptDefaultValue = false;
          objectContext.excludeFields = excludeFields;
          realmObject = new PhotoFramePageRealmProxy();
          // Caching before the fields are written lets nested copies that refer back to this page
          // reuse this proxy.
          cache.put(object, realmObject);
        } finally {
          objectContext.clear();
        }
        canUpdate = update;
      }
    } else {
      canUpdate = update;
    }

    PhotoFramePage result = realmObject;
    if (canUpdate) {
      // Update the existing object with the values of the given one.
      Table table = realm.schema.getTable(PhotoFramePage.class);
      // The builder collects every field and writes them to the existing row in a single
      // updateExistingTopLevelObject call.
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);
      builder.addString(columnInfo.idIndex, ((PhotoFramePageRealmProxyInterface) object).realmGet$id());
      RealmList<PhotoFrameLayoutFrame> layoutFramesList = ((PhotoFramePageRealmProxyInterface) object).realmGet$layoutFrames();
      if (layoutFramesList != null) {
        RealmList<PhotoFrameLayoutFrame> layoutFramesManagedCopy = new RealmList<PhotoFrameLayoutFrame>();
        for (int i = 0; i < layoutFramesList.size(); i++) {
          PhotoFrameLayoutFrame layoutFramesItem = layoutFramesList.get(i);
          PhotoFrameLayoutFrame cachelayoutFrames = (PhotoFrameLayoutFrame) cache.get(layoutFramesItem);
          if (cachelayoutFrames != null) {
            layoutFramesManagedCopy.add(cachelayoutFrames);
          } else {
            RealmSchema holder = realm.schema;
            holder.checkColumnIndices();
            // Items not found in the cache are copied recursively with update passed as true,
            // matching this branch.
            layoutFramesManagedCopy.add(PhotoFrameLayoutFrameProxy.copyOrUpdate(realm, (PhotoFrameLayoutFrameProxy.PhotoFrameLayoutFrameColumnInfo) holder.columnIndices.getColumnInfo(PhotoFrameLayoutFrame.class), layoutFramesItem, true, cache, flags));
          }
        }
        builder.addObjectList(columnInfo.layoutFramesIndex, layoutFramesManagedCopy);
      } else {
        AppUtils.addNewObjectField(builder, columnInfo.layoutFramesIndex);
      }
      builder.addInteger(columnInfo.pageIdIndex, ((PhotoFramePageRealmProxyInterface) object).realmGet$pageId());
      builder.updateExistingTopLevelObject();
    } else {
      // Copy the object into the Realm.
      RealmObjectProxy cachedObject = cache.get(object);
      if (cachedObject != null) {
        result = (PhotoFramePage) cachedObject;
      } else {
        Table table = realm.schema.getTable(PhotoFramePage.class);
        OsSharedRealm sharedRealm = table.getSharedRealm();
        long sharedRealmPtr = sharedRealm.getNativePtr();
        table.getColumnNames();
        long tableNativePtr = table.getNativePtr();
        long builderPtr = OsObjectBuilder.nativeCreateBuilder();
        NativeContext context = sharedRealm.context;
        flags.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
        long idColumn = columnInfo.idIndex;
        String idValue = ((PhotoFramePageRealmProxyInterface) object).realmGet$id();
        // A null id is written as null into the primary-key column.
        if (idValue == null) {
          OsObjectBuilder.nativeAddNull(builderPtr, idColumn);
        } else {
          OsObjectBuilder.nativeAddString(builderPtr, idColumn, idValue);
        }
        long pageIdColumn = columnInfo.pageIdIndex;
        Integer pageIdValue = ((PhotoFramePageRealmProxyInterface) object).realmGet$pageId();
        if (pageIdValue == null) {
          OsObjectBuilder.nativeAddNull(builderPtr, pageIdColumn);
        } else {
          OsObjectBuilder.nativeAddInteger(builderPtr, pageIdColumn, pageIdValue.intValue());
        }
        UncheckedRow row;
        try {
          // Creates the row from the builder; the builder's native memory is released in finally
          // whether or not creation succeeds.
          long objKey = OsObjectBuilder.nativeCreateOrUpdateTopLevelObject(sharedRealmPtr, tableNativePtr, builderPtr, false, false);
          row = new UncheckedRow(context, table, objKey);
        } finally {
          OsObjectBuilder.nativeDestroyBuilder(builderPtr);
        }
        // The new proxy is bound through the same thread-local context, which is cleared right
        // after construction.
        BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) objectContextHolder.get();
        RealmSchema holder = realm.schema;
        holder.checkColumnIndices();
        ColumnInfo newColumnInfo = holder.columnIndices.getColumnInfo(PhotoFramePage.class);
        List<String> excludeFields = Collections.emptyList();
        newObjectContext.realm = realm;
        newObjectContext.row = row;
        newObjectContext.columnInfo = newColumnInfo;
        newObjectContext.acceptDefaultValue = false;
        newObjectContext.excludeFields = excludeFields;
        PhotoFramePageRealmProxy newProxy = new PhotoFramePageRealmProxy();
        result = newProxy;
        newObjectContext.clear();
        // The proxy is cached before the list is copied, so layout frames that lead back to this
        // page resolve to it.
        cache.put(object, newProxy);

        // Layout frames are linked only now, because the list is reached through newProxy's row.
        // Each item comes from the cache or is copied recursively with the caller's update flag.
        RealmList<PhotoFrameLayoutFrame> layoutFramesList = ((PhotoFramePageRealmProxyInterface) object).realmGet$layoutFrames();
        if (layoutFramesList != null) {
          RealmList<PhotoFrameLayoutFrame> layoutFramesRealmList = newProxy.realmGet$layoutFrames();
          // The new row's list is cleared, then filled in source order.
          layoutFramesRealmList.clear();
          for (int i = 0; i < layoutFramesList.size(); i++) {
            PhotoFrameLayoutFrame layoutFramesItem = layoutFramesList.get(i);
            PhotoFrameLayoutFrame cachelayoutFrames = (PhotoFrameLayoutFrame) cache.get(layoutFramesItem);
            if (cachelayoutFrames != null) {
              layoutFramesRealmList.add(cachelayoutFrames);
            } else {
              RealmSchema layoutFramesHolder = realm.schema;
              layoutFramesHolder.checkColumnIndices();
              layoutFramesRealmList.add(PhotoFrameLayoutFrameProxy.copyOrUpdate(realm, (PhotoFrameLayoutFrameProxy.PhotoFrameLayoutFrameColumnInfo) layoutFramesHolder.columnIndices.getColumnInfo(PhotoFrameLayoutFrame.class), layoutFramesItem, update, cache, flags));
            }
          }
        }
      }
    }
    return result;
  }

  /**
   * Builds an unmanaged PhotoFramePage from a managed one, following layoutFrames down to
   * maxDepth. The cache keeps one copy per source together with the smallest depth at which it was
   * reached. For example, with maxDepth 0 the copy gets its id and pageId but a null layoutFrames.
   */
  public static PhotoFramePage createDetachedCopy(PhotoFramePage realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Beyond maxDepth, or for a null source, the result is null.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    PhotoFramePage unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new PhotoFramePage();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        // A copy made at the same or a smaller depth already covers at least as much of the graph,
        // so it is returned as is. One first met deeper is refilled from here, with its minDepth
        // lowered.
        return (PhotoFramePage)cachedObject.object;
      }
      unmanagedObject = (PhotoFramePage)cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    PhotoFramePage unmanagedCopy = unmanagedObject;
    PhotoFramePage realmSource = realmObject;
    ((PhotoFramePageRealmProxyInterface) unmanagedCopy).realmSet$id(((PhotoFramePageRealmProxyInterface) realmSource).realmGet$id());

    // Deep copy of layoutFrames
    if (currentDepth == maxDepth) {
      ((PhotoFramePageRealmProxyInterface) unmanagedCopy).realmSet$layoutFrames(null);
    } else {
      // The list is attached to the copy before it is filled, and items are copied at currentDepth
      // + 1, which is at most maxDepth on this path.
      RealmList<PhotoFrameLayoutFrame> managedlayoutFramesList = ((PhotoFramePageRealmProxyInterface) realmSource).realmGet$layoutFrames();
      RealmList<PhotoFrameLayoutFrame> unmanagedlayoutFramesList = new RealmList<PhotoFrameLayoutFrame>();
      ((PhotoFramePageRealmProxyInterface) unmanagedCopy).realmSet$layoutFrames(unmanagedlayoutFramesList);
      int nextDepth = currentDepth + 1;
      int size = managedlayoutFramesList.size();
      for (int i = 0; i < size; i++) {
        PhotoFrameLayoutFrame item = managedlayoutFramesList.get(i);
        PhotoFrameLayoutFrame unmanagedItem = PhotoFrameLayoutFrameProxy.createDetachedCopy(item, nextDepth, maxDepth, cache);
        unmanagedlayoutFramesList.add(unmanagedItem);
      }
    }
    ((PhotoFramePageRealmProxyInterface) unmanagedCopy).realmSet$pageId(((PhotoFramePageRealmProxyInterface) realmSource).realmGet$pageId());
    return unmanagedObject;
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || PhotoFramePageRealmProxy.class != o.getClass()) return false;

    PhotoFramePageRealmProxy aPhotoFramePage = (PhotoFramePageRealmProxy)o;

    final BaseRealm otherRealm = aPhotoFramePage.proxyState.realm;
    final BaseRealm thisRealm = proxyState.realm;
    final String path = thisRealm.getPath();
    final String otherPath = otherRealm.getPath();

    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (thisRealm.getVersion() != otherRealm.getVersion()) return false;
    if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

    String tableName = proxyState.row.getTable().getName();
    String otherTableName = aPhotoFramePage.proxyState.row.getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
    if (proxyState.row.getObjectKey() != aPhotoFramePage.proxyState.row.getObjectKey()) return false;

    return true;
  }

  @Override
  public int hashCode() {
    final String realmName = proxyState.realm.getPath();
    final String tableObjectInfo = proxyState.row.getTable().getName();
    final long rowObjectIndexInTable = proxyState.row.getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableObjectInfo != null) ? tableObjectInfo.hashCode() : 0);
    result = 31 * result + (int) (rowObjectIndexInTable ^ (rowObjectIndexInTable >>> 32));
    return result;
  }

  @Override
  public String toString() {
    // An invalid object prints a fixed string instead of reading any fields.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = AppUtils.newBuilderFromCopy("PhotoFramePage = proxy[", "{id:");
    stringBuilder.append(realmGet$id());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("layoutFrames:");
    // Only the list size is printed, for example RealmList<PhotoFrameLayoutFrame>[2].
    stringBuilder.append("RealmList<PhotoFrameLayoutFrame>[").append(realmGet$layoutFrames().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("pageId:");
    stringBuilder.append(realmGet$pageId());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

}
