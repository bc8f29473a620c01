// Stand-in for Realm Java's io.realm.RealmModel (the native store can't load on a desktop JVM): the mark of a stored model class.
package io.realm;

public interface RealmModel {
}
