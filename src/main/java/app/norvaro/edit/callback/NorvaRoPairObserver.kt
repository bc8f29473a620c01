/*
 * Redraws the frames of the two NorvaRo photos carried in an emitted Pair; a null emission is
 * ignored.
 */
package app.norvaro.edit.callback

import androidx.lifecycle.Observer
import jp.co.pridavia.okuru.data.db.NorvaRo
import jp.co.pridavia.okuru.ui.boxphotoedit.NorvaRoEditActivity

internal class NorvaRoPairObserver<T>(
    private val activity: NorvaRoEditActivity
) : Observer<T> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: T) {
        // 対象の 2 枚の写真のフレームを更新
        val (item, cover) = value as Pair<NorvaRo, NorvaRo>? ?: return
        // The item's frame is refreshed before the cover's frame.
        activity.refreshFrameForPhoto(item)
        activity.refreshFrameForPhoto(cover)
    }
}
