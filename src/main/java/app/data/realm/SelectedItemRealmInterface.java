/*
 * Declares realmGet$/realmSet$ pairs for the id, path, jalnevelMedia link, creationDate, width and
 * height of a selected item. SelectedItemProxy implements it, and its copy code casts objects to
 * this interface to reach those fields.
 */
package app.data.realm;

import java.util.Date;

import jp.co.pridavia.okuru.data.db.JalnevelMedia;

public interface SelectedItemRealmInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$path();
    public void realmSet$path(String value);
    public JalnevelMedia realmGet$jalnevelMedia();
    public void realmSet$jalnevelMedia(JalnevelMedia value);
    public Date realmGet$creationDate();
    public void realmSet$creationDate(Date value);
    public int realmGet$width();
    public void realmSet$width(int value);
    public int realmGet$height();
    public void realmSet$height(int value);
}
