/*
 * Shows the status string for an Int status: 2, 3 and 4 pick their matching strings. Null or any
 * other number falls back to status1, and a non-Int value throws on the cast.
 */
package app.ui.pages.base.analysis

import androidx.lifecycle.Observer as LiveDataObserver
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.ixritra.analysis.IxriTraAnalysisActivity

class StatusTextObserver<T>(val activity: IxriTraAnalysisActivity) : LiveDataObserver<T> {
	override fun onChanged(value: T) {
		activity.binding.statusText.text = when (value as Int?) {
			2 -> activity.getString(R.string.photo_book_analysis_status2)
			3 -> activity.getString(R.string.photo_book_analysis_status3)
			4 -> activity.getString(R.string.photo_book_analysis_status4)
			else -> activity.getString(R.string.photo_book_analysis_status1)
		}
	}
}
