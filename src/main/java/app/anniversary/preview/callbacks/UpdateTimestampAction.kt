/*
 * Saves the gift inside the caller's Realm transaction. It stamps the current time, upserts the
 * gift, clears the save and loading flags and publishes the navigation state.
 */
package app.anniversary.preview.callbacks

import io.realm.Realm
import jp.co.pridavia.okuru.ui.anniversary.preview.AnniversaryGiftPreviewViewModel
import jp.co.pridavia.okuru.ui.anniversary.preview.AnniversaryGiftPreviewViewModel.PreviewNavigation
import java.util.Date

class UpdateTimestampAction(
    val model: AnniversaryGiftPreviewViewModel,
    val state: PreviewNavigation
) : Realm.Transaction {

    override fun execute(realm: Realm) {
        model.gift.updatedAt = Date()
        realm.copyToRealmOrUpdate(model.gift)
        // If the upsert throws, this line and the later ones do not run, so the flags and
        // navigation stay unchanged.
        model.needsSaveToDatabase = false
        model.loadingLiveData.setValue(false)
        model.navigationLiveData.setValue(state)
    }
}
