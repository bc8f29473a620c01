package app.data.realm;

import io.realm.BaseRealm;
import io.realm.RealmObjectSchema;
import io.realm.internal.Table;

/**
 * One class of a realm's schema over its native table; its class name is the table's name without
 * the "class_" prefix that Table.l gives it.
 */
public class RealmObjectSchemaImpl extends RealmObjectSchema {

    private static final String TABLE_PREFIX = "class_";

    public final BaseRealm realm;
    public final SchemaHolder schema;
    public final Table table;

    public RealmObjectSchemaImpl(BaseRealm realm, SchemaHolder schema, Table table) {
        super(className(table.getName()));
        this.realm = realm;
        this.schema = schema;
        this.table = table;
    }

    private static String className(String tableName) {
        return tableName.startsWith(TABLE_PREFIX) ? tableName.substring(TABLE_PREFIX.length()) : tableName;
    }
}
