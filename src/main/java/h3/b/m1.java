/*
 * Backs the Gift model with a row in a Realm table. The static block declares the 15-property
 * "Gift" schema, m1.a resolves each property to a column key, and the realmGet$/realmSet$
 * accessors read and write that row through proxyState. A proxy gets its state from
 * realm$injectObjectContext, which copies the realm, row, column info and exclusion list out of
 * the thread-local BaseRealm.objectContext, so copyOrUpdate fills that context just before each
 * new m1() and calls objectContext.a() afterwards. copyOrUpdate either updates the row whose id
 * matches or inserts a new one, sharing one cache across nested calls so an object reached twice
 * is copied once. List getters cache their wrapper per proxy, and equals and hashCode identify a
 * proxy by realm, table and row key.
 */
package h3.b;

import app.util.AppUtils;
import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmSchema;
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
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import jp.co.pridavia.okuru.data.db.NorvaRo;
import jp.co.pridavia.okuru.data.db.Calendar;
import jp.co.pridavia.okuru.data.db.Gift;
import jp.co.pridavia.okuru.data.db.MessageCard;
import jp.co.pridavia.okuru.data.db.IxriTra;
import jp.co.pridavia.okuru.data.db.PhotoCard;
import jp.co.pridavia.okuru.data.db.PhotoFrame;
import jp.co.pridavia.okuru.data.db.SelectedItem;
import jp.co.pridavia.okuru.data.db.BrareTo;

/**
 * Extends Gift so a managed object can stand wherever a Gift is expected; every
 * realmGet$/realmSet$ method below works on the row bound in proxyState, and RealmObjectProxy
 * exposes that state through realmGet$proxyState.
 */
