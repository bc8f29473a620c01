/*
 * Treats a non-null BoolResult as success: it shows loading, then saves the gift through
 * OrderUpdateAction in a Realm transaction; a null value throws IllegalStateException.
 */
package app.ui.brareto.preview.action

import io.realm.Realm
import io.reactivex.functions.Consumer
import jp.co.pridavia.okuru.data.api.response.BoolResult
import jp.co.pridavia.okuru.ui.brareto.preview.BraretoOrderPreviewViewModel

class OrderResultConsumer<T>(
    private var viewModel: BraretoOrderPreviewViewModel,
    private var action: BraretoOrderPreviewViewModel.ScreenAction
) : Consumer<T> {
    override fun accept(it: T) {
        (it as BoolResult?)?.run {
            viewModel.loadingLiveData.setValue(true)
            // use closes the Realm instance once the transaction finishes or throws.
            Realm.getDefaultInstance().use { realm -> realm.executeTransaction(OrderUpdateAction(viewModel, action)) }
        } ?: error("error process")
    }
}
