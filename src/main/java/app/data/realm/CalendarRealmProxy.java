/*
 * Maps the Calendar model onto its Realm table. A managed proxy reads and writes each field
 * straight through a row, using column keys that CalendarColumnInfo resolves from the layout
 * declared in createExpectedObjectSchemaInfo. Plain Calendar objects enter the database through
 * copyOrUpdate, which does one of four things: returns an object already managed in this file,
 * reuses a proxy from the shared cache, rewrites the row whose id matches through update, or
 * inserts a new row through copy. Linked SelectedItem, TitlePage and MiddlePage objects are handed
 * to their own proxy code with the same cache. createDetachedCopy goes the other way and builds
 * plain objects down to a depth limit. Proxies take their realm, row and column keys from the
 * thread's BaseRealm.objectContext, so callers fill that context right before construction and
 * clear it afterwards.
 */
package app.data.realm;

import h3.b.u2;

import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.RealmSchema;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import io.realm.RealmFieldType;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.Map;
import java.util.Set;


import jp.co.pridavia.okuru.data.db.Calendar;
import jp.co.pridavia.okuru.data.db.Gift;
import jp.co.pridavia.okuru.data.db.MiddlePage;
import jp.co.pridavia.okuru.data.db.SelectedItem;
import jp.co.pridavia.okuru.data.db.TitlePage;

import app.util.AppUtils;

/**
 * Extends Calendar so that a managed row can stand in wherever a Calendar is expected. Each
 * accessor override routes through proxyState and the row instead of Java fields.
 */
