/*
 * Creates and looks up object schemas by class name on top of SchemaHolder, whose constructor
 * receives the given realm and null. Both methods turn the class name into an internal table name
 * with Table.l and wrap the matching Table in a new RealmObjectSchemaImpl bound to this store.
 */
package app.data.realm;

import io.realm.BaseRealm;
import io.realm.RealmObjectSchema;

import io.realm.internal.Table;

import java.util.Locale;

public class RealmSchemaStore extends SchemaHolder {

    public RealmSchemaStore(BaseRealm realm) {
        super(realm, null);
    }

    @Override
    public RealmObjectSchema createTable(String className) {
        b(className, "Null or empty class names are not allowed");
        String internalTableName = Table.l(className);

        // Reject class names longer than the table name limit.
        final int length = className.length();
        final int maxClassLength = Table.e;
        // The limit applies to the class name as given, not to the internal name: with a limit of
        // L, a name of L + 1 characters throws and one of exactly L characters passes.
        if (length > maxClassLength) {
            throw new IllegalArgumentException(String.format(Locale.US,
                    "Class name is too long. Limit is %1$d characters: %2$s",
                    maxClassLength, className));
        }
        return new RealmObjectSchemaImpl(e, this,
                e.k.createTable(internalTableName));
    }

    @Override
    public RealmObjectSchema getTable(String className) {
        b(className, "Null or empty class names are not allowed");
        String internalTableName = Table.l(className);

        // Unlike createTable, a missing table yields null rather than an exception or a new table,
        // so callers must check for null.
        if (!e.k.hasTable(internalTableName)) {
            return null;
        }
        Table table = e.k.getTable(internalTableName);
        return new RealmObjectSchemaImpl(e, this, table);
    }
}
