/*
 * Adapts a native list to boolean elements. add, insert and set unbox the argument to a primitive
 * boolean and pass it, with the list's native handle e, to the matching static OsList call. get
 * casts the element read through a(location) to Boolean. remove returns at once on null and throws
 * IllegalArgumentException for any non-Boolean value.
 */
package app.data.realm;

import io.realm.BaseRealm;

import io.realm.internal.OsList;

import java.util.Locale;

public final class BooleanRealmList extends ManagedList {
    public BooleanRealmList(BaseRealm realm, OsList osList, Class clazz) {
        super(realm, osList, clazz);
    }

    @Override
    public void add(Object object) {
        OsList list = this.osList;
        // A null object fails here with NullPointerException when unboxed, and any other type
        // fails with ClassCastException, so only real booleans reach the native call.
        boolean booleanValue = (Boolean) object;
        OsList.nativeAddBoolean(list.e, booleanValue);
    }

    @Override
    public void insert(int location, Object object) {
        OsList list = this.osList;
        boolean booleanValue = (Boolean) object;
        OsList.nativeInsertBoolean(list.e, location, booleanValue);
    }

    @Override
    public void set(int location, Object object) {
        OsList list = this.osList;
        boolean booleanValue = (Boolean) object;
        OsList.nativeSetBoolean(list.e, location, booleanValue);
    }

    @Override
    public void remove(Object object) {
        if (object == null) {
            return;
        }
        if (!(object instanceof Boolean)) {
            throw new IllegalArgumentException(String.format(Locale.ENGLISH,
                    "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
                    "java.lang.Boolean", object.getClass().getName()));
        }
    }

    @Override
    public Object get(int location) {
        return (Boolean) osList.a(location);
    }
}
