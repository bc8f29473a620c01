/*
 * Renders the selected page info. It picks the current page count, stores it in the view model,
 * and sets the title, original price, price and tax texts for that page. It then fills the page
 * count adapter with a window of up to three page counts, each marked selectable or not. Campaign
 * pricing applies when the page's discount price is above zero, and price texts show only when the
 * regular price is above zero. Each update also attaches a new click handler, which sends page
 * count changes back through the view model.
 */
package app.ixritra.pageedit

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.data.repository.OkuruApi.BindingAdapters.formatPrice
import app.ui.util.setOriginalPrice
import jp.co.pridavia.okuru.ui.ixritra.pages.EditMode
import jp.co.pridavia.okuru.ui.ixritra.pages.photoCount
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.data.db.IxriTra
import jp.co.pridavia.okuru.ui.ixritra.pages.IxriTraEditActivity

class PageListObserver3(val activity: IxriTraEditActivity) : Observer<SelectedPageInfo> {
    override fun onChanged(value: SelectedPageInfo) {
        //SelectionPageの値受け取り時
        value.let { info ->
            //ページ一覧

            val pageList = info.pages.map { it.page.toInt() }
            // A negative pageCount means nothing is chosen yet, so the first page number is used.
            // Pages must then be non-empty, or first() throws, and every page name must parse as
            // an integer because toInt() is used.
            val pageIndex = info.pageCount.takeIf { it >= 0 } ?: pageList.first()
            activity.viewModel.selectedPageIndex = pageIndex

            // If no page has that number, the price and title views keep their previous content.
            info.pages.find { it.page.toInt() == pageIndex }?.let { page ->
                activity.apply {
                    val isCampaignTarget = page.discountPrice > 0
                    val useDiscountColor = page.price > 0
                    // Campaign pages show their prices in the campaign color; otherwise the price
                    // is charcoal and the secondary texts are light gray.
                    val reviceTextColor = ContextCompat.getColor(this, if (isCampaignTarget) R.color.photo_book_campaign_color else R.color.okr_charcoal)
                    val plainTextColor = ContextCompat.getColor(
                        this,
                        if (isCampaignTarget) {
                            R.color.photo_book_campaign_color
                        } else {
                            R.color.okr_accentThirdLightGray
                        }
                    )
                    binding.pageCountList.pageTitleTextView.apply {
                        if (isCampaignTarget) {
                            text = page.discountDescription
                        }
                        // Without a campaign the title is removed from the layout, while the
                        // original price below only turns INVISIBLE and keeps its space.
                        visibility = if (isCampaignTarget) View.VISIBLE else View.GONE
                    }

                    binding.pageCountList.primaryDateTextView.apply {
                        if (isCampaignTarget) {
                            setOriginalPrice(page.price)
                        }
                        visibility = if (isCampaignTarget) View.VISIBLE else View.INVISIBLE
                    }

                    binding.pageCountList.pageCountTextview.setTextColor(plainTextColor)
                    binding.pageCountList.pageCountPriceTextview.apply {
                        text = if (isCampaignTarget) {
                            "${formatPrice(page.discountPrice)}円"
                        } else {
                            "${formatPrice(page.price)}円"
                        }

                        setTextColor(reviceTextColor)
                        // The price text is hidden when the regular price is not above zero.
                        visibility = if (useDiscountColor) View.VISIBLE else View.GONE
                    }

                    binding.pageCountList.pagePriceTextview.apply {
                        // A regular price of zero switches this label to the disabled-price string
                        // instead of the with-tax label.
                        text =
                            if (useDiscountColor) getString(R.string.cmn_price_with_tax) else getString(
                                R.string.photo_book_price_option_disabled_price
                            )
                        setTextColor(plainTextColor)
                    }
                }
            }

            // Builds one PageCountInfo for each page, marked as current when its number equals the
            // chosen pageIndex.
            info.pages.mapNotNull { pageItem ->
                pageItem.page.toIntOrNull()?.let { pageNumber ->
                    val viewModel = activity.viewModel
                    // A page count is selectable when the current photo count fits its required and limit counts
                    val isSelectable = if (viewModel._pageListItems.value != null) {
                        // The photo count comes from the edited item in Existing mode or from the
                        // draft in New mode.
                        val photoCount = when (val mode = viewModel.editMode) {
                            is EditMode.Existing -> mode.ixriTra.photoCount
                            is EditMode.New -> mode.draft.photoCount
                        }
                        // A temporary IxriTra that holds only the page count is built to read the
                        // required and limit photo counts for that size.
                        val book = IxriTra(pageCount = pageNumber)
                        // Existing items have no minimum, so only the limit applies; for example,
                        // 30 photos fit a size with limit 40 even if that size requires 48.
                        val requiredPhotoCount = if (viewModel.editMode is EditMode.Existing) 0 else book.requiredPhotoCount
                        val limitPhotoCount = book.limitPhotoCount
                        requiredPhotoCount <= photoCount && limitPhotoCount >= photoCount
                    } else {
                        // Until the page list items arrive, no page count is selectable.
                        false
                    }
                    PageCountInfo(pageNumber, pageItem.name, isSelectable, pageIndex == pageNumber)
                }
            }.also {
                // The window starts one entry before the initial page count and is clamped so
                // three entries fit. For pages [16,24,32,40] with initial 32, idx 2 gives 1 and
                // min(1,1) gives 1, so the window is 24,32,40. An initial of 16, or one not found
                // (idx -1), gives start 0.
                val idx = pageList.indexOfFirst { page -> page == activity.viewModel.initialPageCount }
                var startIndex = if (0 < idx) idx - 1 else 0
                startIndex = kotlin.math.min(startIndex, pageList.size - 3)
                // The max covers lists shorter than three, where size minus three is negative.
                startIndex = kotlin.math.max(0, startIndex)
                // When there are fewer entries than the window needs, the whole list is shown.
                val subList = if (it.size >= startIndex + 3) {
                    it.subList(startIndex, startIndex + 3)
                } else {
                    it
                }
                activity.pageCountAdapter.items = subList
                // A new handler bound to this observer is attached on every update.
                activity.pageCountAdapter.onPageCountClick = PageCountChangeHandler(this)
            }
        }
    }
}
