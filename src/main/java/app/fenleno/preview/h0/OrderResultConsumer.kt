/*
 * Handles an order API result by turning loading on and then saving the gift through
 * OrderSaveAction in a Realm transaction.
 */
package app.fenleno.preview.h0

import io.realm.Realm
import io.reactivex.functions.Consumer
import jp.co.pridavia.okuru.data.api.response.BoolResult
import jp.co.pridavia.okuru.ui.photocanavs.preview.FenleNoPreviewViewModel

class OrderResultConsumer(
        private val viewModel: FenleNoPreviewViewModel,
        private val state: FenleNoPreviewViewModel.PreviewAction
) : Consumer<BoolResult?> {

    override fun accept(t: BoolResult?) {
        if (t == null) TODO("error process")

        viewModel.loadingLiveData.value = true
        // use closes the default Realm instance after the transaction, even if it throws.
        Realm.getDefaultInstance().use { it.executeTransaction(OrderSaveAction(viewModel, state)) }
    }

}
