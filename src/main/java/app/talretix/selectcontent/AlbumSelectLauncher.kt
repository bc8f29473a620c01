package app.talretix.selectcontent

import jp.co.pridavia.okuru.ui.album.AlbumSelectActivity
import jp.co.pridavia.okuru.ui.mothers_day.select_content.TalreTixSelectContentViewModel

/**
 * Posts the album screen's Intent for the mother's day photo book, whose page data was just filled:
 * the album picks the book's photos from a folder (EditPhotoSelectType.IxriTra). It starts nothing
 * itself; the activity starts what intentEvent carries.
 */
class AlbumSelectLauncher(private val viewModel: TalreTixSelectContentViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.intentEvent.value = AlbumSelectActivity.createIntent(viewModel.appContext, 0, AlbumSelectActivity.EditPhotoSelectType.IxriTra)
    }
}
