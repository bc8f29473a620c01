/*
 * Accessor contract for a record with a string id, a list of Frame links and an integer page
 * index.
 */
package h3.b;

import io.realm.RealmList;

import jp.co.pridavia.okuru.data.db.Frame;

public interface r1 {
    String realmGet$id();
    void realmSet$id(String str);
    RealmList<Frame> realmGet$frames();
    void realmSet$frames(RealmList<Frame> realmList);
    int realmGet$pageIndex();
    void realmSet$pageIndex(int i);
}
