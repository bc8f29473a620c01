package app.data.realm;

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

import app.data.realm.a0;
import app.data.realm.f0;
import app.data.realm.h0;
import app.data.realm.j0;
import app.data.realm.m0;
import app.data.realm.n0;
import app.data.realm.p_2;
import app.data.realm.z;

import jp.co.pridavia.okuru.data.db.Calendar;
import jp.co.pridavia.okuru.data.db.Gift;
import jp.co.pridavia.okuru.data.db.MiddlePage;
import jp.co.pridavia.okuru.data.db.SelectedItem;
import jp.co.pridavia.okuru.data.db.TitlePage;

import app.util.AppUtils;

/**
 * Managed view of one Calendar row. Every getter and setter reads or writes the row through
 * proxyState and columnInfo, not through Java fields, so both must be set (see b) before any
 * accessor runs.
 */
public class CalendarRealmProxy extends Calendar
        implements RealmObjectProxy, CalendarRealmProxyInterface {

    /**
     * Built once at class load. It must list the same 14 persisted fields and one backlink that
     * CalendarColumnInfo looks up by name, or the column lookups will not match the schema.
     */
    public static final OsObjectSchemaInfo SCHEMA_INFO = createExpectedObjectSchemaInfo();

    public CalendarColumnInfo columnInfo;
    public ProxyState<Calendar> proxyState;
    /**
     * The two list wrappers and the gift backlink are created on first access and then reused, so
     * repeated getter calls return the same instance.
     */
    public RealmList<SelectedItem> backingCandidateAssetIdsList;
    public RealmList<MiddlePage> middlePagesList;
    public RealmResults<Gift> giftBacklinks;

    /**
     * Column keys for the Calendar table, looked up by field name. Adding or removing a field
     * means changing the count passed to super, the lookups in the constructor, the copy in c and
     * createExpectedObjectSchemaInfo together.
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

        public CalendarColumnInfo(OsSchemaInfo schemaInfo) {
            // 14 is the number of persisted fields looked up below; the backlink registered at the
            // end is not counted.
            super(14, true);
            OsObjectSchemaInfo info = schemaInfo.a("Calendar");
            this.idIndex = b("id", "id", info);
            this.createdAtIndex = b("createdAt", "createdAt", info);
            this.updatedAtIndex = b("updatedAt", "updatedAt", info);
            this.productIdIndex = b("productId", "productId", info);
            this.productCategoryStringIndex = b("productCategoryString", "productCategoryString", info);
            this.productFrontIdIndex = b("productFrontId", "productFrontId", info);
            this.productBackIdIndex = b("productBackId", "productBackId", info);
            this.startMonthIndex = b("startMonth", "startMonth", info);
            this.calendarIdIndex = b("calendarId", "calendarId", info);
            this.backingCandidateAssetIdsIndex = b("backingCandidateAssetIds", "backingCandidateAssetIds", info);
            this.titlePageIndex = b("titlePage", "titlePage", info);
            this.middlePagesIndex = b("middlePages", "middlePages", info);
            this.couponCodeIndex = b("couponCode", "couponCode", info);
            this.collaborationItemIndex = b("collaborationItem", "collaborationItem", info);
            // Registers the computed "gift" backlink, the Gift objects whose photoCalendars field
            // links to this Calendar. It has no column key of its own.
            a(schemaInfo, "gift", "Gift", "photoCalendars");
        }

        /**
         * Copies every key from src to dst. A key left out here would keep its old value in dst.
         */
        @Override
        public final void c(ColumnInfo rawSrc, ColumnInfo rawDst) {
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

    public CalendarRealmProxy() {
        proxyState.c();
    }

    /**
     * Returns a managed Calendar for unmanagedObject. When update is true and a row with the same
     * id exists, that row is overwritten; otherwise a new row is inserted. The cache maps each
     * source object already handled in this call tree to its managed result, so shared or cyclic
     * references end up at a single row.
     */
    public static Calendar copyOrUpdate(Realm realm,
                                           CalendarColumnInfo columnInfo,
                                           Calendar unmanagedObject,
                                           boolean update,
                                           Map<RealmModel, RealmObjectProxy> cache,
                                           Set<ImportFlag> flags) {
        // An object that already belongs to a Realm is accepted only from the same thread. If it
        // also belongs to the same file (same path), it is returned unchanged instead of being
        // copied.
        if (unmanagedObject instanceof RealmObjectProxy
                && !RealmObject.isFrozen(unmanagedObject)) {
            RealmObjectProxy cachedProxyObject = (RealmObjectProxy) unmanagedObject;
            if (cachedProxyObject.a().f != null) {
                BaseRealm otherRealm = cachedProxyObject.a().f;
                if (otherRealm.h != realm.h) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.i_2.e.equals(realm.i_2.e)) {
                    return unmanagedObject;
                }
            }
        }
        // Per-thread context that the next proxy reads in b(). It has to be filled before new
        // CalendarRealmProxy() and reset afterwards.
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(unmanagedObject);
        if (cachedRealmObject != null) {
            return (Calendar) cachedRealmObject;
        } else {
            CalendarRealmProxy realmObjectProxy = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.p.i(Calendar.class);
                long pkColumnIndex = columnInfo.idIndex;
                // Looks up the existing row by primary key. -1 means no row has this id, so the
                // call falls back to inserting.
                long rowIndex = table.c(pkColumnIndex, unmanagedObject.realmGet$id());
                if (rowIndex == -1L) {
                    canUpdate = false;
                } else {
                    try {
                        UncheckedRow row = table.m(rowIndex);
                        objectContext.a = realm;
                        objectContext.b = row;
                        objectContext.c = columnInfo;
                        objectContext.d = false;
                        objectContext.e = Collections.<String>emptyList();
                        realmObjectProxy = new CalendarRealmProxy();
                        // Cached before update() walks the children, so a child that refers back
                        // to this Calendar resolves to this proxy instead of starting another
                        // copy.
                        cache.put(unmanagedObject, realmObjectProxy);
                    } finally {
                        // Reset even if constructing the proxy throws, so a later proxy on this
                        // thread does not pick up this row.
                        objectContext.a();
                    }
                }
            }
            if (canUpdate) {
                return update(realm, columnInfo, realmObjectProxy, unmanagedObject, cache, flags);
            } else {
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
     * Inserts a new row for newObject. Scalar fields go through the builder in one step. The list
     * and link fields are filled afterwards through the new proxy, because they need the row to
     * exist first.
     */
    private static Calendar copy(Realm realm,
                                   CalendarColumnInfo columnInfo,
                                   Calendar newObject,
                                   boolean update,
                                   Map<RealmModel, RealmObjectProxy> cache,
                                   Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Calendar) cachedRealmObject;
        } else {
            Table table = realm.p.i(Calendar.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            
            builder.m(columnInfo.idIndex, newObject.realmGet$id());
            builder.d(columnInfo.createdAtIndex, newObject.realmGet$createdAt());
            builder.d(columnInfo.updatedAtIndex, newObject.realmGet$updatedAt());
            builder.g(columnInfo.productIdIndex, newObject.realmGet$productId());
            builder.m(columnInfo.productCategoryStringIndex, newObject.realmGet$productCategoryString());
            builder.g(columnInfo.productFrontIdIndex, newObject.realmGet$productFrontId());
            builder.g(columnInfo.productBackIdIndex, newObject.realmGet$productBackId());
            builder.m(columnInfo.startMonthIndex, newObject.realmGet$startMonth());
            builder.g(columnInfo.calendarIdIndex, newObject.realmGet$calendarId());
            builder.m(columnInfo.couponCodeIndex, newObject.realmGet$couponCode());
            builder.a(columnInfo.collaborationItemIndex, newObject.realmGet$collaborationItem());

            UncheckedRow row = builder.n();
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            RealmSchema realmSchema = realm.p;
            realmSchema.a();
            ColumnInfo columnInfoOut = realmSchema.f.a(Calendar.class);
            objectContext.a = realm;
            objectContext.b = row;
            objectContext.c = columnInfoOut;
            objectContext.d = false;
            objectContext.e = Collections.<String>emptyList();
            CalendarRealmProxy realmObjectCopy = new CalendarRealmProxy();
            objectContext.a();
            // Cached before the children are copied, so a child that links back to this Calendar
            // reuses this copy instead of recursing without end.
            cache.put(newObject, realmObjectCopy);
            {
                RealmList<SelectedItem> backingCandidateAssetIdsList = newObject.realmGet$backingCandidateAssetIds();
                // A null source list leaves the new row's list as it is. Otherwise the list is
                // cleared and rebuilt in source order, and items already in the cache are reused.
                if (backingCandidateAssetIdsList != null) {
                    RealmList<SelectedItem> backingCandidateAssetIdsRealmList = realmObjectCopy.realmGet$backingCandidateAssetIds();
                    RealmList<SelectedItem> backingCandidateAssetIdsManagedCopy = backingCandidateAssetIdsRealmList;
                    backingCandidateAssetIdsManagedCopy.clear();
                    for (int i = 0; i < backingCandidateAssetIdsList.size(); i++) {
                        SelectedItem item = backingCandidateAssetIdsList.get(i);
                        SelectedItem cacheitem = (SelectedItem) cache.get(item);
                        if (cacheitem != null) {
                            backingCandidateAssetIdsManagedCopy.add(cacheitem);
                        } else {
                            RealmSchema realmSchema1 = realm.p;
                            realmSchema1.a();
                            // Children are copied with the same update flag the caller passed.
                            backingCandidateAssetIdsManagedCopy.add(SelectedItemProxy.copyOrUpdate(realm, (SelectedItemProxy.SelectedItemColumnInfo) realmSchema1.f.a(SelectedItem.class), item, update, cache, flags));
                        }
                    }
                }
            }

            {
                TitlePage titlePageObj = newObject.realmGet$titlePage();
                // A null title page explicitly clears the link.
                if (titlePageObj == null) {
                    realmObjectCopy.realmSet$titlePage(null);
                } else {
                    TitlePage cachetitlePage = (TitlePage) cache.get(titlePageObj);
                    if (cachetitlePage != null) {
                        realmObjectCopy.realmSet$titlePage(cachetitlePage);
                    } else {
                        RealmSchema realmSchema1 = realm.p;
                        realmSchema1.a();
                        realmObjectCopy.realmSet$titlePage(TitlePageRealmProxy.copyOrUpdate(realm, (TitlePageRealmProxy.TitlePageColumnInfo) realmSchema1.f.a(TitlePage.class), titlePageObj, update, cache, flags));
                    }
                }
            }

            {
                RealmList<MiddlePage> middlePagesList = newObject.realmGet$middlePages();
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
                            RealmSchema realmSchema2 = realm.p;
                            realmSchema2.a();
                            middlePagesManagedCopy.add(MiddlePageRealmProxy.copyOrUpdate(realm, (MiddlePageRealmProxy.MiddlePageColumnInfo) realmSchema2.f.a(MiddlePage.class), item, update, cache, flags));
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
     * one builder, which is finished by builder.v() at the end.
     */
    private static Calendar update(Realm realm,
                                     CalendarColumnInfo columnInfo,
                                     Calendar realmObject,
                                     Calendar newObject,
                                     Map<RealmModel, RealmObjectProxy> cache,
                                     Set<ImportFlag> flags) {
        Table table = realm.p.i(Calendar.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        
        builder.m(columnInfo.idIndex, newObject.realmGet$id());
        builder.d(columnInfo.createdAtIndex, newObject.realmGet$createdAt());
        builder.d(columnInfo.updatedAtIndex, newObject.realmGet$updatedAt());
        builder.g(columnInfo.productIdIndex, newObject.realmGet$productId());
        builder.m(columnInfo.productCategoryStringIndex, newObject.realmGet$productCategoryString());
        builder.g(columnInfo.productFrontIdIndex, newObject.realmGet$productFrontId());
        builder.g(columnInfo.productBackIdIndex, newObject.realmGet$productBackId());
        builder.m(columnInfo.startMonthIndex, newObject.realmGet$startMonth());
        builder.g(columnInfo.calendarIdIndex, newObject.realmGet$calendarId());
        {
            RealmList<SelectedItem> backingCandidateAssetIdsList = newObject.realmGet$backingCandidateAssetIds();
            if (backingCandidateAssetIdsList != null) {
                // A new list of managed items is built in source order, reusing cached copies, and
                // then handed to the builder as the whole value of the column.
                RealmList<SelectedItem> backingCandidateAssetIdsRealmList = new RealmList<SelectedItem>();
                for (int i = 0; i < backingCandidateAssetIdsList.size(); i++) {
                    SelectedItem backingCandidateAssetIdsItem = backingCandidateAssetIdsList.get(i);
                    SelectedItem cachebackingCandidateAssetIds = (SelectedItem) cache.get(backingCandidateAssetIdsItem);
                    if (cachebackingCandidateAssetIds != null) {
                        backingCandidateAssetIdsRealmList.add(cachebackingCandidateAssetIds);
                    } else {
                        RealmSchema realmSchema1 = realm.p;
                        realmSchema1.a();
                        // Children here are always passed update = true, whatever flag was given
                        // to copyOrUpdate.
                        backingCandidateAssetIdsRealmList.add(SelectedItemProxy.copyOrUpdate(realm, (SelectedItemProxy.SelectedItemColumnInfo) realmSchema1.f.a(SelectedItem.class), backingCandidateAssetIdsItem, true, cache, flags));
                    }
                }
                builder.k(columnInfo.backingCandidateAssetIdsIndex, backingCandidateAssetIdsRealmList);
            } else {
                // A null source list goes to AppUtils.addNewObjectField instead of builder.k.
                AppUtils.addNewObjectField(builder, columnInfo.backingCandidateAssetIdsIndex);
            }
        }

        {
            TitlePage titlePageObj = newObject.realmGet$titlePage();
            if (titlePageObj == null) {
                // A null title page writes a null link directly into the builder.
                OsObjectBuilder.nativeAddNull(builder.f, columnInfo.titlePageIndex);
            } else {
                TitlePage cachetitlePage = (TitlePage) cache.get(titlePageObj);
                if (cachetitlePage != null) {
                    builder.i(columnInfo.titlePageIndex, cachetitlePage);
                } else {
                    RealmSchema realmSchema1 = realm.p;
                    realmSchema1.a();
                    builder.i(columnInfo.titlePageIndex, TitlePageRealmProxy.copyOrUpdate(realm, (TitlePageRealmProxy.TitlePageColumnInfo) realmSchema1.f.a(TitlePage.class), titlePageObj, true, cache, flags));
                }
            }
        }

        {
            RealmList<MiddlePage> middlePagesList = newObject.realmGet$middlePages();
            if (middlePagesList != null) {
                RealmList<MiddlePage> middlePagesRealmList = new RealmList<MiddlePage>();
                for (int i = 0; i < middlePagesList.size(); i++) {
                    MiddlePage middlePagesItem = middlePagesList.get(i);
                    MiddlePage cachemiddlePages = (MiddlePage) cache.get(middlePagesItem);
                    if (cachemiddlePages != null) {
                        middlePagesRealmList.add(cachemiddlePages);
                    } else {
                        RealmSchema realmSchema2 = realm.p;
                        realmSchema2.a();
                        middlePagesRealmList.add(MiddlePageRealmProxy.copyOrUpdate(realm, (MiddlePageRealmProxy.MiddlePageColumnInfo) realmSchema2.f.a(MiddlePage.class), middlePagesItem, true, cache, flags));
                    }
                }
                builder.k(columnInfo.middlePagesIndex, middlePagesRealmList);
            } else {
                AppUtils.addNewObjectField(builder, columnInfo.middlePagesIndex);
            }
        }

        builder.m(columnInfo.couponCodeIndex, newObject.realmGet$couponCode());
        builder.a(columnInfo.collaborationItemIndex, newObject.realmGet$collaborationItem());

        builder.v();
        return realmObject;
    }

    /**
     * Makes an unmanaged copy of realmObject, following links and lists at most maxDepth levels
     * down. The cache maps each managed object to its copy and to the depth at which it was
     * copied.
     */
    public static Calendar createDetachedCopy(Calendar realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit, or for an empty link, the result is null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Calendar unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Calendar();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // An object already copied at the same or a smaller depth is reused as is. If it is
            // now reached at a smaller depth, the same copy is filled again so its children can go
            // deeper. Example: with maxDepth 2, a Calendar first met at depth 2 gets null lists;
            // met again at depth 1, its lists are filled with children at depth 2.
            if (currentDepth >= cachedObject.a) {
                return (Calendar) cachedObject.b;
            }
            unmanagedObject = (Calendar) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$createdAt(realmObject.realmGet$createdAt());
        unmanagedObject.realmSet$updatedAt(realmObject.realmGet$updatedAt());
        unmanagedObject.realmSet$productId(realmObject.realmGet$productId());
        unmanagedObject.realmSet$productCategoryString(realmObject.realmGet$productCategoryString());
        unmanagedObject.realmSet$productFrontId(realmObject.realmGet$productFrontId());
        unmanagedObject.realmSet$productBackId(realmObject.realmGet$productBackId());
        unmanagedObject.realmSet$startMonth(realmObject.realmGet$startMonth());
        unmanagedObject.realmSet$calendarId(realmObject.realmGet$calendarId());
        // At the depth limit the lists are set to null, not to empty lists.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$backingCandidateAssetIds(null);
        } else {
            RealmList<SelectedItem> managedbackingCandidateAssetIdsList = realmObject.realmGet$backingCandidateAssetIds();
            RealmList<SelectedItem> unmanagedbackingCandidateAssetIdsList = new RealmList<SelectedItem>();
            unmanagedObject.realmSet$backingCandidateAssetIds(unmanagedbackingCandidateAssetIdsList);
            int nextDepth = currentDepth + 1;
            int size = managedbackingCandidateAssetIdsList.size();
            for (int i = 0; i < size; i++) {
                SelectedItem item = SelectedItemProxy.createDetachedCopy(managedbackingCandidateAssetIdsList.get(i), nextDepth, maxDepth, cache);
                unmanagedbackingCandidateAssetIdsList.add(item);
            }
        }
        // At maxDepth this call passes maxDepth + 1, which returns null, so the title page is also
        // null at the limit.
        unmanagedObject.realmSet$titlePage(TitlePageRealmProxy.createDetachedCopy(realmObject.realmGet$titlePage(), (currentDepth + 1), maxDepth, cache));
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$middlePages(null);
        } else {
            RealmList<MiddlePage> managedmiddlePagesList = realmObject.realmGet$middlePages();
            RealmList<MiddlePage> unmanagedmiddlePagesList = new RealmList<MiddlePage>();
            unmanagedObject.realmSet$middlePages(unmanagedmiddlePagesList);
            int nextDepth = currentDepth + 1;
            int size = managedmiddlePagesList.size();
            for (int i = 0; i < size; i++) {
                MiddlePage item = MiddlePageRealmProxy.createDetachedCopy(managedmiddlePagesList.get(i), nextDepth, maxDepth, cache);
                unmanagedmiddlePagesList.add(item);
            }
        }
        unmanagedObject.realmSet$couponCode(realmObject.realmGet$couponCode());
        unmanagedObject.realmSet$collaborationItem(realmObject.realmGet$collaborationItem());
        return unmanagedObject;
    }

    /**
     * The schema expected for Calendar: 14 persisted properties and 1 computed backlink. In each
     * property line the first flag is set only for id, the primary key. The last flag is false
     * exactly for the fields whose setters accept null (productBackId, calendarId, couponCode).
     */
    static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.b builder = new OsObjectSchemaInfo.b("Calendar",
                false, 14, 1);
        builder.c("id", RealmFieldType.STRING, true, false, true);
        builder.c("createdAt", RealmFieldType.DATE, false, false, true);
        builder.c("updatedAt", RealmFieldType.DATE, false, false, true);
        builder.c("productId", RealmFieldType.INTEGER, false, false, true);
        builder.c("productCategoryString", RealmFieldType.STRING, false, false, true);
        builder.c("productFrontId", RealmFieldType.INTEGER, false, false, true);
        builder.c("productBackId", RealmFieldType.INTEGER, false, false, false);
        builder.c("startMonth", RealmFieldType.STRING, false, false, true);
        builder.c("calendarId", RealmFieldType.INTEGER, false, false, false);
        builder.b("backingCandidateAssetIds", RealmFieldType.LIST, "SelectedItem");
        builder.b("titlePage", RealmFieldType.OBJECT, "TitlePage");
        builder.b("middlePages", RealmFieldType.LIST, "MiddlePage");
        builder.c("couponCode", RealmFieldType.STRING, false, false, false);
        builder.c("collaborationItem", RealmFieldType.BOOLEAN, false, false, true);
        // Same target class and field name that realmGet$gift uses to build its result.
        builder.a("gift", "Gift", "photoCalendars");
        return builder.d();
    }

    @Override
    public ProxyState<?> a() { return proxyState; }

    /**
     * Fills proxyState from the per-thread context set by copy or copyOrUpdate. It runs once;
     * later calls return early because proxyState is already set.
     */
    @Override
    @SuppressWarnings({"ConstantConditions", "cast"})
    public void b() {
        if (proxyState != null) { return; }
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The context's column info is cast to CalendarColumnInfo, so whoever fills the context
        // must store column info of that type.
        this.columnInfo = (CalendarColumnInfo) objectContext.c;

        this.proxyState = new ProxyState<Calendar>(this);
        proxyState.f = objectContext.a;
        proxyState.d = objectContext.b;
        proxyState.g = objectContext.d;
        proxyState.h = objectContext.e;
    }

    /**
     * Two proxies are equal only when they point at the same row of the same table in the same
     * file, n() matches, and the version IDs match. The same row read at two versions does not
     * compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || CalendarRealmProxy.class != o.getClass()) return false;
        CalendarRealmProxy aCalendar = (CalendarRealmProxy)o;
        BaseRealm realm = proxyState.f;
        BaseRealm otherRealm = aCalendar.proxyState.f;
        String path = realm.i_2.e;
        String otherPath = otherRealm.i_2.e;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.n() != otherRealm.n()) {
            return false;
        }
        if (!realm.k.getVersionID().equals(otherRealm.k.getVersionID())) {
            return false;
        }
        String tableName = proxyState.d.m().k();
        String otherTableName = aCalendar.proxyState.d.m().k();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        if (proxyState.d.S() != aCalendar.proxyState.d.S()) return false;
        return true;
    }

    /**
     * Uses the path, table name and row index, all of which equals compares, so equal proxies get
     * equal hashes. The version is not mixed in.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f.i_2.e;
        String tableName = proxyState.d.m().k();
        long rowIndex = proxyState.d.S();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits. Index 5 stays 5, while 2^32 + 5 gives 1 ^ 5 =
        // 4.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.f.d();
        return (java.lang.String) proxyState.d.D(columnInfo.idIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$id(String value) {
        // id is the primary key and can only be given in the creation branch (proxyState.c true).
        // Any assignment outside that branch throws.
        if (!proxyState.c) {
            // Primary Key
            throw AppUtils.newRealmException(proxyState.f, "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$createdAt() {
        proxyState.f.d();
        return (java.util.Date) proxyState.d.H(columnInfo.createdAtIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$createdAt(Date value) {
        // In the creation branch the value is ignored when proxyState.g is false; otherwise it is
        // written through the row's table with the row index. Outside creation it is written to
        // the row. Both branches reject null before writing, because the schema marks createdAt as
        // required.
        if (proxyState.c) {
            if (!proxyState.g) { return; }
            Row row = proxyState.d;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'createdAt' to null.");
            }
            row.m().r(columnInfo.createdAtIndex, row.S(), value, true);
        } else {
            proxyState.f.d();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'createdAt' to null.");
            }
            proxyState.d.L(columnInfo.createdAtIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$updatedAt() {
        proxyState.f.d();
        return (java.util.Date) proxyState.d.H(columnInfo.updatedAtIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$updatedAt(Date value) {
        if (proxyState.c) {
            if (!proxyState.g) { return; }
            Row row = proxyState.d;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'updatedAt' to null.");
            }
            row.m().r(columnInfo.updatedAtIndex, row.S(), value, true);
        } else {
            proxyState.f.d();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'updatedAt' to null.");
            }
            proxyState.d.L(columnInfo.updatedAtIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$productId() {
        proxyState.f.d();
        // The stored value is narrowed with an int cast, which keeps only the low 32 bits. A
        // stored 4294967297 (2^32 + 1) reads back as 1.
        return (int) proxyState.d.C(columnInfo.productIdIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$productId(int value) {
        if (proxyState.c) {
            if (!proxyState.g) { return; }
            Row row = proxyState.d;
            row.m().u(columnInfo.productIdIndex, row.S(), value, true);
        } else {
            proxyState.f.d();
            proxyState.d.G(columnInfo.productIdIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$productCategoryString() {
        proxyState.f.d();
        return (java.lang.String) proxyState.d.D(columnInfo.productCategoryStringIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$productCategoryString(String value) {
        if (proxyState.c) {
            if (!proxyState.g) { return; }
            Row row = proxyState.d;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'productCategoryString' to null.");
            }
            row.m().w(columnInfo.productCategoryStringIndex, row.S(), value, true);
        } else {
            proxyState.f.d();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'productCategoryString' to null.");
            }
            proxyState.d.l(columnInfo.productCategoryStringIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$productFrontId() {
        proxyState.f.d();
        return (int) proxyState.d.C(columnInfo.productFrontIdIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$productFrontId(int value) {
        if (proxyState.c) {
            if (!proxyState.g) { return; }
            Row row = proxyState.d;
            row.m().u(columnInfo.productFrontIdIndex, row.S(), value, true);
        } else {
            proxyState.f.d();
            proxyState.d.G(columnInfo.productFrontIdIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$productBackId() {
        proxyState.f.d();
        // Null is checked first, because the numeric read cannot return null.
        if (proxyState.d.J(columnInfo.productBackIdIndex)) {
            return null;
        }
        return (int) proxyState.d.C(columnInfo.productBackIdIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$productBackId(Integer value) {
        if (proxyState.c) {
            if (!proxyState.g) { return; }
            Row row = proxyState.d;
            // productBackId is optional in the schema, so null clears the column instead of
            // throwing.
            if (value == null) {
                row.m().v(columnInfo.productBackIdIndex, row.S(), true);
                return;
            }
            row.m().u(columnInfo.productBackIdIndex, row.S(), value.intValue(), true);
        } else {
            proxyState.f.d();
            if (value == null) {
                proxyState.d.q(columnInfo.productBackIdIndex);
                return;
            }
            proxyState.d.G(columnInfo.productBackIdIndex, value.intValue());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$startMonth() {
        proxyState.f.d();
        return (java.lang.String) proxyState.d.D(columnInfo.startMonthIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$startMonth(String value) {
        if (proxyState.c) {
            if (!proxyState.g) { return; }
            Row row = proxyState.d;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'startMonth' to null.");
            }
            row.m().w(columnInfo.startMonthIndex, row.S(), value, true);
        } else {
            proxyState.f.d();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'startMonth' to null.");
            }
            proxyState.d.l(columnInfo.startMonthIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$calendarId() {
        proxyState.f.d();
        if (proxyState.d.J(columnInfo.calendarIdIndex)) {
            return null;
        }
        return (int) proxyState.d.C(columnInfo.calendarIdIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$calendarId(Integer value) {
        if (proxyState.c) {
            if (!proxyState.g) { return; }
            Row row = proxyState.d;
            if (value == null) {
                row.m().v(columnInfo.calendarIdIndex, row.S(), true);
                return;
            }
            row.m().u(columnInfo.calendarIdIndex, row.S(), value.intValue(), true);
        } else {
            proxyState.f.d();
            if (value == null) {
                proxyState.d.q(columnInfo.calendarIdIndex);
                return;
            }
            proxyState.d.G(columnInfo.calendarIdIndex, value.intValue());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<SelectedItem> realmGet$backingCandidateAssetIds() {
        proxyState.f.d();
        // The wrapper is built on the first call and reused afterwards.
        if (backingCandidateAssetIdsList != null) {
            return backingCandidateAssetIdsList;
        } else {
            OsList osList = proxyState.d.F(columnInfo.backingCandidateAssetIdsIndex);
            backingCandidateAssetIdsList = new RealmList<SelectedItem>(SelectedItem.class, osList, proxyState.f);
            return backingCandidateAssetIdsList;
        }
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$backingCandidateAssetIds(RealmList<SelectedItem> value) {
        if (proxyState.c) {
            if (!proxyState.g) { return; }
            // Fields listed in proxyState.h are left untouched during creation.
            if (proxyState.h.contains("backingCandidateAssetIds")) { return; }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.t()) {
                Realm realm = (Realm) proxyState.f;
                RealmList<SelectedItem> original = value;
                value = new RealmList<SelectedItem>();
                for (SelectedItem item : original) {
                    // Null entries and items that are already managed are kept as they are. Only
                    // the remaining items go through realm.T.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.T(item));
                    }
                }
            }
        }
        proxyState.f.d();
        OsList links = proxyState.d.F(columnInfo.backingCandidateAssetIdsIndex);
        int objects = (value == null) ? 0 : value.size();
        // A null value counts as size 0: an already empty list then stays empty, and a non-empty
        // one is cleared by the other branch. In the same-size loop the index advances by
        // setListRow's return value, not by i++.
        if (objects == links.c()) {
            // Same size: overwrite the existing links in place.
            for (int i = 0; i < objects; ) {
                SelectedItem linkedObject = value.get(i);
                proxyState.a(linkedObject);
                i = AppUtils.setNativeRow(((RealmObjectProxy) linkedObject).a().d, links, i, i, 1);
            }
        } else {
            // Different sizes: every link is removed first, then the items are appended in order.
            // A null value leaves the list empty.
            OsList.nativeRemoveAll(links.e);
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                SelectedItem linkedObject = value.get(i);
                proxyState.a(linkedObject);
                OsList.nativeAddRow(links.e, ((RealmObjectProxy) linkedObject).a().d.S());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public TitlePage realmGet$titlePage() {
        proxyState.f.d();
        // An empty link reads back as null. Otherwise the linked TitlePage is loaded by the row
        // key stored in the link column.
        if (proxyState.d.p(columnInfo.titlePageIndex)) {
            return null;
        }
        return proxyState.f.g(TitlePage.class, proxyState.d.z(columnInfo.titlePageIndex), false, Collections.<String>emptyList());
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$titlePage(TitlePage value) {
        Realm realm = (Realm) proxyState.f;
        if (proxyState.c) {
            if (!proxyState.g) { return; }
            if (proxyState.h.contains("titlePage")) { return; }
            // If the value is an unmanaged RealmObject, convert it to a managed one.
            if (value != null && !RealmObject.isManaged(value)) {
                TitlePage original = value;
                value = realm.T(original);
            }
            // If value is null we unset the link.
            Row row = proxyState.d;
            if (value == null) {
                row.R(columnInfo.titlePageIndex);
                return;
            }
            proxyState.a(value);
            row.m().t(columnInfo.titlePageIndex, row.S(), ((RealmObjectProxy) value).a().d.S(), true);
        } else {
            proxyState.f.d();
            if (value == null) {
                proxyState.d.R(columnInfo.titlePageIndex);
                return;
            }
            proxyState.a(value);
            proxyState.d.E(columnInfo.titlePageIndex, ((RealmObjectProxy) value).a().d.S());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<MiddlePage> realmGet$middlePages() {
        proxyState.f.d();
        if (middlePagesList != null) {
            return middlePagesList;
        } else {
            OsList osList = proxyState.d.F(columnInfo.middlePagesIndex);
            middlePagesList = new RealmList<MiddlePage>(MiddlePage.class, osList, proxyState.f);
            return middlePagesList;
        }
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$middlePages(RealmList<MiddlePage> value) {
        if (proxyState.c) {
            if (!proxyState.g) { return; }
            if (proxyState.h.contains("middlePages")) { return; }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.t()) {
                // Same rules as for backingCandidateAssetIds: null entries and managed items are
                // kept, and the rest go through realm.T.
                Realm realm = (Realm) proxyState.f;
                RealmList<MiddlePage> original = value;
                value = new RealmList<MiddlePage>();
                for (MiddlePage item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.T(item));
                    }
                }
            }
        }
        proxyState.f.d();
        OsList links = proxyState.d.F(columnInfo.middlePagesIndex);
        int objects = (value == null) ? 0 : value.size();
        // Same handling as backingCandidateAssetIds: a null value acts as size 0, and the in-place
        // loop advances by setListRow's return value.
        if (objects == links.c()) {
            // Same size: overwrite the existing links in place.
            for (int i = 0; i < objects; ) {
                MiddlePage linkedObject = value.get(i);
                proxyState.a(linkedObject);
                i = AppUtils.setNativeRow(((RealmObjectProxy) linkedObject).a().d, links, i, i, 1);
            }
        } else {
            OsList.nativeRemoveAll(links.e);
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                MiddlePage linkedObject = value.get(i);
                proxyState.a(linkedObject);
                OsList.nativeAddRow(links.e, ((RealmObjectProxy) linkedObject).a().d.S());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$couponCode() {
        proxyState.f.d();
        return (java.lang.String) proxyState.d.D(columnInfo.couponCodeIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$couponCode(String value) {
        if (proxyState.c) {
            if (!proxyState.g) { return; }
            Row row = proxyState.d;
            if (value == null) {
                // couponCode is optional in the schema, so null clears the column instead of
                // throwing.
                row.m().v(columnInfo.couponCodeIndex, row.S(), true);
                return;
            }
            row.m().w(columnInfo.couponCodeIndex, row.S(), value, true);
        } else {
            proxyState.f.d();
            if (value == null) {
                proxyState.d.q(columnInfo.couponCodeIndex);
                return;
            }
            proxyState.d.l(columnInfo.couponCodeIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$collaborationItem() {
        proxyState.f.d();
        return (boolean) proxyState.d.y(columnInfo.collaborationItemIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$collaborationItem(boolean value) {
        if (proxyState.c) {
            if (!proxyState.g) { return; }
            Row row = proxyState.d;
            row.m().q(columnInfo.collaborationItemIndex, row.S(), value, true);
        } else {
            proxyState.f.d();
            proxyState.d.u(columnInfo.collaborationItemIndex, value);
        }
    }

    /**
     * Gift objects that link to this Calendar through photoCalendars. This is computed, not
     * stored, and is built on the first call and then reused.
     */
    @Override
    public RealmResults<Gift> realmGet$gift() {
        BaseRealm realm = proxyState.f;
        realm.d();
        proxyState.d.t();
        if (giftBacklinks == null) {
            giftBacklinks = RealmResults.f(realm, proxyState.d, Gift.class, "photoCalendars");
        }
        return giftBacklinks;
    }

    /**
     * An invalid object prints "Invalid object" without touching the row. Lists print only their
     * size and titlePage only its type name, so the output never walks into linked objects.
     */
    @Override
    public String toString() {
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
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

}
