/*
 * Builds an intent for AlbumSelectActivity carrying the required asset count and posts it to the
 * holder's view model navigateIntent for navigation.
 */
package app.productselect.coroutine

import android.content.Intent
import jp.co.pridavia.okuru.ui.album.AlbumSelectActivity

class AlbumSelectLauncher2(
    private val holder: LauncherHolder,
) : (Int) -> Unit {
    override fun invoke(requiredAssetCount: Int) {
        val intent = Intent(holder.context, AlbumSelectActivity::class.java)
            .putExtra(
                "PARAM_REQUIRED_ASSET_COUNT",
                requiredAssetCount,
            )
        holder.viewModel.navigateIntent.setValue(intent)
    }
}
