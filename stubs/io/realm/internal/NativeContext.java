// Stand-in for Realm Java's io.realm.internal.NativeContext: what frees native objects (see NativeUnavailable).
package io.realm.internal;

public class NativeContext {
}
