/*
 * Builds the pager model for the page detail editor from a gift payload. Each book page's type
 * string is mapped to a layout, and the edit setting for that layout is read from the book type's
 * config. Pages set to Disabled are dropped, and the rest get a title and a starting display
 * status before being wrapped as a PagePagerItem. The call throws unless the payload is a gift
 * payload with a product type and at least one ixriTra entry, and every page type is one of the
 * five known strings.
 */
package app.ixritra.pagedetail.usecase

import app.ixritra.pageedit.IxriTraPageLayout
import app.ixritra.pagedetail.actions.PageDetailEditItem
import app.ixritra.pagedetail.actions.PageDisplayStatus
import app.ixritra.pagedetail.actions.PagePagerItem
import app.order.payload.EditPayload
import jp.co.pridavia.okuru.data.config.IxriTraEditConfig
import jp.co.pridavia.okuru.data.config.IxriTraPageEditConfig

suspend fun PayloadHolder.get(): PageDetailEditItem {
    val payload = this.payload
    // Any other payload type fails with IllegalArgumentException; after this check, payload is
    // smart-cast for the lines below.
    require(payload is EditPayload.GiftEditPayload)
    val productType = payload.productType!!
    val ixriTraConfig = productType.ixriTra()
    // bookType is null when the product type has no ixriTra config, and that null is passed on to
    // IxriTraEditConfig.of.
    val editConfig = IxriTraEditConfig.of(ixriTraConfig?.bookType)
    val ixriTra = payload.gift?.ixriTra?.first()!!
    val pagerData: List<PagePagerItem> = ixriTra
        .pageCount
        .let { pageCount ->
            ixriTra
                .bookPage
                .mapNotNull {
                    // An unknown page type throws here, so the else branch of the title mapping
                    // below is never reached.
                    val layout = when (it.pageType) {
                        "cover" -> {
                            IxriTraPageLayout.COVER
                        }
                        "start" -> {
                            IxriTraPageLayout.START
                        }
                        "middle" -> {
                            IxriTraPageLayout.MIDDLE
                        }
                        "index" -> {
                            IxriTraPageLayout.INDEX
                        }
                        "end" -> {
                            IxriTraPageLayout.END
                        }
                        else -> throw IllegalStateException("pageType is not match: ${it.pageType}")
                    }
                    val isEnableEdit = when (layout) {
                        IxriTraPageLayout.COVER -> editConfig.cover
                        IxriTraPageLayout.START -> editConfig.start
                        IxriTraPageLayout.MIDDLE -> editConfig.middle
                        IxriTraPageLayout.INDEX -> editConfig.index
                        IxriTraPageLayout.END -> editConfig.end
                    }
                    // Disabled pages are left out, so positions in the pager can differ from
                    // positions in bookPage.
                    if (isEnableEdit == IxriTraPageEditConfig.Disabled) {
                        return@mapNotNull null
                    }
                    val isEmptyPage = isEnableEdit is IxriTraPageEditConfig.WhitePaper
                    val title = when (it.pageType) {
                        "cover" -> PageTitle.SingleTextTitle(jp.co.pridavia.okuru.R.string.photo_book_page_title_cover)
                        "start" -> PageTitle.SingleTextTitle(jp.co.pridavia.okuru.R.string.photo_book_page_title_start)
                        "middle" -> {
                            // Each middle page is a two-page spread: pageNum 1 gives pages 1 and
                            // 2, and pageNum 3 gives pages 5 and 6, each shown with the total
                            // pageCount.
                            val pageStart = (it.pageNum - 1) * 2 + 1
                            PageTitle.PageNumTitle(pageStart, pageStart + 1, pageCount)
                        }
                        "index" -> PageTitle.SingleTextTitle(jp.co.pridavia.okuru.R.string.photo_book_page_title_index)
                        "end" -> PageTitle.SingleTextTitle(if (isEmptyPage) jp.co.pridavia.okuru.R.string.photo_book_page_title_end_white_paper else jp.co.pridavia.okuru.R.string.photo_book_page_title_end)
                        else -> throw IllegalStateException("pageType is not match: $it.pageType")
                    }
                    // A white-paper page always starts in CoverPageStatus with its own layout.
                    // Other pages start in a status chosen by layout, and the cover picks photo or
                    // text description based on coverDesign.
                    val displayStartPage: PageDisplayStatus = if (isEmptyPage) {
                        PageDisplayStatus.CoverPageStatus(layout)
                    } else {
                        when (layout) {
                            IxriTraPageLayout.COVER -> if (editConfig.coverDesign) {
                                PageDisplayStatus.DescriptionPhotoStatus
                            } else {
                                PageDisplayStatus.DescriptionTextStatus
                            }
                            IxriTraPageLayout.START -> PageDisplayStatus.TitleEditStatus
                            IxriTraPageLayout.MIDDLE -> PageDisplayStatus.PhotoEditStatus
                            IxriTraPageLayout.INDEX -> PageDisplayStatus.PhotoWarningStatus
                            IxriTraPageLayout.END -> PageDisplayStatus.TextEditStatus
                        }
                    }
                    PagePagerItem(
                        productType = productType,
                        pageType = layout,
                        bookPage = it,
                        pageTitle = title,
                        hasPasteboard = editConfig.hasPasteboard,
                        displayStatus = displayStartPage
                    )
                }
        }
    return PageDetailEditItem(
        payload = payload,
        pagerItems = pagerData
    )
}
