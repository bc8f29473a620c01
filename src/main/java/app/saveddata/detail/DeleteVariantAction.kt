/*
 * Deletes the given saved draft through DeleteGiftTransaction on the default Realm, closes that
 * instance, then has the view model reload the saved list.
 */
package app.saveddata.detail

import io.realm.Realm
import jp.co.pridavia.okuru.ui.saveddata.detail.SavedDataViewModel

class DeleteVariantAction(
    private val viewModel: SavedDataViewModel,
    private val variant: SavedDataViewModel.SavedVariant
) : () -> Unit {
    override fun invoke() {
        val realm = Realm.getDefaultInstance()
        // With no productType no table can be chosen, so nothing is deleted, but the list still
        // reloads.
        variant.productType?.let {
            realm.executeTransaction(
                DeleteGiftTransaction(it, realm, variant)
            )
        }
        realm.close()
        viewModel.fetchSavedVariants()
    }
}
