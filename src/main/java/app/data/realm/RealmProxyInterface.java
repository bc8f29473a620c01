/*
 * Declares paired realmSet$/realmGet$ accessors for eleven fields: the id string, a SelectedItem
 * link, two int image dimensions, four double transform values, a matrixValue string, a cropping
 * flag and photoId.
 */
package app.data.realm;

import jp.co.pridavia.okuru.data.db.SelectedItem;

/**
 * A superset of BrareToAssetAccessors: it adds originalImageWidth, originalImageHeight and
 * photoId, which BrareToAssetRealmProxy does not provide.
 */
public interface RealmProxyInterface {

    void realmSet$id(String id);

    String realmGet$id();

    void realmSet$assetId(SelectedItem assetId);

    SelectedItem realmGet$assetId();

    void realmSet$originalImageWidth(int originalImageWidth);

    int realmGet$originalImageWidth();

    void realmSet$originalImageHeight(int originalImageHeight);

    int realmGet$originalImageHeight();

    void realmSet$translationX(double translationX);

    double realmGet$translationX();

    void realmSet$translationY(double translationY);

    double realmGet$translationY();

    void realmSet$rotationAngle(double rotationAngle);

    double realmGet$rotationAngle();

    void realmSet$scale(double scale);

    double realmGet$scale();

    void realmSet$matrixValue(String matrixValue);

    String realmGet$matrixValue();

    void realmSet$cropping(boolean cropping);

    boolean realmGet$cropping();

    /**
     * photoId uses the boxed Integer type, which admits null, so callers that unbox it must handle
     * that case.
     */
    void realmSet$photoId(Integer photoId);

    Integer realmGet$photoId();
}
