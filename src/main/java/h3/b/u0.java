/*
 * Maps the AnniversaryGift model onto a Realm table, so each getter and setter reads or writes the
 * backing Row instead of the model's own fields. At class load it builds the schema it expects.
 * The nested ColumnInfo class a resolves each column's key by name from the live schema. b() must
 * run before any accessor, because it fills columnInfo and proxyState from the current BaseRealm
 * object context, and every accessor dereferences both. Scalar setters take one of two paths: when
 * proxyState.c is set they write through the row's table with the row's S() value, and otherwise
 * they write on the Row directly.
 */
package h3.b;

import io.realm.BaseRealm;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.util.Collections;
import java.util.Date;

import app.util.AppUtils;
import jp.co.pridavia.okuru.data.db.AnniversaryGift;
import jp.co.pridavia.okuru.data.db.MessageCard;
import jp.co.pridavia.okuru.data.db.PhotoCard;
import jp.co.pridavia.okuru.data.db.SelectedItem;

public class u0 extends AnniversaryGift
    implements RealmObjectProxy, v0 {

  /**
   * Built once, when the class is initialised, and shared by all instances.
   */
  public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Declares nine properties, six scalar ones through c and three links through b, matching the
    // counts 9 and 0 passed here. These names must match the ones class a looks up, or the key
    // lookups in its constructor will not line up with this schema.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AnniversaryGift", false,
        9, 0);
    builder.c("id", RealmFieldType.STRING, true, false, true);
    builder.c("createdAt", RealmFieldType.DATE, false, false, true);
    builder.c("updatedAt", RealmFieldType.DATE, false, false, true);
    builder.c("productCategoryString", RealmFieldType.STRING, false, false, true);
    builder.c("productId", RealmFieldType.INTEGER, false, false, true);
    builder.c("variantId", RealmFieldType.INTEGER, false, false, false);
    // The link targets are named by class name, so photoCards and backingCandidateAssetIds hold
    // lists of those models and messageCard holds at most one MessageCard.
    builder.b("photoCards", RealmFieldType.LIST, "PhotoCard");
    builder.b("messageCard", RealmFieldType.OBJECT, "MessageCard");
    builder.b("backingCandidateAssetIds", RealmFieldType.LIST, "SelectedItem");
    return builder.d();
  }

  /**
   * ColumnInfo
   */
  public static final class a extends ColumnInfo {
    public long idIndex;
    public long createdAtIndex;
    public long updatedAtIndex;
    public long productCategoryStringIndex;
    public long productIdIndex;
    public long variantIdIndex;
    public long photoCardsIndex;
    public long messageCardIndex;
    public long backingCandidateAssetIdsIndex;

    public a(OsSchemaInfo schemaInfo) {
      // The count 9 must equal the number of keys looked up below. Each lookup passes the property
      // name twice, so the Java name and the stored column name are the same for every field.
      super(9, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("AnniversaryGift");

      this.idIndex = b("id", "id", objectSchemaInfo);
      this.createdAtIndex = b("createdAt", "createdAt", objectSchemaInfo);
      this.updatedAtIndex = b("updatedAt", "updatedAt", objectSchemaInfo);
      this.productCategoryStringIndex = b("productCategoryString", "productCategoryString", objectSchemaInfo);
      this.productIdIndex = b("productId", "productId", objectSchemaInfo);
      this.variantIdIndex = b("variantId", "variantId", objectSchemaInfo);
      this.photoCardsIndex = b("photoCards", "photoCards", objectSchemaInfo);
      this.messageCardIndex = b("messageCard", "messageCard", objectSchemaInfo);
      this.backingCandidateAssetIdsIndex = b("backingCandidateAssetIds", "backingCandidateAssetIds", objectSchemaInfo);
    }

    @Override
    public final void c(ColumnInfo src, ColumnInfo dst) {
      final a src2 = (a) src;
      final a dst2 = (a) dst;

      dst2.idIndex = src2.idIndex;
      dst2.createdAtIndex = src2.createdAtIndex;
      dst2.updatedAtIndex = src2.updatedAtIndex;
      dst2.productCategoryStringIndex = src2.productCategoryStringIndex;
      dst2.productIdIndex = src2.productIdIndex;
      dst2.variantIdIndex = src2.variantIdIndex;
      dst2.photoCardsIndex = src2.photoCardsIndex;
      dst2.messageCardIndex = src2.messageCardIndex;
      dst2.backingCandidateAssetIdsIndex = src2.backingCandidateAssetIdsIndex;
    }
  }

  /**
   * Both stay null until b() runs.
   */
  public a columnInfo;
  public ProxyState<AnniversaryGift> proxyState;
  /**
   * Cached list wrappers, created on the first get and then returned unchanged, so repeated getter
   * calls hand back the same RealmList instance.
   */
  public RealmList<PhotoCard> photoCards;
  public RealmList<SelectedItem> backingCandidateAssetIds;

  public u0() {
    proxyState.c();
  }

  @Override
  public void b() {
    // The null check makes repeated calls no-ops, so the state from the first call is kept.
    if (this.proxyState != null) {
      return;
    }

    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    columnInfo = (a) objectContext.c;

    ProxyState<AnniversaryGift> proxyState = new ProxyState<AnniversaryGift>(this);
    this.proxyState = proxyState;
    proxyState.f = objectContext.a;
    proxyState.d = objectContext.b;
    proxyState.g = objectContext.d;
    proxyState.h = objectContext.e;
  }

  @Override
  public ProxyState<?> a() {
    return proxyState;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Requires an exact class match, so a subclass instance is never equal to a u0.
    if (o == null || u0.class != o.getClass()) {
      return false;
    }
    u0 other = (u0) o;
    // Same realm file, frozen state, version, table and object key.
    BaseRealm realm = proxyState.f;
    BaseRealm otherRealm = other.proxyState.f;
    String path = realm.i_2.e;
    String otherPath = otherRealm.i_2.e;
    // Null-safe comparison: two null paths count as equal, but a null path and a non-null path do
    // not.
    if (path != null ? !path.equals(otherPath) : otherPath != null) {
      return false;
    }
    if (realm.n() != otherRealm.n()) {
      return false;
    }
    if (!realm.k.getVersionID().equals(otherRealm.k.getVersionID())) {
      return false;
    }
    String tableName = proxyState.d.m().k();
    String otherTableName = other.proxyState.d.m().k();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
      return false;
    }
    // Only when the path, flag, version and table all match are the rows' S() values compared.
    return proxyState.d.S() == other.proxyState.d.S();
  }

  @Override
  public int hashCode() {
    String realmPath = proxyState.f.i_2.e;
    String tableName = proxyState.d.m().k();
    long objectKey = proxyState.d.S();
    int result = 17;
    result = 31 * result + (realmPath != null ? realmPath.hashCode() : 0);
    result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
    // Folds the 64-bit key into an int by XOR-ing its halves. For example, key 5 gives 5, and key
    // 2^32+1 gives (1 ^ (2^32+1)), which truncates to 0.
    result = 31 * result + (int) (objectKey >>> 32 ^ objectKey);
    return result;
  }

  @Override
  public RealmList<SelectedItem> realmGet$backingCandidateAssetIds() {
    proxyState.f.d();
    // use the cached value if available
    if (backingCandidateAssetIds != null) {
      return backingCandidateAssetIds;
    } else {
      Class<SelectedItem> selectedItem =
          SelectedItem.class;
      OsList osList = proxyState.d.F(columnInfo.backingCandidateAssetIdsIndex);
      backingCandidateAssetIds = new RealmList<SelectedItem>(selectedItem, osList, proxyState.f);
      return backingCandidateAssetIds;
    }
  }

  @Override
  public void realmSet$backingCandidateAssetIds(RealmList<SelectedItem> bindingCandidateAssetIds) {
    // On the proxyState.c path the write is dropped unless proxyState.g is set and the field name
    // is absent from proxyState.h.
    if (proxyState.c) {
      if (!proxyState.g || proxyState.h.contains("backingCandidateAssetIds")) {
        return;
      }

      // Unmanaged items are converted through realm.T into a new list, so the caller's list is
      // left unchanged. Null items and managed items are kept as they are.
      if (bindingCandidateAssetIds != null && !bindingCandidateAssetIds.t()) {
        final Realm realm = (Realm) proxyState.f;
        final RealmList<SelectedItem> original = bindingCandidateAssetIds;
        bindingCandidateAssetIds = new RealmList<SelectedItem>();
        for (SelectedItem item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            bindingCandidateAssetIds.add(item);
          } else {
            bindingCandidateAssetIds.add(realm.T(item));
          }
        }
      }
    }

    proxyState.f.d();
    OsList backingCandidateAssetIdsOsList = proxyState.d.F(columnInfo.backingCandidateAssetIdsIndex);
    // Equal sizes overwrite positions in place; any other case rebuilds the list. For example, 3
    // stored links and 2 new items means remove all, then append 2 in order.
    if (bindingCandidateAssetIds != null && bindingCandidateAssetIds.size() == backingCandidateAssetIdsOsList.c()) {
      // Lists of equal length: set each element in place.
      int objects = bindingCandidateAssetIds.size();
      // The for header never increments i, so the loop advances only through the value that
      // AppUtils.setNativeRow returns.
      for (int i = 0; i < objects; ) {
        SelectedItem linkedObject = bindingCandidateAssetIds.get(i);
        proxyState.a(linkedObject);
        // The element must be a RealmObjectProxy for this cast to succeed. Otherwise a
        // ClassCastException is thrown before anything is written for that position.
        i = AppUtils.setNativeRow(((RealmObjectProxy) linkedObject).a().d, backingCandidateAssetIdsOsList, i, i, 1);
      }
    } else {
      // A null argument clears the stored list and stops there, leaving it empty.
      OsList.nativeRemoveAll(backingCandidateAssetIdsOsList.e);
      if (bindingCandidateAssetIds == null) {
        return;
      }
      int objects = bindingCandidateAssetIds.size();
      for (int i = 0; i < objects; i++) {
        SelectedItem linkedObject = bindingCandidateAssetIds.get(i);
        proxyState.a(linkedObject);
        // Appends each element by its row's S() value, keeping the argument's order.
        OsList.nativeAddRow(backingCandidateAssetIdsOsList.e, ((RealmObjectProxy) linkedObject).a().d.S());
      }
    }
  }

  @Override
  public Date realmGet$createdAt() {
    proxyState.f.d();
    // No null branch here, because both setters refuse null for this field.
    return proxyState.d.H(columnInfo.createdAtIndex);
  }

  @Override
  public void realmSet$createdAt(Date createdAt) {
    // On the proxyState.c path nothing is written unless proxyState.g is set. Unlike the link
    // setters, this one does not consult proxyState.h.
    if (proxyState.c) {
      if (!proxyState.g) {
        return;
      }
      Row row = proxyState.d;
      if (createdAt == null) {
        // Null is rejected before any write on both paths, so a failed call leaves the column
        // unchanged.
        throw new IllegalArgumentException("Trying to set non-nullable field 'createdAt' to null.");
      }
      // Writes through the row's table, addressed by the row's S() value, passing true as the last
      // argument.
      row.m().r(columnInfo.createdAtIndex, row.S(), createdAt, true);
      return;
    }
    proxyState.f.d();
    if (createdAt == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'createdAt' to null.");
    }
    proxyState.d.L(columnInfo.createdAtIndex, createdAt);
  }

  @Override
  public String realmGet$id() {
    proxyState.f.d();
    // The primary key has a setter that never writes, so this value only comes from when the
    // object was created.
    return proxyState.d.D(columnInfo.idIndex);
  }

  @Override
  public void realmSet$id(String id) {
    if (proxyState.c) {
      return;
    }
    throw AppUtils.newRealmException(proxyState.f, "Primary key field 'id' cannot be changed after object was created.");
  }

  @Override
  public MessageCard realmGet$messageCard() {
    proxyState.f.d();
    // A link column that reports p yields null instead of an object.
    if (proxyState.d.p(columnInfo.messageCardIndex)) {
      return null;
    }
    // Otherwise the realm builds a MessageCard from the column's z value. Unlike the lists, the
    // result is not cached in a field.
    return proxyState.f.g(MessageCard.class, proxyState.d.z(columnInfo.messageCardIndex), false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$messageCard(MessageCard messageCard) {
    BaseRealm realm = proxyState.f;
    final Realm realm$realm = (Realm) realm;
    if (proxyState.c) {
      if (!proxyState.g) {
        return;
      }
      if (proxyState.h.contains("messageCard")) {
        return;
      }
      // An unmanaged card is first converted through T, so the link below can use its row.
      if (messageCard != null) {
        final boolean isManaged = RealmObject.isManaged(messageCard);
        if (!isManaged) {
          messageCard = realm$realm.T((messageCard));
        }
      }

      Row row = proxyState.d;
      // Passing null clears the link through R instead of deleting the card.
      if (messageCard == null) {
        row.R(columnInfo.messageCardIndex);
      } else {
        proxyState.a(messageCard);
        row.m().t(columnInfo.messageCardIndex, row.S(), ((RealmObjectProxy) messageCard).a().d.S(), true);
      }
      return;
    }

    proxyState.f.d();
    if (messageCard == null) {
      proxyState.d.R(columnInfo.messageCardIndex);
    } else {
      proxyState.a(messageCard);
      // Links by the card's row S() value; the card must be a RealmObjectProxy for the cast to
      // succeed.
      proxyState.d.E(columnInfo.messageCardIndex, ((RealmObjectProxy) messageCard).a().d.S());
    }
  }

  @Override
  public RealmList<PhotoCard> realmGet$photoCards() {
    proxyState.f.d();
    // use the cached value if available
    if (photoCards != null) {
      return photoCards;
    } else {
      Class<PhotoCard> photoCard =
          PhotoCard.class;
      OsList osList = proxyState.d.F(columnInfo.photoCardsIndex);
      photoCards = new RealmList<PhotoCard>(photoCard, osList, proxyState.f);
      return photoCards;
    }
  }

  @Override
  public void realmSet$photoCards(RealmList<PhotoCard> photoCards) {
    if (proxyState.c) {
      // Same guard as the backingCandidateAssetIds setter: the write is dropped unless
      // proxyState.g is set and "photoCards" is absent from proxyState.h.
      if (!proxyState.g || proxyState.h.contains("photoCards")) {
        return;
      }

      if (photoCards != null && !photoCards.t()) {
        final Realm realm = (Realm) proxyState.f;
        final RealmList<PhotoCard> original = photoCards;
        photoCards = new RealmList<PhotoCard>();
        for (PhotoCard item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            photoCards.add(item);
          } else {
            photoCards.add(realm.T(item));
          }
        }
      }
    }

    proxyState.f.d();
    OsList photoCardsOsList = proxyState.d.F(columnInfo.photoCardsIndex);
    // Same in-place-or-rebuild choice as for backingCandidateAssetIds, applied to the photoCards
    // column.
    if (photoCards != null && photoCards.size() == photoCardsOsList.c()) {
      // Lists of equal length: set each element in place.
      int objects = photoCards.size();
      for (int i = 0; i < objects; ) {
        PhotoCard linkedObject = photoCards.get(i);
        proxyState.a(linkedObject);
        i = AppUtils.setNativeRow(((RealmObjectProxy) linkedObject).a().d, photoCardsOsList, i, i, 1);
      }
    } else {
      OsList.nativeRemoveAll(photoCardsOsList.e);
      if (photoCards == null) {
        return;
      }
      int objects = photoCards.size();
      for (int i = 0; i < objects; i++) {
        PhotoCard linkedObject = photoCards.get(i);
        proxyState.a(linkedObject);
        OsList.nativeAddRow(photoCardsOsList.e, ((RealmObjectProxy) linkedObject).a().d.S());
      }
    }
  }

  @Override
  public String realmGet$productCategoryString() {
    proxyState.f.d();
    // Returned as read, with no null check, because both setters refuse null.
    return proxyState.d.D(columnInfo.productCategoryStringIndex);
  }

  @Override
  public void realmSet$productCategoryString(String productCategoryString) {
    if (proxyState.c) {
      if (!proxyState.g) {
        return;
      }
      Row row = proxyState.d;
      if (productCategoryString == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'productCategoryString' to null.");
      }
      row.m().w(columnInfo.productCategoryStringIndex, row.S(), productCategoryString, true);
      return;
    }
    proxyState.f.d();
    if (productCategoryString == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'productCategoryString' to null.");
    }
    proxyState.d.l(columnInfo.productCategoryStringIndex, productCategoryString);
  }

  @Override
  public int realmGet$productId() {
    proxyState.f.d();
    // The stored long is narrowed to int, so out-of-range values wrap: 2^32+5 reads back as 5.
    return (int) proxyState.d.C(columnInfo.productIdIndex);
  }

  @Override
  public void realmSet$productId(int productId) {
    if (proxyState.c) {
      if (!proxyState.g) {
        return;
      }
      Row row = proxyState.d;
      // The int is widened on write; no null check is needed for a primitive.
      row.m().u(columnInfo.productIdIndex, row.S(), productId, true);
      return;
    }
    proxyState.f.d();
    proxyState.d.G(columnInfo.productIdIndex, productId);
  }

  @Override
  public Date realmGet$updatedAt() {
    proxyState.f.d();
    // Mirrors createdAt, with the same null rules and the same two write paths.
    return proxyState.d.H(columnInfo.updatedAtIndex);
  }

  @Override
  public void realmSet$updatedAt(Date updatedAt) {
    if (proxyState.c) {
      if (!proxyState.g) {
        return;
      }
      Row row = proxyState.d;
      if (updatedAt == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'updatedAt' to null.");
      }
      row.m().r(columnInfo.updatedAtIndex, row.S(), updatedAt, true);
      return;
    }
    proxyState.f.d();
    if (updatedAt == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'updatedAt' to null.");
    }
    proxyState.d.L(columnInfo.updatedAtIndex, updatedAt);
  }

  @Override
  public Integer realmGet$variantId() {
    proxyState.f.d();
    // J on the column means null is returned, which makes this the only scalar getter here that
    // can return null.
    if (proxyState.d.J((columnInfo.variantIdIndex))) {
      return null;
    }
    // The same long-to-int narrowing as productId applies here.
    return (int) proxyState.d.C(columnInfo.variantIdIndex);
  }

  @Override
  public void realmSet$variantId(Integer variantId) {
    // Null clears the value, through v on the proxyState.c path or q directly. Non-null values are
    // stored like productId.
    if (proxyState.c) {
      if (!proxyState.g) {
        return;
      }
      Row row = proxyState.d;
      if (variantId == null) {
        row.m().v(columnInfo.variantIdIndex, row.S(), true);
      } else {
        row.m().u(columnInfo.variantIdIndex, row.S(), variantId.intValue(), true);
      }
      return;
    }
    proxyState.f.d();
    if (variantId == null) {
      proxyState.d.q(columnInfo.variantIdIndex);
    } else {
      proxyState.d.G(columnInfo.variantIdIndex, (int) variantId);
    }
  }

  @Override
  public String toString() {
    // An invalid object gets a fixed string and its row is never read.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = AppUtils.newBuilderFromCopy("AnniversaryGift = proxy[", "{id:");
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
    stringBuilder.append("{productCategoryString:");
    stringBuilder.append(realmGet$productCategoryString());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{productId:");
    stringBuilder.append(realmGet$productId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{variantId:");
    // A null value is printed as the text "null". The getter is called twice when the value is
    // present.
    stringBuilder.append(realmGet$variantId() != null ? (Object) realmGet$variantId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{photoCards:");
    // Lists are shown only by element count. Calling the getter here also fills the list cache.
    stringBuilder.append("RealmList<PhotoCard>[").append(realmGet$photoCards().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{messageCard:");
    // The linked card is shown only by its type name or "null", so its fields are not expanded.
    AppUtils.appendFourStrings(stringBuilder, realmGet$messageCard() != null ? "MessageCard" : "null", "}", ",",
        "{backingCandidateAssetIds:");
    stringBuilder.append("RealmList<SelectedItem>[").append(realmGet$backingCandidateAssetIds().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }
}
