package app.album.select

import e3.o.x
import jp.co.pridavia.okuru.ui.album.AlbumSelectViewModel

class AlbumListObserver2<T> (private val viewModel: AlbumSelectViewModel) : x<T> {

    override fun d(t: T?) {
        // A null or empty list sets true, any other list sets false.
        viewModel.selectionEnabled.k((t as List<*>?)?.isEmpty() != false)
    }
}
