// Stand-in for Realm Java's io.realm.DynamicRealmObject (the native store can't load on a desktop JVM): an object
// of a dynamic realm, read and written by field name.
package io.realm;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Field values live in a map by name, and each access is checked against the class schema.
 */
public class DynamicRealmObject {
    final RealmObjectSchema schema;
    final Map<String, Object> values = new LinkedHashMap<>();

    DynamicRealmObject(RealmObjectSchema schema) {
        this.schema = schema;
    }

    public String getString(String fieldName) {
        schema.checkField(fieldName);
        return (String) values.get(fieldName);
    }

    public void setString(String fieldName, String value) {
        set(fieldName, value);
    }

    public void setBoolean(String fieldName, boolean value) {
        set(fieldName, value);
    }

    public void setObject(String fieldName, DynamicRealmObject value) {
        set(fieldName, value);
    }

    public void setNull(String fieldName) {
        set(fieldName, null);
    }

    @SuppressWarnings("unchecked")
    public RealmList<DynamicRealmObject> getList(String fieldName) {
        RealmObjectSchema.FieldInfo field = schema.checkField(fieldName);
        if (!field.list || field.linkedSchema == null) {
            throw new IllegalArgumentException("Field '" + fieldName + "' is not a list of objects.");
        }
        return (RealmList<DynamicRealmObject>) values.get(fieldName);
    }

    @SuppressWarnings("unchecked")
    public <E> RealmList<E> getList(String fieldName, Class<E> primitiveType) {
        RealmObjectSchema.FieldInfo field = schema.checkField(fieldName);
        if (!field.list || field.linkedSchema != null) {
            throw new IllegalArgumentException("Field '" + fieldName + "' is not a list of values.");
        }
        return (RealmList<E>) values.get(fieldName);
    }

    /**
     * Unlike Realm, which throws IllegalArgumentException, this stub stores a value of the wrong
     * field type as given.
     */
    private void set(String fieldName, Object value) {
        RealmObjectSchema.FieldInfo field = schema.checkField(fieldName);
        if (value == null && !field.nullable) {
            throw new IllegalArgumentException("Field '" + fieldName + "' is not nullable.");
        }
        values.put(fieldName, value);
    }
}
