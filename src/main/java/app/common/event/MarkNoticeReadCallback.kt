/*
 * Callback run with a notice-read response: it copies the server's total unread count into the
 * view model, then marks this notice read.
 */
package app.common.event

import jp.co.pridavia.okuru.data.api.response.Notice
import jp.co.pridavia.okuru.data.api.response.PersonalNoticesRead

class MarkNoticeReadCallback(val notice: Notice, val viewModel: NoticeListViewModel) : (PersonalNoticesRead) -> Unit {
    override fun invoke(res: PersonalNoticesRead) {
        viewModel.unreadCount.value = res.totalUnreadCount
        notice.read = true
    }
}
