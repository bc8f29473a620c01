package app.data.realm;

import io.realm.RealmResults;
import jp.co.pridavia.okuru.data.db.FenleNoGift;

import jp.co.pridavia.okuru.data.db.FenleNoAsset;

/**
 * Accessor contract implemented by FenleNoRealmProxy; only fenleNoId is boxed, so it alone
 * may be null.
 */
public interface FenleNoAccessors {
    String realmGet$id();
    void realmSet$id(String value);
    FenleNoAsset realmGet$photo();
    void realmSet$photo(FenleNoAsset value);
    int realmGet$canvasIndex();
    void realmSet$canvasIndex(int value);
    int realmGet$frontCoverId();
    void realmSet$frontCoverId(int value);
    Integer realmGet$fenleNoId();
    void realmSet$fenleNoId(Integer value);
    RealmResults<FenleNoGift> realmGet$fenleNoGift();
}
