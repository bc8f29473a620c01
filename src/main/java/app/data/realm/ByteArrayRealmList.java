/*
 * Adapts a native list to byte[] elements. add, insert and set cast the argument to byte[] and
 * hand it, with the list's native handle e, to the matching binary OsList call, and get casts the
 * stored element back. remove returns on null and throws IllegalArgumentException for anything
 * that is not a byte[].
 */
package app.data.realm;

import io.realm.BaseRealm;

import io.realm.internal.OsList;

import java.util.Locale;

public final class ByteArrayRealmList extends ManagedList<byte[]> {
    public ByteArrayRealmList(BaseRealm realm, OsList osList, Class<byte[]> clazz) {
        super(realm, osList, clazz);
    }

    @Override
    public void add(Object object) {
        OsList list = this.osList;
        // Unlike the boolean list, a null object passes this cast unchanged and is handed to the
        // native call as null, while any other type throws ClassCastException.
        byte[] value = (byte[]) object;
        OsList.nativeAddBinary(list.e, value);
    }

    @Override
    public void insert(int location, Object object) {
        OsList list = this.osList;
        byte[] value = (byte[]) object;
        OsList.nativeInsertBinary(list.e, location, value);
    }

    @Override
    public void set(int location, Object object) {
        OsList list = this.osList;
        byte[] value = (byte[]) object;
        OsList.nativeSetBinary(list.e, location, value);
    }

    @Override
    public void remove(Object object) {
        if (object == null) {
            return;
        }
        if (!(object instanceof byte[])) {
            throw new IllegalArgumentException(String.format(Locale.ENGLISH,
                    "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
                    "byte[]", object.getClass().getName()));
        }
    }

    @Override
    public Object get(int location) {
        return (byte[]) osList.a(location);
    }
}
