package h3.b;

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
    public long idIndex;
    public long assetIdIndex;
    public long translationXIndex;
    public long translationYIndex;
    public long rotationAngleIndex;
    public long scaleIndex;
    public long matrixValueIndex;
    public long croppingIndex;

    public a(OsSchemaInfo schemaInfo) {
      // 8 is the column count; it must match the eight lookups below and the count given to the
      // schema builder in createExpectedObjectSchemaInfo.
      super(8, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("FenleNoAsset");
      this.idIndex = this.b("id", "id", objectSchemaInfo);
      this.assetIdIndex = this.b("assetId", "assetId", objectSchemaInfo);
      this.translationXIndex = this.b("translationX", "translationX", objectSchemaInfo);
      this.translationYIndex = this.b("translationY", "translationY", objectSchemaInfo);
      this.rotationAngleIndex = this.b("rotationAngle", "rotationAngle", objectSchemaInfo);
      this.scaleIndex = this.b("scale", "scale", objectSchemaInfo);
      this.matrixValueIndex = this.b("matrixValue", "matrixValue", objectSchemaInfo);
      this.croppingIndex = this.b("cropping", "cropping", objectSchemaInfo);
    }

    /**
     * Copies every index from src to dst, so a column added to this class must also be copied here
     * or dst keeps a stale index.
     */
    @Override
    public final void c(ColumnInfo src, ColumnInfo dst) {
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

  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  public a columnInfo;
  public ProxyState<FenleNoAsset> proxyState;

  public w1() {
    proxyState.c();
  }

  /**
   * A second call returns early, so the first context read stays bound for the life of this proxy.
   * The context must already be filled, as copyOrUpdate does before calling new w1().
   */
  @Override
  public void b() {
    if (this.proxyState != null) {
      return;
    }

    final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
    this.columnInfo = (a) context.c;

    this.proxyState = new ProxyState<FenleNoAsset>(this);
    proxyState.f = context.a;
    proxyState.d = context.b;
    proxyState.g = context.d;
    proxyState.h = context.e;
  }

  @Override
  public String realmGet$id() {
    proxyState.f.d();
    return proxyState.d.D(columnInfo.idIndex);
  }

  @Override
  public void realmSet$id(String value) {
    ProxyState<FenleNoAsset> proxyState = this.proxyState;
    // When proxyState.c is set the call is ignored; otherwise it always throws, because the
    // primary key cannot change once the row exists.
    if (proxyState.c) {
      return;
    }

    throw AppUtils.newRealmException(proxyState.f, "Primary key field 'id' cannot be changed after object was created.");
  }

  @Override
  public SelectedItem realmGet$assetId() {
    proxyState.f.d();
    // A null link is returned as null without a lookup in the linked table.
    if (proxyState.d.p(columnInfo.assetIdIndex)) {
      return null;
    }
    return proxyState.f.g(SelectedItem.class, proxyState.d.z(columnInfo.assetIdIndex), false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$assetId(SelectedItem value) {
    ProxyState<FenleNoAsset> proxy = this.proxyState;
    BaseRealm realm = proxy.f;
    final Realm realm$realm = (Realm) realm;
    if (proxy.c) {
      // Writes made while proxyState.c is set are dropped unless g is true, and are skipped for
      // any field named in h.
      if (!proxy.g) {
        return;
      }

      if (proxy.h.contains("assetId")) {
        return;
      }
      // An unmanaged target is first copied in through T, so the link always points at a stored
      // row.
      if (value != null && !(RealmObject.isManaged(value))) {
        value = realm$realm.T(value);
      }

      final Row row = proxy.d;
      if (value == null) {
        row.R(columnInfo.assetIdIndex);
      } else {
        proxy.a(value);
        row.m().t(columnInfo.assetIdIndex, row.S(), ((RealmObjectProxy) value).a().d.S(), true);
      }
    } else {
      proxy.f.d();
      if (value == null) {
        this.proxyState.d.R(columnInfo.assetIdIndex);
        return;
      }
      this.proxyState.a(value);
      this.proxyState.d.E(columnInfo.assetIdIndex, ((RealmObjectProxy) value).a().d.S());
    }
  }

  @Override
  public double realmGet$translationX() {
    proxyState.f.d();
    return proxyState.d.w(columnInfo.translationXIndex);
  }

  @Override
  public void realmSet$translationX(double value) {
    ProxyState<FenleNoAsset> proxy = this.proxyState;
    if (proxy.c) {
      if (!proxy.g) {
        return;
      }

      final Row row = proxy.d;
      row.m().s(columnInfo.translationXIndex, row.S(), value, true);
      return;
    }

    proxy.f.d();
    this.proxyState.d.P(columnInfo.translationXIndex, value);
  }

  @Override
  public double realmGet$translationY() {
    proxyState.f.d();
    return proxyState.d.w(columnInfo.translationYIndex);
  }

  @Override
  public void realmSet$translationY(double value) {
    ProxyState<FenleNoAsset> proxy = this.proxyState;
    if (proxy.c) {
      if (!proxy.g) {
        return;
      }

      final Row row = proxy.d;
      row.m().s(columnInfo.translationYIndex, row.S(), value, true);
      return;
    }

    proxy.f.d();
    this.proxyState.d.P(columnInfo.translationYIndex, value);
  }

  @Override
  public double realmGet$rotationAngle() {
    proxyState.f.d();
    return proxyState.d.w(columnInfo.rotationAngleIndex);
  }

  @Override
  public void realmSet$rotationAngle(double value) {
    ProxyState<FenleNoAsset> proxy = this.proxyState;
    if (proxy.c) {
      if (!proxy.g) {
        return;
      }

      final Row row = proxy.d;
      row.m().s(columnInfo.rotationAngleIndex, row.S(), value, true);
      return;
    }

    proxy.f.d();
    this.proxyState.d.P(columnInfo.rotationAngleIndex, value);
  }

  @Override
  public double realmGet$scale() {
    proxyState.f.d();
    return proxyState.d.w(columnInfo.scaleIndex);
  }

  @Override
  public void realmSet$scale(double value) {
    ProxyState<FenleNoAsset> proxy = this.proxyState;
    if (proxy.c) {
      if (!proxy.g) {
        return;
      }

      final Row row = proxy.d;
      row.m().s(columnInfo.scaleIndex, row.S(), value, true);
      return;
    }

    proxy.f.d();
    this.proxyState.d.P(columnInfo.scaleIndex, value);
  }

  @Override
  public String realmGet$matrixValue() {
    proxyState.f.d();
    return proxyState.d.D(columnInfo.matrixValueIndex);
  }

  @Override
  public void realmSet$matrixValue(String value) {
    ProxyState<FenleNoAsset> proxy = this.proxyState;
    if (proxy.c) {
      if (!proxy.g) {
        return;
      }

      final Row row = proxy.d;
      // matrixValue is the only column whose last schema flag is false, and the only setter with a
      // separate null branch.
      if (value == null) {
        row.m().v(columnInfo.matrixValueIndex, row.S(), true);
      } else {
        row.m().w(columnInfo.matrixValueIndex, row.S(), value, true);
      }
      return;
    }

    proxy.f.d();
    if (value == null) {
      this.proxyState.d.q(columnInfo.matrixValueIndex);
      return;
    }
    this.proxyState.d.l(columnInfo.matrixValueIndex, value);
  }

  @Override
  public boolean realmGet$cropping() {
    proxyState.f.d();
    return proxyState.d.y(columnInfo.croppingIndex);
  }

  @Override
  public void realmSet$cropping(boolean value) {
    ProxyState<FenleNoAsset> proxy = this.proxyState;
    if (proxy.c) {
      if (!proxy.g) {
        return;
      }

      final Row row = proxy.d;
      row.m().q(columnInfo.croppingIndex, row.S(), value, true);
      return;
    }

    proxy.f.d();
    this.proxyState.d.u(columnInfo.croppingIndex, value);
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.b builder = new OsObjectSchemaInfo.b("FenleNoAsset", false, 8, 0);
    // id is the only column with its third flag true; copyOrUpdate looks rows up by idIndex.
    builder.c("id", RealmFieldType.STRING, true, false, true);
    builder.b("assetId", RealmFieldType.OBJECT, "SelectedItem");
    builder.c("translationX", RealmFieldType.DOUBLE, false, false, true);
    builder.c("translationY", RealmFieldType.DOUBLE, false, false, true);
    builder.c("rotationAngle", RealmFieldType.DOUBLE, false, false, true);
    builder.c("scale", RealmFieldType.DOUBLE, false, false, true);
    builder.c("matrixValue", RealmFieldType.STRING, false, false, false);
    builder.c("cropping", RealmFieldType.BOOLEAN, false, false, true);
    return builder.d();
  }

  /**
   * Objects already held under the same h and i_2.e are returned unchanged. Those held under
   * another h are rejected. Everything else is copied, or, with update, written over the row that
   * has the same id.
   */
  public static FenleNoAsset copyOrUpdate(Realm realm, a columnInfo, FenleNoAsset object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    FenleNoAsset realmObject = null;

    // Frozen objects skip this shortcut and are always copied.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.a().f != null) {
        final BaseRealm otherBaseRealm = proxy.a().f;
        if (otherBaseRealm.h != realm.h) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
              " threads cannot be copied into this Realm instance.");
        }
        // The same i_2.e means the object is already stored in this realm.
        if (otherBaseRealm.i_2.e.equals(realm.i_2.e)) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
    // An object met earlier in this copy returns the result it got then, so shared links are
    // copied only once.
    RealmObjectProxy cacheObj = cache.get(object);
    if (cacheObj != null) {
      return (FenleNoAsset) cacheObj;
    } else {
      // Only an existing row with the same primary key is updated; otherwise a new object is created.
      boolean originalUpdate = update;
      // update is cleared when no row has this id, so the insert branch runs. originalUpdate keeps
      // the caller's choice for linked objects.
      if (update) {
        final Table table = realm.p.i(FenleNoAsset.class);
        final long pkColumnIndex = columnInfo.idIndex;
        final long rowIndex = table.c(pkColumnIndex, object.realmGet$id());
        // -1 means no row with this id exists.
        if (rowIndex == -1L) {
          update = false;
        } else {
          try {
            objectContext.a = realm;
            objectContext.b = table.m(rowIndex);
            objectContext.c = columnInfo;
            objectContext.d = false;
            objectContext.e = Collections.emptyList();
            realmObject = new w1();
            cache.put(object, (RealmObjectProxy) realmObject);
          } finally {
            // objectContext.a() runs even if constructing the proxy throws.
            objectContext.a();
          }
        }
      }
      // Every column, the link included, is written again over the existing row found by id.
      if (update) {
        final Table table = realm.p.i(FenleNoAsset.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.m(columnInfo.idIndex, object.realmGet$id());
        SelectedItem assetIdObj = object.realmGet$assetId();
        if (assetIdObj == null) {
          OsObjectBuilder.nativeAddNull(builder.f, columnInfo.assetIdIndex);
        } else {
          SelectedItem cachesassetId = (SelectedItem) cache.get(assetIdObj);
          if (cachesassetId != null) {
            builder.i(columnInfo.assetIdIndex, cachesassetId);
          } else {
            final RealmSchema schema = realm.p;
            schema.a();
            builder.i(columnInfo.assetIdIndex, s2.c(realm, (s2.a) schema.f.a(SelectedItem.class), assetIdObj, true, cache, flags));
          }
        }
        builder.f(columnInfo.translationXIndex, object.realmGet$translationX());
        builder.f(columnInfo.translationYIndex, object.realmGet$translationY());
        builder.f(columnInfo.rotationAngleIndex, object.realmGet$rotationAngle());
        builder.f(columnInfo.scaleIndex, object.realmGet$scale());
        builder.m(columnInfo.matrixValueIndex, object.realmGet$matrixValue());
        builder.a(columnInfo.croppingIndex, object.realmGet$cropping());
        builder.v();
      } else {
        RealmObjectProxy cachedCopy = cache.get(object);
        if (cachedCopy != null) {
          realmObject = (FenleNoAsset) cachedCopy;
        } else {
          final Table table = realm.p.i(FenleNoAsset.class);
          OsObjectBuilder builder = new OsObjectBuilder(table, flags);

          builder.m(columnInfo.idIndex, object.realmGet$id());
          builder.f(columnInfo.translationXIndex, object.realmGet$translationX());
          builder.f(columnInfo.translationYIndex, object.realmGet$translationY());
          builder.f(columnInfo.rotationAngleIndex, object.realmGet$rotationAngle());
          builder.f(columnInfo.scaleIndex, object.realmGet$scale());
          builder.m(columnInfo.matrixValueIndex, object.realmGet$matrixValue());
          builder.a(columnInfo.croppingIndex, object.realmGet$cropping());

          // The link is left out here. It is set after the proxy is cached, so a cycle through
          // assetId that leads back to this object finds it in the cache instead of inserting it
          // twice.
          UncheckedRow row = builder.n();
          final BaseRealm.RealmObjectContext objectContext2 = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
          final RealmSchema schema = realm.p;
          schema.a();
          objectContext2.a = realm;
          objectContext2.b = row;
          objectContext2.c = schema.f.a(FenleNoAsset.class);
          objectContext2.d = false;
          objectContext2.e = Collections.emptyList();
          final w1 proxyObject = new w1();
          realmObject = proxyObject;
          objectContext2.a();
          cache.put(object, (RealmObjectProxy) realmObject);

          SelectedItem assetIdObj = object.realmGet$assetId();
          if (assetIdObj == null) {
            proxyObject.realmSet$assetId(null);
          } else {
            SelectedItem cachesassetId = (SelectedItem) cache.get(assetIdObj);
            if (cachesassetId != null) {
              proxyObject.realmSet$assetId(cachesassetId);
            } else {
              final RealmSchema selectedItemSchema = realm.p;
              selectedItemSchema.a();
              // originalUpdate is passed rather than update, which was cleared above when no row
              // matched.
              proxyObject.realmSet$assetId(s2.c(realm, (s2.a) selectedItemSchema.f.a(SelectedItem.class), assetIdObj, originalUpdate, cache, flags));
            }
          }
        }
      }
    }
    return realmObject;
  }

  /**
   * Objects deeper than maxDepth become null. The cache records the shallowest depth at which each
   * object was copied.
   */
  public static FenleNoAsset createDetachedCopy(FenleNoAsset realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    FenleNoAsset unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new FenleNoAsset();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // An object already copied at the same or a shallower depth is reused as it is.
      if (currentDepth >= cachedObject.a) {
        return (FenleNoAsset) cachedObject.b;
      } else {
        // An object reached again at a shallower depth is filled again so its links can go deeper.
        // For example, with maxDepth 2, an object first met at depth 2 gets a null assetId,
        // because assetId would sit at depth 3. Met again at depth 1, it is refilled and assetId
        // is copied at depth 2.
        unmanagedObject = (FenleNoAsset) cachedObject.b;
        cachedObject.a = currentDepth;
      }
    }
    unmanagedObject.realmSet$id(realmObject.realmGet$id());
    unmanagedObject.realmSet$assetId(s2.d(realmObject.realmGet$assetId(), currentDepth + 1, maxDepth, cache));
    unmanagedObject.realmSet$translationX(realmObject.realmGet$translationX());
    unmanagedObject.realmSet$translationY(realmObject.realmGet$translationY());
    unmanagedObject.realmSet$rotationAngle(realmObject.realmGet$rotationAngle());
    unmanagedObject.realmSet$scale(realmObject.realmGet$scale());
    unmanagedObject.realmSet$matrixValue(realmObject.realmGet$matrixValue());
    unmanagedObject.realmSet$cropping(realmObject.realmGet$cropping());
    return unmanagedObject;
  }

  @Override
  public String toString() {
    // A proxy whose row is no longer valid prints a fixed text and reads no columns.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("FenleNoAsset = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{assetId:");
    // The linked object is printed only by its type name, so following links cannot recurse.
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

  @Override
  public ProxyState<?> a() {
    return proxyState;
  }

  /**
   * Uses i_2.e, the table name and the row index, all of which equals also compares, so equal
   * proxies hash alike. The 64-bit index is folded to 32 bits: 0x1_00000002 becomes 1 ^ 2 = 3.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.f.i_2.e;
    String tableName = proxyState.d.m().k();
    long rowIndex = proxyState.d.S();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || w1.class != o.getClass()) return false;

    w1 aFenleNoAsset = (w1) o;

    String path = proxyState.f.i_2.e;
    String otherPath = aFenleNoAsset.proxyState.f.i_2.e;
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    // Proxies also differ when f.n() or the version ID differ, even when the path, table and row
    // are the same.
    if (proxyState.f.n() != aFenleNoAsset.proxyState.f.n()) {
      return false;
    }
    if (!proxyState.f.k.getVersionID().equals(aFenleNoAsset.proxyState.f.k.getVersionID())) {
      return false;
    }

    String tableName = proxyState.d.m().k();
    String otherTableName = aFenleNoAsset.proxyState.d.m().k();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    return proxyState.d.S() == aFenleNoAsset.proxyState.d.S();
  }
}
