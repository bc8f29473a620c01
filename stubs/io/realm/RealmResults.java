// Stand-in for Realm Java's io.realm.RealmResults (the native store can't load on a desktop JVM): the objects a query
// found, as they were when it ran.
package io.realm;

import java.util.AbstractList;
import java.util.List;

public class RealmResults<E> extends AbstractList<E> implements OrderedRealmCollection<E> {
    private final BaseRealm realm;
    private final List<E> found;

    RealmResults(BaseRealm realm, List<E> found) {
        this.realm = realm;
        this.found = found;
    }

    /** The objects whose field links to a row of Realm's native store; the in-memory store has no rows. */
    public static <T extends RealmModel> RealmResults<T> createBacklinkResults(BaseRealm realm, io.realm.internal.Row row,
            Class<T> srcTableType, String srcFieldName) {
        throw new UnsupportedOperationException("Realm's native store is not available; the in-memory store keeps the models themselves");
    }

    @Override
    public E get(int location) {
        realm.checkIfValid();
        return found.get(location);
    }

    @Override
    public int size() {
        return found.size();
    }

    @Override
    public E first() {
        if (found.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return get(0);
    }

    @Override
    public E last() {
        if (found.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return get(found.size() - 1);
    }

    @Override
    public boolean isManaged() {
        return true;
    }

    @Override
    public boolean isValid() {
        return !realm.isClosed();
    }
}
