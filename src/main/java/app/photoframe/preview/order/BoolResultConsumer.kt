/*
 * Rx consumer that checks each value is a BoolResult, raises loading, then saves the gift in an
 * OrderSaveCallback transaction, which clears loading and posts navigation.
 */
package app.photoframe.preview.order

import io.realm.Realm
import io.reactivex.functions.Consumer
import jp.co.pridavia.okuru.data.api.response.BoolResult
import jp.co.pridavia.okuru.ui.photoframe.preview.PhotoFrameOrderPreviewViewModel

class BoolResultConsumer<T>(
    private val viewModel: PhotoFrameOrderPreviewViewModel,
    private val action: PhotoFrameOrderPreviewViewModel.NavigationTarget
) : Consumer<T> {
    override fun accept(t: T) {
        // A null value fails here with "error process"; a value of another type fails the cast
        // first.
        checkNotNull(t as BoolResult?) { "error process" }
        viewModel.loadingLiveData.value = true
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction(
                OrderSaveCallback(
                    viewModel,
                    action
                )
            )
        }
    }
}
