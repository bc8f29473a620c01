/*
 * Builds a results list of the clazz objects that link to a given row through the named field. It
 * asks the native layer for backlink results, wraps the returned pointer in an OsResults, and
 * wraps that in this RealmResultsList subclass.
 */
package app.data.realm;

import io.realm.BaseRealm;
import io.realm.RealmModel;

import io.realm.internal.Row;

import android.annotation.SuppressLint;


import io.realm.internal.OsResults;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

public class BacklinkResults<E> extends RealmResultsList<E> {
    public BacklinkResults(BaseRealm realm, OsResults osResults, Class<E> clazz) {
        super(realm, osResults, clazz);
    }

    @SuppressLint("unused")
    public static <T extends RealmModel> BacklinkResults<T> createBacklinks(BaseRealm realm,
                                                                            Row row,
                                                                            Class<T> clazz,
                                                                            String field) {
        // The cast throws ClassCastException for any Row that is not an UncheckedRow, such as
        // FrozenRowAccessor. So the source row must be a real, attached row.
        UncheckedRow realmRow = (UncheckedRow) row;
        Table srcTable = realm.getSchema().getTable(clazz);
        OsSharedRealm sharedRealm = realm.sharedRealm;
        // static read of OsResults, value unused
        int ignored = OsResults.e;
        long backlinksPtr = OsResults.nativeCreateResultsFromBacklinks(sharedRealm.getNativePtr(), realmRow.h,
                srcTable.g, srcTable.g(field));
        // The results are bound to the same shared realm and source table used for the native
        // call, so the list yields clazz objects.
        return new BacklinkResults<T>(realm, new OsResults(sharedRealm, srcTable, backlinksPtr), clazz);
    }
}
