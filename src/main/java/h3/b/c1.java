/*
 * Implements the persistence proxy for the BookText model: it declares the expected database
 * schema, copies plain objects into a Realm, makes detached copies, and reads and writes fields on
 * a bound database row. The static block builds the schema, and the nested column-info class
 * resolves column keys from that schema. copyOrUpdate and createDetachedCopy move data between
 * plain objects and stored rows. Each proxy instance gets its realm, row and column keys from the
 * thread-local object context, and these must be set in that context before the instance is built.
 * Every accessor first checks that the owning realm is still valid and then works through those
 * column keys.
 */
package h3.b;

import app.data.realm.TextItemRealmInterface;

import app.util.AppUtils;
import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmResults;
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
import java.util.List;
import java.util.Map;
import java.util.Set;

import jp.co.pridavia.okuru.data.db.BookPage;
import jp.co.pridavia.okuru.data.db.BookText;

/**
 * Proxy subclass of BookText that redirects every persisted getter and setter to a database row
 * instead of Java fields.
 */
public class c1 extends BookText
    implements
        RealmObjectProxy,
        TextItemRealmInterface {

  /**
   * Schema this class expects for the "BookText" table, built once in the static block below.
   */
  public static final OsObjectSchemaInfo EXPECTED_SCHEMA_INFO;

  /**
   * Column keys for this proxy's table, taken from the object context in
   * realm$injectObjectContext.
   */
  public a columnInfo;
  /**
   * Binding to the realm, the row and the construction flags; it stays null until
   * realm$injectObjectContext fills it.
   */
  public ProxyState<BookText> proxyState;
  /**
   * Backlink results cached on first call of realmGet$gift so that later calls reuse the same live
   * collection.
   */
  public RealmResults<BookPage> giftList;

  static {
    // The counts 9 and 1 match the nine persisted properties and one computed link property added
    // below, and false marks the class as not embedded.
    OsObjectSchemaInfo.Builder builder =
        new OsObjectSchemaInfo.Builder("BookText", false, 9, 1);
    // The three flags are primary key, indexed and required, so id is the string primary key and
    // copyOrUpdate looks rows up by it.
    builder.addPersistedProperty("id", RealmFieldType.STRING, true, false, true);
    builder.addPersistedProperty("textId", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("body", RealmFieldType.STRING, false, false, true);
    // textAssetId is the only property not marked as required, so it alone may hold null, matching
    // the Integer getter and setter.
    builder.addPersistedProperty("textAssetId", RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedProperty("fontSize", RealmFieldType.DOUBLE, false, false, true);
    builder.addPersistedProperty("direction", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("textType", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("maxLines", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("maxCharacters", RealmFieldType.INTEGER, false, false, true);
    // Declares "gift" as a computed backlink: the BookPage objects whose "texts" link points at
    // this row, with no column stored here.
    builder.addComputedLinkProperty("gift",
        "BookPage", "texts");
    EXPECTED_SCHEMA_INFO = builder.build();
  }

  /**
   * The instance depends on proxyState having been set from the object context before construction
   * finishes, which is why both copy paths fill that context before calling this constructor.
   */
  public c1() {
    proxyState.setConstructionFinished();
  }

  /**
   * Returns a managed BookText for object, inserting a new row or, when update is true and a row
   * with the same id exists, overwriting that row; the cache maps each source object to its proxy
   * so repeated sources map to one result.
   */
  public static BookText copyOrUpdate(Realm realm, a columnInfo, BookText object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // A live, non-frozen proxy may already belong to a realm, in which case copying can be skipped
    // or must be refused.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().realm != null) {
        BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
        // Managed objects are bound to their thread, so a proxy from another thread's realm is
        // rejected rather than read across threads.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // A proxy already stored in this same realm file is returned unchanged, with no copy made.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    ThreadLocal localContext = BaseRealm.objectContext;
    BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) localContext.get();
    // A source already handled earlier in this call tree reuses its proxy, so the same object is
    // never inserted twice.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (BookText) cachedRealmObject;
    }

    BookText realmObject = null;
    boolean canUpdate = update;
    // Update mode first looks for an existing row by primary key; if none is found the code falls
    // through to insertion.
    if (canUpdate) {
      Table table = realm.schema.getTable(BookText.class);
      long pkColumnIndex = columnInfo.idIndex;
      long rowIndex = table.findFirstString(pkColumnIndex, ((TextItemRealmInterface) object).realmGet$id());
      // findFirstString returns -1 when no row has this id, which turns the update into a plain
      // insert.
      if (rowIndex == -1) {
        canUpdate = false;
      } else {
        try {
          UncheckedRow row = table.getUncheckedRow(rowIndex);
          List<String> excludeFields = Collections.emptyList();
          // These context fields are read by the new proxy's injection step, so they must be set
          // before new c1() and cleared afterwards.
          objectContext.realm = realm;
          objectContext.row = row;
          objectContext.columnInfo = columnInfo;
          objectContext.acceptDefaultValue = false;
          objectContext.excludeFields = excludeFields;
          realmObject = new c1();
          ((Map) cache).put(object, realmObject);
        } finally {
          // The finally block clears the thread-local context even if construction throws, so
          // stale row data does not leak into the next proxy built on this thread.
          objectContext.clear();
        }
      }
    }

    // This branch writes every persisted field of the source over the matched row; the backlink
    // "gift" is computed and so is not copied.
    if (canUpdate) {
      Table table = realm.schema.getTable(BookText.class);
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);

      // Add all non-"object reference" fields
      builder.addString(columnInfo.idIndex, ((TextItemRealmInterface) object).realmGet$id());
      builder.addInteger(columnInfo.textIdIndex, ((TextItemRealmInterface) object).realmGet$textId());
      builder.addString(columnInfo.bodyIndex, ((TextItemRealmInterface) object).realmGet$body());
      builder.addInteger(columnInfo.textAssetIdIndex, ((TextItemRealmInterface) object).realmGet$textAssetId());
      builder.addDouble(columnInfo.fontSizeIndex, ((TextItemRealmInterface) object).realmGet$fontSize());
      builder.addInteger(columnInfo.directionIndex, ((TextItemRealmInterface) object).realmGet$direction());
      builder.addString(columnInfo.textTypeIndex, ((TextItemRealmInterface) object).realmGet$textType());
      builder.addInteger(columnInfo.maxLinesIndex, ((TextItemRealmInterface) object).realmGet$maxLines());
      builder.addInteger(columnInfo.maxCharactersIndex, ((TextItemRealmInterface) object).realmGet$maxCharacters());

      // Applies the collected values to the existing row that has the same primary key, rather
      // than creating a new row.
      builder.updateExistingTopLevelObject();
    } else {
      // Insert path: the cache is checked again before a new row is created.
      RealmObjectProxy cachedObject = cache.get(object);
      if (cachedObject != null) {
        realmObject = (BookText) cachedObject;
      } else {
        Table table = realm.schema.getTable(BookText.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idIndex, ((TextItemRealmInterface) object).realmGet$id());
        builder.addInteger(columnInfo.textIdIndex, ((TextItemRealmInterface) object).realmGet$textId());
        builder.addString(columnInfo.bodyIndex, ((TextItemRealmInterface) object).realmGet$body());
        builder.addInteger(columnInfo.textAssetIdIndex, ((TextItemRealmInterface) object).realmGet$textAssetId());
        builder.addDouble(columnInfo.fontSizeIndex, ((TextItemRealmInterface) object).realmGet$fontSize());
        builder.addInteger(columnInfo.directionIndex, ((TextItemRealmInterface) object).realmGet$direction());
        builder.addString(columnInfo.textTypeIndex, ((TextItemRealmInterface) object).realmGet$textType());
        builder.addInteger(columnInfo.maxLinesIndex, ((TextItemRealmInterface) object).realmGet$maxLines());
        builder.addInteger(columnInfo.maxCharactersIndex, ((TextItemRealmInterface) object).realmGet$maxCharacters());

        // Creates the row with all nine values set at once, so required fields never exist in an
        // unset state.
        UncheckedRow row = builder.createNewObject();
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) localContext.get();
        RealmSchema schema = realm.schema;
        // Column info is refreshed from the schema here instead of using the columnInfo argument,
        // so the proxy gets the realm's current keys.
        schema.checkColumnIndices();
        ColumnInfo columnInfo2 = schema.columnIndices.getColumnInfo(BookText.class);
        List<String> excludeFields = Collections.emptyList();
        context.realm = realm;
        context.row = row;
        context.columnInfo = columnInfo2;
        context.acceptDefaultValue = false;
        context.excludeFields = excludeFields;
        realmObject = new c1();
        // Unlike the update branch, this clear is not inside a finally block, so it runs only if
        // construction returns normally.
        context.clear();
        ((Map) cache).put(object, realmObject);
      }
    }
    // Holds either the cached proxy, the proxy for the updated row, or the proxy for the newly
    // inserted row.
    return realmObject;
  }

  /**
   * Builds an unmanaged BookText holding the field values of realmObject, with the cache keeping
   * the shallowest depth at which each source object was copied.
   */
  public static BookText createDetachedCopy(BookText realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Returns null past the depth limit; for example, with maxDepth 0, depth 0 is copied and depth
    // 1 gives null.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    BookText standaloneObject;
    if (cachedObject == null) {
      standaloneObject = new BookText();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
    } else {
      // A copy made at the same or a shallower depth is reused as is; for example, one cached at
      // depth 1 is returned for a request at depth 2.
      if (currentDepth >= cachedObject.minDepth) {
        return (BookText) cachedObject.object;
      }
      // The cached copy was made deeper than this request, for example at depth 3 against a
      // request at depth 1, so it is refilled and its recorded depth lowered to 1.
      standaloneObject = (BookText) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    ((TextItemRealmInterface) standaloneObject).realmSet$id(((TextItemRealmInterface) realmObject).realmGet$id());
    ((TextItemRealmInterface) standaloneObject).realmSet$textId(((TextItemRealmInterface) realmObject).realmGet$textId());
    ((TextItemRealmInterface) standaloneObject).realmSet$body(((TextItemRealmInterface) realmObject).realmGet$body());
    ((TextItemRealmInterface) standaloneObject).realmSet$textAssetId(((TextItemRealmInterface) realmObject).realmGet$textAssetId());
    ((TextItemRealmInterface) standaloneObject).realmSet$fontSize(((TextItemRealmInterface) realmObject).realmGet$fontSize());
    ((TextItemRealmInterface) standaloneObject).realmSet$direction(((TextItemRealmInterface) realmObject).realmGet$direction());
    ((TextItemRealmInterface) standaloneObject).realmSet$textType(((TextItemRealmInterface) realmObject).realmGet$textType());
    ((TextItemRealmInterface) standaloneObject).realmSet$maxLines(((TextItemRealmInterface) realmObject).realmGet$maxLines());
    ((TextItemRealmInterface) standaloneObject).realmSet$maxCharacters(((TextItemRealmInterface) realmObject).realmGet$maxCharacters());
    // Only the nine persisted fields are copied; the gift backlink is not copied into the
    // standalone object.
    return standaloneObject;
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Binds this proxy to the realm, row and column info currently in the thread-local object
   * context; if proxyState is already set, the call does nothing.
   */
  @Override
  public void realm$injectObjectContext() {
    if (this.proxyState != null) { return; }

    final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
    this.columnInfo = (a) context.columnInfo;
    this.proxyState = new ProxyState<BookText>(this);
    proxyState.realm = context.realm;
    proxyState.row = context.row;
    proxyState.acceptDefaultValue = context.acceptDefaultValue;
    proxyState.excludeFields = context.excludeFields;
  }

  /**
   * Two proxies are equal only when they share the realm path, frozen state and realm version,
   * come from the same table, and point at the same object key.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) { return true; }
    if (o == null) { return false; }
    // An exact class match is required, so a plain BookText or any other subclass never compares
    // equal to a proxy.
    if (c1.class != o.getClass()) { return false; }

    c1 aBookText = (c1) o;

    BaseRealm realm = this.proxyState.realm;
    BaseRealm otherRealm = aBookText.proxyState.realm;
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    if (path == null ? otherPath != null : !path.equals(otherPath)) { return false; }
    if (realm.isFrozen() != otherRealm.isFrozen()) { return false; }
    // Different versions of the same realm count as different objects, even for the same row.
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = this.proxyState.row.getTable().getName();
    String otherTableName = aBookText.proxyState.row.getTable().getName();
    if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) { return false; }

    // The object key identifies the row within its table, so after the checks above it is the last
    // thing needed to decide equality.
    if (this.proxyState.row.getObjectKey() != aBookText.proxyState.row.getObjectKey()) { return false; }

    return true;
  }

  /**
   * Combines the realm path, table name and object key, which are the fields equals also compares
   * apart from frozen state and version, so equal proxies always hash alike.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.realm.getPath();
    String tableName = proxyState.row.getTable().getName();
    long rowIndex = proxyState.row.getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into an int by XOR-ing its upper and lower halves; for example, key 1
    // becomes 1, and key 2^32 also becomes 1.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public String realmGet$body() {
    proxyState.realm.checkIfValid();
    return (java.lang.String) proxyState.row.getString(columnInfo.bodyIndex);
  }

  @Override
  public int realmGet$direction() {
    proxyState.realm.checkIfValid();
    return (int) proxyState.row.getLong(columnInfo.directionIndex);
  }

  @Override
  public double realmGet$fontSize() {
    proxyState.realm.checkIfValid();
    return (double) proxyState.row.getDouble(columnInfo.fontSizeIndex);
  }

  /**
   * Returns the live BookPage objects that link to this row through "texts"; it requires an
   * attached row as well as a valid realm.
   */
  @Override
  public RealmResults<BookPage> realmGet$gift() {
    proxyState.realm.checkIfValid();
    proxyState.row.checkIfAttached();
    // The backlink results are created only on first use and then reused on later calls.
    if (giftList == null) {
      giftList = RealmResults.createBacklinkResults(proxyState.realm, proxyState.row, BookPage.class, "texts");
    }
    return giftList;
  }

  @Override
  public String realmGet$id() {
    proxyState.realm.checkIfValid();
    return (java.lang.String) proxyState.row.getString(columnInfo.idIndex);
  }

  @Override
  public int realmGet$maxCharacters() {
    proxyState.realm.checkIfValid();
    return (int) proxyState.row.getLong(columnInfo.maxCharactersIndex);
  }

  @Override
  public int realmGet$maxLines() {
    proxyState.realm.checkIfValid();
    return (int) proxyState.row.getLong(columnInfo.maxLinesIndex);
  }

  @Override
  public Integer realmGet$textAssetId() {
    proxyState.realm.checkIfValid();
    // A null stored value is checked for first, because getLong alone could not represent an
    // absent asset id.
    if (proxyState.row.isNull(columnInfo.textAssetIdIndex)) {
      return null;
    }
    return (int) proxyState.row.getLong(columnInfo.textAssetIdIndex);
  }

  @Override
  public int realmGet$textId() {
    proxyState.realm.checkIfValid();
    return (int) proxyState.row.getLong(columnInfo.textIdIndex);
  }

  @Override
  public String realmGet$textType() {
    proxyState.realm.checkIfValid();
    return (java.lang.String) proxyState.row.getString(columnInfo.textTypeIndex);
  }

  @Override
  public void realmSet$body(String value) {
    // When proxyState.underConstruction is set and g is false, the write is dropped without error. g comes from
    // context.d, which copyOrUpdate always sets to false.
    if (proxyState.underConstruction) {
      // During construction, writes are applied only if the context allowed default values;
      // otherwise they are silently dropped so that values already written by the builder remain
      // unchanged.
      if (!proxyState.acceptDefaultValue) {
        return;
      }

      Row row = proxyState.row;
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'body' to null.");
      }
      // The construction-time path writes through the table by object key with the default flag
      // set to true, marking this as a default value rather than a normal change.
      row.getTable().setString(columnInfo.bodyIndex, row.getObjectKey(), value,true);
      return;
    }

    proxyState.realm.checkIfValid();
    // body is a required column, so null is rejected before anything is written.
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'body' to null.");
    }
    proxyState.row.setString(columnInfo.bodyIndex, value);
  }

  @Override
  public void realmSet$direction(int value) {
    // Same construction-time rule as the other setters: without acceptDefaultValue the value is
    // ignored.
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }

      Row row = proxyState.row;
      row.getTable().setLong(columnInfo.directionIndex, row.getObjectKey(), value,true);
      return;
    }

    proxyState.realm.checkIfValid();
    proxyState.row.setLong(columnInfo.directionIndex, value);
  }

  @Override
  public void realmSet$fontSize(double value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }

      Row row = proxyState.row;
      row.getTable().setDouble(columnInfo.fontSizeIndex, row.getObjectKey(), value,true);
      return;
    }

    proxyState.realm.checkIfValid();
    proxyState.row.setDouble(columnInfo.fontSizeIndex, value);
  }

  @Override
  public void realmSet$id(String value) {
    // When proxyState.underConstruction is set the new id is ignored. Otherwise, changing the primary key always
    // throws.
    if (proxyState.underConstruction) {
        return;
    }

    // Primary Key
    throw AppUtils.newRealmException(proxyState.realm, "Primary key field 'id' cannot be changed after object was created.");
  }

  @Override
  public void realmSet$maxCharacters(int value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }

      Row row = proxyState.row;
      row.getTable().setLong(columnInfo.maxCharactersIndex, row.getObjectKey(), value,true);
      return;
    }

    proxyState.realm.checkIfValid();
    proxyState.row.setLong(columnInfo.maxCharactersIndex, value);
  }

  @Override
  public void realmSet$maxLines(int value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }

      Row row = proxyState.row;
      row.getTable().setLong(columnInfo.maxLinesIndex, row.getObjectKey(), value,true);
      return;
    }

    proxyState.realm.checkIfValid();
    proxyState.row.setLong(columnInfo.maxLinesIndex, value);
  }

  /**
   * The only nullable setter: null clears the column, and any other value is stored as a long.
   */
  @Override
  public void realmSet$textAssetId(Integer value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }

      Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.textAssetIdIndex, row.getObjectKey(),true);
      } else {
        row.getTable().setLong(columnInfo.textAssetIdIndex, row.getObjectKey(),value.intValue(), true);
      }
      return;
    }

    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.textAssetIdIndex);
    } else {
      proxyState.row.setLong(columnInfo.textAssetIdIndex, value.intValue());
    }
  }

  @Override
  public void realmSet$textId(int value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }

      Row row = proxyState.row;
      row.getTable().setLong(columnInfo.textIdIndex, row.getObjectKey(), value,true);
      return;
    }

    proxyState.realm.checkIfValid();
    proxyState.row.setLong(columnInfo.textIdIndex, value);
  }

  @Override
  public void realmSet$textType(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }

      Row row = proxyState.row;
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'textType' to null.");
      }
      row.getTable().setString(columnInfo.textTypeIndex, row.getObjectKey(), value,true);
      return;
    }

    proxyState.realm.checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'textType' to null.");
    }
    proxyState.row.setString(columnInfo.textTypeIndex, value);
  }

  /**
   * Maps each persisted BookText property to its column key in the open realm; the proxy's getters
   * and setters read these fields.
   */
  public static final class a extends ColumnInfo {
    public long idIndex;
    public long textIdIndex;
    public long bodyIndex;
    public long textAssetIdIndex;
    public long fontSizeIndex;
    public long directionIndex;
    public long textTypeIndex;
    public long maxLinesIndex;
    public long maxCharactersIndex;

    public a(OsSchemaInfo schemaInfo) {
      // Reserves nine column entries and marks the instance as mutable, so copy can later
      // overwrite its keys.
      super(9, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("BookText");
      this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
      this.textIdIndex = addColumnDetails("textId", "textId", objectSchemaInfo);
      this.bodyIndex = addColumnDetails("body", "body", objectSchemaInfo);
      this.textAssetIdIndex = addColumnDetails("textAssetId", "textAssetId", objectSchemaInfo);
      this.fontSizeIndex = addColumnDetails("fontSize", "fontSize", objectSchemaInfo);
      this.directionIndex = addColumnDetails("direction", "direction", objectSchemaInfo);
      this.textTypeIndex = addColumnDetails("textType", "textType", objectSchemaInfo);
      this.maxLinesIndex = addColumnDetails("maxLines", "maxLines", objectSchemaInfo);
      this.maxCharactersIndex = addColumnDetails("maxCharacters", "maxCharacters", objectSchemaInfo);
      // Registers the "gift" backlink so it resolves to BookPage.texts, even though it has no
      // column key field here.
      addBacklinkDetails(schemaInfo, "gift", "BookPage", "texts");
    }

    /**
     * Copies every column key from src to dst; both must be instances of this class or the casts
     * fail.
     */
    @Override
    public final void copy(ColumnInfo src, ColumnInfo dst) {
      final a src1 = (a) src;
      final a dst1 = (a) dst;
      dst1.idIndex = src1.idIndex;
      dst1.textIdIndex = src1.textIdIndex;
      dst1.bodyIndex = src1.bodyIndex;
      dst1.textAssetIdIndex = src1.textAssetIdIndex;
      dst1.fontSizeIndex = src1.fontSizeIndex;
      dst1.directionIndex = src1.directionIndex;
      dst1.textTypeIndex = src1.textTypeIndex;
      dst1.maxLinesIndex = src1.maxLinesIndex;
      dst1.maxCharactersIndex = src1.maxCharactersIndex;
    }
  }
}
