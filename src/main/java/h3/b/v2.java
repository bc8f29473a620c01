/*
 * Accessor contract u2 implements: id and frames can be read and written, calendar backlinks only
 * read.
 */
package h3.b;

import io.realm.RealmList;
import io.realm.RealmResults;
import jp.co.pridavia.okuru.data.db.Calendar;

import jp.co.pridavia.okuru.data.db.Frame;

public interface v2 {
    public String realmGet$id();
    public RealmList<Frame> realmGet$frames();
    public void realmSet$id(String value);
    public void realmSet$frames(RealmList<Frame> value);
    public RealmResults<Calendar> realmGet$calendar();
}
