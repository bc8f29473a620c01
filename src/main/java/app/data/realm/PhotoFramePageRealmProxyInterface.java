/*
 * Declares the Realm accessors for a page: get and set for id, the layout-frame list and pageId,
 * plus a getter only for the PhotoFrame objects that link back to it.
 */
package app.data.realm;

import io.realm.RealmList;
import io.realm.RealmResults;
import jp.co.pridavia.okuru.data.db.PhotoFrame;
import jp.co.pridavia.okuru.data.db.PhotoFrameLayoutFrame;

public interface PhotoFramePageRealmProxyInterface {

  public String realmGet$id();
  public void realmSet$id(String value);

  public RealmList<PhotoFrameLayoutFrame> realmGet$layoutFrames();
  public void realmSet$layoutFrames(RealmList<PhotoFrameLayoutFrame> value);

  public int realmGet$pageId();
  public void realmSet$pageId(int value);

  public RealmResults<PhotoFrame> realmGet$gift();
}
