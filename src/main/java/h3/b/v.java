/*
 * Handles a native Realm list whose elements are ObjectId values. Additions, inserts and
 * replacements pass each value's string form with the inherited handle b.e to OsList native calls.
 * Reads cast the element b returns to ObjectId. The check in method b lets null through and
 * rejects any other type with an IllegalArgumentException naming both classes.
 */
package h3.b;

import io.realm.BaseRealm;
import io.realm.internal.OsList;

import java.util.Locale;

import org.bson.types.ObjectId;

public final class v extends r {

    public v(BaseRealm realm, OsList osList, Class clazz) {
        super(realm, osList, clazz);
    }

    @Override
    public void a(Object newObject) {
        OsList.nativeAddObjectId(b.e, ((ObjectId) newObject).toString());
    }

    @Override
    public void e(int index, Object element) {
        OsList.nativeInsertObjectId(b.e, index, ((ObjectId) element).toString());
    }

    @Override
    public ObjectId c(int index) {
        return (ObjectId) b.a(index);
    }

    @Override
    public void g(int index, Object newObject) {
        OsList.nativeSetObjectId(b.e, index, ((ObjectId) newObject).toString());
    }

    @Override
    public void b(Object object) {
        // Null returns here without complaint, so whether a null element is allowed is left to the
        // caller.
        if (object == null) {
            return;
        }
        if (!(object instanceof ObjectId)) {
            throw new IllegalArgumentException(String.format(Locale.ENGLISH,
                    "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
                    ObjectId.class.getName(), object.getClass().getName()));
        }
    }

}
