/*
 * Declares accessor pairs for a string id, two int fields, a string pageType and two RealmList
 * fields, plus a getter-only RealmResults of IxriTra, in the realmGet$ and realmSet$ form that a
 * Realm proxy implements.
 */
package app.data.realm;

import io.realm.RealmList;
import io.realm.RealmResults;
import jp.co.pridavia.okuru.data.db.BookPageFrame;
import jp.co.pridavia.okuru.data.db.BookText;
import jp.co.pridavia.okuru.data.db.IxriTra;

public interface IxriTraPageAccessors {
    String realmGet$id();
    void realmSet$id(String value);
    int realmGet$pageNum();
    void realmSet$pageNum(int value);
    int realmGet$ixriTraPageLayoutId();
    void realmSet$ixriTraPageLayoutId(int value);
    String realmGet$pageType();
    void realmSet$pageType(String value);
    RealmList<BookText> realmGet$texts();
    void realmSet$texts(RealmList<BookText> value);
    RealmList<BookPageFrame> realmGet$photos();
    void realmSet$photos(RealmList<BookPageFrame> value);
    RealmResults<IxriTra> realmGet$gift();
}
