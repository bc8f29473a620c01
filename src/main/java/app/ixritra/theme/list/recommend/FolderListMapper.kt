/*
 * Drops null entries from a folder list and emits the rest one at a time; an empty list gives a
 * stream that just completes.
 */
package app.ixritra.theme.list.recommend

import io.reactivex.Observable
import io.reactivex.functions.Function
import jp.co.pridavia.okuru.data.media.FolderItem

object FolderListMapper : Function<List<FolderItem>, Observable<FolderItem>> {

    override fun apply(t: List<FolderItem>): Observable<FolderItem> {
        return (Observable.fromIterable(t.filterNotNull()))
    }

}
