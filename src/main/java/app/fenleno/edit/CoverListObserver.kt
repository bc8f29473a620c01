/*
 * Observer that runs on every cover-data emission. On the first run it sets up the horizontal
 * cover RecyclerView: layout manager, side padding, adapter and pager. It then forces a full
 * binding refresh. On later runs it only tells the activity that the cover list changed. A null
 * adapter marks the first run, so the setup happens once for each RecyclerView instance.
 */
package app.fenleno.edit

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.photocanvasedit.FenleNoEditActivity

class CoverListObserver<T>(val activity: FenleNoEditActivity) : Observer<T>  {

    override fun onChanged(t: T) {
        activity.run {

            // NOTE: カバーのデータが登録されるたびに呼び出される
            requireViewById<RecyclerView>(R.id.coverList).let {

                // A null adapter means setup has not run yet; once the adapter is set, every later
                // emission goes to the else branch.
                if (null == it.adapter) {

                    // NOTE: 初回のみ、この RecyclerView の adapter を設定する

                    requireViewById<RecyclerView>(R.id.coverList).layoutManager = LinearLayoutManager(
                        this,
                        LinearLayoutManager.HORIZONTAL,
                        false)

                    // The same dimension is used as both left and right padding, so the first and
                    // last covers are inset equally from the edges.
                    val spaceWidth = resources.getDimension(R
                        .dimen.selected_photo_item_padding).toInt()

                    requireViewById<RecyclerView>(R.id.coverList).apply {
                        setPadding(spaceWidth, 0, spaceWidth, 0)
                        // With clipToPadding off, items stay drawn while they scroll through the
                        // padded area instead of being cut at the padding edge.
                        clipToPadding = false
                    }

                    val coverAdapter = CoverAdapter()
                    requireViewById<RecyclerView>(R.id.coverList).adapter = coverAdapter

                    setupPager()

                    // invalidateAll makes the data binding re-evaluate every expression, so views
                    // pick up state created by the setup above.
                    FenleNoEditActivity.getBinding(this).run {
                        invalidateAll()
                    }
                }
                else {
                    notifyCoverListChanged()
                }
            }
        }
    }
}
