package app.data.realm;

import io.realm.ObjectChangeSet;

/**
 * Listener notified with a changed object and its change set.
 */
public interface ObjectChangeListener<T> {

    /**
     * T is the type of the object passed as the first argument.
     */
    void onChange(T object, ObjectChangeSet changeSet);

}
