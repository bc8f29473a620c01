// Stand-in for Realm Java's io.realm.FieldAttribute: how a field added by a migration is kept.
package io.realm;

public enum FieldAttribute {
    INDEXED,
    PRIMARY_KEY,
    REQUIRED
}
