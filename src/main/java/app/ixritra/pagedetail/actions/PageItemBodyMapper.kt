/*
 * Maps a PageDetailEditItem to its pagerItems. It can be used both as an androidx Function and as
 * a Kotlin lambda, because invoke delegates to apply.
 */
package app.ixritra.pagedetail.actions

import androidx.arch.core.util.Function

class PageItemBodyMapper:Function<PageDetailEditItem, List<PagePagerItem>>, (PageDetailEditItem) -> List<PagePagerItem> {
    override fun apply(source: PageDetailEditItem): List<PagePagerItem> = source.pagerItems

    override fun invoke(source: PageDetailEditItem): List<PagePagerItem> = apply(source)
}
