/*
 * Describes a paged image set: its page count, current index and each page's URI. It also has
 * per-cell-size display checks and loads that report to a listener.
 */
package app.calendarpreview.base

import android.net.Uri
import jp.co.pridavia.okuru.data.api.response.MediaFileSignatureCellSize
import jp.co.pridavia.okuru.ui.base.BaseViewModel

interface ImagePagerSource {
    fun canDisplay(index: Int, cellSize: MediaFileSignatureCellSize): Boolean
    fun currentIndex(): Int
    fun load(index: Int, cellSize: MediaFileSignatureCellSize, listener: BaseViewModel.Listener)
    fun pageCount(): Int
    fun uriFor(index: Int): Uri
}
