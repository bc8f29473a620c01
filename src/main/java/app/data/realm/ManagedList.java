package app.data.realm;

import io.realm.BaseRealm;
import io.realm.internal.OsList;

/**
 * A list of plain values (booleans, floats, byte arrays...) kept in one of Realm's native lists:
 * each subclass puts, reads and checks the values of its type through osList.
 */
public abstract class ManagedList<T> {

    public final BaseRealm realm;
    public final OsList osList;
    public final Class<T> clazz;

    public ManagedList(BaseRealm realm, OsList osList, Class<T> clazz) {
        this.realm = realm;
        this.osList = osList;
        this.clazz = clazz;
    }

    public abstract void add(Object value);

    public abstract void insert(int location, Object value);

    public abstract void set(int location, Object value);

    /** Checks a value that is about to be removed; a value of another type is rejected. */
    public abstract void remove(Object value);

    public abstract Object get(int location);
}
