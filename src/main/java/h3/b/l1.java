package h3.b;

import jp.co.pridavia.okuru.data.db.MiddlePage;
import jp.co.pridavia.okuru.data.db.Photo;
import io.realm.RealmResults;
import jp.co.pridavia.okuru.data.db.TitlePage;

/**
 * Accessors of the Frame fields that its proxy implements, one realmGet$/realmSet$ pair per
 * stored field.
 */
public interface l1 {
    String realmGet$id();
    void realmSet$id(String value);
    int realmGet$frameIndex();
    void realmSet$frameIndex(int value);
    Photo realmGet$photo();
    void realmSet$photo(Photo photo);
    RealmResults<TitlePage> realmGet$titlePage();
    RealmResults<MiddlePage> realmGet$middlePage();
}
