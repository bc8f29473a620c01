package app.data.realm;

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
import app.data.realm.a0;
import app.data.realm.h0;
import app.data.realm.j0;
import app.data.realm.m0;
import app.data.realm.n0;
import app.data.realm.p_2;
import app.data.realm.z;
import jp.co.pridavia.okuru.data.db.BookPage;
import jp.co.pridavia.okuru.data.db.BookPageAsset;
import jp.co.pridavia.okuru.data.db.BookPageFrame;

public class BookPageFrameProxy extends BookPageFrame
    implements RealmObjectProxy, BookPageFrameMarker {

  public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Six persisted fields plus one computed backlink; these counts must match the field calls
    // below and the six column lookups in BookPageFrameColumnInfo.
    final OsObjectSchemaInfo.b b =
        new OsObjectSchemaInfo.b("BookPageFrame", false, 6, 1);
    RealmFieldType stringFieldType = RealmFieldType.STRING;
    b.c("id", stringFieldType, true, false, true);
    RealmFieldType intFieldType = RealmFieldType.INTEGER;
    b.c("frameIndex", intFieldType, false, false, true);
    b.c("frameId", intFieldType, false, false, true);
    b.c("maskImageUrl", stringFieldType, false, false, false);
    b.b("photo", RealmFieldType.OBJECT, "BookPageAsset");
    b.c("orientation", stringFieldType, false, false, true);
    // "gift" is the backlink of BookPage.photos; the column info and the gift accessor use the
    // same pair.
    b.a("gift", "BookPage", "photos");
    return b.d();
  }

  public static final class BookPageFrameColumnInfo extends ColumnInfo {

    public long idIndex;
    public long frameIndexIndex;
    public long frameIdIndex;
    public long maskImageUrlIndex;
    public long photoIndex;
    public long orientationIndex;

    public BookPageFrameColumnInfo(OsSchemaInfo schemaInfo) {
      // Six matches the six persisted columns looked up below.
      super(6, true);
      final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("BookPageFrame");
      this.idIndex = b("id", "id", objectSchemaInfo);
      this.frameIndexIndex = b("frameIndex", "frameIndex", objectSchemaInfo);
      this.frameIdIndex = b("frameId", "frameId", objectSchemaInfo);
      this.maskImageUrlIndex = b("maskImageUrl", "maskImageUrl", objectSchemaInfo);
      this.photoIndex = b("photo", "photo", objectSchemaInfo);
      this.orientationIndex = b("orientation", "orientation", objectSchemaInfo);
      a(schemaInfo, "gift", "BookPage", "photos");
    }

    @Override
    public final void c(ColumnInfo src, ColumnInfo dst) {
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

  public BookPageFrameProxy.BookPageFrameColumnInfo columnInfo;
  public ProxyState<BookPageFrame> proxyState;
  public RealmResults<BookPage> giftCache;

  public BookPageFrameProxy() {
    proxyState.c();
  }

  @Override
  public void b() {
    // Runs only once; later calls keep the state first built from the thread-local context.
    if (this.proxyState != null) {
      return;
    }

    final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
    this.columnInfo = (BookPageFrameProxy.BookPageFrameColumnInfo) context.c;

    this.proxyState = new ProxyState<BookPageFrame>(this);
    proxyState.f = context.a;
    proxyState.d = context.b;
    proxyState.g = context.d;
    proxyState.h = context.e;
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$id() {
    proxyState.f.d();
    return (java.lang.String) proxyState.d.D(columnInfo.idIndex);
  }

  @SuppressWarnings("cast")
  @Override
  public int realmGet$frameIndex() {
    proxyState.f.d();
    return (int) proxyState.d.C(columnInfo.frameIndexIndex);
  }

  @SuppressWarnings("cast")
  @Override
  public int realmGet$frameId() {
    proxyState.f.d();
    return (int) proxyState.d.C(columnInfo.frameIdIndex);
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$maskImageUrl() {
    proxyState.f.d();
    return (java.lang.String) proxyState.d.D(columnInfo.maskImageUrlIndex);
  }

  @SuppressWarnings("cast")
  @Override
  public BookPageAsset realmGet$photo() {
    proxyState.f.d();
    // An empty link yields null rather than a proxy.
    if (proxyState.d.p(columnInfo.photoIndex)) {
      return null;
    }
    return proxyState.f.g(BookPageAsset.class, proxyState.d.z(columnInfo.photoIndex), false, Collections.emptyList());
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$orientation() {
    proxyState.f.d();
    return (java.lang.String) proxyState.d.D(columnInfo.orientationIndex);
  }

  @Override
  public RealmResults<BookPage> realmGet$gift() {
    proxyState.f.d();
    proxyState.d.t();
    // Built once per proxy and then reused, so every call returns the same result set backed by
    // BookPage.photos.
    if (BookPageFrameProxy.this.giftCache == null) {
      BookPageFrameProxy.this.giftCache = RealmResults.f(
          BookPageFrameProxy.this.proxyState.f,
          BookPageFrameProxy.this.proxyState.d,
          BookPage.class,
          "photos");
    }
    return BookPageFrameProxy.this.giftCache;
  }

  @Override
  public void realmSet$id(String value) {
    if (proxyState.c) {
      // Primary Key

    } else {
      throw AppUtils.newRealmException(proxyState.f, "Primary key field 'id' cannot be changed after object was created.");
    }
  }

  @SuppressWarnings("cast")
  @Override
  public void realmSet$frameIndex(int value) {
    if (proxyState.c) {
      if (!proxyState.g) {
        return;
      }
      final Row row = proxyState.d;
      row.m().u(columnInfo.frameIndexIndex, row.S(), value, true);
    } else {
      proxyState.f.d();
      proxyState.d.G(columnInfo.frameIndexIndex, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public void realmSet$frameId(int value) {
    if (proxyState.c) {
      if (!proxyState.g) {
        return;
      }
      final Row row = proxyState.d;
      row.m().u(columnInfo.frameIdIndex, row.S(), value, true);
    } else {
      proxyState.f.d();
      proxyState.d.G(columnInfo.frameIdIndex, value);
    }
  }

  @Override
  public void realmSet$maskImageUrl(String value) {
    if (proxyState.c) {
      if (!proxyState.g) {
        return;
      }
      final Row row = proxyState.d;
      // maskImageUrl is nullable, so null clears the column rather than being refused.
      if (value == null) {
        row.m().v(columnInfo.maskImageUrlIndex, row.S(), true);
      } else {
        row.m().w(columnInfo.maskImageUrlIndex, row.S(), value, true);
      }
    } else {
      proxyState.f.d();
      if (value == null) {
        proxyState.d.q(columnInfo.maskImageUrlIndex);
      } else {
        proxyState.d.l(columnInfo.maskImageUrlIndex, value);
      }
    }
  }

  @Override
  public void realmSet$photo(BookPageAsset value) {
    // The cast to Realm happens before the branch, so every call needs proxyState.f to be an Realm.
    final BaseRealm realm = this.proxyState.f;
    final Realm realm$realm = (Realm) realm;
    if (proxyState.c) {
      if (!proxyState.g) {
        return;
      }
      // Field names listed in proxyState.h are left untouched; copyOrUpdate passes an empty list,
      // so nothing is skipped there.
      if (proxyState.h.contains("photo")) {
        return;
      }
      // An unmanaged asset is first passed to realm$realm.T and the result is what gets linked.
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm$realm.T(value);
      }

      final Row row = proxyState.d;
      // Null clears the link instead of pointing at a row.
      if (value == null) {
        row.R(columnInfo.photoIndex);
      } else {
        proxyState.a(value);
        final Row targetRow = ((RealmObjectProxy) value).a().d;
        row.m().t(columnInfo.photoIndex, row.S(), targetRow.S(), true);
      }
    } else {
      realm.d();
      if (value == null) {
        proxyState.d.R(columnInfo.photoIndex);
      } else {
        proxyState.a(value);
        final Row targetRow = ((RealmObjectProxy) value).a().d;
        proxyState.d.E(columnInfo.photoIndex, targetRow.S());
      }
    }
  }

  @Override
  public void realmSet$orientation(String value) {
    if (proxyState.c) {
      if (!proxyState.g) {
        return;
      }
      final Row row = proxyState.d;
      // orientation is required; null is refused on both branches before anything is written.
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'orientation' to null.");
      }
      row.m().w(columnInfo.orientationIndex, row.S(), value, true);
    } else {
      proxyState.f.d();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'orientation' to null.");
      }
      proxyState.d.l(columnInfo.orientationIndex, value);
    }
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || BookPageFrameProxy.class != obj.getClass()) {
      return false;
    }

    final BookPageFrameProxy realmObject = (BookPageFrameProxy)obj;

    final BaseRealm otherScreenshotRealm = realmObject.proxyState.f;
    final BaseRealm thisBookPageFrameRealm = this.proxyState.f;

    final String otherPathBookPageFrame = otherScreenshotRealm.i_2.e;
    final String pathScreenshot = thisBookPageFrameRealm.i_2.e;
    if (pathScreenshot != null ? !pathScreenshot.equals(otherPathBookPageFrame) : otherPathBookPageFrame != null) {
      return false;
    }
    if (thisBookPageFrameRealm.n() != otherScreenshotRealm.n()) {
      return false;
    }
    if (!thisBookPageFrameRealm.k.getVersionID().equals(otherScreenshotRealm.k.getVersionID())) {
        return false;
    }

    final String nameOfMyTable = this.proxyState.d.m().k();
    final String nameOfOtherTable = realmObject.proxyState.d.m().k();
    if (nameOfMyTable != null ? !nameOfMyTable.equals(nameOfOtherTable) : nameOfOtherTable != null) {
      return false;
    }
    // Two proxies are equal only when they point to the same row key of the same table in the same
    // Realm path and version.
    return this.proxyState.d.S() == realmObject.proxyState.d.S();
  }

  @Override
  public int hashCode() {
    // Uses path, table name and row key but not version, so objects that are equal always share a
    // hash.
    final String realmName = this.proxyState.f.i_2.e;
    final String tableName = this.proxyState.d.m().k();
    final long rowIndex = this.proxyState.d.S();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit row key into an int; 0x100000002 gives 2 ^ 1 = 3.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public ProxyState<?> a() {
    return proxyState;
  }

  public static BookPageFrame copyOrUpdate(Realm realm, BookPageFrameColumnInfo columnInfo, BookPageFrame object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // A live proxy of this same Realm path is returned as is; a frozen object is always copied.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy objectProxy = (RealmObjectProxy) object;
      if (objectProxy.a().f != null) {
        final BaseRealm otherRealm = objectProxy.a().f;
        // Proxies whose Realm has a different h are refused rather than copied.
        if (otherRealm.h != realm.h) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.i_2.e.equals(realm.i_2.e)) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
    // A source already handled in this call returns the same result, so shared references end up
    // as one row.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (BookPageFrame) cachedRealmObject;
    } else {
      BookPageFrame realmObject = null;
      boolean canUpdate = update;
      if (canUpdate) {
        final Table table = realm.p.i(BookPageFrame.class);
        final long pkColumnIndex = columnInfo.idIndex;
        final String value = object.realmGet$id();
        final long objKey = table.c(pkColumnIndex, value);
        // -1 means no row has this id, so a new row is created below instead of updating.
        if (objKey == -1L) {
          canUpdate = false;
        } else {
          try {
            final UncheckedRow row = table.m(objKey);
            // These context fields must be filled before the constructor runs, because b() reads
            // them to build proxyState; the finally block clears them even if construction throws.
            context.a = realm;
            context.b = row;
            context.c = columnInfo;
            context.d = false;
            context.e = Collections.emptyList();
            realmObject = new BookPageFrameProxy();
            // Caching the proxy before the builder runs lets nested copies that reach the same
            // source object resolve to this existing row.
            cache.put(object, (RealmObjectProxy) realmObject);
          } finally {
            context.a();
          }
        }
      }

      // True only when an update was asked for and a row with this id already exists.
      if (canUpdate) {
        // Overwrite the existing row with the values of the given object
        final Table table = realm.p.i(BookPageFrame.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.m(columnInfo.idIndex, object.realmGet$id());
        builder.g(columnInfo.frameIndexIndex, object.realmGet$frameIndex());
        builder.g(columnInfo.frameIdIndex, object.realmGet$frameId());
        builder.m(columnInfo.maskImageUrlIndex, object.realmGet$maskImageUrl());

        BookPageAsset photoObj = object.realmGet$photo();
        if (photoObj == null) {
          // A source with no photo writes an empty link over any existing one.
          OsObjectBuilder.nativeAddNull(builder.f, columnInfo.photoIndex);
        } else {
          BookPageAsset photoCache = (BookPageAsset) cache.get(photoObj);
          if (photoCache != null) {
            builder.i(columnInfo.photoIndex, photoCache);
          } else {
            final long photoIndex = columnInfo.photoIndex;
            final RealmSchema schema = realm.p;
            schema.a();
            // On this path nested photos are always copied with update set to true, whatever the
            // caller passed.
            builder.i(photoIndex, BookPageAssetProxy.copyOrUpdate(realm, (BookPageAssetProxy.BookPageAssetColumnInfo) schema.f.a(BookPageAsset.class), photoObj, true, cache, flags));
          }
        }

        builder.m(columnInfo.orientationIndex, object.realmGet$orientation());

        builder.v();
      } else {
        RealmObjectProxy cachedObject = cache.get(object);
        if (cachedObject != null) {
          realmObject = (BookPageFrame) cachedObject;
        } else {
          // Create a new row directly through the native object builder
          final Table table = realm.p.i(BookPageFrame.class);
          final OsSharedRealm sharedRealm = table.i;
          final long sharedRealmPtr = sharedRealm.getNativePtr();
          table.h();
          final long tablePtr = table.g;
          final long builderPtr = OsObjectBuilder.nativeCreateBuilder();
          final NativeContext nativeContext = sharedRealm.context;
          flags.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);

          final long idIndex = columnInfo.idIndex;
          final String id = object.realmGet$id();
          if (id == null) {
            OsObjectBuilder.nativeAddNull(builderPtr, idIndex);
          } else {
            OsObjectBuilder.nativeAddString(builderPtr, idIndex, id);
          }
          final long frameIndexIndex = columnInfo.frameIndexIndex;
          final Integer frameIndex = object.realmGet$frameIndex();
          if (frameIndex == null) {
            OsObjectBuilder.nativeAddNull(builderPtr, frameIndexIndex);
          } else {
            OsObjectBuilder.nativeAddInteger(builderPtr, frameIndexIndex, frameIndex.intValue());
          }
          final long frameIdIndex = columnInfo.frameIdIndex;
          final Integer frameId = object.realmGet$frameId();
          if (frameId == null) {
            OsObjectBuilder.nativeAddNull(builderPtr, frameIdIndex);
          } else {
            OsObjectBuilder.nativeAddInteger(builderPtr, frameIdIndex, frameId.intValue());
          }
          final long maskImageUrlIndex = columnInfo.maskImageUrlIndex;
          final String maskImageUrl = object.realmGet$maskImageUrl();
          if (maskImageUrl == null) {
            OsObjectBuilder.nativeAddNull(builderPtr, maskImageUrlIndex);
          } else {
            OsObjectBuilder.nativeAddString(builderPtr, maskImageUrlIndex, maskImageUrl);
          }
          final long orientationIndex = columnInfo.orientationIndex;
          final String orientation = object.realmGet$orientation();
          if (orientation == null) {
            OsObjectBuilder.nativeAddNull(builderPtr, orientationIndex);
          } else {
            OsObjectBuilder.nativeAddString(builderPtr, orientationIndex, orientation);
          }

          UncheckedRow row;
          try {
            final long objKey = OsObjectBuilder.nativeCreateOrUpdateTopLevelObject(sharedRealmPtr,
                tablePtr, builderPtr, false, false);
            row = new UncheckedRow(nativeContext, table, objKey);
          } finally {
            OsObjectBuilder.nativeDestroyBuilder(builderPtr);
          }

          final BaseRealm.RealmObjectContext newContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
          final RealmSchema schema = realm.p;
          schema.a();
          final ColumnInfo newColumnInfo = schema.f.a(BookPageFrame.class);
          newContext.a = realm;
          newContext.b = row;
          newContext.c = newColumnInfo;
          newContext.d = false;
          newContext.e = Collections.emptyList();
          final BookPageFrameProxy proxy = new BookPageFrameProxy();
          realmObject = proxy;
          newContext.a();
          // The proxy goes into the cache before the photo is copied, so a photo that leads back
          // to this frame reuses this proxy instead of recursing again.
          cache.put(object, proxy);

          // The photo link is not part of the native builder; it is set through the proxy setter
          // once this row and its proxy exist.
          BookPageAsset photoObj = object.realmGet$photo();
          if (photoObj == null) {
            proxy.realmSet$photo(null);
          } else {
            BookPageAsset photoCache = (BookPageAsset) cache.get(photoObj);
            if (photoCache != null) {
              proxy.realmSet$photo(photoCache);
            } else {
              final RealmSchema photoSchema = realm.p;
              photoSchema.a();
              // Here the caller's update flag is passed on to the photo copy unchanged.
              proxy.realmSet$photo(BookPageAssetProxy.copyOrUpdate(realm, (BookPageAssetProxy.BookPageAssetColumnInfo) photoSchema.f.a(BookPageAsset.class), photoObj, update, cache, flags));
            }
          }
        }
      }

      return realmObject;
    }
  }

  /**
   * Depth 0 is the frame itself; with maxDepth 1 the photo is copied at depth 1 and anything below
   * it becomes null.
   */
  public static BookPageFrame createDetachedCopy(BookPageFrame realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    final RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    final BookPageFrame standaloneObject;
    if (cachedObject == null) {
      standaloneObject = new BookPageFrame();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
    } else {
      // The cache keeps the shallowest depth seen; a copy reached again at a shallower depth is
      // refilled so its links can go deeper.
      if (currentDepth >= cachedObject.a) {
        return (BookPageFrame)cachedObject.b;
      }
      standaloneObject = (BookPageFrame)cachedObject.b;
      cachedObject.a = currentDepth;
    }
    standaloneObject.realmSet$id((java.lang.String) realmObject.realmGet$id());
    standaloneObject.realmSet$frameIndex((int) realmObject.realmGet$frameIndex());
    standaloneObject.realmSet$frameId((int) realmObject.realmGet$frameId());
    standaloneObject.realmSet$maskImageUrl((java.lang.String) realmObject.realmGet$maskImageUrl());
    standaloneObject.realmSet$photo(BookPageAssetProxy.createDetachedCopy(realmObject.realmGet$photo(), currentDepth + 1, maxDepth, cache));
    standaloneObject.realmSet$orientation((java.lang.String) realmObject.realmGet$orientation());
    return standaloneObject;
  }
}
