/*
 * Holds the state of a theme list screen for choosing a date range over a folder's images. This
 * includes nullable bounds and their display text, the list of item groups, the chosen and pending
 * ranges, and valueless one-shot signals. There are no methods, so callers read and write these
 * fields and observe the LiveData values directly.
 */
package jp.co.pridavia.okuru.ui.ixritra.theme.list

import android.content.Context
import app.glide.options.JalnevelRepository
import app.ixritra.images.gallery.TargetImages
import app.ixritra.theme.list.recommend.ItemGroup
import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.CompositeDisposable
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean
import jp.co.pridavia.okuru.data.media.FolderItem
import jp.co.pridavia.okuru.ui.base.BaseViewModel
import jp.co.pridavia.okuru.ui.ixritra.images.IxriTraImagesViewModel

class IxriTraThemeListViewModel(@JvmField val context: Context, @JvmField val imageModule: JalnevelRepository, val folderItem: FolderItem)
    : BaseViewModel() {

    /**
     * Pairs a target image selection with begin and end values held as Long; the toString override
     * prints all three under its own fixed label.
     */
    data class TargetDateRange(val targetInfo: TargetImages, val beginDate: Long, val endDate: Long) {
        override fun toString(): String =
            "EventSelectedInfo(targetInfo=$targetInfo, beginDate=$beginDate, endDate=$endDate)"
    }

    /**
     * Both bounds stay null until something assigns them.
     */
    @JvmField var fromDate: Date? = null
    @JvmField var toDate: Date? = null
    val items = MutableLiveData<List<ItemGroup<*>>?>()
    val selectedRange = MutableLiveData<TargetDateRange>()
    val pendingRange = MutableLiveData<TargetDateRange>()
    /**
     * Starts as an empty FolderItem, separate from the constructor's folderItem.
     */
    @JvmField var currentFolder = FolderItem()
    /**
     * Being atomic, the flag can be claimed with compareAndSet from any thread, so only one caller
     * wins.
     */
    val busy = AtomicBoolean(false)
    /**
     * Collects RxJava subscriptions so they can be disposed together.
     */
    @JvmField val compositeDisposable = CompositeDisposable()

    @JvmField var fromDateText = MutableLiveData<String>()
    @JvmField var toDateText = MutableLiveData<String>()
    @JvmField var showFromDatePicker = MutableLiveData<IxriTraImagesViewModel.SelectPeriodInfo>()
    @JvmField var showToDatePicker = MutableLiveData<IxriTraImagesViewModel.SelectPeriodInfo>()

    /**
     * Void LiveData carries no value and can only be set to null, so observers react to the
     * emission itself.
     */
    @JvmField var dateNotSelected = MutableLiveData<Void>()
    var closeEvent = MutableLiveData<Void>()
    var toastEvent = MutableLiveData<Void>()
}