public class m1 extends Gift
    implements RealmObjectProxy, n1 {

    /**
     * Holds the column key of each of the 15 Gift properties; all accessors and copyOrUpdate
     * address cells through these longs. A property added to the schema therefore needs a field
     * here, a lookup in the constructor and a line in copy, or its accessors would have no key to
     * use.
     */
    public static final class a extends ColumnInfo {
        public long idColIndex;
        public long createdAtColIndex;
        public long updatedAtColIndex;
        public long productCategoryStringColIndex;
        public long productIdColIndex;
        public long mainProductIdColIndex;
        public long variantIdColIndex;
        public long photoCalendarsColIndex;
        public long photoCardsColIndex;
        public long braretoColIndex;
        public long photoFrameColIndex;
        public long norvaRoColIndex;
        public long ixriTraColIndex;
        public long messageCardColIndex;
        public long backingCandidateAssetIdsColIndex;

        /**
         * The 15 passed to super equals the number of addColumnDetails calls below, and each call
         * passes the same string as Java name and column name, storing the returned key in the
         * matching field.
         */
        public a(OsSchemaInfo schemaInfo) {
            super(15, true);
            // Asks for "Gift", the class name the static block registers, so the two names must
            // change together.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Gift");
            this.idColIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.createdAtColIndex = addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
            this.updatedAtColIndex = addColumnDetails("updatedAt", "updatedAt", objectSchemaInfo);
            this.productCategoryStringColIndex = addColumnDetails("productCategoryString", "productCategoryString", objectSchemaInfo);
            this.productIdColIndex = addColumnDetails("productId", "productId", objectSchemaInfo);
            this.mainProductIdColIndex = addColumnDetails("mainProductId", "mainProductId", objectSchemaInfo);
            this.variantIdColIndex = addColumnDetails("variantId", "variantId", objectSchemaInfo);
            // List and link properties get keys the same way as scalars; the list keys are later
            // handed to F to open an OsList, and the messageCard key to p, z, E and R.
            this.photoCalendarsColIndex = addColumnDetails("photoCalendars", "photoCalendars", objectSchemaInfo);
            this.photoCardsColIndex = addColumnDetails("photoCards", "photoCards", objectSchemaInfo);
            this.braretoColIndex = addColumnDetails("brareto", "brareto", objectSchemaInfo);
            this.photoFrameColIndex = addColumnDetails("photoFrame", "photoFrame", objectSchemaInfo);
            this.norvaRoColIndex = addColumnDetails("norvaRo", "norvaRo", objectSchemaInfo);
            this.ixriTraColIndex = addColumnDetails("ixriTra", "ixriTra", objectSchemaInfo);
            this.messageCardColIndex = addColumnDetails("messageCard", "messageCard", objectSchemaInfo);
            this.backingCandidateAssetIdsColIndex = addColumnDetails("backingCandidateAssetIds", "backingCandidateAssetIds", objectSchemaInfo);
        }

        /**
         * Overwrites every key in dst with the one in src. Both arguments are cast to m1.a first,
         * so a ColumnInfo of another model throws ClassCastException before any key is copied.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final m1.a src = (m1.a) rawSrc;
            final m1.a dst = (m1.a) rawDst;
            dst.idColIndex = src.idColIndex;
            dst.createdAtColIndex = src.createdAtColIndex;
            dst.updatedAtColIndex = src.updatedAtColIndex;
            dst.productCategoryStringColIndex = src.productCategoryStringColIndex;
            dst.productIdColIndex = src.productIdColIndex;
            dst.mainProductIdColIndex = src.mainProductIdColIndex;
            dst.variantIdColIndex = src.variantIdColIndex;
            dst.photoCalendarsColIndex = src.photoCalendarsColIndex;
            dst.photoCardsColIndex = src.photoCardsColIndex;
            dst.braretoColIndex = src.braretoColIndex;
            dst.photoFrameColIndex = src.photoFrameColIndex;
            dst.norvaRoColIndex = src.norvaRoColIndex;
            dst.ixriTraColIndex = src.ixriTraColIndex;
            dst.messageCardColIndex = src.messageCardColIndex;
            dst.backingCandidateAssetIdsColIndex = src.backingCandidateAssetIdsColIndex;
        }
    }

    /**
     * Assigned once by the static block when the class loads; being final, it cannot be replaced
     * later.
     */
    public static final OsObjectSchemaInfo schemaInfo;

    /**
     * Assigned only in realm$injectObjectContext from the context's c slot; copyOrUpdate stores an
     * m1.a there, which that cast requires.
     */
    public m1.a columnInfo;
    /**
     * Null until realm$injectObjectContext runs; the accessors dereference it without a null
     * check, so it must be set before any of them, or the constructor body, runs.
     */
    public ProxyState<Gift> proxyState;
    /**
     * Lazily built wrappers, one per list property, created on the first realmGet$ call and
     * returned by every later call; no shown code resets them, so each stays tied to the list
     * column it was first built over.
     */
    public RealmList<Calendar> photoCalendarsList;
    public RealmList<PhotoCard> photoCardsList;
    public RealmList<BrareTo> braretoList;
    public RealmList<PhotoFrame> photoFrameList;
    public RealmList<NorvaRo> norvaRoList;
    public RealmList<IxriTra> ixriTraList;
    public RealmList<SelectedItem> backingCandidateAssetIdsList;

    static {
        // Declares the "Gift" class with 15 properties: the seven c calls and eight b calls below
        // add up to that count, matching the 15 given to super in m1.a.
        OsObjectSchemaInfo.b builder = new OsObjectSchemaInfo.b("Gift", false, 15, 0);
        // id is the only property whose second flag is true, and it is the column copyOrUpdate
        // searches when looking for an existing row to update.
        builder.c("id", RealmFieldType.STRING, true, false, true);
        builder.c("createdAt", RealmFieldType.DATE, false, false, true);
        builder.c("updatedAt", RealmFieldType.DATE, false, false, true);
        builder.c("productCategoryString", RealmFieldType.STRING, false, false, true);
        builder.c("productId", RealmFieldType.INTEGER, false, false, true);
        // mainProductId and variantId are the only c properties whose last flag is false; they are
        // also the two whose accessors take and return Integer and handle null.
        builder.c("mainProductId", RealmFieldType.INTEGER, false, false, false);
        builder.c("variantId", RealmFieldType.INTEGER, false, false, false);
        // Each LIST property names the class its elements belong to; the name must match the
        // element type that the matching getter wraps, here Calendar for photoCalendars.
        builder.b("photoCalendars", RealmFieldType.LIST, "Calendar");
        builder.b("photoCards", RealmFieldType.LIST, "PhotoCard");
        builder.b("brareto", RealmFieldType.LIST, "BrareTo");
        builder.b("photoFrame", RealmFieldType.LIST, "PhotoFrame");
        builder.b("norvaRo", RealmFieldType.LIST, "NorvaRo");
        builder.b("ixriTra", RealmFieldType.LIST, "IxriTra");
        // messageCard is the only single OBJECT link; each of the other seven links is a LIST.
        builder.b("messageCard", RealmFieldType.OBJECT, "MessageCard");
        builder.b("backingCandidateAssetIds", RealmFieldType.LIST, "SelectedItem");
        // d() finishes the builder and the result is kept in schemaInfo for the life of the class.
        schemaInfo = builder.d();
    }

    /**
     * Calls c() on proxyState, so the state must already be non-null when this body starts;
     * copyOrUpdate fills the context that realm$injectObjectContext reads right before each new
     * m1().
     */
    public m1() {
        proxyState.c();
    }

    /**
     * Binds this proxy to the values left in BaseRealm.objectContext: context.c becomes
     * columnInfo, and context.a, b, d and e become state.f, d, g and h. In the contexts
     * copyOrUpdate builds these are the Realm, the target row, the Gift column info, false and an
     * empty list, so on such a proxy state.g is false and no property is excluded.
     */
    @Override
    public void realm$injectObjectContext() {
        // A proxy that already holds state keeps it, so a repeated call cannot rebind it to
        // whatever row the context holds at that moment.
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local, so the caller must fill it on the same thread just before
        // constructing the proxy.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (m1.a) context.c;
        ProxyState<Gift> state = new ProxyState<>(this);
        this.proxyState = state;
        state.f = context.a;
        state.d = context.b;
        state.g = context.d;
        state.h = context.e;
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.f.d();
        // Reads the id cell with D and casts it to String, matching the STRING type declared for
        // id.
        return (java.lang.String) proxyState.d.D(columnInfo.idColIndex);
    }

    /**
     * id can only be written by the OsObjectBuilder in copyOrUpdate: with proxyState.c set the
     * value is ignored, and in every other case the call throws, whatever value is passed,
     * including null or the current id.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.c) {
            // default value of the primary key is always ignored.
            return;
        }

        // AppUtils.newRealmException builds the exception from the realm and this message; the
        // method throws it rather than returning it.
        throw AppUtils.newRealmException(proxyState.f, "Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$createdAt() {
        proxyState.f.d();
        // Reads the DATE cell with H and casts it to java.util.Date; the setter below never stores
        // null here.
        return (java.util.Date) proxyState.d.H(columnInfo.createdAtColIndex);
    }

    /**
     * Two write paths. With proxyState.c set, the Date is written through the row's table m()
     * together with the row key S(), and only when proxyState.g is true. Otherwise the row itself
     * is written with L. Both paths throw IllegalArgumentException for null before writing, so the
     * cell keeps its old value on that failure.
     */
    @Override
    public void realmSet$createdAt(Date value) {
        if (proxyState.c) {
            if (!proxyState.g) {
                // With proxyState.g false, which is how copyOrUpdate's contexts leave it, the
                // assignment is dropped before the null check, so even null is accepted silently
                // here.
                return;
            }
            final Row row = proxyState.d;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'createdAt' to null.");
            }
            row.m().r(columnInfo.createdAtColIndex, row.S(), value, true);
            return;
        }
        proxyState.f.d();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'createdAt' to null.");
        }
        proxyState.d.L(columnInfo.createdAtColIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$updatedAt() {
        proxyState.f.d();
        // Same read as realmGet$createdAt, against updatedAtColIndex.
        return (java.util.Date) proxyState.d.H(columnInfo.updatedAtColIndex);
    }

    /**
     * Same two paths and null rule as realmSet$createdAt, applied to updatedAtColIndex; with
     * proxyState.c set and g false, null is again dropped instead of rejected.
     */
    @Override
    public void realmSet$updatedAt(Date value) {
        if (proxyState.c) {
            if (!proxyState.g) {
                return;
            }
            final Row row = proxyState.d;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'updatedAt' to null.");
            }
            row.m().r(columnInfo.updatedAtColIndex, row.S(), value, true);
            return;
        }
        proxyState.f.d();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'updatedAt' to null.");
        }
        proxyState.d.L(columnInfo.updatedAtColIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$productCategoryString() {
        proxyState.f.d();
        // Reads the string cell with D, as realmGet$id does for the key column.
        return (java.lang.String) proxyState.d.D(columnInfo.productCategoryStringColIndex);
    }

    /**
     * Follows the Date setters step for step but through the string calls w on the table and l on
     * the row; null is refused on both paths once a write is actually attempted.
     */
    @Override
    public void realmSet$productCategoryString(String value) {
        if (proxyState.c) {
            if (!proxyState.g) {
                return;
            }
            final Row row = proxyState.d;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'productCategoryString' to null.");
            }
            row.m().w(columnInfo.productCategoryStringColIndex, row.S(), value, true);
            return;
        }
        proxyState.f.d();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'productCategoryString' to null.");
        }
        proxyState.d.l(columnInfo.productCategoryStringColIndex, value);
    }

    /**
     * C returns the cell as a long and the cast keeps only the low 32 bits: a stored 4294967297
     * (2^32 + 1) comes back as 1, and 2147483648 comes back as -2147483648.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$productId() {
        proxyState.f.d();
        return (int) proxyState.d.C(columnInfo.productIdColIndex);
    }

    /**
     * A primitive int cannot be null, so unlike the other scalar setters neither path checks for
     * it; the table path passes it to u, the row path to G.
     */
    @Override
    public void realmSet$productId(int value) {
        if (proxyState.c) {
            if (!proxyState.g) {
                return;
            }
            final Row row = proxyState.d;
            row.m().u(columnInfo.productIdColIndex, row.S(), value, true);
            return;
        }
        proxyState.f.d();
        proxyState.d.G(columnInfo.productIdColIndex, value);
    }

    /**
     * J is checked first so an empty cell yields null instead of being read by C; a set cell is
     * narrowed to int the same way as productId.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$mainProductId() {
        proxyState.f.d();
        if (proxyState.d.J(columnInfo.mainProductIdColIndex)) {
            return null;
        }
        return (int) proxyState.d.C(columnInfo.mainProductIdColIndex);
    }

    /**
     * Null empties the cell, with v on the table path and q on the row path, instead of throwing;
     * any other value is unboxed with intValue and stored like productId.
     */
    @Override
    public void realmSet$mainProductId(Integer value) {
        if (proxyState.c) {
            if (!proxyState.g) {
                return;
            }
            final Row row = proxyState.d;
            if (value == null) {
                row.m().v(columnInfo.mainProductIdColIndex, row.S(), true);
                return;
            }
            row.m().u(columnInfo.mainProductIdColIndex, row.S(), value.intValue(), true);
            return;
        }
        proxyState.f.d();
        if (value == null) {
            proxyState.d.q(columnInfo.mainProductIdColIndex);
        } else {
            proxyState.d.G(columnInfo.mainProductIdColIndex, value.intValue());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$variantId() {
        proxyState.f.d();
        // Same null-first read as realmGet$mainProductId, applied to variantIdColIndex.
        if (proxyState.d.J(columnInfo.variantIdColIndex)) {
            return null;
        }
        return (int) proxyState.d.C(columnInfo.variantIdColIndex);
    }

    /**
     * Same handling as realmSet$mainProductId: null empties the variantId cell, other values are
     * unboxed and stored.
     */
    @Override
    public void realmSet$variantId(Integer value) {
        if (proxyState.c) {
            if (!proxyState.g) {
                return;
            }
            final Row row = proxyState.d;
            if (value == null) {
                row.m().v(columnInfo.variantIdColIndex, row.S(), true);
                return;
            }
            row.m().u(columnInfo.variantIdColIndex, row.S(), value.intValue(), true);
            return;
        }
        proxyState.f.d();
        if (value == null) {
            proxyState.d.q(columnInfo.variantIdColIndex);
        } else {
            proxyState.d.G(columnInfo.variantIdColIndex, value.intValue());
        }
    }

    /**
     * Returns the same RealmList on every call once built: the first call wraps the OsList of the
     * photoCalendars column, tied to proxyState.f, and stores it in photoCalendarsList, so later
     * edits through any returned reference reach that one list column.
     */
    @Override
    public RealmList<Calendar> realmGet$photoCalendars() {
        proxyState.f.d();
        // use the cached value if available
        if (photoCalendarsList != null) {
            return photoCalendarsList;
        } else {
            // F opens the OsList for this row's list cell; with the wrapper cached, it runs only
            // on the first call per proxy.
            OsList osList = proxyState.d.F(columnInfo.photoCalendarsColIndex);
            photoCalendarsList = new RealmList<Calendar>(Calendar.class, osList, proxyState.f);
            return photoCalendarsList;
        }
    }

    /**
     * Replaces the entire photoCalendars list with value. With proxyState.c set, the call is
     * dropped when proxyState.g is false or when "photoCalendars" appears in proxyState.h, and a
     * value for which t() is false is rebuilt so each unmanaged Calendar is replaced by
     * realm.T(item) while null and managed items are kept. The write then either overwrites in
     * place or empties and refills, depending on the sizes.
     */
    @Override
    public void realmSet$photoCalendars(RealmList<Calendar> value) {
        if (proxyState.c) {
            if (!proxyState.g) {
                return;
            }
            if (proxyState.h.contains("photoCalendars")) {
                return;
            }
            // The rebuilt elements go into a new RealmList, so the caller's list is never modified
            // by this setter.
            if (value != null && !value.t()) {
                final Realm realm = (Realm) proxyState.f;
                final RealmList<Calendar> original = value;
                value = new RealmList<Calendar>();
                for (Calendar item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.T(item));
                    }
                }
            }
        }

        proxyState.f.d();
        OsList osList = proxyState.d.F(columnInfo.photoCalendarsColIndex);
        // Equal sizes reuse the slots: with 3 stored and 3 given, positions 0, 1 and 2 are
        // overwritten through AppUtils.setNativeRow. With 3 stored and 2 given, the else branch
        // removes all 3 and appends 2. A null value always takes the else branch.
        if (value != null && value.size() == osList.c()) {
            int size = value.size();
            Calendar model;
            // The loop advances only through the index AppUtils.setNativeRow returns, and each
            // element is cast to RealmObjectProxy to reach its row, so every element must be a
            // proxy by the time it is written.
            for (int i = 0; i < size; i = AppUtils.setNativeRow(((RealmObjectProxy) model).realmGet$proxyState().d, osList, i, i, 1)) {
                model = value.get(i);
                // proxyState.a(model) is applied to each element before its row is used, on both
                // branches.
                proxyState.a(model);
            }
        } else {
            // Removal runs before the null check, so a null value leaves the list empty rather
            // than unchanged.
            OsList.nativeRemoveAll(osList.e);
            if (value == null) {
                return;
            }
            int size = value.size();
            for (int i = 0; i < size; i++) {
                Calendar model = value.get(i);
                proxyState.a(model);
                // The list stores the element's row key S(), so each element must already have a
                // row of its own.
                long rowIndex = ((RealmObjectProxy) model).realmGet$proxyState().d.S();
                OsList.nativeAddRow(osList.e, rowIndex);
            }
        }
    }

    /**
     * Same lazy caching as realmGet$photoCalendars, wrapping the photoCards column as PhotoCard
     * objects in photoCardsList.
     */
    @Override
    public RealmList<PhotoCard> realmGet$photoCards() {
        proxyState.f.d();
        // use the cached value if available
        if (photoCardsList != null) {
            return photoCardsList;
        } else {
            OsList osList = proxyState.d.F(columnInfo.photoCardsColIndex);
            photoCardsList = new RealmList<PhotoCard>(PhotoCard.class, osList, proxyState.f);
            return photoCardsList;
        }
    }

    /**
     * Follows realmSet$photoCalendars step for step with "photoCards" as the excluded name and
     * PhotoCard as the element type, including the empty-on-null and same-size overwrite rules.
     */
    @Override
    public void realmSet$photoCards(RealmList<PhotoCard> value) {
        if (proxyState.c) {
            if (!proxyState.g) {
                return;
            }
            if (proxyState.h.contains("photoCards")) {
                return;
            }
            if (value != null && !value.t()) {
                final Realm realm = (Realm) proxyState.f;
                final RealmList<PhotoCard> original = value;
                value = new RealmList<PhotoCard>();
                for (PhotoCard item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.T(item));
                    }
                }
            }
        }

        proxyState.f.d();
        OsList osList = proxyState.d.F(columnInfo.photoCardsColIndex);
        // Size equality alone picks the branch; the elements already stored are not compared with
        // the new ones.
        if (value != null && value.size() == osList.c()) {
            int size = value.size();
            PhotoCard model;
            for (int i = 0; i < size; i = AppUtils.setNativeRow(((RealmObjectProxy) model).realmGet$proxyState().d, osList, i, i, 1)) {
                model = value.get(i);
                proxyState.a(model);
            }
        } else {
            OsList.nativeRemoveAll(osList.e);
            if (value == null) {
                return;
            }
            int size = value.size();
            for (int i = 0; i < size; i++) {
                PhotoCard model = value.get(i);
                proxyState.a(model);
                long rowIndex = ((RealmObjectProxy) model).realmGet$proxyState().d.S();
                OsList.nativeAddRow(osList.e, rowIndex);
            }
        }
    }

    /**
     * Builds the BrareTo wrapper over braretoColIndex on the first call and keeps it in
     * braretoList for every later call.
     */
    @Override
    public RealmList<BrareTo> realmGet$brareto() {
        proxyState.f.d();
        // use the cached value if available
        if (braretoList != null) {
            return braretoList;
        } else {
            OsList osList = proxyState.d.F(columnInfo.braretoColIndex);
            braretoList = new RealmList<BrareTo>(BrareTo.class, osList, proxyState.f);
            return braretoList;
        }
    }

    /**
     * Same steps and rules as realmSet$photoCalendars, applied to the brareto column.
     */
    @Override
    public void realmSet$brareto(RealmList<BrareTo> value) {
        if (proxyState.c) {
            if (!proxyState.g) {
                return;
            }
            if (proxyState.h.contains("brareto")) {
                return;
            }
            if (value != null && !value.t()) {
                final Realm realm = (Realm) proxyState.f;
                final RealmList<BrareTo> original = value;
                value = new RealmList<BrareTo>();
                for (BrareTo item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.T(item));
                    }
                }
            }
        }

        proxyState.f.d();
        OsList osList = proxyState.d.F(columnInfo.braretoColIndex);
        if (value != null && value.size() == osList.c()) {
            int size = value.size();
            BrareTo model;
            for (int i = 0; i < size; i = AppUtils.setNativeRow(((RealmObjectProxy) model).realmGet$proxyState().d, osList, i, i, 1)) {
                model = value.get(i);
                proxyState.a(model);
            }
        } else {
            // A null value, or one whose size differs from the stored list, empties the brareto
            // list first; a non-null value then has each element's row key appended in list order.
            OsList.nativeRemoveAll(osList.e);
            if (value == null) {
                return;
            }
            int size = value.size();
            for (int i = 0; i < size; i++) {
                BrareTo model = value.get(i);
                proxyState.a(model);
                long rowIndex = ((RealmObjectProxy) model).realmGet$proxyState().d.S();
                OsList.nativeAddRow(osList.e, rowIndex);
            }
        }
    }

    /**
     * Wraps the photoFrame column once and returns that wrapper afterwards; the schema declares it
     * a LIST of PhotoFrame, so it can hold any number of elements, including none.
     */
    @Override
    public RealmList<PhotoFrame> realmGet$photoFrame() {
        proxyState.f.d();
        // use the cached value if available
        if (photoFrameList != null) {
            return photoFrameList;
        } else {
            OsList osList = proxyState.d.F(columnInfo.photoFrameColIndex);
            photoFrameList = new RealmList<PhotoFrame>(PhotoFrame.class, osList, proxyState.f);
            return photoFrameList;
        }
    }

    /**
     * Same steps as realmSet$photoCalendars for the photoFrame list: skipped when g is false or
     * "photoFrame" is excluded, unmanaged PhotoFrame items replaced via realm.T, then overwritten
     * in place or emptied and refilled.
     */
    @Override
    public void realmSet$photoFrame(RealmList<PhotoFrame> value) {
        if (proxyState.c) {
            if (!proxyState.g) {
                return;
            }
            if (proxyState.h.contains("photoFrame")) {
                return;
            }
            if (value != null && !value.t()) {
                final Realm realm = (Realm) proxyState.f;
                final RealmList<PhotoFrame> original = value;
                value = new RealmList<PhotoFrame>();
                for (PhotoFrame item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.T(item));
                    }
                }
            }
        }

        proxyState.f.d();
        OsList osList = proxyState.d.F(columnInfo.photoFrameColIndex);
        if (value != null && value.size() == osList.c()) {
            int size = value.size();
            PhotoFrame model;
            for (int i = 0; i < size; i = AppUtils.setNativeRow(((RealmObjectProxy) model).realmGet$proxyState().d, osList, i, i, 1)) {
                model = value.get(i);
                proxyState.a(model);
            }
        } else {
            OsList.nativeRemoveAll(osList.e);
            if (value == null) {
                return;
            }
            int size = value.size();
            for (int i = 0; i < size; i++) {
                PhotoFrame model = value.get(i);
                proxyState.a(model);
                long rowIndex = ((RealmObjectProxy) model).realmGet$proxyState().d.S();
                OsList.nativeAddRow(osList.e, rowIndex);
            }
        }
    }

    /**
     * Caches the NorvaRo wrapper in norvaRoList on the first call, as the other list getters do.
     */
    @Override
    public RealmList<NorvaRo> realmGet$norvaRo() {
        proxyState.f.d();
        // use the cached value if available
        if (norvaRoList != null) {
            return norvaRoList;
        } else {
            OsList osList = proxyState.d.F(columnInfo.norvaRoColIndex);
            norvaRoList = new RealmList<NorvaRo>(NorvaRo.class, osList, proxyState.f);
            return norvaRoList;
        }
    }

    /**
     * Same steps and rules as realmSet$photoCalendars, applied to the norvaRo column.
     */
    @Override
    public void realmSet$norvaRo(RealmList<NorvaRo> value) {
        if (proxyState.c) {
            if (!proxyState.g) {
                return;
            }
            if (proxyState.h.contains("norvaRo")) {
                return;
            }
            if (value != null && !value.t()) {
                final Realm realm = (Realm) proxyState.f;
                final RealmList<NorvaRo> original = value;
                value = new RealmList<NorvaRo>();
                for (NorvaRo item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.T(item));
                    }
                }
            }
        }

        proxyState.f.d();
        OsList osList = proxyState.d.F(columnInfo.norvaRoColIndex);
        // osList.c() is read just before this comparison, so the branch reflects the stored
        // norvaRo list at the moment of the call.
        if (value != null && value.size() == osList.c()) {
            int size = value.size();
            NorvaRo model;
            for (int i = 0; i < size; i = AppUtils.setNativeRow(((RealmObjectProxy) model).realmGet$proxyState().d, osList, i, i, 1)) {
                model = value.get(i);
                proxyState.a(model);
            }
        } else {
            OsList.nativeRemoveAll(osList.e);
            if (value == null) {
                return;
            }
            int size = value.size();
            for (int i = 0; i < size; i++) {
                NorvaRo model = value.get(i);
                proxyState.a(model);
                long rowIndex = ((RealmObjectProxy) model).realmGet$proxyState().d.S();
                OsList.nativeAddRow(osList.e, rowIndex);
            }
        }
    }

    /**
     * Caches the IxriTra wrapper in ixriTraList on the first call and returns it from then on.
     */
    @Override
    public RealmList<IxriTra> realmGet$ixriTra() {
        proxyState.f.d();
        // use the cached value if available
        if (ixriTraList != null) {
            return ixriTraList;
        } else {
            OsList osList = proxyState.d.F(columnInfo.ixriTraColIndex);
            ixriTraList = new RealmList<IxriTra>(IxriTra.class, osList, proxyState.f);
            return ixriTraList;
        }
    }

    /**
     * Same steps and rules as realmSet$photoCalendars, applied to the ixriTra column.
     */
    @Override
    public void realmSet$ixriTra(RealmList<IxriTra> value) {
        if (proxyState.c) {
            if (!proxyState.g) {
                return;
            }
            if (proxyState.h.contains("ixriTra")) {
                return;
            }
            if (value != null && !value.t()) {
                final Realm realm = (Realm) proxyState.f;
                final RealmList<IxriTra> original = value;
                value = new RealmList<IxriTra>();
                for (IxriTra item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.T(item));
                    }
                }
            }
        }

        proxyState.f.d();
        OsList osList = proxyState.d.F(columnInfo.ixriTraColIndex);
        if (value != null && value.size() == osList.c()) {
            int size = value.size();
            IxriTra model;
            for (int i = 0; i < size; i = AppUtils.setNativeRow(((RealmObjectProxy) model).realmGet$proxyState().d, osList, i, i, 1)) {
                model = value.get(i);
                proxyState.a(model);
            }
        } else {
            // Whatever ixriTra held is removed here; with a null value the list stays empty.
            OsList.nativeRemoveAll(osList.e);
            if (value == null) {
                return;
            }
            int size = value.size();
            for (int i = 0; i < size; i++) {
                IxriTra model = value.get(i);
                proxyState.a(model);
                long rowIndex = ((RealmObjectProxy) model).realmGet$proxyState().d.S();
                OsList.nativeAddRow(osList.e, rowIndex);
            }
        }
    }

    /**
     * p reporting an empty link yields null; otherwise z gives the linked row's key and
     * proxyState.f.g builds a MessageCard for it with an empty exclusion list. Nothing is cached,
     * unlike the list getters, so each call goes back to the realm.
     */
    @Override
    @SuppressWarnings("cast")
    public MessageCard realmGet$messageCard() {
        proxyState.f.d();
        if (proxyState.d.p(columnInfo.messageCardColIndex)) {
            return null;
        }
        return (MessageCard) proxyState.f.g(MessageCard.class, proxyState.d.z(columnInfo.messageCardColIndex), false, java.util.Collections.<String>emptyList());
    }

    /**
     * Links this row to value's row, or empties the link on null. With proxyState.c set, the call
     * is dropped when g is false or "messageCard" is in proxyState.h, an unmanaged value is first
     * turned into a managed one by typedRealm.T, and the link is written through the table with
     * both row keys. Otherwise the link is set on the row directly with E.
     */
    @Override
    public void realmSet$messageCard(MessageCard value) {
        BaseRealm realm = proxyState.f;
        // The cast to Realm runs on every call before either path, so proxyState.f must be a Realm
        // and not another BaseRealm subtype.
        Realm typedRealm = (Realm) realm;
        if (proxyState.c) {
            if (!proxyState.g) {
                return;
            }
            if (proxyState.h.contains("messageCard")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = typedRealm.T(value);
            }
            final Row row = proxyState.d;

            // A single link may be empty, so null clears it through R instead of throwing as the
            // non-nullable scalar setters do.
            if (value == null) {
                row.R(columnInfo.messageCardColIndex);
                return;
            }
            // proxyState.a(value) runs before value's row key is read, on this path and the direct
            // one alike.
            proxyState.a(value);
            row.m().t(columnInfo.messageCardColIndex, row.S(), ((RealmObjectProxy) value).realmGet$proxyState().d.S(), true);
            return;
        }

        realm.d();
        if (value == null) {
            proxyState.d.R(columnInfo.messageCardColIndex);
            return;
        }
        proxyState.a(value);
        // E stores the target's row key S() in the link cell, so value must already have a row.
        proxyState.d.E(columnInfo.messageCardColIndex, ((RealmObjectProxy) value).realmGet$proxyState().d.S());
    }

    /**
     * Caches the SelectedItem wrapper in backingCandidateAssetIdsList on the first call; later
     * calls return that same object.
     */
    @Override
    public RealmList<SelectedItem> realmGet$backingCandidateAssetIds() {
        proxyState.f.d();
        // use the cached value if available
        if (backingCandidateAssetIdsList != null) {
            return backingCandidateAssetIdsList;
        } else {
            OsList osList = proxyState.d.F(columnInfo.backingCandidateAssetIdsColIndex);
            backingCandidateAssetIdsList = new RealmList<SelectedItem>(SelectedItem.class, osList, proxyState.f);
            return backingCandidateAssetIdsList;
        }
    }

    /**
     * Same rules as realmSet$photoCalendars for the backingCandidateAssetIds list of SelectedItem,
     * with "backingCandidateAssetIds" as the excluded name; a null value empties the list.
     */
    @Override
    public void realmSet$backingCandidateAssetIds(RealmList<SelectedItem> value) {
        if (proxyState.c) {
            if (!proxyState.g) {
                return;
            }
            if (proxyState.h.contains("backingCandidateAssetIds")) {
                return;
            }
            if (value != null && !value.t()) {
                final Realm realm = (Realm) proxyState.f;
                final RealmList<SelectedItem> original = value;
                value = new RealmList<SelectedItem>();
                for (SelectedItem item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.T(item));
                    }
                }
            }
        }

        proxyState.f.d();
        OsList osList = proxyState.d.F(columnInfo.backingCandidateAssetIdsColIndex);
        if (value != null && value.size() == osList.c()) {
            int size = value.size();
            SelectedItem model;
            for (int i = 0; i < size; i = AppUtils.setNativeRow(((RealmObjectProxy) model).realmGet$proxyState().d, osList, i, i, 1)) {
                model = value.get(i);
                proxyState.a(model);
            }
        } else {
            OsList.nativeRemoveAll(osList.e);
            if (value == null) {
                return;
            }
            int size = value.size();
            for (int i = 0; i < size; i++) {
                SelectedItem model = value.get(i);
                proxyState.a(model);
                long rowIndex = ((RealmObjectProxy) model).realmGet$proxyState().d.S();
                OsList.nativeAddRow(osList.e, rowIndex);
            }
        }
    }

    /**
     * Gives copyOrUpdate and other proxies access to this object's state, where f holds the realm
     * and d the row when the proxy was built by copyOrUpdate.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Returns a managed Gift for newObject. A live proxy on the same thread and same i_2.e comes
     * back unchanged, and an object already in cache returns its earlier copy. With update true
     * and a row whose id matches, that row is overwritten from newObject and a proxy over it is
     * returned; otherwise a new row is inserted and its links filled afterwards. cache maps each
     * source object to its managed copy across all nested calls, so shared or circular references
     * end at one row.
     */
    public static Gift copyOrUpdate(Realm realm, m1.a columnInfo, Gift newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects and objects whose state has no realm skip these checks and are copied
        // like unmanaged ones.
        if (newObject instanceof RealmObjectProxy && !RealmObject.isFrozen(newObject) && ((RealmObjectProxy) newObject).realmGet$proxyState().f != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) newObject).realmGet$proxyState().f;
            // An object bound to a realm whose h differs from this realm's is rejected with
            // IllegalArgumentException instead of copied.
            if (otherRealm.h != realm.h) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // A proxy already in a realm with the same i_2.e needs no copy and is returned
            // unchanged even when update is true, so none of its fields are rewritten.
            if (otherRealm.i_2.e.equals(realm.i_2.e)) {
                return newObject;
            }
        }
        ThreadLocal localContext = BaseRealm.objectContext;
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) localContext.get();
        // The same source object is copied once per cache: a second request, from a list or a back
        // reference, receives the first copy.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Gift) cachedRealmObject;
        }

        m1 realmObject = null;
        // canUpdate turns false when no row has newObject's id, which sends the call down the
        // insert path below.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.p.i(Gift.class);
            long pkColumnKey = columnInfo.idColIndex;
            // Searches the id column for newObject.realmGet$id(); Table.NO_MATCH means no row
            // carries that key.
            long rowIndex = table.c(pkColumnKey, newObject.realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                // The context fields are filled right before new m1() because
                // realm$injectObjectContext reads them during construction; objectContext.a() sits
                // in finally so it runs even when construction throws.
                try {
                    UncheckedRow existingRow = table.m(rowIndex);
                    List<String> excludeFields = Collections.emptyList();
                    objectContext.a = realm;
                    objectContext.b = existingRow;
                    objectContext.c = columnInfo;
                    objectContext.d = false;
                    objectContext.e = excludeFields;
                    realmObject = new m1();
                    // The proxy over the existing row is cached before any field is written, so a
                    // nested copy that reaches this Gift again receives it and stops recursing.
                    cache.put(newObject, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        if (canUpdate) {
            Table table = realm.p.i(Gift.class);
            // In update mode every property, scalars and links alike, is gathered into one
            // OsObjectBuilder and applied by builder.v() at the end.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // id is passed again with the same value that located the row, so the key column does
            // not change.
            builder.m(columnInfo.idColIndex, newObject.realmGet$id());
            builder.d(columnInfo.createdAtColIndex, newObject.realmGet$createdAt());
            builder.d(columnInfo.updatedAtColIndex, newObject.realmGet$updatedAt());
            builder.m(columnInfo.productCategoryStringColIndex, newObject.realmGet$productCategoryString());
            builder.g(columnInfo.productIdColIndex, newObject.realmGet$productId());
            builder.g(columnInfo.mainProductIdColIndex, newObject.realmGet$mainProductId());
            builder.g(columnInfo.variantIdColIndex, newObject.realmGet$variantId());

            // Each list is rebuilt from newObject's elements: an element found in cache is reused,
            // otherwise it is copied by the matching copyOrUpdate, and the whole list is then
            // handed to builder.k.
            RealmList<Calendar> photoCalendarsList = newObject.realmGet$photoCalendars();
            if (photoCalendarsList != null) {
                RealmList<Calendar> photoCalendarsManagedList = new RealmList<Calendar>();
                for (int i = 0; i < photoCalendarsList.size(); i++) {
                    Calendar photoCalendarsItem = photoCalendarsList.get(i);
                    Calendar cachephotoCalendars = (Calendar) cache.get(photoCalendarsItem);
                    if (cachephotoCalendars != null) {
                        photoCalendarsManagedList.add(cachephotoCalendars);
                    } else {
                        RealmSchema realmSchema = realm.p;
                        realmSchema.a();
                        // Nested copies here receive true as their update flag rather than this
                        // call's update, which is also true on this path.
                        photoCalendarsManagedList.add(i1.copyOrUpdate(realm, (i1.a) realmSchema.f.a(Calendar.class), photoCalendarsItem, true, cache, flags));
                    }
                }
                builder.k(columnInfo.photoCalendarsColIndex, photoCalendarsManagedList);
            } else {
                // A null source list is passed to AppUtils.addNewObjectField instead of builder.k.
                AppUtils.addNewObjectField(builder, columnInfo.photoCalendarsColIndex);
            }

            RealmList<PhotoCard> photoCardsList = newObject.realmGet$photoCards();
            if (photoCardsList != null) {
                RealmList<PhotoCard> photoCardsManagedList = new RealmList<PhotoCard>();
                for (int i = 0; i < photoCardsList.size(); i++) {
                    PhotoCard photoCardsItem = photoCardsList.get(i);
                    PhotoCard cachephotoCards = (PhotoCard) cache.get(photoCardsItem);
                    if (cachephotoCards != null) {
                        photoCardsManagedList.add(cachephotoCards);
                    } else {
                        RealmSchema realmSchema = realm.p;
                        realmSchema.a();
                        photoCardsManagedList.add(e2.copyOrUpdate(realm, (e2.a) realmSchema.f.a(PhotoCard.class), photoCardsItem, true, cache, flags));
                    }
                }
                builder.k(columnInfo.photoCardsColIndex, photoCardsManagedList);
            } else {
                AppUtils.addNewObjectField(builder, columnInfo.photoCardsColIndex);
            }

            RealmList<BrareTo> braretoList = newObject.realmGet$brareto();
            if (braretoList != null) {
                RealmList<BrareTo> braretoManagedList = new RealmList<BrareTo>();
                for (int i = 0; i < braretoList.size(); i++) {
                    BrareTo braretoItem = braretoList.get(i);
                    BrareTo cachewalldecor = (BrareTo) cache.get(braretoItem);
                    if (cachewalldecor != null) {
                        braretoManagedList.add(cachewalldecor);
                    } else {
                        RealmSchema realmSchema = realm.p;
                        realmSchema.a();
                        braretoManagedList.add(y2.copyOrUpdate(realm, (y2.a) realmSchema.f.a(BrareTo.class), braretoItem, true, cache, flags));
                    }
                }
                builder.k(columnInfo.braretoColIndex, braretoManagedList);
            } else {
                AppUtils.addNewObjectField(builder, columnInfo.braretoColIndex);
            }

            RealmList<PhotoFrame> photoFrameList = newObject.realmGet$photoFrame();
            if (photoFrameList != null) {
                RealmList<PhotoFrame> photoFrameManagedList = new RealmList<PhotoFrame>();
                for (int i = 0; i < photoFrameList.size(); i++) {
                    PhotoFrame photoFrameItem = photoFrameList.get(i);
                    PhotoFrame cachephotoFrame = (PhotoFrame) cache.get(photoFrameItem);
                    if (cachephotoFrame != null) {
                        photoFrameManagedList.add(cachephotoFrame);
                    } else {
                        RealmSchema realmSchema = realm.p;
                        realmSchema.a();
                        photoFrameManagedList.add(o2.copyOrUpdate(realm, (o2.a) realmSchema.f.a(PhotoFrame.class), photoFrameItem, true, cache, flags));
                    }
                }
                builder.k(columnInfo.photoFrameColIndex, photoFrameManagedList);
            } else {
                AppUtils.addNewObjectField(builder, columnInfo.photoFrameColIndex);
            }

            RealmList<NorvaRo> norvaRoList = newObject.realmGet$norvaRo();
            if (norvaRoList != null) {
                RealmList<NorvaRo> norvaRoManagedList = new RealmList<NorvaRo>();
                for (int i = 0; i < norvaRoList.size(); i++) {
                    NorvaRo norvaRoItem = norvaRoList.get(i);
                    NorvaRo cacheboxPhoto = (NorvaRo) cache.get(norvaRoItem);
                    if (cacheboxPhoto != null) {
                        norvaRoManagedList.add(cacheboxPhoto);
                    } else {
                        RealmSchema realmSchema = realm.p;
                        realmSchema.a();
                        norvaRoManagedList.add(g1.copyOrUpdate(realm, (g1.a) realmSchema.f.a(NorvaRo.class), norvaRoItem, true, cache, flags));
                    }
                }
                builder.k(columnInfo.norvaRoColIndex, norvaRoManagedList);
            } else {
                AppUtils.addNewObjectField(builder, columnInfo.norvaRoColIndex);
            }

            RealmList<IxriTra> ixriTraList = newObject.realmGet$ixriTra();
            if (ixriTraList != null) {
                RealmList<IxriTra> ixriTraManagedList = new RealmList<IxriTra>();
                for (int i = 0; i < ixriTraList.size(); i++) {
                    IxriTra ixriTraItem = ixriTraList.get(i);
                    IxriTra cachephotoBook = (IxriTra) cache.get(ixriTraItem);
                    if (cachephotoBook != null) {
                        ixriTraManagedList.add(cachephotoBook);
                    } else {
                        RealmSchema realmSchema = realm.p;
                        realmSchema.a();
                        ixriTraManagedList.add(u1.copyOrUpdate(realm, (u1.a) realmSchema.f.a(IxriTra.class), ixriTraItem, true, cache, flags));
                    }
                }
                builder.k(columnInfo.ixriTraColIndex, ixriTraManagedList);
            } else {
                AppUtils.addNewObjectField(builder, columnInfo.ixriTraColIndex);
            }

            MessageCard messageCardObj = newObject.realmGet$messageCard();
            // A missing messageCard writes a null link through nativeAddNull with the builder's f;
            // otherwise a cached or freshly copied MessageCard is linked with builder.i.
            if (messageCardObj == null) {
                long messageCardColKey = columnInfo.messageCardColIndex;
                OsObjectBuilder.nativeAddNull(builder.f, messageCardColKey);
            } else {
                MessageCard cachemessageCard = (MessageCard) cache.get(messageCardObj);
                if (cachemessageCard != null) {
                    builder.i(columnInfo.messageCardColIndex, cachemessageCard);
                } else {
                    long messageCardColKey = columnInfo.messageCardColIndex;
                    RealmSchema realmSchema = realm.p;
                    realmSchema.a();
                    builder.i(messageCardColKey, o1.copyOrUpdate(realm, (o1.a) realmSchema.f.a(MessageCard.class), messageCardObj, true, cache, flags));
                }
            }

            RealmList<SelectedItem> backingCandidateAssetIdsList = newObject.realmGet$backingCandidateAssetIds();
            if (backingCandidateAssetIdsList != null) {
                RealmList<SelectedItem> backingCandidateAssetIdsManagedList = new RealmList<SelectedItem>();
                for (int i = 0; i < backingCandidateAssetIdsList.size(); i++) {
                    SelectedItem backingCandidateAssetIdsItem = backingCandidateAssetIdsList.get(i);
                    SelectedItem cachebackingCandidateAssetIds = (SelectedItem) cache.get(backingCandidateAssetIdsItem);
                    if (cachebackingCandidateAssetIds != null) {
                        backingCandidateAssetIdsManagedList.add(cachebackingCandidateAssetIds);
                    } else {
                        RealmSchema realmSchema = realm.p;
                        realmSchema.a();
                        backingCandidateAssetIdsManagedList.add(s2.copyOrUpdate(realm, (s2.a) realmSchema.f.a(SelectedItem.class), backingCandidateAssetIdsItem, true, cache, flags));
                    }
                }
                builder.k(columnInfo.backingCandidateAssetIdsColIndex, backingCandidateAssetIdsManagedList);
            } else {
                AppUtils.addNewObjectField(builder, columnInfo.backingCandidateAssetIdsColIndex);
            }

            // builder.v() applies the gathered values; the proxy created before them is returned,
            // bound to the updated row.
            builder.v();
            return realmObject;
        }

        // On the insert path the cache is consulted once more before any row is created.
        RealmObjectProxy cachedCopy = cache.get(newObject);
        if (cachedCopy != null) {
            return (Gift) cachedCopy;
        }

        // The insert path creates the row from scalar values only, because link targets may not
        // have rows yet.
        Table table = realm.p.i(Gift.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.m(columnInfo.idColIndex, newObject.realmGet$id());
        builder.d(columnInfo.createdAtColIndex, newObject.realmGet$createdAt());
        builder.d(columnInfo.updatedAtColIndex, newObject.realmGet$updatedAt());
        builder.m(columnInfo.productCategoryStringColIndex, newObject.realmGet$productCategoryString());
        builder.g(columnInfo.productIdColIndex, newObject.realmGet$productId());
        builder.g(columnInfo.mainProductIdColIndex, newObject.realmGet$mainProductId());
        builder.g(columnInfo.variantIdColIndex, newObject.realmGet$variantId());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        UncheckedRow row = builder.n();
        // The column info bound here comes from realm.p.f for Gift, not from the columnInfo
        // argument used on the update path.
        BaseRealm.RealmObjectContext copyContext = (BaseRealm.RealmObjectContext) localContext.get();
        RealmSchema schema = realm.p;
        schema.a();
        ColumnInfo giftColumnInfo = schema.f.a(Gift.class);
        List<String> excludeFields = Collections.emptyList();
        copyContext.a = realm;
        copyContext.b = row;
        copyContext.c = giftColumnInfo;
        copyContext.d = false;
        copyContext.e = excludeFields;
        m1 managedCopy = new m1();
        copyContext.a();
        cache.put(newObject, managedCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<Calendar> photoCalendarsList = newObject.realmGet$photoCalendars();
        // Lists are filled through the new proxy's own list getter, so each add goes straight into
        // the managed list; a null source list leaves the column as the row was created, and
        // clear() empties the list before copying.
        if (photoCalendarsList != null) {
            RealmList<Calendar> photoCalendarsManagedCopy = managedCopy.realmGet$photoCalendars();
            photoCalendarsManagedCopy.clear();
            for (int i = 0; i < photoCalendarsList.size(); i++) {
                Calendar photoCalendarsItem = photoCalendarsList.get(i);
                Calendar cachephotoCalendars = (Calendar) cache.get(photoCalendarsItem);
                if (cachephotoCalendars != null) {
                    photoCalendarsManagedCopy.add(cachephotoCalendars);
                } else {
                    RealmSchema realmSchema = realm.p;
                    realmSchema.a();
                    final i1.a cacheColumnInfo = (i1.a) realmSchema.f.a(Calendar.class);
                    // Here the caller's update flag is forwarded to nested copies, unlike the
                    // update path, which always passes true.
                    photoCalendarsManagedCopy.add(i1.copyOrUpdate(realm, cacheColumnInfo, photoCalendarsItem, update, cache, flags));
                }
            }
        }

        RealmList<PhotoCard> photoCardsList = newObject.realmGet$photoCards();
        if (photoCardsList != null) {
            RealmList<PhotoCard> photoCardsManagedCopy = managedCopy.realmGet$photoCards();
            photoCardsManagedCopy.clear();
            for (int i = 0; i < photoCardsList.size(); i++) {
                PhotoCard photoCardsItem = photoCardsList.get(i);
                PhotoCard cachephotoCards = (PhotoCard) cache.get(photoCardsItem);
                if (cachephotoCards != null) {
                    photoCardsManagedCopy.add(cachephotoCards);
                } else {
                    RealmSchema realmSchema = realm.p;
                    realmSchema.a();
                    final e2.a cacheColumnInfo = (e2.a) realmSchema.f.a(PhotoCard.class);
                    photoCardsManagedCopy.add(e2.copyOrUpdate(realm, cacheColumnInfo, photoCardsItem, update, cache, flags));
                }
            }
        }

        RealmList<BrareTo> braretoList = newObject.realmGet$brareto();
        if (braretoList != null) {
            RealmList<BrareTo> braretoManagedCopy = managedCopy.realmGet$brareto();
            braretoManagedCopy.clear();
            for (int i = 0; i < braretoList.size(); i++) {
                BrareTo braretoItem = braretoList.get(i);
                BrareTo cachewalldecor = (BrareTo) cache.get(braretoItem);
                if (cachewalldecor != null) {
                    braretoManagedCopy.add(cachewalldecor);
                } else {
                    RealmSchema realmSchema = realm.p;
                    realmSchema.a();
                    final y2.a cacheColumnInfo = (y2.a) realmSchema.f.a(BrareTo.class);
                    braretoManagedCopy.add(y2.copyOrUpdate(realm, cacheColumnInfo, braretoItem, update, cache, flags));
                }
            }
        }

        RealmList<PhotoFrame> photoFrameList = newObject.realmGet$photoFrame();
        if (photoFrameList != null) {
            RealmList<PhotoFrame> photoFrameManagedCopy = managedCopy.realmGet$photoFrame();
            photoFrameManagedCopy.clear();
            for (int i = 0; i < photoFrameList.size(); i++) {
                PhotoFrame photoFrameItem = photoFrameList.get(i);
                PhotoFrame cachephotoFrame = (PhotoFrame) cache.get(photoFrameItem);
                if (cachephotoFrame != null) {
                    photoFrameManagedCopy.add(cachephotoFrame);
                } else {
                    RealmSchema realmSchema = realm.p;
                    realmSchema.a();
                    final o2.a cacheColumnInfo = (o2.a) realmSchema.f.a(PhotoFrame.class);
                    photoFrameManagedCopy.add(o2.copyOrUpdate(realm, cacheColumnInfo, photoFrameItem, update, cache, flags));
                }
            }
        }

        RealmList<NorvaRo> norvaRoList = newObject.realmGet$norvaRo();
        if (norvaRoList != null) {
            RealmList<NorvaRo> norvaRoManagedCopy = managedCopy.realmGet$norvaRo();
            norvaRoManagedCopy.clear();
            for (int i = 0; i < norvaRoList.size(); i++) {
                NorvaRo norvaRoItem = norvaRoList.get(i);
                NorvaRo cacheboxPhoto = (NorvaRo) cache.get(norvaRoItem);
                if (cacheboxPhoto != null) {
                    norvaRoManagedCopy.add(cacheboxPhoto);
                } else {
                    RealmSchema realmSchema = realm.p;
                    realmSchema.a();
                    final g1.a cacheColumnInfo = (g1.a) realmSchema.f.a(NorvaRo.class);
                    norvaRoManagedCopy.add(g1.copyOrUpdate(realm, cacheColumnInfo, norvaRoItem, update, cache, flags));
                }
            }
        }

        RealmList<IxriTra> ixriTraList = newObject.realmGet$ixriTra();
        if (ixriTraList != null) {
            RealmList<IxriTra> ixriTraManagedCopy = managedCopy.realmGet$ixriTra();
            ixriTraManagedCopy.clear();
            for (int i = 0; i < ixriTraList.size(); i++) {
                IxriTra ixriTraItem = ixriTraList.get(i);
                IxriTra cachephotoBook = (IxriTra) cache.get(ixriTraItem);
                if (cachephotoBook != null) {
                    ixriTraManagedCopy.add(cachephotoBook);
                } else {
                    RealmSchema realmSchema = realm.p;
                    realmSchema.a();
                    final u1.a cacheColumnInfo = (u1.a) realmSchema.f.a(IxriTra.class);
                    ixriTraManagedCopy.add(u1.copyOrUpdate(realm, cacheColumnInfo, ixriTraItem, update, cache, flags));
                }
            }
        }

        MessageCard messageCardObj = newObject.realmGet$messageCard();
        if (messageCardObj == null) {
            // The link is set through realmSet$messageCard on the new proxy, so it follows
            // whichever branch proxyState.c selects there.
            managedCopy.realmSet$messageCard(null);
        } else {
            MessageCard cachemessageCard = (MessageCard) cache.get(messageCardObj);
            if (cachemessageCard != null) {
                managedCopy.realmSet$messageCard(cachemessageCard);
            } else {
                RealmSchema realmSchema = realm.p;
                realmSchema.a();
                final o1.a cacheColumnInfo = (o1.a) realmSchema.f.a(MessageCard.class);
                managedCopy.realmSet$messageCard(o1.copyOrUpdate(realm, cacheColumnInfo, messageCardObj, update, cache, flags));
            }
        }

        RealmList<SelectedItem> backingCandidateAssetIdsList = newObject.realmGet$backingCandidateAssetIds();
        if (backingCandidateAssetIdsList != null) {
            RealmList<SelectedItem> backingCandidateAssetIdsManagedCopy = managedCopy.realmGet$backingCandidateAssetIds();
            backingCandidateAssetIdsManagedCopy.clear();
            for (int i = 0; i < backingCandidateAssetIdsList.size(); i++) {
                SelectedItem backingCandidateAssetIdsItem = backingCandidateAssetIdsList.get(i);
                SelectedItem cachebackingCandidateAssetIds = (SelectedItem) cache.get(backingCandidateAssetIdsItem);
                if (cachebackingCandidateAssetIds != null) {
                    backingCandidateAssetIdsManagedCopy.add(cachebackingCandidateAssetIds);
                } else {
                    RealmSchema realmSchema = realm.p;
                    realmSchema.a();
                    final s2.a cacheColumnInfo = (s2.a) realmSchema.f.a(SelectedItem.class);
                    backingCandidateAssetIdsManagedCopy.add(s2.copyOrUpdate(realm, cacheColumnInfo, backingCandidateAssetIdsItem, update, cache, flags));
                }
            }
        }

        // The managed copy is returned already cached under newObject, with every link and list
        // filled.
        return managedCopy;
    }

    /**
     * An invalid object prints only "Invalid object", before any accessor runs. Lists print their
     * element count only: two calendars give {photoCalendars:RealmList<Calendar>[2]}, and
     * messageCard prints the word MessageCard or null, never its contents.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = AppUtils.newBuilderFromCopy("Gift = proxy[", "{id:");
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
        stringBuilder.append("{mainProductId:");
        // The nullable Integers print "null" when empty; the ternary calls the getter twice, so
        // the row is read twice.
        stringBuilder.append(realmGet$mainProductId() != null ? (Object) realmGet$mainProductId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{variantId:");
        stringBuilder.append(realmGet$variantId() != null ? (Object) realmGet$variantId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{photoCalendars:");
        stringBuilder.append("RealmList<Calendar>[").append(realmGet$photoCalendars().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{photoCards:");
        stringBuilder.append("RealmList<PhotoCard>[").append(realmGet$photoCards().size());
        // The four strings passed here are the closing bracket, closing brace, comma and next
        // label that other properties append with separate calls.
        AppUtils.appendFourStrings(stringBuilder, "]", "}", ",", "{brareto:");
        stringBuilder.append("RealmList<BrareTo>[").append(realmGet$brareto().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{photoFrame:");
        stringBuilder.append("RealmList<PhotoFrame>[").append(realmGet$photoFrame().size());
        AppUtils.appendFourStrings(stringBuilder, "]", "}", ",", "{norvaRo:");
        stringBuilder.append("RealmList<NorvaRo>[").append(realmGet$norvaRo().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ixriTra:");
        stringBuilder.append("RealmList<IxriTra>[").append(realmGet$ixriTra().size());
        AppUtils.appendFourStrings(stringBuilder, "]", "}", ",", "{messageCard:");
        // The messageCard getter is called only to test for null, so a linked MessageCard adds the
        // fixed text "MessageCard" to the output.
        AppUtils.appendFourStrings(stringBuilder, realmGet$messageCard() != null ? "MessageCard" : "null", "}", ",", "{backingCandidateAssetIds:");
        stringBuilder.append("RealmList<SelectedItem>[").append(realmGet$backingCandidateAssetIds().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines i_2.e, the table name and the row key, so proxies that equals accepts hash alike; a
     * null name contributes 0. Starting from 17, each part is added after multiplying the running
     * result by 31.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f.i_2.e;
        String tableName = proxyState.d.m().k();
        long objectKey = proxyState.d.S();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The key's high 32 bits are XORed into the low ones before the int cast: for key 5 this
        // gives 5, while keys differing only above bit 31 still change the hash.
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when both are exactly m1, their realms share i_2.e, n() and
     * version ID, their tables share a name, and they point at the same row key; field values are
     * never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // getClass equality excludes subclasses and plain Gift instances, so an unmanaged Gift
        // never equals a proxy.
        if (m1.class != o.getClass()) return false;
        m1 aGift = (m1) o;

        BaseRealm realm = proxyState.f;
        BaseRealm otherRealm = aGift.proxyState.f;
        String path1 = realm.i_2.e;
        String path2 = otherRealm.i_2.e;
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.n() != otherRealm.n()) return false;
        // Proxies of the same row read at different version IDs compare unequal, although hashCode
        // gives them the same value.
        if (!realm.k.getVersionID().equals(otherRealm.k.getVersionID())) { return false; }
        String tableName = proxyState.d.m().k();
        String otherTableName = aGift.proxyState.d.m().k();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // After all realm and table checks pass, identity comes down to the row key S() alone.
        return proxyState.d.S() == aGift.proxyState.d.S();
    }
}
