package h3.b;

import jp.co.pridavia.okuru.data.db.SelectedItem;

/**
 * Accessors of the NorvaRoAsset fields that its proxy implements, one realmGet$/realmSet$ pair per
 * stored field.
 */
public interface f1 {
    String realmGet$id();
    void realmSet$id(String value);
    SelectedItem realmGet$assetId();
    void realmSet$assetId(SelectedItem value);
    double realmGet$translationX();
    void realmSet$translationX(double value);
    double realmGet$translationY();
    void realmSet$translationY(double value);
    double realmGet$rotationAngle();
    void realmSet$rotationAngle(double value);
    double realmGet$scale();
    void realmSet$scale(double value);
    String realmGet$matrixValue();
    void realmSet$matrixValue(String value);
    boolean realmGet$cropping();
    void realmSet$cropping(boolean value);
}
