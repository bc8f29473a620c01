/*
 * Maps the NorvaRo model onto a Realm table. The static block declares the native schema: five
 * stored columns plus a computed backlink. NorvaRoColumnInfo resolves their column keys, and the
 * realmGet$/realmSet$ accessors read and write the row behind a managed instance. copyOrUpdate
 * turns a plain NorvaRo into a managed one, either by overwriting the row with the same id or by
 * inserting a row, and createDetachedCopy fills a plain NorvaRo from a managed one down to a depth
 * limit. Both directions share a map keyed by source object, so repeated or cyclic references
 * yield one copy. A new proxy takes its realm, row and column info from the thread-local
 * BaseRealm.objectContext, which copyOrUpdate fills just before construction and clears
 * afterwards.
 */
package app.data.realm;

import h3.b.e1;

import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.RealmSchema;
import io.realm.internal.ColumnInfo;
import io.realm.internal.NativeContext;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.util.AppUtils;
import jp.co.pridavia.okuru.data.db.NorvaRo;
import jp.co.pridavia.okuru.data.db.NorvaRoAsset;
import jp.co.pridavia.okuru.data.db.Gift;

public class NorvaRoRealmProxy extends NorvaRo
  implements RealmObjectProxy, NorvaRoRealmProxyInterface
{
  /**
   * Native schema built once in the static block and shared by every instance of this class.
   */
  public static final OsObjectSchemaInfo schemaInfo;
  /**
   * Column keys for this proxy's table, copied from the thread-local context in
   * realm$injectObjectContext; every accessor reaches its cell through one of these keys.
   */
  public NorvaRoRealmProxy.NorvaRoColumnInfo columnInfo;
  /**
   * Realm, row and construction flags of this instance; stays null until realm$injectObjectContext
   * runs.
   */
  public ProxyState<NorvaRo> proxyState;
  /**
   * Live backlink results, created on the first realmGet$gift call and returned again on every
   * later call.
   */
  public RealmResults<Gift> gifts;

    static {
        // The array sizes must equal the number of properties created below. Adding a field means
        // growing the array, adding a column in NorvaRoColumnInfo and adding a line to its copy
        // method. id is the only property created with true as its third argument, and it is the
        // field treated as the primary key in realmSet$id.
        final long[] persistedProperties = new long[5];
        // One slot, for the single computed property created below.
        final long[] computedProperties = new long[1];
        persistedProperties[0] = Property.nativeCreatePersistedProperty("id", Property.convertFromRealmFieldType
                (RealmFieldType.STRING, true), true, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("norvaRoIndex",
                Property.convertFromRealmFieldType(RealmFieldType.INTEGER, true), false, false);
        persistedProperties[2] = Property.nativeCreatePersistedProperty("frontCoverId",
                Property.convertFromRealmFieldType(RealmFieldType.INTEGER, true), false, false);
        persistedProperties[3] = Property.nativeCreatePersistedProperty("norvaRoId",
                Property.convertFromRealmFieldType(RealmFieldType.INTEGER, false), false, false);
        persistedProperties[4] = Property.nativeCreatePersistedLinkProperty("photo", Property.convertFromRealmFieldType
                (RealmFieldType.OBJECT, false), "NorvaRoAsset");
        // "gift" is computed and not stored. It lists the Gift objects whose "norvaRo" field
        // points here. The same names appear in realmGet$gift and NorvaRoColumnInfo and must stay
        // in step.
        computedProperties[0] = Property.nativeCreateComputedLinkProperty("gift", "Gift",
                "norvaRo");

        // The schema info is only published to schemaInfo after both property arrays have been
        // added to it.
        final OsObjectSchemaInfo info = new OsObjectSchemaInfo("NorvaRo", false, null);
        OsObjectSchemaInfo.nativeAddProperties(info.getNativePtr(), persistedProperties, computedProperties);
        schemaInfo = info;
    }

  /**
   * Ends the construction phase of proxyState; until then the setters take their underConstruction
   * branch, which writes defaults only when acceptDefaultValue is set.
   */
  public NorvaRoRealmProxy()
  {
    proxyState.setConstructionFinished();
  }

  /**
   * Returns a managed NorvaRo for paramNorvaRo. An object managed on another thread throws
   * IllegalArgumentException. paramMap maps sources already handled in this call graph to their
   * managed copies, so one source never produces two rows. With paramBoolean set, a row whose id
   * matches is overwritten; without one, a new row is inserted.
   */
  public static NorvaRo copyOrUpdate(Realm paramRealm, NorvaRoColumnInfo paramNorvaRoColumnInfo, NorvaRo paramNorvaRo, boolean paramBoolean, Map<RealmModel, RealmObjectProxy> paramMap, Set<ImportFlag> paramSet)
  {
    boolean bool;
    NorvaRo localNorvaRo1;
    // Unmanaged and frozen objects skip this block and are always copied as new or updated rows.
    if (((paramNorvaRo instanceof RealmObjectProxy)) && (!RealmObject.isFrozen(paramNorvaRo)) && (((RealmObjectProxy)paramNorvaRo).realmGet$proxyState().realm != null))
    {
      BaseRealm localRealm = ((RealmObjectProxy)paramNorvaRo).realmGet$proxyState().realm;
      // Checked before the path comparison, so an object from another thread throws even when it
      // lives in the same file.
      if (localRealm.threadId != paramRealm.threadId) {
        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
      }
      // already managed by this Realm
      if ((localRealm.getPath().equals(paramRealm.getPath())))
      {
        return paramNorvaRo;
      }
    }
    // The thread-local context is how realm, row and column info reach the new proxy:
    // realm$injectObjectContext reads them when the proxy is built.
    ThreadLocal localThreadLocal = BaseRealm.objectContext;
    BaseRealm.RealmObjectContext localObjectContext = (BaseRealm.RealmObjectContext)localThreadLocal.get();
    // A source already copied earlier in this call graph returns its existing managed copy, which
    // keeps cycles from recursing forever.
    RealmObjectProxy localCachedProxy = paramMap.get(paramNorvaRo);
    if (localCachedProxy != null) {
      return (NorvaRo)localCachedProxy;
    }
    bool = paramBoolean;
    localNorvaRo1 = null;
    if (paramBoolean)
    {
      Table table = paramRealm.schema.getTable(NorvaRo.class);//取得table
      // The lookup uses the id column; -1 means no row has this id.
      long l = table.findFirstString(paramNorvaRoColumnInfo.idColumn, ((NorvaRoRealmProxyInterface) paramNorvaRo).realmGet$id()); //以主鍵(id)查找
      if (l != -1L)
      {
        try
        {
          UncheckedRow localRow = table.getUncheckedRow(l);
          List<String> localList = Collections.emptyList();
          // The context must be filled before the constructor runs, because
          // realm$injectObjectContext copies these values into the new proxy's state.
          localObjectContext.realm = paramRealm;
          localObjectContext.row = localRow;
          localObjectContext.columnInfo = paramNorvaRoColumnInfo;
          localObjectContext.acceptDefaultValue = false;
          localObjectContext.excludeFields = localList;
          // Excluded fields are empty and acceptDefaultValue is false here, so the proxy only
          // wraps the existing row and changes none of its cells.
          NorvaRoRealmProxy localNorvaRoRealmProxy = new NorvaRoRealmProxy();
          ((Map) paramMap).put(paramNorvaRo, localNorvaRoRealmProxy);
          localNorvaRo1 = localNorvaRoRealmProxy;
        }
        finally
        {
          // Cleared in finally so the thread's context does not keep this row if construction
          // throws.
          localObjectContext.clear();
        }
      }
      else
      {
        // no row with this primary key, so a new one is created below
        bool = false;
      }
    }
    if (bool) {
      // overwrite the existing row with the values of the given object
      Table table = paramRealm.schema.getTable(NorvaRo.class);
      // All four scalar columns and the link are added, then updateExistingTopLevelObject writes
      // them into the row whose id matches, over the values it held.
      OsObjectBuilder builder = new OsObjectBuilder(table, paramSet);
      builder.addString(paramNorvaRoColumnInfo.idColumn, ((NorvaRoRealmProxyInterface) paramNorvaRo).realmGet$id());
      builder.addInteger(paramNorvaRoColumnInfo.norvaRoIndexColumn, ((NorvaRoRealmProxyInterface) paramNorvaRo).realmGet$norvaRoIndex());
      builder.addInteger(paramNorvaRoColumnInfo.frontCoverIdColumn, ((NorvaRoRealmProxyInterface) paramNorvaRo).realmGet$frontCoverId());
      builder.addInteger(paramNorvaRoColumnInfo.norvaRoIdColumn, ((NorvaRoRealmProxyInterface) paramNorvaRo).realmGet$norvaRoId());
      NorvaRoAsset localNorvaRoAsset = ((NorvaRoRealmProxyInterface) paramNorvaRo).realmGet$photo();
      // A null photo clears the link; a photo already in paramMap reuses its copy; anything else
      // is handed to e1.c with true as the update flag.
      if (localNorvaRoAsset == null) {
        builder.addNull(paramNorvaRoColumnInfo.photoColumn);
      } else {
        NorvaRoAsset localCachedAsset = (NorvaRoAsset)paramMap.get(localNorvaRoAsset);
        if (localCachedAsset != null) {
          builder.addObject(paramNorvaRoColumnInfo.photoColumn, localCachedAsset);
        } else {
          RealmSchema localSchema = paramRealm.schema;
          localSchema.checkColumnIndices();
          builder.addObject(paramNorvaRoColumnInfo.photoColumn, e1.c(paramRealm, (e1.a)localSchema.columnIndices.getColumnInfo(NorvaRoAsset.class), localNorvaRoAsset, true, paramMap, paramSet));
        }
      }
      builder.updateExistingTopLevelObject();
    } else {
      // Looked up again because the update branch above may have been skipped with bool reset to
      // false after the id search failed.
      RealmObjectProxy localCachedCopy = paramMap.get(paramNorvaRo);
      if (localCachedCopy != null) {
        localNorvaRo1 = (NorvaRo)localCachedCopy;
      } else {
        // insert a new row built from the values of the given object
        Table table = paramRealm.schema.getTable(NorvaRo.class);
        OsSharedRealm localSharedRealm = table.getSharedRealm();
        long nativePtr = localSharedRealm.getNativePtr();
        table.getColumnNames();
        long tablePtr = table.getNativePtr();
        // The native builder is freed in the finally block below, whether or not the row is
        // created.
        long builderPtr = OsObjectBuilder.nativeCreateBuilder();
        NativeContext localContext = localSharedRealm.context;
        paramSet.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
        String localId = ((NorvaRoRealmProxyInterface) paramNorvaRo).realmGet$id();
        // Each nullable value is added as a null cell when absent, so a missing id gives a row
        // with a null key.
        if (localId == null) {
          OsObjectBuilder.nativeAddNull(builderPtr, paramNorvaRoColumnInfo.idColumn);
        } else {
          OsObjectBuilder.nativeAddString(builderPtr, paramNorvaRoColumnInfo.idColumn, localId);
        }
        Integer localNorvaRoIndex = ((NorvaRoRealmProxyInterface) paramNorvaRo).realmGet$norvaRoIndex();
        if (localNorvaRoIndex == null) {
          OsObjectBuilder.nativeAddNull(builderPtr, paramNorvaRoColumnInfo.norvaRoIndexColumn);
        } else {
          OsObjectBuilder.nativeAddInteger(builderPtr, paramNorvaRoColumnInfo.norvaRoIndexColumn, localNorvaRoIndex.intValue());
        }
        Integer localFrontCoverId = ((NorvaRoRealmProxyInterface) paramNorvaRo).realmGet$frontCoverId();
        if (localFrontCoverId == null) {
          OsObjectBuilder.nativeAddNull(builderPtr, paramNorvaRoColumnInfo.frontCoverIdColumn);
        } else {
          OsObjectBuilder.nativeAddInteger(builderPtr, paramNorvaRoColumnInfo.frontCoverIdColumn, localFrontCoverId.intValue());
        }
        Integer localNorvaRoId = ((NorvaRoRealmProxyInterface) paramNorvaRo).realmGet$norvaRoId();
        if (localNorvaRoId == null) {
          OsObjectBuilder.nativeAddNull(builderPtr, paramNorvaRoColumnInfo.norvaRoIdColumn);
        } else {
          OsObjectBuilder.nativeAddInteger(builderPtr, paramNorvaRoColumnInfo.norvaRoIdColumn, localNorvaRoId.intValue());
        }
        UncheckedRow localRow;
        try {
          // The photo link is not added to this builder; it is set on the new proxy after the row
          // exists.
          long rowPtr = OsObjectBuilder.nativeCreateOrUpdateTopLevelObject(nativePtr, tablePtr, builderPtr, false, false);
          localRow = new UncheckedRow(localContext, table, rowPtr);
        } finally {
          OsObjectBuilder.nativeDestroyBuilder(builderPtr);
        }
        // Same hand-off as in the update branch: fill the context, construct the proxy, then clear
        // it so later constructions do not inherit this row.
        BaseRealm.RealmObjectContext localNewContext = (BaseRealm.RealmObjectContext)localThreadLocal.get();
        RealmSchema localSchema = paramRealm.schema;
        localSchema.checkColumnIndices();
        ColumnInfo localColumnInfo = localSchema.columnIndices.getColumnInfo(NorvaRo.class);
        List<String> localList = Collections.emptyList();
        localNewContext.realm = paramRealm;
        localNewContext.row = localRow;
        localNewContext.columnInfo = localColumnInfo;
        localNewContext.acceptDefaultValue = false;
        localNewContext.excludeFields = localList;
        NorvaRoRealmProxy localNorvaRoRealmProxy = new NorvaRoRealmProxy();
        localNorvaRo1 = localNorvaRoRealmProxy;
        localNewContext.clear();
        ((Map) paramMap).put(paramNorvaRo, localNorvaRo1);
        NorvaRoAsset localNorvaRoAsset = ((NorvaRoRealmProxyInterface) paramNorvaRo).realmGet$photo();
        if (localNorvaRoAsset == null) {
          // The constructor has already finished construction, so realmSet$photo takes its normal
          // branch here and writes the link directly to the row.
          localNorvaRoRealmProxy.realmSet$photo(null);
        } else {
          NorvaRoAsset localCachedAsset = (NorvaRoAsset)paramMap.get(localNorvaRoAsset);
          if (localCachedAsset != null) {
            localNorvaRoRealmProxy.realmSet$photo(localCachedAsset);
          } else {
            RealmSchema localAssetSchema = paramRealm.schema;
            localAssetSchema.checkColumnIndices();
            // Unlike the update branch, which always passes true, this call passes the caller's
            // paramBoolean on to e1.c.
            localNorvaRoRealmProxy.realmSet$photo(e1.c(paramRealm, (e1.a)localAssetSchema.columnIndices.getColumnInfo(NorvaRoAsset.class), localNorvaRoAsset, paramBoolean, paramMap, paramSet));
          }
        }
      }
    }
    return localNorvaRo1;
  }

  /**
   * paramInt1 is the current depth and paramInt2 the deepest level to copy; paramMap records, per
   * source, the copy already made and the smallest depth at which it was made.
   */
  public static NorvaRo createDetachedCopy(NorvaRo paramNorvaRo, int paramInt1, int paramInt2, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> paramMap)
  {
    // Past the depth limit or given null, no copy is made and the caller stores null in its field.
    if ((paramInt1 > paramInt2) || (paramNorvaRo == null)) {
      return null;
    }
    RealmObjectProxy.CacheData localCacheData = (RealmObjectProxy.CacheData)paramMap.get(paramNorvaRo);
    NorvaRo localNorvaRo;
    if (localCacheData == null)
    {
      localNorvaRo = new NorvaRo();
      // The first visit records its depth, so later visits at the same or a greater depth return
      // this copy unchanged.
      paramMap.put(paramNorvaRo, new RealmObjectProxy.CacheData(paramInt1, localNorvaRo));
    }
    else
    {
      // A visit at a shallower depth reuses the same copy but fills it again, so its photo can be
      // copied one level deeper. With paramInt2 = 1, a source first met at depth 1 and later at
      // depth 0 is refilled, and its photo call gets depth 1 instead of 2.
      if (paramInt1 >= localCacheData.minDepth) {
        return (NorvaRo)localCacheData.object;
      }
      NorvaRo localNorvaRo1 = (NorvaRo)localCacheData.object;
      localCacheData.minDepth = paramInt1;
      localNorvaRo = localNorvaRo1;
    }
    ((NorvaRoRealmProxyInterface) localNorvaRo).realmSet$id(((NorvaRoRealmProxyInterface) paramNorvaRo).realmGet$id());
    ((NorvaRoRealmProxyInterface) localNorvaRo).realmSet$norvaRoIndex(((NorvaRoRealmProxyInterface) paramNorvaRo).realmGet$norvaRoIndex());
    ((NorvaRoRealmProxyInterface) localNorvaRo).realmSet$frontCoverId(((NorvaRoRealmProxyInterface) paramNorvaRo).realmGet$frontCoverId());
    ((NorvaRoRealmProxyInterface) localNorvaRo).realmSet$norvaRoId(((NorvaRoRealmProxyInterface) paramNorvaRo).realmGet$norvaRoId());

    ((NorvaRoRealmProxyInterface) localNorvaRo).realmSet$photo(e1.d(((NorvaRoRealmProxyInterface) paramNorvaRo).realmGet$photo(), paramInt1 + 1, paramInt2, paramMap));
    // The photo is filled through e1.d with depth paramInt1 + 1, while the gift backlink is never
    // copied.
    return localNorvaRo;
  }

  @Override
  public ProxyState<?> realmGet$proxyState()
  {
    return this.proxyState;
  }

  @Override
  public void realm$injectObjectContext()
  {
    // The state is only built once; a second call keeps the first realm and row.
    if (this.proxyState == null)
    {
      BaseRealm.RealmObjectContext localObjectContext = ((BaseRealm.RealmObjectContext)BaseRealm.objectContext.get());
      this.columnInfo = ((NorvaRoColumnInfo)localObjectContext.columnInfo);
      this.proxyState = new ProxyState<>(this);
      this.proxyState.realm = localObjectContext.realm;
      this.proxyState.row = localObjectContext.row;
      this.proxyState.acceptDefaultValue = localObjectContext.acceptDefaultValue;
      this.proxyState.excludeFields = localObjectContext.excludeFields;
    }
  }

  /**
   * Only two NorvaRoRealmProxy instances can be equal, so a plain NorvaRo never equals a proxy.
   * The configuration values, the shared realm version ID and the values read from the row must
   * all match. As a result, the same row read at two different versions is unequal.
   */
  @Override
  public boolean equals(Object paramObject)
  {
    if (this == paramObject) {
      return true;
    }
    if (paramObject == null) {
      return false;
    }
    if (NorvaRoRealmProxy.class != paramObject.getClass()) {
      return false;
    }
    NorvaRoRealmProxy localOther = (NorvaRoRealmProxy)paramObject;
    // Paths are compared null-safely: two null paths count as equal.
    Object localObject1 = this.proxyState.realm.getPath();
    Object localObject2 = localOther.proxyState.realm.getPath();
    if (localObject1 != null ? !((String)localObject1).equals(localObject2) : localObject2 != null) {
      return false;
    }
    if (this.proxyState.realm.isFrozen() != localOther.proxyState.realm.isFrozen()) {
      return false;
    }
    if (!this.proxyState.realm.sharedRealm.getVersionID().equals(localOther.proxyState.realm.sharedRealm.getVersionID())) {
      return false;
    }
    localObject1 = this.proxyState.row.getTable().getName();
    localObject2 = localOther.proxyState.row.getTable().getName();
    if (localObject1 != null ? !((String)localObject1).equals(localObject2) : localObject2 != null) {
      return false;
    }
    // The same table and object key within one realm version identify the same row.
    return this.proxyState.row.getObjectKey() == localOther.proxyState.row.getObjectKey();
  }

  @Override
  public int hashCode()
  {
    Object localObject2 = this.proxyState.realm.getPath();
    Object localObject1 = this.proxyState.row.getTable().getName();
    long l = this.proxyState.row.getObjectKey();
    int j;
    if (localObject2 != null) {
      j = localObject2.hashCode();
    } else {
      j = 0;
    }
    int i;
    if (localObject1 != null) {
      i = localObject1.hashCode();
    } else {
      i = 0;
    }
    // Combines path, table name and object key but not the version, which stays consistent with
    // equals because equal proxies share all three. With both strings null and key 5: (0 + 527 *
    // 31) * 31 + 5 = 506452.
    return (i + (j + 527) * 31) * 31 + (int)(l ^ l >>> 32);
  }

  @Override
  public Integer realmGet$norvaRoId()
  {
    this.proxyState.realm.checkIfValid();
    // A null cell is returned as null, not as 0.
    if (this.proxyState.row.isNull(this.columnInfo.norvaRoIdColumn)) {
      return null;
    }
    return Integer.valueOf((int)this.proxyState.row.getLong(this.columnInfo.norvaRoIdColumn));
  }

  @Override
  public int realmGet$norvaRoIndex()
  {
    this.proxyState.realm.checkIfValid();
    // The column holds a long; the cast keeps its low 32 bits.
    return (int)this.proxyState.row.getLong(this.columnInfo.norvaRoIndexColumn);
  }

  @Override
  public int realmGet$frontCoverId()
  {
    this.proxyState.realm.checkIfValid();
    return (int)this.proxyState.row.getLong(this.columnInfo.frontCoverIdColumn);
  }

  @Override
  public RealmResults<Gift> realmGet$gift()
  {
    this.proxyState.realm.checkIfValid();
    // Backlink results need a row that is still attached to its table.
    this.proxyState.row.checkIfAttached();
    if (this.gifts == null) {
      // The results stay live, so later calls return the same object, which reflects Gift rows
      // added or removed afterwards.
      this.gifts = RealmResults.createBacklinkResults(this.proxyState.realm, this.proxyState.row, Gift.class, "norvaRo");
    }
    return this.gifts;
  }

  @Override
  public String realmGet$id()
  {
    this.proxyState.realm.checkIfValid();
    return this.proxyState.row.getString(this.columnInfo.idColumn);
  }

  @Override
  public NorvaRoAsset realmGet$photo()
  {
    this.proxyState.realm.checkIfValid();
    NorvaRoAsset localNorvaRoAsset;
    // A link that is not set reads as null; otherwise the linked NorvaRoAsset is loaded through
    // the realm by its object key.
    if (this.proxyState.row.isNullLink(this.columnInfo.photoColumn)) {
      localNorvaRoAsset = null;
    } else {
      localNorvaRoAsset = this.proxyState.realm.get(NorvaRoAsset.class, this.proxyState.row.getLink(this.columnInfo.photoColumn), false, Collections.emptyList());
    }
    return localNorvaRoAsset;
  }

  @Override
  public void realmSet$norvaRoId(Integer paramInteger)
  {
    Object localObject;
    // During construction, a value is written only when defaults are accepted, and it goes through
    // the table with its last argument true, marking it as a default.
    if (this.proxyState.underConstruction)
    {
      if (!this.proxyState.acceptDefaultValue) {
        return;
      }
      localObject = this.proxyState.row;
      if (paramInteger == null)
      {
        ((Row)localObject).getTable().setNull(this.columnInfo.norvaRoIdColumn, ((Row)localObject).getObjectKey(), true);
        return;
      }
      ((Row)localObject).getTable().setLong(this.columnInfo.norvaRoIdColumn, ((Row)localObject).getObjectKey(), paramInteger.intValue(), true);
      return;
    }
    // Outside construction, the realm must still be valid before the row is changed.
    this.proxyState.realm.checkIfValid();
    if (paramInteger == null)
    {
      this.proxyState.row.setNull(this.columnInfo.norvaRoIdColumn);
      return;
    }
    this.proxyState.row.setLong(this.columnInfo.norvaRoIdColumn, paramInteger.intValue());
  }

  @Override
  public void realmSet$norvaRoIndex(int paramInt)
  {
    Object localObject;
    if (this.proxyState.underConstruction)
    {
      if (!this.proxyState.acceptDefaultValue) {
        return;
      }
      localObject = this.proxyState.row;
      ((Row)localObject).getTable().setLong(this.columnInfo.norvaRoIndexColumn, ((Row)localObject).getObjectKey(), paramInt, true);
      return;
    }
    this.proxyState.realm.checkIfValid();
    this.proxyState.row.setLong(this.columnInfo.norvaRoIndexColumn, paramInt);
  }

  @Override
  public void realmSet$frontCoverId(int paramInt)
  {
    Object localObject;
    if (this.proxyState.underConstruction)
    {
      if (!this.proxyState.acceptDefaultValue) {
        return;
      }
      localObject = this.proxyState.row;
      ((Row)localObject).getTable().setLong(this.columnInfo.frontCoverIdColumn, ((Row)localObject).getObjectKey(), paramInt, true);
      return;
    }
    this.proxyState.realm.checkIfValid();
    this.proxyState.row.setLong(this.columnInfo.frontCoverIdColumn, paramInt);
  }

  @Override
  public void realmSet$id(String paramString)
  {
    // the primary key may only be set while the object is being created
    if (!this.proxyState.underConstruction) {
      // During construction the call returns without writing anything, so the id cell keeps the
      // value the row was created with.
      throw AppUtils.newRealmException(this.proxyState.realm, "Primary key field 'id' cannot be changed after object was created.");
    }
  }

  @Override
  public void realmSet$photo(NorvaRoAsset paramNorvaRoAsset)
  {
    Realm localRealm = (Realm)this.proxyState.realm;
    if (this.proxyState.underConstruction)
    {
      if (!this.proxyState.acceptDefaultValue) {
        return;
      }
      // A field listed in excludeFields is left untouched during construction.
      if ((this.proxyState.excludeFields.contains("photo"))) {
        return;
      }
      NorvaRoAsset localRealmObject = paramNorvaRoAsset;
      // During construction an unmanaged asset is first copied into this realm, so the link always
      // points at a managed row.
      if ((paramNorvaRoAsset != null) && (!RealmObject.isManaged(paramNorvaRoAsset))) {
        localRealmObject = localRealm.copyToRealm(paramNorvaRoAsset);
      }
      Row localRow = this.proxyState.row;
      if (localRealmObject == null)
      {
        localRow.nullifyLink(this.columnInfo.photoColumn);
        return;
      }
      // checkValidObject runs before the link is written, so the asset is checked before its
      // object key is read.
      this.proxyState.checkValidObject(localRealmObject);
      localRow.getTable().setLink(this.columnInfo.photoColumn, localRow.getObjectKey(), ((RealmObjectProxy)localRealmObject).realmGet$proxyState().row.getObjectKey(), true);
      return;
    }
    this.proxyState.realm.checkIfValid();
    if (paramNorvaRoAsset == null)
    {
      this.proxyState.row.nullifyLink(this.columnInfo.photoColumn);
      return;
    }
    // Outside construction no copy is made: the asset must already be a managed proxy, because it
    // is cast to RealmObjectProxy to read its object key.
    this.proxyState.checkValidObject(paramNorvaRoAsset);
    this.proxyState.row.setLink(this.columnInfo.photoColumn, ((RealmObjectProxy)paramNorvaRoAsset).realmGet$proxyState().row.getObjectKey());
  }

  @Override
  public String toString()
  {
    // An invalid object prints a fixed text instead of reading its row.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder localStringBuilder = AppUtils.newBuilderFromCopy("NorvaRo = proxy[", "{id:");
    localStringBuilder.append(realmGet$id());
    localStringBuilder.append("}");
    localStringBuilder.append(",");
    localStringBuilder.append("{norvaRoIndex:");
    localStringBuilder.append(realmGet$norvaRoIndex());
    localStringBuilder.append("}");
    localStringBuilder.append(",");
    localStringBuilder.append("{frontCoverId:");
    localStringBuilder.append(realmGet$frontCoverId());
    localStringBuilder.append("}");
    localStringBuilder.append(",");
    localStringBuilder.append("{norvaRoId:");
    // A null norvaRoId is printed as the text "null".
    localStringBuilder.append(realmGet$norvaRoId() != null ? (Object)realmGet$norvaRoId() : "null");
    localStringBuilder.append("}");
    localStringBuilder.append(",");
    localStringBuilder.append("{photo:");
    // The photo is shown only by its type name, so printing never walks into the linked asset.
    localStringBuilder.append(realmGet$photo() != null ? "NorvaRoAsset" : "null");
    localStringBuilder.append("}");
    localStringBuilder.append("]");
    return localStringBuilder.toString();
  }

  /**
   * Column keys for the NorvaRo table. The names used here must match those in the static schema
   * block, and copy must list every field.
   */
  public static final class NorvaRoColumnInfo extends ColumnInfo {

      /**
       * Each field holds the key of one stored column, resolved by name when the schema is opened.
       */
      public long idColumn;
      public long norvaRoIndexColumn;
      public long frontCoverIdColumn;
      public long norvaRoIdColumn;
      public long photoColumn;

      /**
       * Column keys are looked up by name in the "NorvaRo" schema. The count 5 must match the
       * five persisted properties.
       */
      public NorvaRoColumnInfo(OsSchemaInfo schemaInfo) {
          super(5, true);
          OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("NorvaRo");
          this.idColumn = this.addColumnDetails("id", "id", objectSchemaInfo);
          this.norvaRoIndexColumn = this.addColumnDetails("norvaRoIndex", "norvaRoIndex", objectSchemaInfo);
          this.frontCoverIdColumn = this.addColumnDetails("frontCoverId", "frontCoverId", objectSchemaInfo);
          this.norvaRoIdColumn = this.addColumnDetails("norvaRoId", "norvaRoId",
                  objectSchemaInfo);
          this.photoColumn = this.addColumnDetails("photo", "photo", objectSchemaInfo);
          // Registers the computed "gift" backlink: Gift objects that point here through their
          // norvaRo field.
          this.addBacklinkDetails(schemaInfo, "gift", "Gift", "norvaRo");
      }

      @Override
      public final void copy(ColumnInfo columnInfo, ColumnInfo rawDst) {
          NorvaRoColumnInfo src = (NorvaRoColumnInfo) columnInfo;
          NorvaRoColumnInfo dst = (NorvaRoColumnInfo) rawDst;
          dst.idColumn = src.idColumn;
          dst.norvaRoIndexColumn = src.norvaRoIndexColumn;
          dst.frontCoverIdColumn = src.frontCoverIdColumn;
          dst.norvaRoIdColumn = src.norvaRoIdColumn;
          dst.photoColumn = src.photoColumn;
      }
  }
}
