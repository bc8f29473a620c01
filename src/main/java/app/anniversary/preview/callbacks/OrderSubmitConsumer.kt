/*
 * Saves the gift when a BoolResult arrives. It raises the loading flag and runs
 * UpdateTimestampAction in a Realm transaction, which stamps and stores the gift, clears the flag
 * and publishes the navigation state.
 */
package app.anniversary.preview.callbacks

import io.reactivex.functions.Consumer
import io.realm.Realm
import jp.co.pridavia.okuru.data.api.response.BoolResult
import jp.co.pridavia.okuru.ui.anniversary.preview.AnniversaryGiftPreviewViewModel
import jp.co.pridavia.okuru.ui.anniversary.preview.AnniversaryGiftPreviewViewModel.PreviewNavigation

class OrderSubmitConsumer<T>(
    val model: AnniversaryGiftPreviewViewModel,
    val state: PreviewNavigation
) : Consumer<T> {

    override fun accept(result: T) {
        when (result as? BoolResult) {
            null -> TODO("error process")
            else -> with(model) {
                // The Realm instance is closed by use after the transaction finishes.
                loadingLiveData.setValue(true)
                // Saves the gift inside a database transaction
                Realm.getDefaultInstance().use { realm ->
                    realm.executeTransaction(UpdateTimestampAction(this@with, state))
                }
            }
        }
    }
}
