/*
 * Callback receiving a model and the ObjectChangeSet describing its changes.
 */
package h3.b;

import io.realm.ObjectChangeSet;

import io.realm.RealmModel;

public interface k0<T extends RealmModel> {
    void a(T model, ObjectChangeSet changes);
}
