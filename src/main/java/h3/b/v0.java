/*
 * Declares the realmGet$ and realmSet$ accessor pairs for a record with a string id, an int
 * productId, a nullable Integer variantId, a category string and creation and update dates. It
 * also links one MessageCard and holds lists of SelectedItem and PhotoCard.
 */
package h3.b;

import io.realm.RealmList;

import java.util.Date;

import jp.co.pridavia.okuru.data.db.MessageCard;
import jp.co.pridavia.okuru.data.db.PhotoCard;
import jp.co.pridavia.okuru.data.db.SelectedItem;

public interface v0 {

    public int realmGet$productId();

    public Date realmGet$createdAt();

    public RealmList<SelectedItem> realmGet$backingCandidateAssetIds();

    public MessageCard realmGet$messageCard();

    /**
     * Boxed Integer, so unlike productId this value can be null.
     */
    public Integer realmGet$variantId();

    public String realmGet$productCategoryString();

    public String realmGet$id();

    public RealmList<PhotoCard> realmGet$photoCards();

    public Date realmGet$updatedAt();

    public void realmSet$productId(int product_id);

    public void realmSet$createdAt(Date createdAt);

    public void realmSet$backingCandidateAssetIds(RealmList<SelectedItem> asset_ids);

    public void realmSet$messageCard(MessageCard messageCard);

    public void realmSet$variantId(Integer variantId);

    public void realmSet$productCategoryString(String categoryString);

    public void realmSet$id(String bookId);

    public void realmSet$photoCards(RealmList<PhotoCard> photocards);

    public void realmSet$updatedAt(Date updatedAt);
}
