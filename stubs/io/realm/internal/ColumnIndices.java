// Stand-in for Realm Java's io.realm.internal.ColumnIndices: the ColumnInfo of each class (see NativeUnavailable).
package io.realm.internal;

import io.realm.RealmModel;

public final class ColumnIndices {
    public ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        throw NativeUnavailable.error();
    }
}
