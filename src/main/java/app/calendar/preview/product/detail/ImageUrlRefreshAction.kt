/*
 * Callback that asks the shared preview view model, resolved from the adapter's fragment, to
 * refresh image URLs, and on success reloads this position's thumbnail into the bound image view.
 * On failure, or when the refreshed thumbnail has no URL, the image is left as it was.
 */
package app.calendar.preview.product.detail

import android.net.Uri
import app.util.extension.loadImage
import app.databinding.CalendarPreviewBinding2
import jp.co.pridavia.okuru.ui.calendarpreview.product.detail.CalendarPreviewDetailFragment

class ImageUrlRefreshAction(
    val binding: CalendarPreviewBinding2,
    val parent: CalendarPreviewDetailFragment.PreviewImageAdapter,
    val position: Int
) : () -> Unit {

    override fun invoke() {
        val viewModel = CalendarPreviewDetailFragment.resolveViewModel(parent.fragment)
        viewModel.refreshImageUrls { success ->
            if (success) {
                // The thumbnail comes from the fragment's own pages view model, not the shared one
                // that did the refresh.
                val thumbnail = parent.fragment
                    .viewModel
                    .getThumbnail(position)

                val refreshedUrl = thumbnail.url
                if (refreshedUrl != null) {
                    // A failed reload is ignored by the empty onError.
                    binding.imageView.loadImage(Uri.parse(refreshedUrl), null, crossFade = false, onError = {})
                }
            }
        }
    }

}
