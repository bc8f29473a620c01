// Part of the stand-in for Realm Java's io.realm.internal: the native store these types front can't load on a
// desktop JVM, and the in-memory store (io.realm.Realm) never goes through them.
package io.realm.internal;

final class NativeUnavailable {
    private NativeUnavailable() {
    }

    static UnsupportedOperationException error() {
        return new UnsupportedOperationException("Realm's native store is not available; the in-memory store keeps the models themselves");
    }
}
