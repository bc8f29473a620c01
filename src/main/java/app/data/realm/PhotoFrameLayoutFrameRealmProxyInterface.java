/*
 * Declares the get and set accessors for a layout frame's id, frameIndex and photo fields.
 */
package app.data.realm;

import jp.co.pridavia.okuru.data.db.Photo;

public interface PhotoFrameLayoutFrameRealmProxyInterface {

  public String realmGet$id();
  public void realmSet$id(String value);

  public int realmGet$frameIndex();
  public void realmSet$frameIndex(int value);

  public Photo realmGet$photo();
  public void realmSet$photo(Photo value);
}
