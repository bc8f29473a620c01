/*
 * Any emitted value, whatever its content, makes the activity's binding re-evaluate all its
 * expressions.
 */
package app.ui.pages.base.analysis

import androidx.lifecycle.Observer as LiveDataObserver
import jp.co.pridavia.okuru.ui.ixritra.analysis.IxriTraAnalysisActivity

class BindingRefreshObserver<T>(val activity: IxriTraAnalysisActivity) : LiveDataObserver<T> {
	override fun onChanged(value: T) {
		activity.binding.invalidateAll()
	}
}
