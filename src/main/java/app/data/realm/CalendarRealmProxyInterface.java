/*
 * Declares the get/set pairs through which a Calendar's stored fields are read and written: its id
 * and timestamps, product ids and category, the start month, the title page, middle pages, backing
 * candidates, coupon code and collaboration flag, plus the related gifts, which can only be read.
 */
package app.data.realm;

import java.util.Date;
import jp.co.pridavia.okuru.data.db.Gift;
import jp.co.pridavia.okuru.data.db.MiddlePage;
import io.realm.RealmList;
import io.realm.RealmResults;
import jp.co.pridavia.okuru.data.db.SelectedItem;
import jp.co.pridavia.okuru.data.db.TitlePage;

/**
 * Accessors of the Calendar fields that its proxy implements, one realmGet$/realmSet$ pair per
 * stored field.
 */
public interface CalendarRealmProxyInterface {
    String realmGet$id();
    void realmSet$id(String value);
    Date realmGet$createdAt();
    void realmSet$createdAt(Date value);
    Date realmGet$updatedAt();
    void realmSet$updatedAt(Date value);
    int realmGet$productId();
    void realmSet$productId(int value);
    String realmGet$productCategoryString();
    void realmSet$productCategoryString(String value);
    int realmGet$productFrontId();
    void realmSet$productFrontId(int value);
    /**
     * Boxed Integer, so this back id and calendarId below can hold null, unlike the primitive
     * productId and productFrontId.
     */
    Integer realmGet$productBackId();
    void realmSet$productBackId(Integer value);
    String realmGet$startMonth();
    void realmSet$startMonth(String value);
    Integer realmGet$calendarId();
    void realmSet$calendarId(Integer value);
    RealmList<SelectedItem> realmGet$backingCandidateAssetIds();
    void realmSet$backingCandidateAssetIds(RealmList<SelectedItem> value);
    TitlePage realmGet$titlePage();
    void realmSet$titlePage(TitlePage value);
    RealmList<MiddlePage> realmGet$middlePages();
    void realmSet$middlePages(RealmList<MiddlePage> value);
    String realmGet$couponCode();
    void realmSet$couponCode(String value);
    boolean realmGet$collaborationItem();
    void realmSet$collaborationItem(boolean value);
    /**
     * Only a getter is declared: the gifts come back as RealmResults, not as a settable RealmList.
     */
    RealmResults<Gift> realmGet$gift();
}
