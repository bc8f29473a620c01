/*
 * Numbers photo pages within a run; the shared IntRef carries the last result between calls, so
 * pages must be passed in order.
 */
package app.ixritra.pages.usecase

import app.ixritra.pageedit.IxriTraPageLayout
import kotlin.jvm.internal.Ref

// Counts consecutive photo pages; any other page type resets the counter to 0.
class PageIndexCalculator(
    val counter: Ref.IntRef
) : (IxriTraPageLayout) -> Int {
    override fun invoke(pageType: IxriTraPageLayout): Int {
        return when (pageType) {
            IxriTraPageLayout.COVER_FRONT -> 0
            IxriTraPageLayout.COVER_BACK -> 0
            IxriTraPageLayout.ONE_PHOTO,
            IxriTraPageLayout.ONE_PHOTO_OneText -> 1 + counter.element
            IxriTraPageLayout.LEFT -> 0
        }.also {
            counter.element = it
        }
    }
}
