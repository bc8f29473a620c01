/*
 * A Realm transaction that stamps the gift with the current time, upserts it, clears the
 * needs-save and loading flags, and then posts the given action.
 */
package app.fenleno.preview.h0

import io.realm.Realm
import jp.co.pridavia.okuru.ui.photocanavs.preview.FenleNoPreviewViewModel
import java.util.Date

class OrderSaveAction(
        private val viewModel: FenleNoPreviewViewModel,
        private val state: FenleNoPreviewViewModel.PreviewAction
) : Realm.Transaction {

    override fun execute(realm: Realm) {
        viewModel.fenleNoGift.updatedAt = Date()
        realm.copyToRealmOrUpdate(viewModel.fenleNoGift)
        viewModel.needsSaveToDatabase = false
        viewModel.loadingLiveData.value = false
        // The action is posted only after the save steps above.
        viewModel.actionLiveData.value = state
    }

}
