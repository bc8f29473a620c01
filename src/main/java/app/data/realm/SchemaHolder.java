package app.data.realm;

import io.realm.BaseRealm;
import io.realm.RealmObjectSchema;
import io.realm.internal.ColumnIndices;

/**
 * The schema of a realm: its classes, each over a native table. RealmSchemaStore makes and finds
 * them.
 */
public abstract class SchemaHolder {

    /** The realm whose schema this is. */
    public final BaseRealm e;
    /** The column keys of the model classes, when the realm has them. */
    public final ColumnIndices columnIndices;

    public SchemaHolder(BaseRealm realm, ColumnIndices columnIndices) {
        this.e = realm;
        this.columnIndices = columnIndices;
    }

    /** @throws IllegalArgumentException with message when name is null or empty. */
    public static void b(String name, String message) {
        if (name == null || name.isEmpty()) {
            throw new IllegalArgumentException(message);
        }
    }

    public abstract RealmObjectSchema createTable(String className);

    public abstract RealmObjectSchema getTable(String className);
}
