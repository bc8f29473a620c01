/*
 * Turns each started recommendation job into a move to the analysis screen, handing on the job id,
 * the album's target and the chosen photo count.
 */
package app.ixritra.images.gallery

import androidx.lifecycle.Observer
import app.data.repository.OkuruApi
import jp.co.pridavia.okuru.ui.ixritra.analysis.IxriTraAnalysisActivity
import jp.co.pridavia.okuru.ui.ixritra.images.IxriTraImagesActivity

/** The family album's recommendation job has started: the analysis screen follows it. */
internal class AnalysisResultObserver(private val activity: IxriTraImagesActivity) : Observer<Pair<String, AlbumInfo>> {
    override fun onChanged(selection: Pair<String, AlbumInfo>?) {
        // A null value returns early; otherwise the pair splits into job id and album.
        val (jobId, album) = selection ?: return
        // The photo count is read from the view model when the value arrives, not carried in the
        // pair.
        OkuruApi.BindingAdapters.startNextActivity(activity,
            IxriTraAnalysisActivity.createIntent(activity, jobId, album.target, activity.viewModel.selectedPhotos.size))
    }
}
