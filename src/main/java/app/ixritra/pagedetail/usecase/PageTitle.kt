/*
 * A page title is either a single Int value, or left and right page numbers plus the total page
 * count.
 */
package app.ixritra.pagedetail.usecase

/**
 * ページのタイトル
 */
sealed class PageTitle {
    data class SingleTextTitle(
        val value: Int,
    ) : PageTitle()

    data class PageNumTitle(
        val leftNum: Int,
        val rightNum: Int,
        val amountOfPageSize: Int,
    ) : PageTitle()
}
