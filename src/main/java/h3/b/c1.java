package h3.b;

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

public class c1 extends BookText
    implements
        RealmObjectProxy,
        d1 {

  public static final OsObjectSchemaInfo EXPECTED_SCHEMA_INFO;

  public a columnInfo;
  public ProxyState<BookText> proxyState;
  public RealmResults<BookPage> giftList;

  static {
    // Nine stored fields and one derived property. These counts must match the c(...) calls and
    // the a(...) call below. The third flag is true only on id, the field copyOrUpdate looks rows
    // up by. The last flag is false only on textAssetId, the one getter that can return null.
    OsObjectSchemaInfo.b builder =
        new OsObjectSchemaInfo.b("BookText", false, 9, 1);
    builder.c("id", RealmFieldType.STRING, true, false, true);
    builder.c("textId", RealmFieldType.INTEGER, false, false, true);
    builder.c("body", RealmFieldType.STRING, false, false, true);
    builder.c("textAssetId", RealmFieldType.INTEGER, false, false, false);
    builder.c("fontSize", RealmFieldType.DOUBLE, false, false, true);
    builder.c("direction", RealmFieldType.INTEGER, false, false, true);
    builder.c("textType", RealmFieldType.STRING, false, false, true);
    builder.c("maxLines", RealmFieldType.INTEGER, false, false, true);
    builder.c("maxCharacters", RealmFieldType.INTEGER, false, false, true);
    // "gift" is declared from BookPage's "texts" field and is not a stored column here, so
    // copyOrUpdate and createDetachedCopy never write it.
    builder.a("gift",
        "BookPage", "texts");
    EXPECTED_SCHEMA_INFO = builder.d();
  }

  public c1() {
    proxyState.c();
  }

  public static BookText copyOrUpdate(Realm realm, a columnInfo, BookText object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.a().f != null) {
        BaseRealm otherRealm = proxy.a().f;
        // An object from a Realm on another thread is rejected before anything is copied.
        if (otherRealm.h != realm.h) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // An object already in this same Realm file is returned as it is, with no copy made.
        if (otherRealm.i_2.e.equals(realm.i_2.e)) {
          return object;
        }
      }
    }
    ThreadLocal localContext = BaseRealm.objectContext;
    BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) localContext.get();
    // The cache keeps one result per source object, so an object reached twice in one call is not
    // inserted twice.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (BookText) cachedRealmObject;
    }

    BookText realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.p.i(BookText.class);
      long pkColumnIndex = columnInfo.idIndex;
      // Rows are matched by id. A result of -1 means no row has this id, so the object falls
      // through to the insert branch below.
      long rowIndex = table.c(pkColumnIndex, object.realmGet$id());
      if (rowIndex == -1) {
        canUpdate = false;
      } else {
        try {
          UncheckedRow row = table.m(rowIndex);
          List<String> excludeFields = Collections.emptyList();
          // The context must be filled before new c1(), because b() reads columnInfo, the realm
          // and the row from this thread's context.
          objectContext.a = realm;
          objectContext.b = row;
          objectContext.c = columnInfo;
          objectContext.d = false;
          objectContext.e = excludeFields;
          realmObject = new c1();
          ((Map) cache).put(object, realmObject);
        } finally {
          // This is in finally so it runs even when construction throws.
          objectContext.a();
        }
      }
    }

    // Only plain fields are written in both branches. The gift list is left as it is.
    if (canUpdate) {
      Table table = realm.p.i(BookText.class);
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);

      // Add all non-"object reference" fields
      builder.m(columnInfo.idIndex, object.realmGet$id());
      builder.g(columnInfo.textIdIndex, object.realmGet$textId());
      builder.m(columnInfo.bodyIndex, object.realmGet$body());
      builder.g(columnInfo.textAssetIdIndex, object.realmGet$textAssetId());
      builder.f(columnInfo.fontSizeIndex, object.realmGet$fontSize());
      builder.g(columnInfo.directionIndex, object.realmGet$direction());
      builder.m(columnInfo.textTypeIndex, object.realmGet$textType());
      builder.g(columnInfo.maxLinesIndex, object.realmGet$maxLines());
      builder.g(columnInfo.maxCharactersIndex, object.realmGet$maxCharacters());

      builder.v();
    } else {
      RealmObjectProxy cachedObject = cache.get(object);
      if (cachedObject != null) {
        realmObject = (BookText) cachedObject;
      } else {
        Table table = realm.p.i(BookText.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.m(columnInfo.idIndex, object.realmGet$id());
        builder.g(columnInfo.textIdIndex, object.realmGet$textId());
        builder.m(columnInfo.bodyIndex, object.realmGet$body());
        builder.g(columnInfo.textAssetIdIndex, object.realmGet$textAssetId());
        builder.f(columnInfo.fontSizeIndex, object.realmGet$fontSize());
        builder.g(columnInfo.directionIndex, object.realmGet$direction());
        builder.m(columnInfo.textTypeIndex, object.realmGet$textType());
        builder.g(columnInfo.maxLinesIndex, object.realmGet$maxLines());
        builder.g(columnInfo.maxCharactersIndex, object.realmGet$maxCharacters());

        UncheckedRow row = builder.n();
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) localContext.get();
        RealmSchema schema = realm.p;
        schema.a();
        // Column info here comes from the schema, not from the columnInfo argument.
        ColumnInfo columnInfo2 = schema.f.a(BookText.class);
        List<String> excludeFields = Collections.emptyList();
        context.a = realm;
        context.b = row;
        context.c = columnInfo2;
        context.d = false;
        context.e = excludeFields;
        realmObject = new c1();
        context.a();
        ((Map) cache).put(object, realmObject);
      }
    }
    return realmObject;
  }

  /**
   * Returns null for null input or once currentDepth passes maxDepth.
   */
  public static BookText createDetachedCopy(BookText realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    BookText standaloneObject;
    if (cachedObject == null) {
      standaloneObject = new BookText();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
    } else {
      // Each cache entry records the depth its copy was made at. A copy made at the same or a
      // lower depth is reused. One made deeper is refilled and its depth lowered: first seen at
      // depth 3 and then at depth 1, the entry ends at 1.
      if (currentDepth >= cachedObject.a) {
        return (BookText) cachedObject.b;
      }
      standaloneObject = (BookText) cachedObject.b;
      cachedObject.a = currentDepth;
    }
    standaloneObject.realmSet$id(realmObject.realmGet$id());
    standaloneObject.realmSet$textId(realmObject.realmGet$textId());
    standaloneObject.realmSet$body(realmObject.realmGet$body());
    standaloneObject.realmSet$textAssetId(realmObject.realmGet$textAssetId());
    standaloneObject.realmSet$fontSize(realmObject.realmGet$fontSize());
    standaloneObject.realmSet$direction(realmObject.realmGet$direction());
    standaloneObject.realmSet$textType(realmObject.realmGet$textType());
    standaloneObject.realmSet$maxLines(realmObject.realmGet$maxLines());
    standaloneObject.realmSet$maxCharacters(realmObject.realmGet$maxCharacters());
    return standaloneObject;
  }

  @Override
  public ProxyState<?> a() {
    return proxyState;
  }

  @Override
  public void b() {
    if (this.proxyState != null) { return; }

    final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
    this.columnInfo = (a) context.c;
    this.proxyState = new ProxyState<BookText>(this);
    proxyState.f = context.a;
    proxyState.d = context.b;
    proxyState.g = context.d;
    proxyState.h = context.e;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) { return true; }
    if (o == null) { return false; }
    if (c1.class != o.getClass()) { return false; }

    c1 aBookText = (c1) o;

    // Equal only when path, n(), version ID, table name and S() all match, so the same row read at
    // two versions is not equal.
    BaseRealm realm = this.proxyState.f;
    BaseRealm otherRealm = aBookText.proxyState.f;
    String path = realm.i_2.e;
    String otherPath = otherRealm.i_2.e;
    if (path == null ? otherPath != null : !path.equals(otherPath)) { return false; }
    if (realm.n() != otherRealm.n()) { return false; }
    if (!realm.k.getVersionID().equals(otherRealm.k.getVersionID())) {
      return false;
    }

    String tableName = this.proxyState.d.m().k();
    String otherTableName = aBookText.proxyState.d.m().k();
    if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) { return false; }

    if (this.proxyState.d.S() != aBookText.proxyState.d.S()) { return false; }

    return true;
  }

  @Override
  public int hashCode() {
    String realmName = proxyState.f.i_2.e;
    String tableName = proxyState.d.m().k();
    long rowIndex = proxyState.d.S();

    // The version is left out, so objects that equals() accepts still hash alike.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the long into an int: 5 gives 5, and 2^32 gives 1.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public String realmGet$body() {
    proxyState.f.d();
    return (java.lang.String) proxyState.d.D(columnInfo.bodyIndex);
  }

  @Override
  public int realmGet$direction() {
    proxyState.f.d();
    // The (int) cast keeps only the low 32 bits of the stored long.
    return (int) proxyState.d.C(columnInfo.directionIndex);
  }

  @Override
  public double realmGet$fontSize() {
    proxyState.f.d();
    return (double) proxyState.d.w(columnInfo.fontSizeIndex);
  }

  @Override
  public RealmResults<BookPage> realmGet$gift() {
    proxyState.f.d();
    proxyState.d.t();
    // The list is built on the first call and the same instance is returned afterwards.
    if (giftList == null) {
      giftList = RealmResults.f(proxyState.f, proxyState.d, BookPage.class, "texts");
    }
    return giftList;
  }

  @Override
  public String realmGet$id() {
    proxyState.f.d();
    return (java.lang.String) proxyState.d.D(columnInfo.idIndex);
  }

  @Override
  public int realmGet$maxCharacters() {
    proxyState.f.d();
    return (int) proxyState.d.C(columnInfo.maxCharactersIndex);
  }

  @Override
  public int realmGet$maxLines() {
    proxyState.f.d();
    return (int) proxyState.d.C(columnInfo.maxLinesIndex);
  }

  @Override
  public Integer realmGet$textAssetId() {
    proxyState.f.d();
    // textAssetId is the only nullable column, and null comes back whenever J() reports it.
    if (proxyState.d.J(columnInfo.textAssetIdIndex)) {
      return null;
    }
    return (int) proxyState.d.C(columnInfo.textAssetIdIndex);
  }

  @Override
  public int realmGet$textId() {
    proxyState.f.d();
    return (int) proxyState.d.C(columnInfo.textIdIndex);
  }

  @Override
  public String realmGet$textType() {
    proxyState.f.d();
    return (java.lang.String) proxyState.d.D(columnInfo.textTypeIndex);
  }

  @Override
  public void realmSet$body(String value) {
    // When proxyState.c is set and g is false, the write is dropped without error. g comes from
    // context.d, which copyOrUpdate always sets to false.
    if (proxyState.c) {
      if (!proxyState.g) {
        return;
      }

      Row row = proxyState.d;
      // This is a required column, so null is refused in both branches.
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'body' to null.");
      }
      row.m().w(columnInfo.bodyIndex, row.S(), value,true);
      return;
    }

    proxyState.f.d();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'body' to null.");
    }
    proxyState.d.l(columnInfo.bodyIndex, value);
  }

  @Override
  public void realmSet$direction(int value) {
    if (proxyState.c) {
      if (!proxyState.g) {
        return;
      }

      Row row = proxyState.d;
      row.m().u(columnInfo.directionIndex, row.S(), value,true);
      return;
    }

    proxyState.f.d();
    proxyState.d.G(columnInfo.directionIndex, value);
  }

  @Override
  public void realmSet$fontSize(double value) {
    if (proxyState.c) {
      if (!proxyState.g) {
        return;
      }

      Row row = proxyState.d;
      row.m().s(columnInfo.fontSizeIndex, row.S(), value,true);
      return;
    }

    proxyState.f.d();
    proxyState.d.P(columnInfo.fontSizeIndex, value);
  }

  @Override
  public void realmSet$id(String value) {
    // When proxyState.c is set the new id is ignored. Otherwise, changing the primary key always
    // throws.
    if (proxyState.c) {
        return;
    }

    // Primary Key
    throw AppUtils.newRealmException(proxyState.f, "Primary key field 'id' cannot be changed after object was created.");
  }

  @Override
  public void realmSet$maxCharacters(int value) {
    if (proxyState.c) {
      if (!proxyState.g) {
        return;
      }

      Row row = proxyState.d;
      row.m().u(columnInfo.maxCharactersIndex, row.S(), value,true);
      return;
    }

    proxyState.f.d();
    proxyState.d.G(columnInfo.maxCharactersIndex, value);
  }

  @Override
  public void realmSet$maxLines(int value) {
    if (proxyState.c) {
      if (!proxyState.g) {
        return;
      }

      Row row = proxyState.d;
      row.m().u(columnInfo.maxLinesIndex, row.S(), value,true);
      return;
    }

    proxyState.f.d();
    proxyState.d.G(columnInfo.maxLinesIndex, value);
  }

  @Override
  public void realmSet$textAssetId(Integer value) {
    if (proxyState.c) {
      if (!proxyState.g) {
        return;
      }

      Row row = proxyState.d;
      if (value == null) {
        row.m().v(columnInfo.textAssetIdIndex, row.S(),true);
      } else {
        row.m().u(columnInfo.textAssetIdIndex, row.S(),value.intValue(), true);
      }
      return;
    }

    proxyState.f.d();
    // Null clears the column through q() instead of writing a number.
    if (value == null) {
      proxyState.d.q(columnInfo.textAssetIdIndex);
    } else {
      proxyState.d.G(columnInfo.textAssetIdIndex, value.intValue());
    }
  }

  @Override
  public void realmSet$textId(int value) {
    if (proxyState.c) {
      if (!proxyState.g) {
        return;
      }

      Row row = proxyState.d;
      row.m().u(columnInfo.textIdIndex, row.S(), value,true);
      return;
    }

    proxyState.f.d();
    proxyState.d.G(columnInfo.textIdIndex, value);
  }

  @Override
  public void realmSet$textType(String value) {
    if (proxyState.c) {
      if (!proxyState.g) {
        return;
      }

      Row row = proxyState.d;
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'textType' to null.");
      }
      row.m().w(columnInfo.textTypeIndex, row.S(), value,true);
      return;
    }

    proxyState.f.d();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'textType' to null.");
    }
    proxyState.d.l(columnInfo.textTypeIndex, value);
  }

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
      // Nine column indices. A new field has to be added here, in c(...) and in the static schema
      // block together.
      super(9, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("BookText");
      this.idIndex = b("id", "id", objectSchemaInfo);
      this.textIdIndex = b("textId", "textId", objectSchemaInfo);
      this.bodyIndex = b("body", "body", objectSchemaInfo);
      this.textAssetIdIndex = b("textAssetId", "textAssetId", objectSchemaInfo);
      this.fontSizeIndex = b("fontSize", "fontSize", objectSchemaInfo);
      this.directionIndex = b("direction", "direction", objectSchemaInfo);
      this.textTypeIndex = b("textType", "textType", objectSchemaInfo);
      this.maxLinesIndex = b("maxLines", "maxLines", objectSchemaInfo);
      this.maxCharactersIndex = b("maxCharacters", "maxCharacters", objectSchemaInfo);
      a(schemaInfo, "gift", "BookPage", "texts");
    }

    @Override
    public final void c(ColumnInfo src, ColumnInfo dst) {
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
