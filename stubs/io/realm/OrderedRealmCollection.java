// Stand-in for Realm Java's io.realm.OrderedRealmCollection: the list of stored objects that RealmList and RealmResults are.
package io.realm;

import java.util.List;

public interface OrderedRealmCollection<E> extends List<E> {
    /** @throws IndexOutOfBoundsException when the collection is empty. */
    E first();

    /** @throws IndexOutOfBoundsException when the collection is empty. */
    E last();

    boolean isManaged();

    boolean isValid();
}
