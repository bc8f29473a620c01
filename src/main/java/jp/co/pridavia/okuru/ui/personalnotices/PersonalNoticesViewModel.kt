/*
 * Passes the shared NoticeListViewModel's notice list and count-change LiveData through to the
 * list screen. It adds no state of its own, so every screen that observes it sees the same
 * updates.
 */
package jp.co.pridavia.okuru.ui.personalnotices

import android.content.Context
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import app.common.event.NoticeListViewModel
import app.data.repository.OkuruApi
import jp.co.pridavia.okuru.data.api.response.Notice
import jp.co.pridavia.okuru.ui.base.BaseViewModel

class PersonalNoticesViewModel(
    val api: OkuruApi, context: Context, val noticeManager: NoticeListViewModel): BaseViewModel(), LifecycleObserver {

    val notices: LiveData<List<Notice>?> = noticeManager.noticeList
    val countRange: LiveData<Pair<Int, Int>> = noticeManager.noticeCountChange
}
