package app.data.realm;

import jp.co.pridavia.okuru.data.db.Calendar;
import jp.co.pridavia.okuru.data.db.Frame;
import io.realm.RealmList;
import io.realm.RealmResults;

/**
 * Accessors of the MiddlePage fields that its proxy implements, one realmGet$/realmSet$ pair per
 * stored field.
 */
public interface MiddlePageRealmInterface {
    String realmGet$id();
    void realmSet$id(String value);
    int realmGet$pageIndex();
    void realmSet$pageIndex(int value);
    RealmList<Frame> realmGet$frames();
    void realmSet$frames(RealmList<Frame> value);
    RealmResults<Calendar> realmGet$calendar();
}
