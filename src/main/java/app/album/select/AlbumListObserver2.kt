/*
 * Turns selection on when the observed value is an empty list or null, and off otherwise.
 */
package app.album.select

import androidx.lifecycle.Observer
import jp.co.pridavia.okuru.ui.album.AlbumSelectViewModel

class AlbumListObserver2<T> (private val viewModel: AlbumSelectViewModel) : Observer<T> {

    override fun onChanged(t: T?) {
        viewModel.selectionEnabled.setValue((t as List<*>?)?.isEmpty() != false)
    }
}
