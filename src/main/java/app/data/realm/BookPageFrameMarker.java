package app.data.realm;

import jp.co.pridavia.okuru.data.db.BookPage;
import jp.co.pridavia.okuru.data.db.BookPageAsset;
import io.realm.RealmResults;

/**
 * Accessors of the BookPageFrame fields that its proxy implements, one realmGet$/realmSet$ pair per
 * stored field.
 */
public interface BookPageFrameMarker {
    String realmGet$id();
    int realmGet$frameIndex();
    int realmGet$frameId();
    String realmGet$maskImageUrl();
    BookPageAsset realmGet$photo();
    String realmGet$orientation();
    RealmResults<BookPage> realmGet$gift();
    void realmSet$id(String value);
    void realmSet$frameIndex(int value);
    void realmSet$frameId(int value);
    void realmSet$maskImageUrl(String value);
    void realmSet$photo(BookPageAsset value);
    void realmSet$orientation(String value);
}
