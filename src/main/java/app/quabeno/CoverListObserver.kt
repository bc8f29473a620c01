/*
 * Reacts to each change of the observed list on the cover strip. The first time, while the
 * RecyclerView has no adapter, it sets up a horizontal layout, edge spacing and the cover adapter,
 * then prepares the pager and rebinds the screen. On later changes it only refreshes the candidate
 * list, and the list value itself is never read.
 */
package app.quabeno

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.AppUtils
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.quabeno.QuabeNoActivity

class CoverListObserver(val activity: QuabeNoActivity) : Observer<List<*>?> {
    override fun onChanged(t: List<*>?) {
        val coverList = activity.findViewById<RecyclerView>(R.id.coverList)!!

        // A null adapter marks the first emission; because the adapter is set in this branch,
        // every later emission takes the refresh branch.
        if (coverList.adapter == null) {
            activity.findViewById<RecyclerView>(R.id.coverList)!!.layoutManager = LinearLayoutManager(
                activity,
                LinearLayoutManager.HORIZONTAL,
                false
            )

            val padding =
                activity.resources.getDimension(R.dimen.selected_photo_item_padding).toInt()
            AppUtils.addGridSpacingDecoration(
                padding, 0, padding, 0,
                activity.findViewById(R.id.coverList)
            )

            activity.findViewById<RecyclerView>(R.id.coverList)!!.adapter = activity.CoverAdapter()

            activity.setupPager()
            activity.binding.invalidateAll()
        } else {
            // 中身が変更された場合はリストを更新する.
            activity.refreshCandidateList()
        }
    }

}
