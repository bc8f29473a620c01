// Stand-in for Realm Java's io.realm.ProxyState: the realm and row behind a generated proxy. The in-memory store
// keeps the models themselves and never makes proxies, so nothing fills these.
package io.realm;

import io.realm.internal.Row;

import java.util.List;

public final class ProxyState<E extends RealmModel> {
    private final E model;
    public boolean underConstruction = true;
    public Row row;
    public BaseRealm realm;
    public boolean acceptDefaultValue;
    public List<String> excludeFields;

    public ProxyState(E model) {
        this.model = model;
    }

    public void setConstructionFinished() {
        underConstruction = false;
        excludeFields = null;
    }

    /** A value put into a proxy's link must be a valid object of the same realm. */
    public void checkValidObject(RealmModel value) {
        if (!RealmObject.isValid(value) || !RealmObject.isManaged(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (RealmStore.storeOf(value) != (realm == null ? null : realm.store)) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
    }
}
