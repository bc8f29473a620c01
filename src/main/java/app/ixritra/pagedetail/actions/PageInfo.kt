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

    /** The position of the shown page, as the screen's arrows read it. */
    val currentIndex: Int
        get() = currentPosition

    /** The pages, as the screen's arrows read them. */
    val photos: List<PagePagerItem>
        get() = pageItems
}
