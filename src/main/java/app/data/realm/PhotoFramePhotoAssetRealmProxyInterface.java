/*
 * Declares the get/set pairs through which a PhotoFramePhotoAsset's stored fields are read and
 * written: its ids, the chosen item, the crop transform (translation, rotation angle, scale and
 * matrix string) and a cropping flag.
 */
package app.data.realm;

import jp.co.pridavia.okuru.data.db.SelectedItem;

/**
 * Accessors of the PhotoFramePhotoAsset fields that PhotoFramePhotoAssetProxy implements, one
 * realmGet$/realmSet$ pair per stored field.
 */
public interface PhotoFramePhotoAssetRealmProxyInterface {
    void realmSet$id(String value);
    String realmGet$id();
    /**
     * photoId is a boxed Integer, so it can be null, unlike the primitive double transform fields
     * below.
     */
    void realmSet$photoId(Integer value);
    Integer realmGet$photoId();
    void realmSet$assetId(SelectedItem value);
    SelectedItem realmGet$assetId();
    void realmSet$translationX(double value);
    double realmGet$translationX();
    void realmSet$translationY(double value);
    double realmGet$translationY();
    void realmSet$rotationAngle(double value);
    double realmGet$rotationAngle();
    void realmSet$scale(double value);
    double realmGet$scale();
    void realmSet$matrixValue(String value);
    String realmGet$matrixValue();
    void realmSet$cropping(boolean value);
    boolean realmGet$cropping();
}
