/*
 * Accessor contract for a Photo record's nine stored fields plus the read-only Frame backlink
 * results. q2 implements it, and q2's copy methods cast both source objects and new copies to it,
 * so the same calls read and write fields on either kind of object.
 */
package h3.b;

import io.realm.RealmResults;
import jp.co.pridavia.okuru.data.db.Frame;
import jp.co.pridavia.okuru.data.db.SelectedItem;

public interface r2 {
    SelectedItem realmGet$assetId();
    void realmSet$assetId(SelectedItem selectedItem);
    String realmGet$id();
    void realmSet$id(String str);
    String realmGet$matrixValue();
    void realmSet$matrixValue(String str);
    Integer realmGet$photoId();
    void realmSet$photoId(Integer num);
    boolean realmGet$cropping();
    void realmSet$cropping(boolean z);
    double realmGet$rotationAngle();
    void realmSet$rotationAngle(double d);
    double realmGet$scale();
    void realmSet$scale(double d);
    double realmGet$translationX();
    void realmSet$translationX(double d);
    double realmGet$translationY();
    void realmSet$translationY(double d);
    /**
     * Has no setter, since the values are computed from Frame.photo links.
     */
    RealmResults<Frame> realmGet$frame();
}
