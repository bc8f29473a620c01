/*
 * Turns a hand-picked date range into the view model's selected range. It builds Manual-type
 * TargetImages for the current folder, bounded by the range's begin and end, and publishes them
 * with the folder's first and last capture times.
 */
package app.ixritra.theme.list.recommend

import android.util.Range
import app.ixritra.images.gallery.TargetImages
import app.ui.util.begin
import app.ui.util.end
import jp.co.pridavia.okuru.ui.ixritra.theme.list.IxriTraThemeListViewModel
import java.util.Date

class ManualRangeHandler(private val viewModel: IxriTraThemeListViewModel) : (Range<Date>) -> Unit {
	override fun invoke(range: Range<Date>) {
		val targets = TargetImages(TargetImages.TargetType.Manual,
		                           viewModel.folderItem,
		                           isJalnevel = true,
		                           beginDate = range.begin,
		                           endDate = range.end)
		// A null first or last capture time is published as 0; setValue requires the main thread.
		viewModel.selectedRange.value = IxriTraThemeListViewModel.TargetDateRange(targets,
		                                                                            viewModel.currentFolder.firstTookAt?.time ?: 0,
		                                                                            viewModel.currentFolder.lastTookAt?.time ?: 0)
	}
}
