/*
 * Handles a tap on the notice at a given adapter position. If that notice is unread, it first asks
 * the server to mark it read. It then opens either a plain message screen or a web view, depending
 * on whether the notice has a URL. The click action reads the current list from the activity's
 * view model. It does nothing when that list is null.
 */
package app.notices.ui

import android.content.Intent
import app.common.event.MarkNoticeReadCallback
import jp.co.pridavia.okuru.ui.personalnotices.PersonalNoticeMessageActivity
import jp.co.pridavia.okuru.ui.personalnotices.PersonalNoticesActivity
import jp.co.pridavia.okuru.ui.webview.WebViewActivity

class NoticeClickAction(private val noticesActivity: PersonalNoticesActivity.PersonalNoticesAdapter, private val position: Int) : () -> Unit {
    override fun invoke() {
        // The adapter passed in must be a NoticeAdapter, because this cast is the only route to
        // the activity and its view model.
        val activity = (noticesActivity as NoticeAdapter).activity
        val noticesList = activity.viewModel.notices.value
        if (noticesList != null) {
            val notice = noticesList[position]
            // Tell the server the tapped notice has been read
            val viewModel = activity.viewModel
            val currentNotices = viewModel.notices.value
            if (currentNotices != null) {
                val target = currentNotices[position]
                if (target != null && !target.read) {
                    val noticeList = viewModel.noticeManager
                    if (!target.read) {
                        // MarkNoticeReadCallback receives the notice and the manager for the
                        // result. On completion, the tapped row is redrawn so its read state can
                        // change on screen.
                        noticeList.run { api.markAsRead(target.id).subscribeResult(MarkNoticeReadCallback(target, noticeList), null) { noticesActivity.notifyItemChanged(position) } }
                    }
                }
            }
            // A notice without a URL is shown in-app from its title and body. One with a URL is
            // opened in the web view instead, and each kind returns through its own result
            // launcher.
            if (notice.url == null) {
                val intent = Intent(activity, PersonalNoticeMessageActivity::class.java)
                intent.putExtra("title", notice.title)
                intent.putExtra("body", notice.body)
                activity.firstResultLauncher.launch(intent)
            } else {
                val intent = Intent(activity, WebViewActivity::class.java)
                intent.putExtra("url", notice.url)
                activity.secondResultLauncher.launch(intent)
            }
        }
    }
}
