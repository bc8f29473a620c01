/*
 * Maps the BookPage model onto a Realm database row, so that reading or writing a field goes
 * straight to the stored object instead of to Java fields. BookPageColumnInfo resolves column keys
 * from the schema, and the realmGet$/realmSet$ accessors use them on proxyState.row after checking
 * that the Realm is still valid. copyOrUpdate moves an unmanaged BookPage graph into a Realm,
 * inserting it or updating it by its primary key id, and recurses into the photos and texts lists
 * through one shared cache. createDetachedCopy goes the other way, building unmanaged copies down
 * to a depth limit. A proxy must be created while BaseRealm.objectContext holds the realm, row and
 * column info, because realm$injectObjectContext reads its state from there.
 */
package app.data.realm;

import h3.b.c1;

import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import app.util.AppUtils;
import jp.co.pridavia.okuru.data.db.BookPage;
import jp.co.pridavia.okuru.data.db.BookPageFrame;
import jp.co.pridavia.okuru.data.db.BookText;
import jp.co.pridavia.okuru.data.db.IxriTra;

/**
 * Managed form of BookPage: each accessor reads or writes the stored row, and the gift backlink is
 * answered by a query instead of a stored column.
 */
public class BookPageRealmProxy extends BookPage
    implements RealmObjectProxy, IxriTraPageAccessors {

    /**
     * Holds the column key of each BookPage property, looked up by name from the live schema, so
     * accessors never depend on fixed column positions.
     */
    public static final class BookPageColumnInfo extends ColumnInfo {
        public long idIndex;
        public long pageTypeIndex;
        public long pageNumIndex;
        public long ixriTraPageLayoutIdIndex;
        public long photosIndex;
        public long textsIndex;

        public BookPageColumnInfo(OsSchemaInfo schemaInfo) {
            // The 6 is the number of persisted columns added below; true lets copy() overwrite
            // these keys later.
            super(6, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("BookPage");
            this.idIndex = this.addColumnDetails("id", "id", objectSchemaInfo);
            this.pageTypeIndex = this.addColumnDetails("pageType", "pageType", objectSchemaInfo);
            this.pageNumIndex = this.addColumnDetails("pageNum", "pageNum", objectSchemaInfo);
            this.ixriTraPageLayoutIdIndex = this.addColumnDetails("ixriTraPageLayoutId", "ixriTraPageLayoutId", objectSchemaInfo);
            this.photosIndex = this.addColumnDetails("photos", "photos", objectSchemaInfo);
            this.textsIndex = this.addColumnDetails("texts", "texts", objectSchemaInfo);
            // The names here must match createExpectedObjectSchemaInfo and the query in
            // realmGet$gift. The backlink is found through IxriTra's bookPage field.
            this.addBacklinkDetails(schemaInfo, "gift", "IxriTra", "bookPage");
        }

        /**
         * Moves every column key from src to dst, so one instance can be refreshed in place when
         * the schema is reloaded; a new persisted column must be added here as well as in the
         * constructor.
         */
        @Override
        @SuppressWarnings("SyntheticAccessor")
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final BookPageColumnInfo srcInfo = (BookPageColumnInfo) src;
            final BookPageColumnInfo dstInfo = (BookPageColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.pageTypeIndex = srcInfo.pageTypeIndex;
            dstInfo.pageNumIndex = srcInfo.pageNumIndex;
            dstInfo.ixriTraPageLayoutIdIndex = srcInfo.ixriTraPageLayoutIdIndex;
            dstInfo.photosIndex = srcInfo.photosIndex;
            dstInfo.textsIndex = srcInfo.textsIndex;
        }
    }

    /**
     * The schema this class expects for BookPage, built once when the class loads and matched
     * against the stored schema by name, type and flags.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys used by every accessor; set from the object context in
     * realm$injectObjectContext.
     */
    public BookPageColumnInfo columnInfo;
    /**
     * Holds the realm, row and construction flags of this proxy; it stays null until
     * realm$injectObjectContext runs.
     */
    public ProxyState<BookPage> proxyState;
    /**
     * Lazily built wrapper over the native photos list, reused by later calls to realmGet$photos.
     */
    public RealmList<BookPageFrame> photosRealmList;
    public RealmList<BookText> textsRealmList;
    /**
     * Backlink query results, created on the first call to realmGet$gift and reused after that.
     */
    public RealmResults<IxriTra> giftBacklinks;

    /**
     * proxyState must already be filled by realm$injectObjectContext before this body runs;
     * marking construction finished makes later setter calls write to the row normally instead of
     * taking the default-value path.
     */
    public BookPageRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Copies the realm, row, column info and flags from the thread's current object context into
     * this proxy. Callers set that context just before construction and clear it afterwards.
     */
    @Override
    public void realm$injectObjectContext() {
        // Runs at most once, so a second call cannot swap the proxy onto a different row.
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (BookPageColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<BookPage>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    /**
     * Each getter checks that the Realm is open and used on its own thread, then reads the column
     * by its key.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.idIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$pageType() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.pageTypeIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$pageNum() {
        proxyState.realm.checkIfValid();
        // The column is stored as a 64-bit integer and narrowed to int here; values outside the
        // int range would wrap.
        return (int) proxyState.row.getLong(columnInfo.pageNumIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$ixriTraPageLayoutId() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.ixriTraPageLayoutIdIndex);
    }

    /**
     * The list is live: it wraps the native OsList, so it reflects later writes and needs no
     * refresh once cached.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<BookPageFrame> realmGet$photos() {
        proxyState.realm.checkIfValid();
        // use the cached value if available
        if (photosRealmList != null) {
            return photosRealmList;
        } else {
            OsList osList = proxyState.row.getModelList(columnInfo.photosIndex);
            photosRealmList = new RealmList<BookPageFrame>(BookPageFrame.class, osList, proxyState.realm);
            return photosRealmList;
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<BookText> realmGet$texts() {
        proxyState.realm.checkIfValid();
        // use the cached value if available
        if (textsRealmList != null) {
            return textsRealmList;
        } else {
            OsList osList = proxyState.row.getModelList(columnInfo.textsIndex);
            textsRealmList = new RealmList<BookText>(BookText.class, osList, proxyState.realm);
            return textsRealmList;
        }
    }

    /**
     * id is the primary key. During construction the value is dropped because the row was already
     * created with its key; any later call throws.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$id(String value) {
        if (proxyState.underConstruction) {
            // default value of the primary key is always ignored.
            return;
        }
        throw AppUtils.newRealmException(proxyState.realm, "Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$pageType(String value) {
        if (proxyState.underConstruction) {
            // During construction, acceptDefaultValue decides whether values assigned by the
            // model's own initializers are stored; when it is false they are ignored and the row
            // keeps what the builder wrote.
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pageType' to null.");
            }
            // Writes through the table by object key and passes true as the last argument, which
            // marks the write as a default value rather than an ordinary update.
            row.getTable().setString(columnInfo.pageTypeIndex, row.getObjectKey(), value, true);
            return;
        }
        // Outside construction the field is required, so null is rejected before anything is
        // written.
        proxyState.realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'pageType' to null.");
        }
        proxyState.row.setString(columnInfo.pageTypeIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$pageNum(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            // Same default-value write as for pageType; an int has no null case to check.
            row.getTable().setLong(columnInfo.pageNumIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.pageNumIndex, (long) value);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$ixriTraPageLayoutId(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().setLong(columnInfo.ixriTraPageLayoutIdIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.ixriTraPageLayoutIdIndex, (long) value);
    }

    /**
     * Replaces the stored photos links with the items in value; null leaves the list empty. The
     * same steps apply to texts below.
     */
    @Override
    public void realmSet$photos(RealmList<BookPageFrame> value) {
        String fieldName = "photos";
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // Fields named in excludeFields are left as they are during construction.
            if (proxyState.excludeFields.contains(fieldName)) {
                return;
            }
            // An unmanaged list is rebuilt with each unmanaged item first copied into this Realm
            // via copyToRealm, because a link can only point at a stored row; managed items and
            // nulls are kept as they are.
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.realm;
                RealmList<BookPageFrame> original = value;
                value = new RealmList<BookPageFrame>();
                for (BookPageFrame item : original) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        BookPageFrame copy = realm.copyToRealm(item);
                        value.add(copy);
                    } else {
                        value.add(item);
                    }
                }
            }
        }

        // The construction branch falls through to here, so the rebuilt list is written by the
        // code below.
        proxyState.realm.checkIfValid();
        OsList links = proxyState.row.getModelList(this.columnInfo.photosIndex);
        // With equal sizes, each position is overwritten in place; for example, three stored links
        // and three new items give three single-element replacements and no removal.
        if (value != null && value.size() == links.size()) {
            int count = value.size();
            BookPageFrame linkedObject;
            // replace each element in place
            for (int i = 0; i < count; i = AppUtils.setNativeRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().row, links, i, i, 1)) {
                // Each item must pass checkValidObject before its row is written;
                // AppUtils.setNativeRow writes that row into links at index i, and its return
                // value becomes the next index.
                linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
            }
        } else {
            // With different sizes, or a null value, the list is emptied and rebuilt from the
            // object keys in order.
            links.removeAll();
            if (value != null) {
                int i = 0;

                for(int count = value.size(); i < count; ++i) {
                    RealmModel linkedObject = (RealmModel)value.get(i);
                    proxyState.checkValidObject((RealmModel)linkedObject);
                    // Only object keys are stored, so a later change to a linked object is seen
                    // through every list that holds it.
                    links.addRow(((RealmObjectProxy)linkedObject).realmGet$proxyState().row.getObjectKey());
                }
            }
        }
    }

    /**
     * Same steps as realmSet$photos, applied to the texts column and BookText items.
     */
    @Override
    public void realmSet$texts(RealmList<BookText> value) {
        String fieldName = "texts";
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains(fieldName)) {
                return;
            }
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.realm;
                RealmList<BookText> original = value;
                value = new RealmList<BookText>();
                for (BookText item : original) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        BookText copy = realm.copyToRealm(item);
                        value.add(copy);
                    } else {
                        value.add(item);
                    }
                }
            }
        }

        proxyState.realm.checkIfValid();
        OsList links = proxyState.row.getModelList(this.columnInfo.textsIndex);
        if (value != null && value.size() == links.size()) {
            int count = value.size();
            BookText linkedObject;
            // replace each element in place
            for (int i = 0; i < count; i = AppUtils.setNativeRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().row, links, i, i, 1)) {
                linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
            }
        } else {
            links.removeAll();
            if (value != null) {
                int i = 0;

                for(int count = value.size(); i < count; ++i) {
                    RealmModel linkedObject = (RealmModel)value.get(i);
                    proxyState.checkValidObject((RealmModel)linkedObject);
                    links.addRow(((RealmObjectProxy)linkedObject).realmGet$proxyState().row.getObjectKey());
                }
            }
        }
    }

    /**
     * Returns the IxriTra objects whose bookPage field links to this page; nothing is stored on
     * this row for it.
     */
    @Override
    public RealmResults<IxriTra> realmGet$gift() {
        final BaseRealm realm = proxyState.realm;
        realm.checkIfValid();
        // Fails if the row is no longer attached, for example after the object was deleted, since
        // a backlink query needs a live row.
        proxyState.row.checkIfAttached();
        if (giftBacklinks == null) {
            // The results are live, so caching them is enough: later links from IxriTra rows show
            // up without a rebuild.
            giftBacklinks = RealmResults.createBacklinkResults(realm, proxyState.row, IxriTra.class, "bookPage");
        }
        return giftBacklinks;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // BookPage is not embedded, and the two counts are 6 persisted properties and 1 computed
        // property, as added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("BookPage", false, 6, 1);
        // The flags are primary key, indexed and required: id is the required primary key, and the
        // other scalar fields are required but not keys.
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("pageType", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("pageNum", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("ixriTraPageLayoutId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedLinkProperty("photos", RealmFieldType.LIST, "BookPageFrame");
        builder.addPersistedLinkProperty("texts", RealmFieldType.LIST, "BookText");
        // gift is not stored. It is computed from IxriTra rows whose bookPage link points at
        // this page.
        builder.addComputedLinkProperty("gift", "IxriTra", "bookPage");
        return builder.build();
    }

    /**
     * Returns the managed BookPage for object in this realm, either a proxy over an updated row or
     * a new one. cache maps each source object to its managed copy for the whole call tree, so
     * shared or circular references produce one row each.
     */
    public static BookPage copyOrUpdate(Realm realm, BookPageColumnInfo columnInfo, BookPage object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // object is already managed by this realm, return directly
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            // A proxy with a null realm is unmanaged and falls through to be copied like a plain
            // object.
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
            if (otherRealm != null) {
                // Managed objects can only be passed between Realm instances on the same thread.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Already stored in this same file, so nothing is copied; a managed object from
                // another file on this thread is copied below.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }

        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An object already copied earlier in this call tree gets the same managed instance back.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (BookPage) cachedRealmObject;
        }

        BookPageRealmProxy realmObject = null;
        // canUpdate ends up true only when update is requested and a row with the same id exists.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(BookPage.class);
            // Looks up the existing row by primary key; for example, an id already stored yields
            // its row, and an unknown id yields -1L.
            long rowIndex = table.findFirstString(columnInfo.idIndex, ((IxriTraPageAccessors) object).realmGet$id());
            if (rowIndex != -1L) {
                try {
                    // The proxy for the existing row is created while the context holds that row,
                    // and the finally block clears the context even if construction fails.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new BookPageRealmProxy();
                    // Cached before the lists are copied, so a nested object that refers back to
                    // this page reuses this proxy.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // No row with this id, so the object is inserted instead.
                canUpdate = false;
            }
        }

        if (canUpdate) {
            Table table = realm.getTable(BookPage.class);
            // Collects every field value for the existing row; nothing is written until
            // updateExistingTopLevelObject runs.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.addString(columnInfo.idIndex, ((IxriTraPageAccessors) object).realmGet$id());
            builder.addString(columnInfo.pageTypeIndex, ((IxriTraPageAccessors) object).realmGet$pageType());
            builder.addInteger(columnInfo.pageNumIndex, ((IxriTraPageAccessors) object).realmGet$pageNum());
            builder.addInteger(columnInfo.ixriTraPageLayoutIdIndex, ((IxriTraPageAccessors) object).realmGet$ixriTraPageLayoutId());

            // Add all "object reference" fields
            RealmList<BookPageFrame> photosList = ((IxriTraPageAccessors) object).realmGet$photos();
            if (photosList != null) {
                RealmList<BookPageFrame> photosManagedCopy = new RealmList<BookPageFrame>();
                for (int i = 0; i < photosList.size(); i++) {
                    BookPageFrame photosItem = photosList.get(i);
                    // An item already copied during this call is reused; any other item is copied
                    // or updated by its own proxy.
                    BookPageFrame cachephotos = (BookPageFrame) cache.get(photosItem);
                    if (cachephotos != null) {
                        photosManagedCopy.add(cachephotos);
                    } else {
                        // Nested frames are always copied with update true here, even when they
                        // are new, so they merge with any existing rows by key.
                        photosManagedCopy.add(BookPageFrameProxy.copyOrUpdate(realm, (BookPageFrameProxy.BookPageFrameColumnInfo) realm.getSchema().getColumnInfo(BookPageFrame.class), photosItem, true, cache, flags));
                    }
                }
                builder.addObjectList(columnInfo.photosIndex, photosManagedCopy);
            } else {
                // A null source list goes to AppUtils.addNewObjectField for this column instead of
                // an object list.
                AppUtils.addNewObjectField(builder, columnInfo.photosIndex);
            }

            RealmList<BookText> textsList = ((IxriTraPageAccessors) object).realmGet$texts();
            if (textsList != null) {
                RealmList<BookText> textsManagedCopy = new RealmList<BookText>();
                for (int i = 0; i < textsList.size(); i++) {
                    BookText textsItem = textsList.get(i);
                    BookText cachetexts = (BookText) cache.get(textsItem);
                    if (cachetexts != null) {
                        textsManagedCopy.add(cachetexts);
                    } else {
                        textsManagedCopy.add(c1.copyOrUpdate(realm, (c1.a) realm.getSchema().getColumnInfo(BookText.class), textsItem, true, cache, flags));
                    }
                }
                builder.addObjectList(columnInfo.textsIndex, textsManagedCopy);
            } else {
                AppUtils.addNewObjectField(builder, columnInfo.textsIndex);
            }

            // Writes all collected values over the existing row in one step, and realmObject,
            // already bound to that row, is returned.
            builder.updateExistingTopLevelObject();
            return realmObject;
        }

        cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (BookPage) cachedRealmObject;
        }

        // Insert path: scalar fields go into the builder first, and list fields are filled after
        // the row exists.
        Table table = realm.getTable(BookPage.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idIndex, ((IxriTraPageAccessors) object).realmGet$id());
        builder.addString(columnInfo.pageTypeIndex, ((IxriTraPageAccessors) object).realmGet$pageType());
        builder.addInteger(columnInfo.pageNumIndex, ((IxriTraPageAccessors) object).realmGet$pageNum());
        builder.addInteger(columnInfo.ixriTraPageLayoutIdIndex, ((IxriTraPageAccessors) object).realmGet$ixriTraPageLayoutId());

        // Create the underlying object and cache it before setting any object/objectlists (this
        // will allow us to break any circular dependencies by using the object cache.
        UncheckedRow row = builder.createNewObject();
        final BaseRealm.RealmObjectContext newObjectContext = BaseRealm.objectContext.get();
        // The new proxy is bound to the new row through the object context and cached at once,
        // before any list item is copied.
        newObjectContext.set(realm, row, realm.getSchema().getColumnInfo(BookPage.class), false, Collections.<String>emptyList());
        BookPageRealmProxy bookPageRealmProxy = new BookPageRealmProxy();
        newObjectContext.clear();
        cache.put(object, bookPageRealmProxy);

        // Finally add all fields that reference other Realm Objects through a list.
        RealmList<BookPageFrame> photosList = ((IxriTraPageAccessors) object).realmGet$photos();
        if(photosList != null) {
            // realmGet$photos returns the live native list of the new row, so each add below
            // writes straight to the database.
            RealmList<BookPageFrame> photosManagedCopyList = bookPageRealmProxy.realmGet$photos();
            // The list is cleared first so it holds exactly the copied items, in source order.
            photosManagedCopyList.clear();
            for (int i = 0; i < photosList.size(); i++) {
                BookPageFrame photosItem = photosList.get(i);
                BookPageFrame cachephotos = (BookPageFrame) cache.get(photosItem);
                if (cachephotos != null) {
                    photosManagedCopyList.add(cachephotos);
                } else {
                    // Nested items take the caller's update flag here, while the update path above
                    // always passes true.
                    photosManagedCopyList.add(BookPageFrameProxy.copyOrUpdate(realm, (BookPageFrameProxy.BookPageFrameColumnInfo) realm.getSchema().getColumnInfo(BookPageFrame.class), photosItem, update, cache, flags));
                }
            }
        }
        // texts follows the same steps as photos: the cache is checked first, and every other item
        // is copied and added to the live list.
        RealmList<BookText> textsList = ((IxriTraPageAccessors) object).realmGet$texts();
        if(textsList != null) {
            RealmList<BookText> textsManagedCopyList = bookPageRealmProxy.realmGet$texts();
            textsManagedCopyList.clear();
            for (int i = 0; i < textsList.size(); i++) {
                BookText textsItem = textsList.get(i);
                BookText cachetexts = (BookText) cache.get(textsItem);
                if (cachetexts != null) {
                    textsManagedCopyList.add(cachetexts);
                } else {
                    textsManagedCopyList.add(c1.copyOrUpdate(realm, (c1.a) realm.getSchema().getColumnInfo(BookText.class), textsItem, update, cache, flags));
                }
            }
        }
        return bookPageRealmProxy;
    }

    /**
     * Builds an unmanaged BookPage from a managed one. currentDepth counts link levels from the
     * starting object, and lists are followed only while currentDepth is below maxDepth. cache
     * records each copy with the smallest depth it was reached at.
     */
    public static BookPage createDetachedCopy(BookPage realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null input, the result is null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        BookPage unmanagedObject;
        // The first visit makes a new object and records the depth it was reached at.
        if (cachedObject == null) {
            unmanagedObject = new BookPage();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (BookPage) cachedObject.object;
            }
            // Reached again at a lower depth than before, so the same object is filled again from
            // here, letting its lists go deeper than on the first visit; for example, first seen
            // at depth 2 and now at depth 1.
            unmanagedObject = (BookPage) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ((IxriTraPageAccessors) unmanagedObject).realmSet$id(((IxriTraPageAccessors) realmObject).realmGet$id());
        ((IxriTraPageAccessors) unmanagedObject).realmSet$pageType(((IxriTraPageAccessors) realmObject).realmGet$pageType());
        ((IxriTraPageAccessors) unmanagedObject).realmSet$pageNum(((IxriTraPageAccessors) realmObject).realmGet$pageNum());
        ((IxriTraPageAccessors) unmanagedObject).realmSet$ixriTraPageLayoutId(((IxriTraPageAccessors) realmObject).realmGet$ixriTraPageLayoutId());

        // Deep copy of photos
        if (currentDepth == maxDepth) {
            ((IxriTraPageAccessors) unmanagedObject).realmSet$photos(null);
        } else {
            // Below the limit, each frame is copied one level deeper; with maxDepth 0 both lists
            // are set to null and only the scalar fields are copied.
            RealmList<BookPageFrame> managedphotosList = ((IxriTraPageAccessors) realmObject).realmGet$photos();
            RealmList<BookPageFrame> unmanagedphotosList = new RealmList<BookPageFrame>();
            ((IxriTraPageAccessors) unmanagedObject).realmSet$photos(unmanagedphotosList);
            // Every item in this list is copied at the same nextDepth, so all siblings share the
            // same depth budget.
            int nextDepth = currentDepth + 1;
            int size = managedphotosList.size();
            for (int i = 0; i < size; i++) {
                BookPageFrame item = BookPageFrameProxy.createDetachedCopy(managedphotosList.get(i), nextDepth, maxDepth, cache);
                unmanagedphotosList.add(item);
            }
        }

        // Deep copy of texts
        if (currentDepth == maxDepth) {
            ((IxriTraPageAccessors) unmanagedObject).realmSet$texts(null);
        } else {
            // texts is copied like photos: one level deeper, or set to null at the depth limit.
            RealmList<BookText> managedtextsList = ((IxriTraPageAccessors) realmObject).realmGet$texts();
            RealmList<BookText> unmanagedtextsList = new RealmList<BookText>();
            ((IxriTraPageAccessors) unmanagedObject).realmSet$texts(unmanagedtextsList);
            int nextDepth = currentDepth + 1;
            int size = managedtextsList.size();
            for (int i = 0; i < size; i++) {
                BookText item = c1.createDetachedCopy(managedtextsList.get(i), nextDepth, maxDepth, cache);
                unmanagedtextsList.add(item);
            }
        }
        return unmanagedObject;
    }

    /**
     * The hash is based on the Realm file path, the table name and the object key, so proxies over
     * the same row hash alike; it does not read any field values.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.realm.getPath();
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getObjectKey();

        // Standard 17/31 mix of the three parts, each string adding 0 when null.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XORing its high and low halves; for example, key 5
        // adds 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point at the same row in the same file, table and Realm
     * version; field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only proxies of exactly this class can be equal, not plain BookPage instances.
        if (o == null || getClass() != o.getClass()) return false;
        BookPageRealmProxy aBookPage = (BookPageRealmProxy)o;

        String path = proxyState.realm.getPath();
        String otherPath = aBookPage.proxyState.realm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        // Proxies over the same row in Realm instances at different versions count as different
        // objects.
        if (proxyState.realm.getVersion() != aBookPage.proxyState.realm.getVersion()) return false;

        if (!proxyState.realm.sharedRealm.getVersionID().equals(aBookPage.proxyState.realm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aBookPage.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Once the path, version and table match, the object key alone identifies the row.
        if (proxyState.row.getObjectKey() != aBookPage.proxyState.row.getObjectKey()) return false;

        return true;
    }

}
