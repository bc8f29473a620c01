// Stand-in for Realm Java's io.realm.ObjectChangeSet: what changed in a stored object, as its change listeners receive it.
package io.realm;

public interface ObjectChangeSet {
}
