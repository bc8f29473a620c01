/*
 * Declares getter and setter pairs for the persisted fields of a text item. textAssetId is a boxed
 * Integer, so unlike the int fields it can hold null. gift has only a getter and returns
 * RealmResults of BookPage, a query result rather than a stored value.
 */
package app.data.realm;

import io.realm.RealmResults;
import jp.co.pridavia.okuru.data.db.BookPage;

public interface TextItemRealmInterface {
    String realmGet$id();
    String realmGet$body();
    int realmGet$textId();
    int realmGet$direction();
    double realmGet$fontSize();
    Integer realmGet$textAssetId();
    int realmGet$maxCharacters();
    int realmGet$maxLines();
    String realmGet$textType();
    void realmSet$id(String value);
    void realmSet$body(String value);
    void realmSet$textId(int value);
    void realmSet$direction(int value);
    void realmSet$fontSize(double value);
    void realmSet$textAssetId(Integer value);
    void realmSet$maxCharacters(int value);
    void realmSet$maxLines(int value);
    void realmSet$textType(String value);
    RealmResults<BookPage> realmGet$gift();
}
