// Stand-in for Realm Java's io.realm.ImportFlag: options of copyToRealm/copyToRealmOrUpdate (the in-memory store keeps the objects themselves, so no flag changes what it does).
package io.realm;

public enum ImportFlag {
    CHECK_SAME_VALUES_BEFORE_SET
}
