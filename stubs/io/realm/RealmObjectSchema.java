// Stand-in for Realm Java's io.realm.RealmObjectSchema (the native store can't load on a desktop JVM): one class of
// a dynamic realm: its fields, and its objects, which every change of a field applies to.
package io.realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds one class's field descriptions together with that class's objects. Adding, removing or
 * renaming a field, or making it required, therefore rewrites the value map of every object
 * already created.
 */
public class RealmObjectSchema {
    /** A stored field: its value class (or linked class), whether it is a list, null allowed, primary key. */
    static final class FieldInfo {
        final Class<?> valueClass;
        final RealmObjectSchema linkedSchema;
        final boolean list;
        boolean nullable;
        final boolean primaryKey;

        FieldInfo(Class<?> valueClass, RealmObjectSchema linkedSchema, boolean list, boolean nullable, boolean primaryKey) {
            this.valueClass = valueClass;
            this.linkedSchema = linkedSchema;
            this.list = list;
            this.nullable = nullable;
            this.primaryKey = primaryKey;
        }

        Object defaultValue() {
            if (list) {
                return new RealmList<>();
            }
            if (nullable || linkedSchema != null) {
                return null;
            }
            if (valueClass == String.class) {
                return "";
            } else if (valueClass == Date.class) {
                return new Date(0);
            } else if (valueClass == byte[].class) {
                return new byte[0];
            } else if (valueClass == boolean.class || valueClass == Boolean.class) {
                return false;
            } else if (valueClass == double.class || valueClass == Double.class) {
                return 0.0;
            } else if (valueClass == float.class || valueClass == Float.class) {
                return 0.0f;
            } else if (valueClass == long.class || valueClass == Long.class) {
                return 0L;
            }
            return 0;
        }
    }

    public interface Function {
        void apply(DynamicRealmObject obj);
    }

    private final String className;
    final Map<String, FieldInfo> fields = new LinkedHashMap<>();
    final List<DynamicRealmObject> objects = new ArrayList<>();

    protected RealmObjectSchema(String className) {
        this.className = className;
    }

    public String getClassName() {
        return className;
    }

    public Set<String> getFieldNames() {
        return fields.keySet();
    }

    /** Primitive classes are required; others take null unless REQUIRED is given. */
    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        List<FieldAttribute> attributeList = Arrays.asList(attributes);
        boolean primaryKey = attributeList.contains(FieldAttribute.PRIMARY_KEY);
        // Any class is accepted here, and a field of a class not listed in defaultValue defaults
        // to Integer 0. Realm instead throws IllegalArgumentException for a field type it does not
        // support.
        boolean nullable = !fieldType.isPrimitive() && !attributeList.contains(FieldAttribute.REQUIRED) && !primaryKey;
        return add(fieldName, new FieldInfo(fieldType, null, false, nullable, primaryKey));
    }

    public RealmObjectSchema addRealmObjectField(String fieldName, RealmObjectSchema objectSchema) {
        return add(fieldName, new FieldInfo(DynamicRealmObject.class, checkSchema(objectSchema), false, true, false));
    }

    public RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema) {
        return add(fieldName, new FieldInfo(DynamicRealmObject.class, checkSchema(objectSchema), true, false, false));
    }

    public RealmObjectSchema addRealmListField(String fieldName, Class<?> primitiveType) {
        return add(fieldName, new FieldInfo(primitiveType, null, true, false, false));
    }

    public RealmObjectSchema removeField(String fieldName) {
        checkField(fieldName);
        fields.remove(fieldName);
        for (DynamicRealmObject object : objects) {
            object.values.remove(fieldName);
        }
        return this;
    }

    public RealmObjectSchema renameField(String currentFieldName, String newFieldName) {
        FieldInfo field = checkField(currentFieldName);
        checkNewField(newFieldName);
        Map<String, FieldInfo> renamed = new LinkedHashMap<>();
        for (Map.Entry<String, FieldInfo> entry : fields.entrySet()) {
            renamed.put(entry.getKey().equals(currentFieldName) ? newFieldName : entry.getKey(), entry.getValue());
        }
        fields.clear();
        fields.putAll(renamed);
        for (DynamicRealmObject object : objects) {
            object.values.put(newFieldName, object.values.remove(currentFieldName));
        }
        return this;
    }

    /** Making a field required gives its null values the field's default. */
    public RealmObjectSchema setNullable(String fieldName, boolean nullable) {
        FieldInfo field = checkField(fieldName);
        field.nullable = nullable;
        if (!nullable) {
            for (DynamicRealmObject object : objects) {
                if (object.values.get(fieldName) == null) {
                    object.values.put(fieldName, field.defaultValue());
                }
            }
        }
        return this;
    }

    /** Runs the function on each object of the class, in the order they were created. */
    public RealmObjectSchema transform(Function function) {
        if (function != null) {
            for (DynamicRealmObject object : new ArrayList<>(objects)) {
                function.apply(object);
            }
        }
        return this;
    }

    /**
     * The key value is not checked. Realm throws RealmPrimaryKeyConstraintException when another
     * object already holds the key, but here duplicates are kept. In a class with no primary-key
     * field, the value is silently ignored.
     */
    DynamicRealmObject createObject(Object primaryKeyValue) {
        DynamicRealmObject object = new DynamicRealmObject(this);
        for (Map.Entry<String, FieldInfo> entry : fields.entrySet()) {
            object.values.put(entry.getKey(), entry.getValue().primaryKey ? primaryKeyValue : entry.getValue().defaultValue());
        }
        objects.add(object);
        return object;
    }

    FieldInfo checkField(String fieldName) {
        FieldInfo field = fields.get(fieldName);
        if (field == null) {
            throw new IllegalArgumentException("Field name doesn't exist on object '" + className + "': " + fieldName);
        }
        return field;
    }

    private void checkNewField(String fieldName) {
        if (fieldName == null || fieldName.isEmpty()) {
            throw new IllegalArgumentException("Field name can not be null or empty");
        }
        if (fields.containsKey(fieldName)) {
            throw new IllegalArgumentException("Field already exists in '" + className + "': " + fieldName);
        }
    }

    private static RealmObjectSchema checkSchema(RealmObjectSchema objectSchema) {
        if (objectSchema == null) {
            throw new IllegalArgumentException("Non-null 'schema' required.");
        }
        return objectSchema;
    }

    private RealmObjectSchema add(String fieldName, FieldInfo field) {
        checkNewField(fieldName);
        fields.put(fieldName, field);
        for (DynamicRealmObject object : objects) {
            object.values.put(fieldName, field.defaultValue());
        }
        return this;
    }
}
