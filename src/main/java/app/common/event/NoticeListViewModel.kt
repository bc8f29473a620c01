package app.common.event

import androidx.lifecycle.MutableLiveData
import app.data.repository.OkuruApi
import io.reactivex.android.schedulers.AndroidSchedulers
import jp.co.pridavia.okuru.data.api.response.Notice
import jp.co.pridavia.okuru.data.api.response.PersonalNotices
import java.util.LinkedHashSet
import kotlin.math.max
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class NoticeListViewModel(val api: OkuruApi) {

    val unreadCount = MutableLiveData<Int>()

    val personalNotices = MutableLiveData<PersonalNotices?>()

    /**
     * Being a set, a notice repeated across pages is kept once, going by Notice equality.
     */
    val noticeSet = LinkedHashSet<Notice>()

    val noticeCountChange = MutableLiveData<Pair<Int, Int>>()

    val noticeList = MutableLiveData<List<Notice>?>().apply { value = noticeSet.toList() }

    var loading = false

    var currentPage = 0

    // A null result is reported as IllegalStateException; stream errors are ignored
    fun <T> Single<T>.subscribeResult(onSuccess: (T) -> Unit, onFailure: ((Throwable) -> Unit)? = null, onFinalize: (() -> Unit)? = null): Disposable {
        return subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { onFinalize?.invoke() }
                .subscribe(
                        { if (it != null) onSuccess(it) else onFailure?.invoke(IllegalStateException()) },
                        {}
                )
    }

    fun loadNotices(page: Int) {
        // Drops the call while a request is in flight; the flag is cleared only in the finalize
        // callback.
        if (loading) return
        loading = true
        // Page 1 starts over: counts, the cached response and accumulated notices are reset before
        // fetching.
        if (page == 1) {
            unreadCount.value = 0
            personalNotices.value = null
            noticeSet.clear()
            currentPage = 0
        }
        api.getPersonalNotices(page)
                .subscribeResult({
                    if (it.notices != null) {
                        val sizeBefore = noticeSet.size
                        val newSize = it.notices!!.size
                        noticeSet.addAll(it.notices!!)
                        // Re-sorted by descending id after every page, so the list order does not
                        // depend on arrival order.
                        val sortedList = noticeSet.sortedWith(NoticeIdComparator())
                        personalNotices.value = it
                        noticeList.value = sortedList
                        unreadCount.value = it.noticeUnreadCount
                        // max stops the page counter from moving backwards.
                        currentPage = max(it.currentPage, currentPage)
                        // For example, 20 stored and a page of 10 with 2 duplicates gives (20,
                        // 10), though the set grows to 28.
                        noticeCountChange.value = Pair(sizeBefore, newSize)
                    } else {
                        personalNotices.value = it
                        // With no notices, currentPage jumps to totalPages.
                        currentPage = it.totalPages
                    }
                }, null, { loading = false })
    }
}
