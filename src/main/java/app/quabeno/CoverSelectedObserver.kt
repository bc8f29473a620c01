/*
 * Applies a chosen cover to the photo card on the pager's current page by storing its id and image
 * URL, then refreshes the card layouts and the candidate list; a null cover changes nothing.
 */
package app.quabeno

import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.data.api.response.Cover
import jp.co.pridavia.okuru.ui.quabeno.QuabeNoActivity

/**
 * カバーを適用する。
 */
class CoverSelectedObserver(val activity: QuabeNoActivity) : Observer<Cover?> {
    override fun onChanged(cover: Cover?) {
        cover?.let {
            val viewModel = activity.viewModel
            val pager = activity.findViewById<ViewPager>(R.id.photoCardListView)!!
            val currentItem = pager.currentItem
            // The pager position is used as the card index, so pages and photo cards must share
            // one order.
            val photoCard = viewModel.gift.photoCards[currentItem]!!
            photoCard.frontCoverId = cover.id
            photoCard.converImageUrl = cover.originalImageUrl
            activity.refreshCardLayouts()
            activity.refreshCandidateList()
        }
    }

}
