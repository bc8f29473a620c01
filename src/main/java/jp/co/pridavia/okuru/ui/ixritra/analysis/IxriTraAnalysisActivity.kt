package jp.co.pridavia.okuru.ui.ixritra.analysis

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.IxriTraAnalysisBinding
import app.orderconfirm2.BaseActivity
import app.order.payload.EditPayload
import app.ixritra.analysis.IxriTraAnalysisService
import app.ixritra.images.gallery.TargetImages
import app.ui.pages.base.analysis.AnalysisStateObserver
import app.ui.pages.base.analysis.BindingRefreshObserver
import app.ui.pages.base.analysis.StatusTextObserver
import jp.co.pridavia.okuru.R
import kotlinx.coroutines.launch
import unnamed.IxriTraEditLauncher
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.scope.viewModel
import org.koin.core.parameter.parametersOf

class IxriTraAnalysisActivity : BaseActivity() {
  private val targetImages: TargetImages by lazy {
    // Throws if the intent has no target images; createIntent always sets them.
    intent.getParcelableExtra<TargetImages>(BUNDLE_KEY_TARGET_IMAGES)!!
  }

  val selectImageCount: Int by lazy {
    intent.getIntExtra(BUNDLE_KEY_SELECT_IMAGES_COUNT, 0)
  }

  /**
   * Throws if the intent has no job id. Being lazy, it is read only when the scope first builds
   * the view model.
   */
  private val analysisInfo: IxriTraAnalysisViewModel.AnalysisInfo by lazy {
    IxriTraAnalysisViewModel.AnalysisInfo(
      targetImages, intent.getStringExtra(BUNDLE_KEY_JOB_ID)!!)
  }

  // The view model lives in the "Edit" Koin scope.
  val viewModel: IxriTraAnalysisViewModel by getKoin().getScope("Edit")
    .viewModel(owner = { ViewModelOwner.from(this, this) }) {
      parametersOf(analysisInfo)
    }

  /** The analysis inputs (folder and how the photos were chosen) as the state observer reads them. */
  val analysisViewModel: IxriTraAnalysisViewModel
    get() = viewModel

  internal lateinit var binding: IxriTraAnalysisBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    binding = DataBindingUtil.setContentView(
      this,
      R.layout.activity_photo_book_analysis
    )
    binding.lifecycleOwner = this
    binding.viewModel = viewModel

    observeViewModel(viewModel)

    // A result closes the screen with RESULT_OK, while an error closes it without setting a
    // result.
    viewModel.resultEvent.observe(this) {
      setResult(RESULT_OK)
      finish()
    }
    viewModel.errorEvent.observe(this) {
      finish()
    }
    // A finished analysis opens the page editor (or says there are too few photos); waiting and
    // failures close the screen.
    viewModel.ixriTraAnalysisService.state.observe(this, AnalysisStateObserver(this))
    // Each change of the analysis state binds the screen again (the cancel tap on the status).
    viewModel.ixriTraAnalysisService.state.observe(this, BindingRefreshObserver(this))
    viewModel.isProcessing.observe(this) { isProcessing ->
      if (!isProcessing) viewModel.hideLoading()
    }
    viewModel.ixriTraAnalysisService.progress.observe(this) {
      viewModel.hideLoading()
    }
    // Each status step of the analysis shows its own message.
    viewModel.ixriTraAnalysisService.progress.observe(this, StatusTextObserver(this))

    // With an empty job id no analysis is started here; the screen only awaits pendingJob, and
    // nothing is awaited if it is null.
    if (viewModel.analysisInfo.jobId.isEmpty()) {
      viewModel.launch(viewModel.job) {
        viewModel.pendingJob?.await()
        // Photos picked by hand (Manual) need no analysis job: the book's editor opens with them.
        if (viewModel.mode == TargetImages.TargetType.Manual) {
          runOnUiThread { IxriTraEditLauncher<Unit>(1, this@IxriTraAnalysisActivity).onChanged(Unit) }
        }
      }
    } else {
      // Gift edits take the page count of the saved photo book, everything else uses 16 pages.
      val pageCount: Int = (viewModel.savedPayload as? EditPayload.GiftEditPayload)
          ?.let { it.gift!!.ixriTra.first()!!.pageCount }
        ?: 16
      // Loading is shown before the analysis starts and hidden on the first progress update or
      // when processing stops.
      viewModel.isLoading.value = true
      // Throws if the target images have no folder or the folder has no bucket id.
      viewModel.ixriTraAnalysisService.startAnalysis(viewModel.analysisInfo.targetImages.folder?.bucketId!!, viewModel.analysisInfo.jobId, pageCount)
    }
  }

  companion object {
    private const val BUNDLE_KEY_TARGET_IMAGES = "bundle.key.targetImages"
    private const val BUNDLE_KEY_SELECT_IMAGES_COUNT = "bundle.key.selectImageCount"
    private const val BUNDLE_KEY_JOB_ID = "bundle.key.jobId"

    fun createIntent(
      context: Context,
      jobId: String,
      targetImages: TargetImages,
      count: Int
    ): Intent = Intent(context, IxriTraAnalysisActivity::class.java)
    .putExtra(BUNDLE_KEY_JOB_ID, jobId)
    .putExtra(BUNDLE_KEY_TARGET_IMAGES, targetImages)
    .putExtra(BUNDLE_KEY_SELECT_IMAGES_COUNT, count)
  }
}