public class CalendarRealmProxy extends Calendar
        implements RealmObjectProxy, CalendarRealmProxyInterface {

    /**
     * Built once when the class loads. It names the 14 persisted columns and the one computed gift
     * backlink that the Calendar table is expected to have.
     */
    public static final OsObjectSchemaInfo SCHEMA_INFO = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this proxy's table, taken from the thread's object context in
     * realm$injectObjectContext. Every getter and setter reads its column key from here.
     */
    public CalendarColumnInfo columnInfo;
    /**
     * Holds the realm, the row and the creation flags (underConstruction, acceptDefaultValue,
     * excludeFields). It stays null until realm$injectObjectContext fills it.
     */
    public ProxyState<Calendar> proxyState;
    /**
     * Wrapper over the row's native list of selected items, created on first access and then
     * returned by every later realmGet$backingCandidateAssetIds call on this proxy.
     */
    public RealmList<SelectedItem> backingCandidateAssetIdsList;
    /**
     * Wrapper over the native middle page list, created on first access in the same way.
     */
    public RealmList<MiddlePage> middlePagesList;
    /**
     * Backlink results, built on the first realmGet$gift call and reused after that.
     */
    public RealmResults<Gift> giftBacklinks;

    /**
     * Resolves each Calendar field name to its column key in the open schema. Proxies touch rows
     * only through these keys, so the names here must stay in step with
     * createExpectedObjectSchemaInfo, or a lookup would find no matching column.
     */
    public static final class CalendarColumnInfo extends ColumnInfo {
        public long   idIndex;
        public long   createdAtIndex;
        public long   updatedAtIndex;
        public long   productIdIndex;
        public long   productCategoryStringIndex;
        public long   productFrontIdIndex;
        public long   productBackIdIndex;
        public long   startMonthIndex;
        public long   calendarIdIndex;
        public long   backingCandidateAssetIdsIndex;
        public long   titlePageIndex;
        public long   middlePagesIndex;
        public long   couponCodeIndex;
        public long   collaborationItemIndex;

        /**
         * The 14 passed to super matches the 14 addColumnDetails calls below. Each call passes the
         * same name twice, as both the internal and the public name.
         */
        public CalendarColumnInfo(OsSchemaInfo schemaInfo) {
            super(14, true);
            OsObjectSchemaInfo info = schemaInfo.getObjectSchemaInfo("Calendar");
            this.idIndex = addColumnDetails("id", "id", info);
            this.createdAtIndex = addColumnDetails("createdAt", "createdAt", info);
            this.updatedAtIndex = addColumnDetails("updatedAt", "updatedAt", info);
            this.productIdIndex = addColumnDetails("productId", "productId", info);
            this.productCategoryStringIndex = addColumnDetails("productCategoryString", "productCategoryString", info);
            this.productFrontIdIndex = addColumnDetails("productFrontId", "productFrontId", info);
            this.productBackIdIndex = addColumnDetails("productBackId", "productBackId", info);
            this.startMonthIndex = addColumnDetails("startMonth", "startMonth", info);
            this.calendarIdIndex = addColumnDetails("calendarId", "calendarId", info);
            this.backingCandidateAssetIdsIndex = addColumnDetails("backingCandidateAssetIds", "backingCandidateAssetIds", info);
            this.titlePageIndex = addColumnDetails("titlePage", "titlePage", info);
            this.middlePagesIndex = addColumnDetails("middlePages", "middlePages", info);
            this.couponCodeIndex = addColumnDetails("couponCode", "couponCode", info);
            this.collaborationItemIndex = addColumnDetails("collaborationItem", "collaborationItem", info);
            // Registers the computed gift field. It is backed by the photoCalendars link on Gift,
            // which matches the addComputedLinkProperty declaration in the schema.
            addBacklinkDetails(schemaInfo, "gift", "Gift", "photoCalendars");
        }

        /**
         * Copies every key from src into dst. Both must be CalendarColumnInfo, or the casts throw
         * ClassCastException. A column added to the class must also be copied here, or dst keeps a
         * stale key for it.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            CalendarColumnInfo src = (CalendarColumnInfo) rawSrc;
            CalendarColumnInfo dst = (CalendarColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.createdAtIndex = src.createdAtIndex;
            dst.updatedAtIndex = src.updatedAtIndex;
            dst.productIdIndex = src.productIdIndex;
            dst.productCategoryStringIndex = src.productCategoryStringIndex;
            dst.productFrontIdIndex = src.productFrontIdIndex;
            dst.productBackIdIndex = src.productBackIdIndex;
            dst.startMonthIndex = src.startMonthIndex;
            dst.calendarIdIndex = src.calendarIdIndex;
            dst.backingCandidateAssetIdsIndex = src.backingCandidateAssetIdsIndex;
            dst.titlePageIndex = src.titlePageIndex;
            dst.middlePagesIndex = src.middlePagesIndex;
            dst.couponCodeIndex = src.couponCodeIndex;
            dst.collaborationItemIndex = src.collaborationItemIndex;
        }
    }

    /**
     * Marks construction as finished. Setter calls made after this point take their
     * non-construction branch and write straight to the row.
     */
    public CalendarRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns the managed Calendar for the given object. cache maps each source object to the
     * proxy already produced in this pass, so an object reached twice through links is handled
     * only once. With update true and a stored row whose id matches, that row is overwritten
     * through update. In every other case copy inserts a new row.
     */
    public static Calendar copyOrUpdate(Realm realm,
                                           CalendarColumnInfo columnInfo,
                                           Calendar unmanagedObject,
                                           boolean update,
                                           Map<RealmModel, RealmObjectProxy> cache,
                                           Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and go on to the cache, update and copy path like
        // plain objects.
        if (unmanagedObject instanceof RealmObjectProxy
                && !RealmObject.isFrozen(unmanagedObject)) {
            RealmObjectProxy cachedProxyObject = (RealmObjectProxy) unmanagedObject;
            if (cachedProxyObject.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = cachedProxyObject.realmGet$proxyState().realm;
                // A managed object from a Realm on another thread is rejected before anything is
                // written.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Same file on the same thread means the object already lives in this realm, so it
                // is returned unchanged and nothing is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return unmanagedObject;
                }
            }
        }
        // Thread-local context that the proxy picks up in realm$injectObjectContext. It must hold
        // the target realm, row and column info at the moment the proxy is constructed.
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // A source object already handled earlier in this pass, for example through another link,
        // returns its existing proxy.
        RealmObjectProxy cachedRealmObject = cache.get(unmanagedObject);
        if (cachedRealmObject != null) {
            return (Calendar) cachedRealmObject;
        } else {
            CalendarRealmProxy realmObjectProxy = null;
            boolean canUpdate = update;
            // The id lookup runs only when updating. The primary key column decides which existing
            // row gets overwritten.
            if (canUpdate) {
                Table table = realm.schema.getTable(Calendar.class);
                long pkColumnIndex = columnInfo.idIndex;
                long rowIndex = table.findFirstString(pkColumnIndex, ((CalendarRealmProxyInterface) unmanagedObject).realmGet$id());
                // -1 means no row has this id, so the object falls back to being inserted by copy.
                if (rowIndex == -1L) {
                    canUpdate = false;
                } else {
                    try {
                        UncheckedRow row = table.getUncheckedRow(rowIndex);
                        // With acceptDefaultValue false, the construction-branch setters return
                        // without writing. The row therefore keeps its stored values until update
                        // rewrites them.
                        objectContext.realm = realm;
                        objectContext.row = row;
                        objectContext.columnInfo = columnInfo;
                        objectContext.acceptDefaultValue = false;
                        objectContext.excludeFields = Collections.<String>emptyList();
                        realmObjectProxy = new CalendarRealmProxy();
                        // The proxy is cached before update runs. A child that links back to this
                        // Calendar while its own data is being copied then resolves to this proxy
                        // instead of starting another copy.
                        cache.put(unmanagedObject, realmObjectProxy);
                    } finally {
                        // Cleared in finally, so a failed construction does not leave this row's
                        // context behind for the next proxy built on this thread.
                        objectContext.clear();
                    }
                }
            }
            if (canUpdate) {
                return update(realm, columnInfo, realmObjectProxy, unmanagedObject, cache, flags);
            } else {
                // Reached only when no existing row was taken. Anything cached for the object is
                // still reused before a new row is inserted.
                Object object = cache.get(unmanagedObject);
                if (object != null) {
                    return (Calendar) object;
                } else {
                    return copy(realm, columnInfo, unmanagedObject, update, cache, flags);
                }
            }
        }
    }

    /**
     * Inserts a new row for newObject. Scalar fields go through one OsObjectBuilder. Links and
     * lists are set afterwards on the created proxy, because they need a managed row to point
     * from.
     */
    private static Calendar copy(Realm realm,
                                   CalendarColumnInfo columnInfo,
                                   Calendar newObject,
                                   boolean update,
                                   Map<RealmModel, RealmObjectProxy> cache,
                                   Set<ImportFlag> flags) {
        // Guards against inserting the same source object twice within one pass.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Calendar) cachedRealmObject;
        } else {
            Table table = realm.schema.getTable(Calendar.class);
            // The builder collects values by column key and writes them all at once when
            // createNewObject runs.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            
            // id has to go through the builder: on a finished proxy, realmSet$id throws instead of
            // writing.
            builder.addString(columnInfo.idIndex, ((CalendarRealmProxyInterface) newObject).realmGet$id());
            builder.addDate(columnInfo.createdAtIndex, ((CalendarRealmProxyInterface) newObject).realmGet$createdAt());
            builder.addDate(columnInfo.updatedAtIndex, ((CalendarRealmProxyInterface) newObject).realmGet$updatedAt());
            builder.addInteger(columnInfo.productIdIndex, ((CalendarRealmProxyInterface) newObject).realmGet$productId());
            builder.addString(columnInfo.productCategoryStringIndex, ((CalendarRealmProxyInterface) newObject).realmGet$productCategoryString());
            builder.addInteger(columnInfo.productFrontIdIndex, ((CalendarRealmProxyInterface) newObject).realmGet$productFrontId());
            builder.addInteger(columnInfo.productBackIdIndex, ((CalendarRealmProxyInterface) newObject).realmGet$productBackId());
            builder.addString(columnInfo.startMonthIndex, ((CalendarRealmProxyInterface) newObject).realmGet$startMonth());
            builder.addInteger(columnInfo.calendarIdIndex, ((CalendarRealmProxyInterface) newObject).realmGet$calendarId());
            builder.addString(columnInfo.couponCodeIndex, ((CalendarRealmProxyInterface) newObject).realmGet$couponCode());
            builder.addBoolean(columnInfo.collaborationItemIndex, ((CalendarRealmProxyInterface) newObject).realmGet$collaborationItem());

            // Creates the row with all scalar values. Links are attached to this row below.
            UncheckedRow row = builder.createNewObject();
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            RealmSchema realmSchema = realm.schema;
            // Runs before columnIndices is read. Each lookup of child column info further down
            // repeats this call.
            realmSchema.checkColumnIndices();
            // The new proxy gets the schema's own Calendar column info rather than the columnInfo
            // argument.
            ColumnInfo columnInfoOut = realmSchema.columnIndices.getColumnInfo(Calendar.class);
            objectContext.realm = realm;
            objectContext.row = row;
            objectContext.columnInfo = columnInfoOut;
            objectContext.acceptDefaultValue = false;
            objectContext.excludeFields = Collections.<String>emptyList();
            CalendarRealmProxy realmObjectCopy = new CalendarRealmProxy();
            // Cleared once the proxy exists, so no later construction on this thread sees this
            // row.
            objectContext.clear();
            // Cached before any child is copied. A child that links back to this Calendar then
            // reuses this proxy rather than inserting a second row.
            cache.put(newObject, realmObjectCopy);
            {
                // A null source list leaves the new row's list as the builder created it. A
                // non-null one replaces the contents in source order.
                RealmList<SelectedItem> backingCandidateAssetIdsList = ((CalendarRealmProxyInterface) newObject).realmGet$backingCandidateAssetIds();
                if (backingCandidateAssetIdsList != null) {
                    RealmList<SelectedItem> backingCandidateAssetIdsRealmList = realmObjectCopy.realmGet$backingCandidateAssetIds();
                    RealmList<SelectedItem> backingCandidateAssetIdsManagedCopy = backingCandidateAssetIdsRealmList;
                    // Cleared first, so that the managed list ends up holding exactly the source
                    // items in the same order.
                    backingCandidateAssetIdsManagedCopy.clear();
                    for (int i = 0; i < backingCandidateAssetIdsList.size(); i++) {
                        SelectedItem item = backingCandidateAssetIdsList.get(i);
                        // Items already produced in this pass are reused from the cache. The
                        // others go to SelectedItemProxy.copyOrUpdate with the same update flag,
                        // cache and flags as this call.
                        SelectedItem cacheitem = (SelectedItem) cache.get(item);
                        if (cacheitem != null) {
                            backingCandidateAssetIdsManagedCopy.add(cacheitem);
                        } else {
                            RealmSchema realmSchema1 = realm.schema;
                            realmSchema1.checkColumnIndices();
                            backingCandidateAssetIdsManagedCopy.add(SelectedItemProxy.copyOrUpdate(realm, (SelectedItemProxy.SelectedItemColumnInfo) realmSchema1.columnIndices.getColumnInfo(SelectedItem.class), item, update, cache, flags));
                        }
                    }
                }
            }

            {
                // A null title page leaves the link null. Otherwise the cached page, or a newly
                // produced one, is linked.
                TitlePage titlePageObj = ((CalendarRealmProxyInterface) newObject).realmGet$titlePage();
                if (titlePageObj == null) {
                    realmObjectCopy.realmSet$titlePage(null);
                } else {
                    TitlePage cachetitlePage = (TitlePage) cache.get(titlePageObj);
                    if (cachetitlePage != null) {
                        realmObjectCopy.realmSet$titlePage(cachetitlePage);
                    } else {
                        RealmSchema realmSchema1 = realm.schema;
                        realmSchema1.checkColumnIndices();
                        // u2.c is called with the same update flag, cache and flags as this copy.
                        realmObjectCopy.realmSet$titlePage(u2.c(realm, (u2.a) realmSchema1.columnIndices.getColumnInfo(TitlePage.class), titlePageObj, update, cache, flags));
                    }
                }
            }

            {
                // Middle pages follow the same steps as the selected items: clear the list, reuse
                // cached items, and send the rest to MiddlePageRealmProxy.copyOrUpdate.
                RealmList<MiddlePage> middlePagesList = ((CalendarRealmProxyInterface) newObject).realmGet$middlePages();
                if (middlePagesList != null) {
                    RealmList<MiddlePage> middlePagesRealmList = realmObjectCopy.realmGet$middlePages();
                    RealmList<MiddlePage> middlePagesManagedCopy = middlePagesRealmList;
                    middlePagesManagedCopy.clear();
                    for (int i = 0; i < middlePagesList.size(); i++) {
                        MiddlePage item = middlePagesList.get(i);
                        MiddlePage cacheitem = (MiddlePage) cache.get(item);
                        if (cacheitem != null) {
                            middlePagesManagedCopy.add(cacheitem);
                        } else {
                            RealmSchema realmSchema2 = realm.schema;
                            realmSchema2.checkColumnIndices();
                            middlePagesManagedCopy.add(MiddlePageRealmProxy.copyOrUpdate(realm, (MiddlePageRealmProxy.MiddlePageColumnInfo) realmSchema2.columnIndices.getColumnInfo(MiddlePage.class), item, update, cache, flags));
                        }
                    }
                }
            }
            return realmObjectCopy;
        }
    }

    /**
     * Overwrites the existing row behind realmObject with every field of newObject and returns
     * realmObject. Unlike copy, all fields, lists and the title page included, are collected in
     * one builder, which is finished by builder.updateExistingTopLevelObject() at the end.
     */
    private static Calendar update(Realm realm,
                                     CalendarColumnInfo columnInfo,
                                     Calendar realmObject,
                                     Calendar newObject,
                                     Map<RealmModel, RealmObjectProxy> cache,
                                     Set<ImportFlag> flags) {
        Table table = realm.schema.getTable(Calendar.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        
        // id is written again with the same value that located this row in copyOrUpdate.
        builder.addString(columnInfo.idIndex, ((CalendarRealmProxyInterface) newObject).realmGet$id());
        builder.addDate(columnInfo.createdAtIndex, ((CalendarRealmProxyInterface) newObject).realmGet$createdAt());
        builder.addDate(columnInfo.updatedAtIndex, ((CalendarRealmProxyInterface) newObject).realmGet$updatedAt());
        builder.addInteger(columnInfo.productIdIndex, ((CalendarRealmProxyInterface) newObject).realmGet$productId());
        builder.addString(columnInfo.productCategoryStringIndex, ((CalendarRealmProxyInterface) newObject).realmGet$productCategoryString());
        builder.addInteger(columnInfo.productFrontIdIndex, ((CalendarRealmProxyInterface) newObject).realmGet$productFrontId());
        builder.addInteger(columnInfo.productBackIdIndex, ((CalendarRealmProxyInterface) newObject).realmGet$productBackId());
        builder.addString(columnInfo.startMonthIndex, ((CalendarRealmProxyInterface) newObject).realmGet$startMonth());
        builder.addInteger(columnInfo.calendarIdIndex, ((CalendarRealmProxyInterface) newObject).realmGet$calendarId());
        {
            // Unlike copy, the list is rebuilt in a fresh unmanaged RealmList and handed to the
            // builder. The stored list is replaced only when updateExistingTopLevelObject runs.
            RealmList<SelectedItem> backingCandidateAssetIdsList = ((CalendarRealmProxyInterface) newObject).realmGet$backingCandidateAssetIds();
            if (backingCandidateAssetIdsList != null) {
                RealmList<SelectedItem> backingCandidateAssetIdsRealmList = new RealmList<SelectedItem>();
                for (int i = 0; i < backingCandidateAssetIdsList.size(); i++) {
                    SelectedItem backingCandidateAssetIdsItem = backingCandidateAssetIdsList.get(i);
                    SelectedItem cachebackingCandidateAssetIds = (SelectedItem) cache.get(backingCandidateAssetIdsItem);
                    if (cachebackingCandidateAssetIds != null) {
                        backingCandidateAssetIdsRealmList.add(cachebackingCandidateAssetIds);
                    } else {
                        RealmSchema realmSchema1 = realm.schema;
                        realmSchema1.checkColumnIndices();
                        // Children are passed update true. This matches the flag of the only call
                        // that reaches this method, since copyOrUpdate calls update only when
                        // update is true.
                        backingCandidateAssetIdsRealmList.add(SelectedItemProxy.copyOrUpdate(realm, (SelectedItemProxy.SelectedItemColumnInfo) realmSchema1.columnIndices.getColumnInfo(SelectedItem.class), backingCandidateAssetIdsItem, true, cache, flags));
                    }
                }
                builder.addObjectList(columnInfo.backingCandidateAssetIdsIndex, backingCandidateAssetIdsRealmList);
            } else {
                // A null source list goes to AppUtils.addNewObjectField for this column instead of
                // addObjectList.
                AppUtils.addNewObjectField(builder, columnInfo.backingCandidateAssetIdsIndex);
            }
        }

        {
            TitlePage titlePageObj = ((CalendarRealmProxyInterface) newObject).realmGet$titlePage();
            if (titlePageObj == null) {
                // A null title page is written as a null link, so whatever page the row linked
                // before is no longer linked.
                builder.addNull(columnInfo.titlePageIndex);
            } else {
                TitlePage cachetitlePage = (TitlePage) cache.get(titlePageObj);
                if (cachetitlePage != null) {
                    builder.addObject(columnInfo.titlePageIndex, cachetitlePage);
                } else {
                    RealmSchema realmSchema1 = realm.schema;
                    realmSchema1.checkColumnIndices();
                    // As in copy, a cached page is reused and any other page goes through u2.c,
                    // here with update true.
                    builder.addObject(columnInfo.titlePageIndex, u2.c(realm, (u2.a) realmSchema1.columnIndices.getColumnInfo(TitlePage.class), titlePageObj, true, cache, flags));
                }
            }
        }

        {
            RealmList<MiddlePage> middlePagesList = ((CalendarRealmProxyInterface) newObject).realmGet$middlePages();
            if (middlePagesList != null) {
                RealmList<MiddlePage> middlePagesRealmList = new RealmList<MiddlePage>();
                for (int i = 0; i < middlePagesList.size(); i++) {
                    MiddlePage middlePagesItem = middlePagesList.get(i);
                    MiddlePage cachemiddlePages = (MiddlePage) cache.get(middlePagesItem);
                    if (cachemiddlePages != null) {
                        middlePagesRealmList.add(cachemiddlePages);
                    } else {
                        RealmSchema realmSchema2 = realm.schema;
                        realmSchema2.checkColumnIndices();
                        middlePagesRealmList.add(MiddlePageRealmProxy.copyOrUpdate(realm, (MiddlePageRealmProxy.MiddlePageColumnInfo) realmSchema2.columnIndices.getColumnInfo(MiddlePage.class), middlePagesItem, true, cache, flags));
                    }
                }
                builder.addObjectList(columnInfo.middlePagesIndex, middlePagesRealmList);
            } else {
                // Same null handling as the selected items list, applied to the middle pages
                // column.
                AppUtils.addNewObjectField(builder, columnInfo.middlePagesIndex);
            }
        }

        // couponCode may be null, because the schema marks it optional.
        builder.addString(columnInfo.couponCodeIndex, ((CalendarRealmProxyInterface) newObject).realmGet$couponCode());
        builder.addBoolean(columnInfo.collaborationItemIndex, ((CalendarRealmProxyInterface) newObject).realmGet$collaborationItem());

        // Writes every collected value to the existing row in one step. This row's columns stay as
        // they were until this call.
        builder.updateExistingTopLevelObject();
        // Returns the proxy passed in, which already points at the updated row.
        return realmObject;
    }

    /**
     * Builds an unmanaged Calendar from a managed one, following links down to maxDepth. cache
     * maps each managed object to its copy and to the shallowest depth at which it was filled, so
     * shared or cyclic links produce a single copy.
     */
    public static Calendar createDetachedCopy(Calendar realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past maxDepth, or for a null link, the result is null. The caller stores that null in
        // the parent field.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Calendar unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Calendar();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // An object already filled at this depth or shallower is reused as it is. Example:
            // first reached at depth 2 and now at depth 1, 1 < 2, so the same copy is refilled
            // with minDepth 1 and its links can reach one level deeper.
            if (currentDepth >= cachedObject.minDepth) {
                return (Calendar) cachedObject.object;
            }
            unmanagedObject = (Calendar) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ((CalendarRealmProxyInterface) unmanagedObject).realmSet$id(((CalendarRealmProxyInterface) realmObject).realmGet$id());
        ((CalendarRealmProxyInterface) unmanagedObject).realmSet$createdAt(((CalendarRealmProxyInterface) realmObject).realmGet$createdAt());
        ((CalendarRealmProxyInterface) unmanagedObject).realmSet$updatedAt(((CalendarRealmProxyInterface) realmObject).realmGet$updatedAt());
        ((CalendarRealmProxyInterface) unmanagedObject).realmSet$productId(((CalendarRealmProxyInterface) realmObject).realmGet$productId());
        ((CalendarRealmProxyInterface) unmanagedObject).realmSet$productCategoryString(((CalendarRealmProxyInterface) realmObject).realmGet$productCategoryString());
        ((CalendarRealmProxyInterface) unmanagedObject).realmSet$productFrontId(((CalendarRealmProxyInterface) realmObject).realmGet$productFrontId());
        ((CalendarRealmProxyInterface) unmanagedObject).realmSet$productBackId(((CalendarRealmProxyInterface) realmObject).realmGet$productBackId());
        ((CalendarRealmProxyInterface) unmanagedObject).realmSet$startMonth(((CalendarRealmProxyInterface) realmObject).realmGet$startMonth());
        ((CalendarRealmProxyInterface) unmanagedObject).realmSet$calendarId(((CalendarRealmProxyInterface) realmObject).realmGet$calendarId());
        // At the depth limit, list fields are set to null instead of being followed. Example: with
        // maxDepth 0, the Calendar at depth 0 gets its scalars copied and both lists null.
        if (currentDepth == maxDepth) {
            ((CalendarRealmProxyInterface) unmanagedObject).realmSet$backingCandidateAssetIds(null);
        } else {
            RealmList<SelectedItem> managedbackingCandidateAssetIdsList = ((CalendarRealmProxyInterface) realmObject).realmGet$backingCandidateAssetIds();
            RealmList<SelectedItem> unmanagedbackingCandidateAssetIdsList = new RealmList<SelectedItem>();
            ((CalendarRealmProxyInterface) unmanagedObject).realmSet$backingCandidateAssetIds(unmanagedbackingCandidateAssetIdsList);
            int nextDepth = currentDepth + 1;
            // Entries are detached at nextDepth and added in source order with whatever
            // SelectedItemProxy.createDetachedCopy returns for each.
            int size = managedbackingCandidateAssetIdsList.size();
            for (int i = 0; i < size; i++) {
                SelectedItem item = SelectedItemProxy.createDetachedCopy(managedbackingCandidateAssetIdsList.get(i), nextDepth, maxDepth, cache);
                unmanagedbackingCandidateAssetIdsList.add(item);
            }
        }
        ((CalendarRealmProxyInterface) unmanagedObject).realmSet$titlePage(u2.d(((CalendarRealmProxyInterface) realmObject).realmGet$titlePage(), (currentDepth + 1), maxDepth, cache));
        // The title page above is passed depth currentDepth + 1 without this check. The middle
        // pages list follows the same depth rule as the selected items.
        if (currentDepth == maxDepth) {
            ((CalendarRealmProxyInterface) unmanagedObject).realmSet$middlePages(null);
        } else {
            RealmList<MiddlePage> managedmiddlePagesList = ((CalendarRealmProxyInterface) realmObject).realmGet$middlePages();
            RealmList<MiddlePage> unmanagedmiddlePagesList = new RealmList<MiddlePage>();
            ((CalendarRealmProxyInterface) unmanagedObject).realmSet$middlePages(unmanagedmiddlePagesList);
            int nextDepth = currentDepth + 1;
            int size = managedmiddlePagesList.size();
            for (int i = 0; i < size; i++) {
                MiddlePage item = MiddlePageRealmProxy.createDetachedCopy(managedmiddlePagesList.get(i), nextDepth, maxDepth, cache);
                unmanagedmiddlePagesList.add(item);
            }
        }
        ((CalendarRealmProxyInterface) unmanagedObject).realmSet$couponCode(((CalendarRealmProxyInterface) realmObject).realmGet$couponCode());
        ((CalendarRealmProxyInterface) unmanagedObject).realmSet$collaborationItem(((CalendarRealmProxyInterface) realmObject).realmGet$collaborationItem());
        // The scalar fields are copied at every depth, so even the deepest copy carries them.
        return unmanagedObject;
    }

    /**
     * Declares the table layout the proxies expect: 14 persisted properties and 1 computed
     * backlink, the two counts passed to the builder. The three flags after each type are primary
     * key, indexed and required. id is the only primary key. productBackId, calendarId and
     * couponCode are the only optional scalars, which is why their setters accept null while the
     * other object-typed setters throw.
     */
    static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Calendar",
                false, 14, 1);
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("createdAt", RealmFieldType.DATE, false, false, true);
        builder.addPersistedProperty("updatedAt", RealmFieldType.DATE, false, false, true);
        builder.addPersistedProperty("productId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("productCategoryString", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("productFrontId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("productBackId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("startMonth", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("calendarId", RealmFieldType.INTEGER, false, false, false);
        // backingCandidateAssetIds and middlePages are lists of links, and titlePage is a single
        // link. copy and update handle these three apart from the scalars.
        builder.addPersistedLinkProperty("backingCandidateAssetIds", RealmFieldType.LIST, "SelectedItem");
        builder.addPersistedLinkProperty("titlePage", RealmFieldType.OBJECT, "TitlePage");
        builder.addPersistedLinkProperty("middlePages", RealmFieldType.LIST, "MiddlePage");
        builder.addPersistedProperty("couponCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("collaborationItem", RealmFieldType.BOOLEAN, false, false, true);
        // gift is not stored. It is computed from the Gift rows whose photoCalendars link points
        // at this Calendar.
        builder.addComputedLinkProperty("gift", "Gift", "photoCalendars");
        return builder.build();
    }

    /**
     * copyOrUpdate and the link setters read realm and row through this accessor, on this proxy as
     * well as on linked ones.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() { return proxyState; }

    /**
     * Fills columnInfo and proxyState from the thread's object context. Once proxyState is set,
     * any later call returns at once, so the context is read a single time per proxy.
     */
    @Override
    @SuppressWarnings({"ConstantConditions", "cast"})
    public void realm$injectObjectContext() {
        if (proxyState != null) { return; }
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The cast needs the context's columnInfo to be a CalendarColumnInfo. Both copy and
        // copyOrUpdate put Calendar column info there.
        this.columnInfo = (CalendarColumnInfo) objectContext.columnInfo;

        this.proxyState = new ProxyState<Calendar>(this);
        proxyState.realm = objectContext.realm;
        proxyState.row = objectContext.row;
        // These creation flags are what the construction branches of the setters consult.
        proxyState.acceptDefaultValue = objectContext.acceptDefaultValue;
        proxyState.excludeFields = objectContext.excludeFields;
    }

    /**
     * Two proxies are equal only when they point at the same object key, in the same table, in the
     * same file, with the same frozen state and version. A plain Calendar is never equal, because
     * the class must match exactly.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || CalendarRealmProxy.class != o.getClass()) return false;
        CalendarRealmProxy aCalendar = (CalendarRealmProxy)o;
        BaseRealm realm = proxyState.realm;
        BaseRealm otherRealm = aCalendar.proxyState.realm;
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // Different versions compare unequal even for the same row, for example a frozen snapshot
        // taken before a later write.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aCalendar.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        if (proxyState.row.getObjectKey() != aCalendar.proxyState.row.getObjectKey()) return false;
        return true;
    }

    /**
     * Uses the path, the table name and the object key. equals also compares all three, so equal
     * proxies always hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.realm.getPath();
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. For key 5 the high word is 0, so this term adds 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        // Each getter checks the realm before reading, then reads its column by the key held in
        // columnInfo.
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.idIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$id(String value) {
        // id is the primary key and can only be given in the creation branch (proxyState.underConstruction true).
        // Any assignment outside that branch throws.
        if (!proxyState.underConstruction) {
            // Primary Key
            throw AppUtils.newRealmException(proxyState.realm, "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$createdAt() {
        proxyState.realm.checkIfValid();
        return (java.util.Date) proxyState.row.getDate(columnInfo.createdAtIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$createdAt(Date value) {
        // In the creation branch the value is ignored when proxyState.acceptDefaultValue is false; otherwise it is
        // written through the row's table with the row index. Outside creation it is written to
        // the row. Both branches reject null before writing, because the schema marks createdAt as
        // required.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) { return; }
            Row row = proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'createdAt' to null.");
            }
            row.getTable().setDate(columnInfo.createdAtIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'createdAt' to null.");
            }
            proxyState.row.setDate(columnInfo.createdAtIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$updatedAt() {
        proxyState.realm.checkIfValid();
        return (java.util.Date) proxyState.row.getDate(columnInfo.updatedAtIndex);
    }

    /**
     * Follows the same rules as realmSet$createdAt, applied to the updatedAt column.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$updatedAt(Date value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) { return; }
            Row row = proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'updatedAt' to null.");
            }
            row.getTable().setDate(columnInfo.updatedAtIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'updatedAt' to null.");
            }
            proxyState.row.setDate(columnInfo.updatedAtIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$productId() {
        proxyState.realm.checkIfValid();
        // The column holds a long, and the cast keeps its low 32 bits as the int result.
        return (int) proxyState.row.getLong(columnInfo.productIdIndex);
    }

    /**
     * Takes a primitive int, so there is no null case. During creation the write is skipped when
     * acceptDefaultValue is false.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$productId(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) { return; }
            Row row = proxyState.row;
            row.getTable().setLong(columnInfo.productIdIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.realm.checkIfValid();
            proxyState.row.setLong(columnInfo.productIdIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$productCategoryString() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.productCategoryStringIndex);
    }

    /**
     * Required string: null is rejected in both branches before anything is written.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$productCategoryString(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) { return; }
            Row row = proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'productCategoryString' to null.");
            }
            row.getTable().setString(columnInfo.productCategoryStringIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'productCategoryString' to null.");
            }
            proxyState.row.setString(columnInfo.productCategoryStringIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$productFrontId() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.productFrontIdIndex);
    }

    /**
     * Same pattern as realmSet$productId, applied to the front id column.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$productFrontId(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) { return; }
            Row row = proxyState.row;
            row.getTable().setLong(columnInfo.productFrontIdIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.realm.checkIfValid();
            proxyState.row.setLong(columnInfo.productFrontIdIndex, value);
        }
    }

    /**
     * Optional column: isNull is checked first, so an empty cell comes back as null rather than as
     * a number.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$productBackId() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.productBackIdIndex)) {
            return null;
        }
        return (int) proxyState.row.getLong(columnInfo.productBackIdIndex);
    }

    /**
     * null clears the cell in either branch. Any other value is stored as a long.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$productBackId(Integer value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) { return; }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.productBackIdIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.productBackIdIndex, row.getObjectKey(), value.intValue(), true);
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.productBackIdIndex);
                return;
            }
            proxyState.row.setLong(columnInfo.productBackIdIndex, value.intValue());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$startMonth() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.startMonthIndex);
    }

    /**
     * Required string, like productCategoryString: null throws before any write.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$startMonth(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) { return; }
            Row row = proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'startMonth' to null.");
            }
            row.getTable().setString(columnInfo.startMonthIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'startMonth' to null.");
            }
            proxyState.row.setString(columnInfo.startMonthIndex, value);
        }
    }

    /**
     * Same nullable read as productBackId: an empty cell gives null.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$calendarId() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.calendarIdIndex)) {
            return null;
        }
        return (int) proxyState.row.getLong(columnInfo.calendarIdIndex);
    }

    /**
     * Same rules as realmSet$productBackId: null clears the cell, and other values are stored as
     * long.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$calendarId(Integer value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) { return; }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.calendarIdIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.calendarIdIndex, row.getObjectKey(), value.intValue(), true);
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.calendarIdIndex);
                return;
            }
            proxyState.row.setLong(columnInfo.calendarIdIndex, value.intValue());
        }
    }

    /**
     * Wraps the row's native list on first access and returns the same wrapper on every later
     * call.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<SelectedItem> realmGet$backingCandidateAssetIds() {
        proxyState.realm.checkIfValid();
        if (backingCandidateAssetIdsList != null) {
            return backingCandidateAssetIdsList;
        } else {
            OsList osList = proxyState.row.getModelList(columnInfo.backingCandidateAssetIdsIndex);
            backingCandidateAssetIdsList = new RealmList<SelectedItem>(SelectedItem.class, osList, proxyState.realm);
            return backingCandidateAssetIdsList;
        }
    }

    /**
     * Replaces the stored links with the items of value, in order. During creation the call is
     * skipped unless acceptDefaultValue is true and the field is not excluded. An unmanaged list
     * is also rebuilt there, with each unmanaged item copied into the realm and null or managed
     * items kept as they are.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$backingCandidateAssetIds(RealmList<SelectedItem> value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) { return; }
            // Fields listed in proxyState.excludeFields are left untouched during creation.
            if (proxyState.excludeFields.contains("backingCandidateAssetIds")) { return; }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.realm;
                RealmList<SelectedItem> original = value;
                value = new RealmList<SelectedItem>();
                for (SelectedItem item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }
        // Both branches end up here, so a list given during creation is written by the same code
        // as a later assignment.
        proxyState.realm.checkIfValid();
        OsList links = proxyState.row.getModelList(columnInfo.backingCandidateAssetIdsIndex);
        // null counts as zero items. Example: 3 stored links and 3 new items are overwritten in
        // place; 2 new items clear all 3 and append 2; null on an empty list changes nothing.
        int objects = (value == null) ? 0 : value.size();
        if (objects == links.size()) {
            // Same size: overwrite the existing links in place.
            for (int i = 0; i < objects; ) {
                SelectedItem linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // The loop index moves to whatever AppUtils.setNativeRow returns.
                i = AppUtils.setNativeRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().row, links, i, i, 1);
            }
        } else {
            // When the sizes differ, every link is removed and the new ones are appended in order.
            OsList.nativeRemoveAll(links.getNativePtr());
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                SelectedItem linkedObject = value.get(i);
                // Each item is passed to checkValidObject before its row key is used.
                proxyState.checkValidObject(linkedObject);
                OsList.nativeAddRow(links.getNativePtr(), ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getObjectKey());
            }
        }
    }

    /**
     * A null link returns null. Otherwise the realm fetches a proxy for the linked row.
     */
    @Override
    @SuppressWarnings("cast")
    public TitlePage realmGet$titlePage() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.titlePageIndex)) {
            return null;
        }
        return proxyState.realm.get(TitlePage.class, proxyState.row.getLink(columnInfo.titlePageIndex), false, Collections.<String>emptyList());
    }

    /**
     * During creation, an unmanaged page is first copied into the realm, so the link points at a
     * managed row. Outside creation no copy is made, and the value goes straight to
     * checkValidObject before its key is read.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$titlePage(TitlePage value) {
        // The cast needs proxyState.realm to be a Realm. It runs before either branch, even when
        // no copy is made.
        Realm realm = (Realm) proxyState.realm;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) { return; }
            if (proxyState.excludeFields.contains("titlePage")) { return; }
            // If the value is an unmanaged RealmObject, convert it to a managed one.
            if (value != null && !RealmObject.isManaged(value)) {
                TitlePage original = value;
                value = realm.copyToRealm(original);
            }
            // If value is null we unset the link.
            Row row = proxyState.row;
            // null removes the link instead of throwing, because a single link may be empty.
            if (value == null) {
                row.nullifyLink(columnInfo.titlePageIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.titlePageIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey(), true);
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.nullifyLink(columnInfo.titlePageIndex);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.row.setLink(columnInfo.titlePageIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey());
        }
    }

    /**
     * Same lazy wrapper as realmGet$backingCandidateAssetIds, over the middle pages column.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<MiddlePage> realmGet$middlePages() {
        proxyState.realm.checkIfValid();
        if (middlePagesList != null) {
            return middlePagesList;
        } else {
            OsList osList = proxyState.row.getModelList(columnInfo.middlePagesIndex);
            middlePagesList = new RealmList<MiddlePage>(MiddlePage.class, osList, proxyState.realm);
            return middlePagesList;
        }
    }

    /**
     * Same rules and steps as realmSet$backingCandidateAssetIds, applied to the middlePages
     * column.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$middlePages(RealmList<MiddlePage> value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) { return; }
            if (proxyState.excludeFields.contains("middlePages")) { return; }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.realm;
                RealmList<MiddlePage> original = value;
                value = new RealmList<MiddlePage>();
                for (MiddlePage item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }
        proxyState.realm.checkIfValid();
        OsList links = proxyState.row.getModelList(columnInfo.middlePagesIndex);
        int objects = (value == null) ? 0 : value.size();
        if (objects == links.size()) {
            // Same size: overwrite the existing links in place.
            for (int i = 0; i < objects; ) {
                MiddlePage linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                i = AppUtils.setNativeRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().row, links, i, i, 1);
            }
        } else {
            // A size mismatch, including null on a non-empty list, clears every link before
            // appending.
            OsList.nativeRemoveAll(links.getNativePtr());
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                MiddlePage linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                OsList.nativeAddRow(links.getNativePtr(), ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$couponCode() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.couponCodeIndex);
    }

    /**
     * Optional string: null clears the cell instead of throwing.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$couponCode(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) { return; }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.couponCodeIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.couponCodeIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.couponCodeIndex);
                return;
            }
            proxyState.row.setString(columnInfo.couponCodeIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$collaborationItem() {
        proxyState.realm.checkIfValid();
        return (boolean) proxyState.row.getBoolean(columnInfo.collaborationItemIndex);
    }

    /**
     * Required boolean. During creation the write is skipped when acceptDefaultValue is false.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$collaborationItem(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) { return; }
            Row row = proxyState.row;
            row.getTable().setBoolean(columnInfo.collaborationItemIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.realm.checkIfValid();
            proxyState.row.setBoolean(columnInfo.collaborationItemIndex, value);
        }
    }

    /**
     * Returns the Gift rows whose photoCalendars link points at this row. The row must still be
     * attached, and the results are built once per proxy and then reused.
     */
    @Override
    public RealmResults<Gift> realmGet$gift() {
        BaseRealm realm = proxyState.realm;
        realm.checkIfValid();
        proxyState.row.checkIfAttached();
        if (giftBacklinks == null) {
            giftBacklinks = RealmResults.createBacklinkResults(realm, proxyState.row, Gift.class, "photoCalendars");
        }
        return giftBacklinks;
    }

    @Override
    public String toString() {
        // An invalid object, for example a deleted one, prints only "Invalid object" and none of
        // its fields are read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Calendar = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdAt:");
        stringBuilder.append(realmGet$createdAt());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updatedAt:");
        stringBuilder.append(realmGet$updatedAt());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{productId:");
        stringBuilder.append(realmGet$productId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{productCategoryString:");
        stringBuilder.append(realmGet$productCategoryString());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{productFrontId:");
        stringBuilder.append(realmGet$productFrontId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{productBackId:");
        // Optional fields print the word null. Lists print their type and size, for example
        // RealmList<SelectedItem>[2], and the title page prints only its type name, so linked
        // objects are never expanded.
        stringBuilder.append(realmGet$productBackId() != null ? realmGet$productBackId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startMonth:");
        stringBuilder.append(realmGet$startMonth());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{calendarId:");
        stringBuilder.append(realmGet$calendarId() != null ? realmGet$calendarId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{backingCandidateAssetIds:");
        stringBuilder.append("RealmList<SelectedItem>[").append(realmGet$backingCandidateAssetIds().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{titlePage:");
        stringBuilder.append(realmGet$titlePage() != null ? "TitlePage" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{middlePages:");
        stringBuilder.append("RealmList<MiddlePage>[").append(realmGet$middlePages().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{couponCode:");
        stringBuilder.append(realmGet$couponCode() != null ? realmGet$couponCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{collaborationItem:");
        stringBuilder.append(realmGet$collaborationItem());
        stringBuilder.append("}");
        // Closes the outer bracket, giving output of the form Calendar =
        // proxy[{id:...},{createdAt:...},...,{collaborationItem:false}].
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

}
