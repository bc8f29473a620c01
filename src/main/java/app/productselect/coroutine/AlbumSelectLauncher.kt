/*
 * Works as a function from a required asset count to navigation: it publishes an intent for
 * AlbumSelectActivity through the view model's navigateIntent.
 */
package app.productselect.coroutine

import android.content.Context
import android.content.Intent
import jp.co.pridavia.okuru.ui.album.AlbumSelectActivity
import jp.co.pridavia.okuru.ui.productselect.ProductSelectViewModel

class AlbumSelectLauncher(
    private val viewModel: ProductSelectViewModel,
    private val context: Context
) : (Int) -> Unit {
    override fun invoke(requiredAssetCount: Int) {
        viewModel.navigateIntent.value =
            Intent(context, AlbumSelectActivity::class.java).apply {
                // Any code reading the count back must use this exact key.
                putExtra("PARAM_REQUIRED_ASSET_COUNT", requiredAssetCount)
            }
    }
}
