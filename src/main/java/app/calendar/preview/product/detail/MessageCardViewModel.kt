/*
 * Presents a message card as a single-page image source. uriFor ignores its index and always
 * parses the card's printImageUrl, every cell size is displayable, and load does nothing.
 * currentIndex falls back to 0 until currentPage has a value.
 */
package app.calendar.preview.product.detail

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.calendarpreview.base.ImagePagerSource
import jp.co.pridavia.okuru.data.api.response.MediaFileSignatureCellSize
import jp.co.pridavia.okuru.data.api.response.PhotoCalendarPreview
import jp.co.pridavia.okuru.ui.base.BaseViewModel

class MessageCardViewModel(
    val messageCard: PhotoCalendarPreview.MessageCard
) : ViewModel(), ImagePagerSource {

    /**
     * The !! makes construction throw when the card has no print thumbnail URL.
     */
    val printThumbnailUrl = messageCard.printThumbnailImageUrl!!
    var currentPage = MutableLiveData<Int>()

    override fun pageCount(): Int = 1

    override fun uriFor(index: Int): Uri = Uri.parse(messageCard.printImageUrl)

    override fun canDisplay(index: Int, size: MediaFileSignatureCellSize): Boolean = true

    override fun load(
        index: Int,
        size: MediaFileSignatureCellSize,
        listener: BaseViewModel.Listener
    ) {
        // ignore
    }

    override fun currentIndex(): Int = currentPage.value ?: 0

}
