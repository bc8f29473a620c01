/*
 * Numbers pages the same way as PageIndexCalculator: photo pages get one more than the shared
 * counter, every other type gets 0, and each result is stored back.
 */
package app.ixritra.pages.usecase

import app.ixritra.pageedit.IxriTraPageLayout
import kotlin.jvm.internal.Ref

// Counts consecutive photo pages; any other page type resets the counter to 0.
class PageNumberCalculator(
    val counter: Ref.IntRef
) : (IxriTraPageLayout) -> Int {
    override fun invoke(pageType: IxriTraPageLayout): Int {
        return when (pageType) {
            IxriTraPageLayout.COVER_FRONT
            -> 0

            IxriTraPageLayout.COVER_BACK
            -> 0

            IxriTraPageLayout.ONE_PHOTO_OneText,
            IxriTraPageLayout.ONE_PHOTO
            -> counter.element.inc()

            IxriTraPageLayout.LEFT
            -> 0
        }.also { index ->
            counter.element = index
        }
    }
}
