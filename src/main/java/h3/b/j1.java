/*
 * Declares realmGet$/realmSet$ accessor pairs for one stored model: string ids and codes, int and
 * nullable Integer ids, created and updated dates, a single TitlePage link and two RealmList
 * collections.
 */
package h3.b;

import io.realm.RealmList;

import java.util.Date;

import jp.co.pridavia.okuru.data.db.MiddlePage;
import jp.co.pridavia.okuru.data.db.SelectedItem;
import jp.co.pridavia.okuru.data.db.TitlePage;

public interface j1 {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$productCategoryString();
    public void realmSet$productCategoryString(String value);
    public int realmGet$productFrontId();
    public void realmSet$productFrontId(int value);
    public Date realmGet$createdAt();
    public void realmSet$createdAt(Date value);
    public Date realmGet$updatedAt();
    public void realmSet$updatedAt(Date value);
    public TitlePage realmGet$titlePage();
    public void realmSet$titlePage(TitlePage value);
    public RealmList<MiddlePage> realmGet$middlePages();
    public void realmSet$middlePages(RealmList<MiddlePage> value);
    public int realmGet$productId();
    public void realmSet$productId(int value);
    public boolean realmGet$collaborationItem();
    public void realmSet$collaborationItem(boolean value);
    /**
     * Integer rather than int, so unlike productId and productFrontId this value may be null.
     */
    public Integer realmGet$calendarId();
    public void realmSet$calendarId(Integer value);
    public String realmGet$startMonth();
    public void realmSet$startMonth(String value);
    /**
     * Despite the name, the list holds SelectedItem objects rather than plain ids.
     */
    public RealmList<SelectedItem> realmGet$backingCandidateAssetIds();
    public void realmSet$backingCandidateAssetIds(RealmList<SelectedItem> value);
    /**
     * Boxed like calendarId, so the back id can be null while the front id cannot.
     */
    public Integer realmGet$productBackId();
    public void realmSet$productBackId(Integer value);
    public String realmGet$couponCode();
    public void realmSet$couponCode(String value);
}
