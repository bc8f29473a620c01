/*
 * Sets up the horizontal cover list the first time the observed data emits, and ignores the
 * emitted value. Later emissions find an adapter already attached, so this observer does no
 * further work.
 */
package app.norvaro.edit.callback

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.boxphotoedit.NorvaRoEditActivity

internal class CoverListObserver<T>(
    private val activity: NorvaRoEditActivity
) : Observer<T> {

    override fun onChanged(value: T) {

        // カバーリストの更新
        val rv = activity.findViewById<RecyclerView>(R.id.coverList)!!
        // This check makes setup run once: layout manager, padding, adapter and frame refresh all
        // happen on the first emission that finds no adapter.
        if (rv.adapter == null) {
            // カバーリストの初期設定
            with(activity) {
                findViewById<RecyclerView>(R.id.coverList)!!.layoutManager = LinearLayoutManager(
                    this, LinearLayoutManager.HORIZONTAL, false
                )
                val gridSpacing =
                    resources.getDimension(R.dimen.selected_photo_item_padding)
                        .toInt()
                findViewById<RecyclerView>(R.id.coverList)!!
                    .setPadding(gridSpacing, 0, gridSpacing, 0)
                findViewById<RecyclerView>(R.id.coverList)!!.adapter = activity.PhotoCoverAdapter()

                // 初期表示時にのみフレーム表示を更新
                binding.invalidateAll()
                // All frames are refreshed only after the adapter is attached and the bindings are
                // invalidated.
                refreshAllFrames()
            }
        }
    }
}
