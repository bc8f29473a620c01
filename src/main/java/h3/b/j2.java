/*
 * Declares realmGet$/realmSet$ pairs for a string id, an int frameId and a PhotoFramePhotoAsset
 * link.
 */
package h3.b;

import jp.co.pridavia.okuru.data.db.PhotoFramePhotoAsset;

public interface j2 {
    public String realmGet$id();
    public void realmSet$id(String value);
    public int realmGet$frameId();
    public void realmSet$frameId(int value);
    public PhotoFramePhotoAsset realmGet$photo();
    public void realmSet$photo(PhotoFramePhotoAsset value);
}
