/*
 * Holds what the page pager needs for one page: its product type, layout, book page, title,
 * pasteboard flag and display status.
 */
package app.ixritra.pagedetail.actions

import app.ixritra.pageedit.IxriTraPageLayout
import app.ixritra.pagedetail.usecase.PageTitle
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.data.db.BookPage

data class PagePagerItem(
    val productType: ProductType,
    val pageType: IxriTraPageLayout,
    val bookPage: BookPage,
    val pageTitle: PageTitle,
    @JvmField val hasPasteboard: Boolean,
    val displayStatus: PageDisplayStatus
) {
    /** The action button the detail screen shows for a page. */
    enum class EditActionType {
        /**
         * Order matters: PageDisplayStatus.pageType picks an entry by typeCode minus one.
         */
        ADD_PHOTO,
        EDIT_PHOTO,
        NEXT,
        NONE
    }
}
