package jp.co.pridavia.okuru.ui.ixritra.theme.list

import android.content.Context
import app.glide.options.JalnevelRepository
import app.ixritra.images.gallery.TargetImages
import app.ixritra.theme.list.recommend.ItemGroup
import e3.o.w
import h3.a.u.a
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean
import jp.co.pridavia.okuru.data.media.FolderItem
import jp.co.pridavia.okuru.ui.base.BaseViewModel
import jp.co.pridavia.okuru.ui.ixritra.images.IxriTraImagesViewModel

class IxriTraThemeListViewModel(val context: Context, val imageModule: JalnevelRepository, val folderItem: FolderItem)
    : BaseViewModel() {

    /**
     * Logs print this as EventSelectedInfo, not TargetDateRange.
     */
    data class TargetDateRange(val targetInfo: TargetImages, val beginDate: Long, val endDate: Long) {
        override fun toString(): String =
            "EventSelectedInfo(targetInfo=$targetInfo, beginDate=$beginDate, endDate=$endDate)"
    }

    var x: Date? = null
    var y: Date? = null
    val items = w<List<ItemGroup<*>>?>()
    val selectedRange = w<TargetDateRange>()
    /**
     * Held separately from selectedRange, so a range can be staged without replacing the selected
     * one.
     */
    val pendingRange = w<TargetDateRange>()
    var currentFolder = FolderItem()
    val busy = AtomicBoolean(false)
    val disposables = a()

    var titleText = w<String>()
    var subtitleText = w<String>()
    var imageNavigation = w<IxriTraImagesViewModel.SelectPeriodInfo>()
    var imageUpdates = w<IxriTraImagesViewModel.SelectPeriodInfo>()

    var refreshEvent = w<Void>()
    var closeEvent = w<Void>()
    var toastEvent = w<Void>()
}
