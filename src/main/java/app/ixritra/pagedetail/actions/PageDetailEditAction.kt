/*
 * Runs the edit action for a page through the activity's editActionViewModel. INDEX pages call
 * exitSelected(true) and ignore the frame, while every other layout replaces the frame with the
 * one given at construction.
 */
package app.ixritra.pagedetail.actions

import app.ixritra.pageedit.IxriTraPageLayout
import jp.co.pridavia.okuru.data.db.BookPageFrame
import jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.IxriTraPageDetailActivity

class PageDetailEditAction(private val activityHolder: IxriTraPageDetailActivity.ActivityHolder, private val pageType: IxriTraPageLayout, private val frame: BookPageFrame) : () -> Unit {
    override fun invoke() {
        if (pageType == IxriTraPageLayout.INDEX) {
            activityHolder.activity.editActionViewModel.exitSelected(true)
        } else {
            activityHolder.activity.editActionViewModel.replaceFrame(frame)
        }
    }
}
