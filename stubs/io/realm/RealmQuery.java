// Stand-in for Realm Java's io.realm.RealmQuery (the native store can't load on a desktop JVM): finds the stored
// objects of one model class by the values of the fields it names.
package io.realm;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

/**
 * Each equalTo or in call finds the field by reflection and appends a predicate. find then keeps
 * the stored objects of the class that pass every predicate, in the order the store lists them.
 */
public class RealmQuery<E> {
    private final BaseRealm realm;
    private final Class<E> clazz;
    private final List<Predicate<Object>> conditions = new ArrayList<>();

    RealmQuery(BaseRealm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equalToValue(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return equalToValue(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return equalToValue(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return equalToValue(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Date value) {
        return equalToValue(fieldName, value);
    }

    public RealmQuery<E> in(String fieldName, Integer[] values) {
        return inValues(fieldName, values);
    }

    public RealmQuery<E> in(String fieldName, String[] values) {
        return inValues(fieldName, values);
    }

    public E findFirst() {
        List<E> found = find();
        return found.isEmpty() ? null : found.get(0);
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(realm, find());
    }

    private RealmQuery<E> equalToValue(String fieldName, Object value) {
        realm.checkIfValid();
        final java.lang.reflect.Field field = RealmStore.field(clazz, fieldName);
        conditions.add(object -> same(RealmStore.get(field, object), value));
        return this;
    }

    private RealmQuery<E> inValues(String fieldName, Object[] values) {
        realm.checkIfValid();
        if (values == null || values.length == 0) {
            throw new IllegalArgumentException("Non-empty 'values' must be provided.");
        }
        final java.lang.reflect.Field field = RealmStore.field(clazz, fieldName);
        conditions.add(object -> {
            Object stored = RealmStore.get(field, object);
            for (Object value : values) {
                if (same(stored, value)) {
                    return true;
                }
            }
            return false;
        });
        return this;
    }

    /** Whole numbers compare by value, whatever their boxed type. */
    private static boolean same(Object stored, Object value) {
        // Unlike Realm, which throws IllegalArgumentException for a value whose type does not fit
        // the field, a mismatched value here just never matches.
        if (stored instanceof Number && value instanceof Number
                && !(stored instanceof Double || stored instanceof Float)) {
            return ((Number) stored).longValue() == ((Number) value).longValue();
        }
        return Objects.equals(stored, value);
    }

    @SuppressWarnings("unchecked")
    private List<E> find() {
        realm.checkIfValid();
        List<E> found = new ArrayList<>();
        for (RealmModel object : realm.store.all(clazz)) {
            boolean matches = true;
            for (Predicate<Object> condition : conditions) {
                if (!condition.test(object)) {
                    matches = false;
                    break;
                }
            }
            if (matches) {
                found.add((E) object);
            }
        }
        return found;
    }
}
