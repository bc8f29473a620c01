/*
 * Each page's display state on the detail screen: an action type code, whether the action is
 * enabled, and optional warning title and icon resources. Fixed states are singletons;
 * CoverPageStatus picks its title from the page layout.
 */
package app.ixritra.pagedetail.actions

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.ixritra.pageedit.IxriTraPageLayout
import jp.co.pridavia.okuru.R

/**
 * 各ページの編集状況
 */
sealed class PageDisplayStatus(
    val typeCode: Int,
    val enabled: Boolean = true,
    @param:StringRes val titleResId: Int = R.string.empty,
    @DrawableRes val iconResId: Int = R.drawable.empty
) {
    /**
     * The action button of the page: typeCode 1 to 4 stand for ADD_PHOTO, EDIT_PHOTO, NEXT and NONE,
     * in that order.
     */
    val pageType: PagePagerItem.EditActionType
        get() = PagePagerItem.EditActionType.values()[typeCode - 1]

    /**
     * typeCode 4 maps to NONE; enabled stays true and the icon stays empty.
     */
    object TitleEditStatus : PageDisplayStatus(
        typeCode = 4,
        titleResId = R.string.photo_book_page_detail_warning_edit_title,
    )

    /**
     * The only status with enabled false; typeCode 3 is index 2, NEXT.
     */
    object PhotoEditStatus : PageDisplayStatus(
        typeCode = 3,
        enabled = false,
        titleResId = R.string.photo_book_page_detail_warning_edit_photo,
        iconResId = R.drawable.pb_edit_description_to_photo,
    )

    object PhotoWarningStatus : PageDisplayStatus(
        typeCode = 4,
        titleResId = R.string.photo_book_page_detail_warning_edit_photo,
        iconResId = R.drawable.pb_edit_description_to_photo,
    )

    object TextEditStatus : PageDisplayStatus(
        typeCode = 2,
        iconResId = R.drawable.pb_edit_description_to_text,
    )

    /**
     * typeCode 1 is index 0, ADD_PHOTO, used by no other status.
     */
    object DescriptionTextStatus : PageDisplayStatus(
        typeCode = 1,
        iconResId = R.drawable.pb_edit_description_to_photo_text
    )

    object DescriptionPhotoStatus : PageDisplayStatus(
        typeCode = 4,
        iconResId = R.drawable.pb_edit_description_to_photo,
    )

    /**
     * Only the COVER layout gets the white paper cover warning; others get the empty string
     * resource.
     */
    class CoverPageStatus(pageType: IxriTraPageLayout) : PageDisplayStatus(
        typeCode = 4,
        titleResId = if (pageType == IxriTraPageLayout.COVER) R.string.photo_book_page_detail_warning_edit_white_paper_cover
        else R.string.empty,
    )
}
