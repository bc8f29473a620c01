/*
 * Opens the photo selection screen whenever calendar data arrives, passing the required photo
 * count as the PARAM_REQUIRED_ASSET_COUNT extra.
 */
package app.peltenia.select.handlers

import android.content.Intent
import androidx.lifecycle.Observer
import jp.co.pridavia.okuru.ui.album.AlbumSelectActivity
import jp.co.pridavia.okuru.ui.campaign.zozo.select.ZozoProductSelectActivity
import jp.co.pridavia.okuru.ui.campaign.zozo.select.ZozoProductSelectViewModel.CalendarData

/**
 * 必要枚数を渡して写真選択画面に遷移する
 */
class AlbumSelectObserver(
    private val activity: ZozoProductSelectActivity
) : Observer<CalendarData> {

    override fun onChanged(calendarData: CalendarData?) {
        // A null emission does nothing, and maskCount must already be set when data arrives, or
        // the !! throws.
        calendarData?.let {
            Intent(activity, AlbumSelectActivity::class.java).run {
                putExtra(
                    "PARAM_REQUIRED_ASSET_COUNT",
                    calendarData.maskCount!!
                )
                activity.startActivity(this)
            }
        }
    }
}
