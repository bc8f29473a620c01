package app.ixritra.pagedetail.actions

data class PageInfo(
    val pageItems: List<PagePagerItem>,
    val currentPosition: Int,
    val displayStatus: PageDisplayStatus
) {
    /**
     * Throws IndexOutOfBoundsException when currentPosition is outside pageItems, including when
     * the list is empty.
     */
    fun currentPageItem(): PagePagerItem = pageItems[currentPosition]
}
