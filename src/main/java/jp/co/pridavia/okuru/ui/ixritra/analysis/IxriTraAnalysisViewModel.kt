/*
 * Keeps the state of one analysis screen: the photos and job id it was opened with, the analysis
 * service and the saved edit payload, plus LiveData the screen watches to close with a result,
 * close on error or hide its loading indicator.
 */
package jp.co.pridavia.okuru.ui.ixritra.analysis

import androidx.lifecycle.MutableLiveData
import app.order.payload.EditPayload
import app.ixritra.analysis.IxriTraAnalysisService
import app.ixritra.images.gallery.TargetImages
import jp.co.pridavia.okuru.data.media.FolderItem
import jp.co.pridavia.okuru.ui.base.BaseViewModel
import kotlinx.coroutines.Deferred

class IxriTraAnalysisViewModel(
  val analysisInfo: AnalysisInfo,
  val ixriTraAnalysisService: IxriTraAnalysisService,
  val savedPayload: EditPayload
) : BaseViewModel() {
  val resultEvent = MutableLiveData<Unit>()
  val isLoading = MutableLiveData<Boolean>()
  val errorEvent = MutableLiveData<Unit>()
  val isProcessing = MutableLiveData(false)

  fun hideLoading() {
    isLoading.value = false
  }

  /**
   * Awaited before a start without a job id; while it is null, that wait is skipped.
   */
  var pendingJob: Deferred<Unit>? = null

  /** The folder the analysed photos come from. */
  val selectedFolder: FolderItem?
    get() = analysisInfo.targetImages.folder

  /** How the photos were chosen; hand-picked ones (Manual) give the book no folder title. */
  val mode: TargetImages.TargetType
    get() = analysisInfo.targetImages.type

  data class AnalysisInfo(
    var targetImages: TargetImages,
    var jobId: String
  )
}
