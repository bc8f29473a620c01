/*
 * Declares a getter and setter for each persisted PhotoCardAsset field, implemented by
 * PhotoCardAssetProxy. copyOrUpdate and createDetachedCopy also cast plain PhotoCardAsset objects
 * to it, so copying goes through these methods whether or not an object is managed.
 */
package app.data.realm;

import jp.co.pridavia.okuru.data.db.SelectedItem;

public interface PhotoCardAssetRealmInterface {
    String realmGet$id();
    SelectedItem realmGet$assetId();
    double realmGet$translationX();
    double realmGet$translationY();
    double realmGet$rotationAngle();
    double realmGet$scale();
    String realmGet$matrixValue();
    boolean realmGet$cropping();
    void realmSet$id(String value);
    void realmSet$assetId(SelectedItem value);
    void realmSet$translationX(double value);
    void realmSet$translationY(double value);
    void realmSet$rotationAngle(double value);
    void realmSet$scale(double value);
    void realmSet$matrixValue(String value);
    void realmSet$cropping(boolean value);
}
