package app.ixritra.theme.list.recommend

import io.reactivex.Observable
import io.reactivex.functions.Function
import jp.co.pridavia.okuru.data.media.FolderItem

object FolderListMapper : Function<Any?, Any?> {

    override fun apply(t: Any?): Any {
        // The input must be a List<FolderItem>; the result emits entries one at a time.
        return (Observable.fromIterable((t as List<FolderItem>).filterNotNull()))
    }

}
