/*
 * Acts on a media count status: CountOver posts to closeEvent, CountNotEnough posts to toastEvent,
 * CountWithin passes the stored date range to the callback, and Error or null does nothing.
 */
package app.ixritra.theme.list.recommend

import android.util.Range
import app.glide.options.JalnevelRepository.MediaCountStatus
import io.reactivex.functions.Consumer
import java.util.Date
import jp.co.pridavia.okuru.ui.ixritra.theme.list.IxriTraThemeListViewModel

class ValidationResultConsumer<T>(
    private val viewModel: IxriTraThemeListViewModel,
    private val callback: (Range<Date>) -> Unit,
    private val range: Range<Date>
) : Consumer<T> {

    override fun accept(t: T) {
        when (t as MediaCountStatus?) {
            // The posted null is only a signal with no payload.
            MediaCountStatus.CountOver -> viewModel.closeEvent.postValue(null)
            MediaCountStatus.CountNotEnough -> viewModel.toastEvent.postValue(null)
            MediaCountStatus.CountWithin -> callback(range)
            MediaCountStatus.Error -> Unit
            null -> Unit
        }
    }

}
