package app.data.realm;

import jp.co.pridavia.okuru.data.db.Gift;
import jp.co.pridavia.okuru.data.db.NorvaRoAsset;
import io.realm.RealmResults;

/**
 * Accessors of the NorvaRo fields that its proxy implements, one realmGet$/realmSet$ pair per
 * stored field.
 */
public interface NorvaRoRealmProxyInterface {
    Integer realmGet$norvaRoId();
    int realmGet$norvaRoIndex();
    int realmGet$frontCoverId();
    RealmResults<Gift> realmGet$gift();
    String realmGet$id();
    NorvaRoAsset realmGet$photo();
    void realmSet$norvaRoId(Integer paramInteger);
    void realmSet$norvaRoIndex(int paramInt);
    void realmSet$frontCoverId(int paramInt);
    void realmSet$id(String paramString);
    void realmSet$photo(NorvaRoAsset paramNorvaRoAsset);
}
