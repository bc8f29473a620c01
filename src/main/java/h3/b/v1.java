/*
 * Declares the realmGet$ and realmSet$ accessor pairs for a record with a string id, int product,
 * album, page-count and photo-size values, an editsSubtitle flag, a category string and
 * timestamps. It also holds lists of SelectedItem and BookPage.
 */
package h3.b;

import io.realm.RealmList;

import java.util.Date;

import jp.co.pridavia.okuru.data.db.BookPage;
import jp.co.pridavia.okuru.data.db.SelectedItem;

public interface v1 {

    public int realmGet$productId();

    public int realmGet$maxPhotoSize();

    public int realmGet$pageCount();

    public int realmGet$albumId();

    public Date realmGet$createdAt();

    public RealmList<SelectedItem> realmGet$backingCandidateAssets();

    public RealmList<BookPage> realmGet$bookPage();

    public String realmGet$productCategoryString();

    public String realmGet$id();

    /**
     * Primitive boolean, so it can never hold null.
     */
    public boolean realmGet$editsSubtitle();

    public Date realmGet$updatedAt();

    public void realmSet$productId(int product_id);

    public void realmSet$maxPhotoSize(int max_photo_size);

    public void realmSet$pageCount(int page_count);

    public void realmSet$albumId(int album_id);

    public void realmSet$createdAt(Date createdAt);

    public void realmSet$backingCandidateAssets(RealmList<SelectedItem> asset_ids);

    public void realmSet$bookPage(RealmList<BookPage> bookPages);

    public void realmSet$productCategoryString(String categoryString);

    public void realmSet$id(String bookId);

    public void realmSet$editsSubtitle(boolean edits_subtitle);

    public void realmSet$updatedAt(Date updatedAt);
}
