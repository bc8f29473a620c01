package app.norvaro.edit.callback

import androidx.lifecycle.Observer
import jp.co.pridavia.okuru.data.api.response.Cover
import jp.co.pridavia.okuru.ui.boxphotoedit.NorvaRoEditActivity

/**
 * Puts the cover chosen in the cover list on the box photo of the page shown, then redraws the
 * pages (their base image is the cover) and the cover list's marks. A null value is ignored.
 */
internal class CoverSelectedObserver(
    private val activity: NorvaRoEditActivity
) : Observer<Cover?> {
    override fun onChanged(value: Cover?) {
        val cover = value ?: return
        val viewModel = activity.viewModel
        val page = viewModel.currentPage.value ?: return
        val photo = viewModel.gift.norvaRo.getOrNull(page) ?: return
        photo.frontCoverId = cover.id
        photo.converImageUrl = cover.originalImageUrl
        activity.refreshAllFrames()
        activity.binding.coverList.adapter?.notifyDataSetChanged()
    }
}
