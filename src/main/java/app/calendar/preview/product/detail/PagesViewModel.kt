/*
 * Presents calendar pages as an image source. Page count and URIs come from imageUrls, and
 * thumbnails come from a separate thumbnails list read at the same index. Every size is
 * displayable, load does nothing, and currentIndex is 0 until currentPage is set.
 */
package app.calendar.preview.product.detail

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.calendarpreview.base.ImagePagerSource
import jp.co.pridavia.okuru.data.api.response.CalendarPreview
import jp.co.pridavia.okuru.data.api.response.MediaFileSignatureCellSize
import jp.co.pridavia.okuru.ui.base.BaseViewModel

class PagesViewModel(
    var pages: CalendarPreview.Pages,
    val position: Int
) : ViewModel(), ImagePagerSource {

    var currentPage = MutableLiveData<Int>()

    override fun pageCount(): Int = pages.imageUrls.size

    override fun uriFor(index: Int): Uri {
        // The index must be below imageUrls.size, or the list access throws.
        return Uri.parse(pages.imageUrls[index])
    }

    override fun canDisplay(index: Int, size: MediaFileSignatureCellSize): Boolean = true

    fun getThumbnail(index: Int): CalendarPreview.Thumbnail {
        // The index must be below thumbnails.size, which is checked separately from imageUrls.
        return pages.thumbnails[index]
    }

    override fun load(
        index: Int,
        size: MediaFileSignatureCellSize,
        listener: BaseViewModel.Listener
    ) {
        // ignore
    }

    override fun currentIndex(): Int = currentPage.value ?: 0

}
