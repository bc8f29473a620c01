/*
 * Declares realmGet$ and realmSet$ accessor pairs, one pair per field, for a record with string id
 * and uuid values, an int familyId, five size-named extension strings, a urlFormat string and an
 * expiresAt Date. The interface holds no state, so implementers decide how each value is stored
 * and read back.
 */
package app.data.realm;

import java.util.Date;

public interface JalnevelMediaRealmInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public int realmGet$familyId();
    public void realmSet$familyId(int value);
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
    public String realmGet$smartphoneExt();
    public void realmSet$smartphoneExt(String value);
    public String realmGet$originalExt();
    public void realmSet$originalExt(String value);
    public String realmGet$largeExt();
    public void realmSet$largeExt(String value);
    public String realmGet$mediumExt();
    public void realmSet$mediumExt(String value);
    public String realmGet$smallExt();
    public void realmSet$smallExt(String value);
    public String realmGet$urlFormat();
    public void realmSet$urlFormat(String value);
    public Date realmGet$expiresAt();
    public void realmSet$expiresAt(Date value);
}
