/*
 * Each pair gets or sets one stored field of a book page asset: its placement as doubles, its
 * source image's pixel size, a matrix held as text and a cropping flag.
 */
package h3.b;

import jp.co.pridavia.okuru.data.db.SelectedItem;

/**
 * Accessors of the BookPageAsset fields that its proxy implements, one realmGet$/realmSet$ pair per
 * stored field.
 */
public interface x0 {
    String realmGet$id();
    void realmSet$id(String value);
    SelectedItem realmGet$assetId();
    void realmSet$assetId(SelectedItem value);
    /**
     * A boxed Integer, so unlike the primitive fields it can be null when no photo id is stored.
     */
    Integer realmGet$photoId();
    void realmSet$photoId(Integer value);
    double realmGet$translationX();
    void realmSet$translationX(double value);
    double realmGet$translationY();
    void realmSet$translationY(double value);
    double realmGet$rotationAngle();
    void realmSet$rotationAngle(double value);
    double realmGet$scale();
    void realmSet$scale(double value);
    int realmGet$originalImageWidth();
    void realmSet$originalImageWidth(int value);
    int realmGet$originalImageHeight();
    void realmSet$originalImageHeight(int value);
    String realmGet$matrixValue();
    void realmSet$matrixValue(String value);
    boolean realmGet$cropping();
    void realmSet$cropping(boolean value);
}
