package app.talretix.selectcontent

import android.content.Intent
import jp.co.pridavia.okuru.ui.album.AlbumSelectActivity
import jp.co.pridavia.okuru.ui.mothers_day.select_content.TalreTixSelectContentViewModel

/**
 * Posts the album screen's Intent, asking for the selected product's photo count. It starts
 * nothing itself; the activity starts what intentEvent carries.
 */
class AlbumSelectLauncher(private val viewModel: TalreTixSelectContentViewModel) : () -> Unit {
    override fun invoke() {
        val photoCount = viewModel.getSelectedProductType().requirePhotoCount
        viewModel.intentEvent.value = Intent(viewModel.appContext, AlbumSelectActivity::class.java).apply {
            putExtra("PARAM_REQUIRED_ASSET_COUNT", photoCount)
        }
    }
}
