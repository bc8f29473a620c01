package app.data.realm;

import jp.co.pridavia.okuru.data.db.SelectedItem;

/**
 * Implemented by BrareToAssetRealmProxy. Each getter/setter pair maps to one ColumnInfo column;
 * setting id on a managed object throws.
 */
public interface BrareToAssetProps {

    String realmGet$id();

    void realmSet$id(String id);

    SelectedItem realmGet$assetId();

    void realmSet$assetId(SelectedItem assetId);

    double realmGet$translationX();

    void realmSet$translationX(double translationX);

    double realmGet$translationY();

    void realmSet$translationY(double translationY);

    double realmGet$rotationAngle();

    void realmSet$rotationAngle(double rotationAngle);

    double realmGet$scale();

    void realmSet$scale(double scale);

    String realmGet$matrixValue();

    void realmSet$matrixValue(String matrixValue);

    boolean realmGet$cropping();

    void realmSet$cropping(boolean cropping);
}
