package app.data.realm;

import jp.co.pridavia.okuru.data.db.PhotoFramePage;
import jp.co.pridavia.okuru.data.db.PhotoFramePhotoAsset;
import io.realm.RealmResults;

/**
 * Accessors of the PhotoFrameLayoutFrame fields that its proxy implements, one realmGet$/realmSet$ pair per
 * stored field.
 */
public interface PhotoFrameLayoutFrameProxyInterface {
    String realmGet$id();
    void realmSet$id(String value);
    PhotoFramePhotoAsset realmGet$photo();
    void realmSet$photo(PhotoFramePhotoAsset value);
    int realmGet$frameId();
    void realmSet$frameId(int value);
    RealmResults<PhotoFramePage> realmGet$gift();
}
