/*
 * Redraws the whole candidate photo list on every emission, ignoring the emitted value; nothing
 * happens while the list has no adapter.
 */
package app.norvaro.edit.callback

import androidx.lifecycle.Observer
import jp.co.pridavia.okuru.ui.boxphotoedit.NorvaRoEditActivity

internal class CandidateListObserver<T>(
    private val activity: NorvaRoEditActivity
) : Observer<T> {
    override fun onChanged(value: T) {
        // 候補リストを更新
        activity.binding.candidatePhotoList.adapter?.notifyDataSetChanged()
    }
}
