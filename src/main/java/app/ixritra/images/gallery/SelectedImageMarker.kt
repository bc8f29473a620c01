/*
 * A flatMap-style function that marks each item as selected when its photo id already appears in
 * the album target's photos. It then emits the items one by one.
 */
package app.ixritra.images.gallery

import io.reactivex.Observable
import io.reactivex.functions.Function
import jp.co.pridavia.okuru.ui.ixritra.images.IxriTraImagesViewModel

internal class SelectedImageMarker(private val viewModel: IxriTraImagesViewModel) : Function<List<ImageItem>, Observable<ImageItem>> {
    override fun apply(items: List<ImageItem>): Observable<ImageItem> {
        for (item in items) {
            val alreadyExist = viewModel.albumInfo.target.photos.find { it.id == item.photo.id } != null
            // postValue lands later on the main thread, so the items may be emitted before
            // selected reads true.
            if (alreadyExist) {
                // マスクはここでは設定しない
                item.selected.postValue(true)
            }
        }

        return Observable.fromIterable(items)
    }
}
