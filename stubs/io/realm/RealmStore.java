// Part of the stand-in for Realm Java (its native store can't load on a desktop JVM): the in-memory store of one
// configuration. It keeps the model objects themselves, one table per model class, in the order they were stored.
package io.realm;

import io.realm.annotations.Ignore;
import io.realm.annotations.LinkingObjects;
import io.realm.annotations.PrimaryKey;
import io.realm.exceptions.RealmException;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.locks.ReentrantLock;

final class RealmStore {
    private static final Map<String, RealmStore> STORES = new HashMap<>();
    private static final Map<Class<?>, List<Field>> FIELDS = new HashMap<>();

    /** Held by the realm that is in a write transaction; other realms of this store wait for it. */
    final ReentrantLock writeLock = new ReentrantLock();
    private final Map<Class<?>, List<RealmModel>> tables = new LinkedHashMap<>();
    private Map<Class<?>, List<RealmModel>> beforeTransaction;
    /** What a dynamic realm (a migration) sees: classes and objects by name, apart from the typed tables. */
    private final RealmSchema dynamicSchema = new RealmSchema();

    static synchronized RealmStore of(RealmConfiguration configuration) {
        return STORES.computeIfAbsent(configuration.getPath(), path -> new RealmStore());
    }

    RealmSchema dynamicSchema() {
        return dynamicSchema;
    }

    // ----- schema, read from the model classes -----

    /** The stored fields of a model class: not static, transient, @Ignore or @LinkingObjects. */
    static synchronized List<Field> fields(Class<?> clazz) {
        List<Field> fields = FIELDS.get(clazz);
        if (fields == null) {
            fields = new ArrayList<>();
            for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                            || field.isAnnotationPresent(Ignore.class) || field.isAnnotationPresent(LinkingObjects.class)) {
                        continue;
                    }
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
            FIELDS.put(clazz, fields);
        }
        return fields;
    }

    static Field field(Class<?> clazz, String name) {
        for (Field field : fields(clazz)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        throw new IllegalArgumentException(
                "Invalid query: field '" + name + "' not found in class '" + clazz.getSimpleName() + "'.");
    }

    static Field primaryKey(Class<?> clazz) {
        for (Field field : fields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new RealmException("Cannot read " + field.getName(), e);
        }
    }

    private static void set(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new RealmException("Cannot write " + field.getName(), e);
        }
    }

    // ----- managed state -----

    static RealmStore storeOf(RealmModel object) {
        return object instanceof RealmObject ? ((RealmObject) object).realmStore : null;
    }

    private void attach(RealmModel object) {
        if (object instanceof RealmObject) {
            ((RealmObject) object).realmStore = this;
            ((RealmObject) object).realmRemoved = false;
        }
    }

    private static void detach(RealmModel object) {
        if (object instanceof RealmObject) {
            ((RealmObject) object).realmStore = null;
            ((RealmObject) object).realmRemoved = false;
        }
    }

    // ----- transactions -----

    synchronized void begin() {
        beforeTransaction = new LinkedHashMap<>();
        for (Map.Entry<Class<?>, List<RealmModel>> table : tables.entrySet()) {
            beforeTransaction.put(table.getKey(), new ArrayList<>(table.getValue()));
        }
    }

    synchronized void commit() {
        beforeTransaction = null;
    }

    /** Puts the tables back as they were at begin: objects stored since are let go, deleted ones come back. */
    synchronized void rollback() {
        for (List<RealmModel> table : tables.values()) {
            for (RealmModel object : table) {
                detach(object);
            }
        }
        tables.clear();
        if (beforeTransaction != null) {
            tables.putAll(beforeTransaction);
        }
        for (List<RealmModel> table : tables.values()) {
            for (RealmModel object : table) {
                attach(object);
            }
        }
        beforeTransaction = null;
    }

    // ----- reading -----

    synchronized List<RealmModel> all(Class<?> clazz) {
        List<RealmModel> table = tables.get(clazz);
        return table == null ? Collections.emptyList() : new ArrayList<>(table);
    }

    synchronized boolean contains(RealmModel object) {
        List<RealmModel> table = tables.get(object.getClass());
        if (table != null) {
            for (RealmModel stored : table) {
                if (stored == object) {
                    return true;
                }
            }
        }
        return false;
    }

    // ----- writing -----

    /**
     * Stores the object and every model object it links to, each in the table of its class. An object whose
     * primary key is already stored under another object replaces it when update is set, and is refused otherwise.
     */
    synchronized void store(RealmModel object, boolean update, Map<RealmModel, Boolean> visited) {
        if (object == null || visited.put(object, Boolean.TRUE) != null) {
            return;
        }
        if (!contains(object)) {
            List<RealmModel> table = tables.computeIfAbsent(object.getClass(), c -> new ArrayList<>());
            Field primaryKey = primaryKey(object.getClass());
            int existing = -1;
            if (primaryKey != null) {
                Object key = get(primaryKey, object);
                for (int i = 0; i < table.size(); i++) {
                    if (Objects.equals(get(primaryKey, table.get(i)), key)) {
                        existing = i;
                        break;
                    }
                }
                if (existing >= 0 && !update) {
                    throw new RealmException("Primary key value already exists: " + key + " .");
                }
            }
            if (existing >= 0) {
                detach(table.set(existing, object));
            } else {
                table.add(object);
            }
            attach(object);
        }
        for (Field field : fields(object.getClass())) {
            Object value = get(field, object);
            if (value instanceof RealmModel) {
                store((RealmModel) value, update, visited);
            } else if (value instanceof List) {
                for (Object item : (List<?>) value) {
                    if (item instanceof RealmModel) {
                        store((RealmModel) item, update, visited);
                    }
                }
            }
        }
    }

    /** Takes the object out of its table; it stays managed but is no longer valid. */
    synchronized void remove(RealmModel object) {
        List<RealmModel> table = tables.get(object.getClass());
        if (table != null) {
            for (int i = 0; i < table.size(); i++) {
                if (table.get(i) == object) {
                    table.remove(i);
                    break;
                }
            }
        }
        if (object instanceof RealmObject) {
            ((RealmObject) object).realmRemoved = true;
        }
    }

    // ----- detached copies -----

    /** A deep copy that no store holds: stored fields are copied, linked objects and lists copied in turn. */
    @SuppressWarnings("unchecked")
    static <E> E detachedCopy(E object, Map<Object, Object> copies) {
        Object done = copies.get(object);
        if (done != null) {
            return (E) done;
        }
        Class<?> clazz = object.getClass();
        Object copy;
        try {
            Constructor<?> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            copy = constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RealmException("Cannot create an unmanaged " + clazz.getSimpleName(), e);
        }
        copies.put(object, copy);
        for (Field field : fields(clazz)) {
            set(field, copy, copyValue(get(field, object), copies));
        }
        return (E) copy;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object copyValue(Object value, Map<Object, Object> copies) {
        if (value instanceof RealmModel) {
            return detachedCopy(value, copies);
        } else if (value instanceof RealmList) {
            RealmList list = new RealmList();
            for (Object item : (RealmList<?>) value) {
                list.add(copyValue(item, copies));
            }
            return list;
        } else if (value instanceof Date) {
            return new Date(((Date) value).getTime());
        } else if (value instanceof byte[]) {
            return ((byte[]) value).clone();
        }
        return value;
    }

    static Map<Object, Object> newCopies() {
        return new IdentityHashMap<>();
    }
}
