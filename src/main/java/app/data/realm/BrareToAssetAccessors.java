/*
 * Declares paired realmSet$/realmGet$ accessors for a record's id string, its SelectedItem link,
 * four double transform values (translationX, translationY, rotationAngle, scale), a matrixValue
 * string and a cropping flag. Each setter takes the same type its getter returns.
 */
package app.data.realm;

import jp.co.pridavia.okuru.data.db.SelectedItem;

/**
 * Declares the same eight fields as BrareToAssetProps. BrareToAssetRealmProxy implements that
 * interface rather than this one.
 */
public interface BrareToAssetAccessors {
    void realmSet$id(String id);

    String realmGet$id();

    void realmSet$assetId(SelectedItem assetId);

    SelectedItem realmGet$assetId();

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
}
