/*
 * Hosts the photo selection screen: it builds IxriTraImagesViewModel from intent extras, binds it
 * to the layout and registers observers that turn its LiveData events into dialogs, toasts,
 * pickers and footer animations. onCreate wires everything, starts the first image load and only
 * then places IxriTraImageListFragment in the container. The grid reports taps back through
 * Callback, and onItemClick stacks a horizontal viewer over the whole content, which onAddClick or
 * Back removes again.
 */
package jp.co.pridavia.okuru.ui.ixritra.images

import android.animation.ObjectAnimator
import android.os.Bundle
import android.util.Range
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.IxriTraImagesBinding as ActivityIxritraImagesBinding
import app.orderconfirm2.BaseActivity
import unnamed.IxriTraAlertObserver
import unnamed.IxriTraImagesFilterAction
import unnamed.IxriTraImagesObserver
import app.ixritra.images.gallery.ActivityErrorObserver
import app.ixritra.images.gallery.AlbumInfo
import app.ixritra.images.gallery.AnalysisNoticeObserver
import app.ixritra.images.gallery.AnalysisResultObserver
import app.ixritra.images.gallery.AssistFooterAnimator
import app.ixritra.images.gallery.AssistTutorialObserver
import app.ixritra.images.gallery.EndDatePickerObserver
import app.ixritra.images.gallery.ImageItem
import app.ixritra.images.gallery.StartDatePickerObserver
import app.ixritra.images.gallery.TargetImages
import app.ixritra.images.gallery.ToastMessageObserver
import app.ui.util.TransitionType
import jp.co.pridavia.okuru.R
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.scope.viewModel
import org.koin.core.parameter.parametersOf
import java.util.Date

/** 写真ブックセレクト画面 */
class IxriTraImagesActivity : BaseActivity(), IxriTraImageHorizontalListFragment.Callback {

  /**
   * Resolved from the Koin scope named Select and owned by this activity. The target item extra
   * must be present or the !! throws. Missing dates default to 0L, the epoch, and
   * android.util.Range rejects a begin date later than the end date.
   */
  val viewModel: IxriTraImagesViewModel by getKoin().getScope("Select").viewModel(
      owner = { ViewModelOwner.from(this, this) }) {
    parametersOf(
        AlbumInfo(intent.getParcelableExtra<TargetImages>("bundle.key.targetItem")!!,
            intent.getBooleanExtra("bundle.key.fromPageEdit", false)),
        Range(Date(intent.getLongExtra("bundle.key.beginDate", 0L)),
            Date(intent.getLongExtra("bundle.key.endDate", 0L))))
  }
  private lateinit var binding: ActivityIxritraImagesBinding
  private lateinit var imageListFragment: IxriTraImageListFragment
  @JvmField var filterDialogFragment: IxriTraImagesFilterDialogFragment? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    transitionType = TransitionType.Slide
    binding = DataBindingUtil.setContentView(this, R.layout.activity_ixritra_images)

    binding.lifecycleOwner = this
    binding.viewModel = viewModel
    observeViewModel(viewModel)

    // requestHelper gets the navigation title, the back icon and filter action 0 as primary; only
    // album-based screens make it visible with the filter-all text and dismiss action 1.
    viewModel.requestHelper.apply {
      title.set(getString(R.string.photo_book_select_photo_navigation_bar_title))
      progress.set(R.drawable.common_btn_back_without_text)
      primaryAction = IxriTraImagesFilterAction(0, this@IxriTraImagesActivity)
      if (viewModel.isAlbumBased) {
        visible.set(true)
        errorText.set(getString(R.string.photo_book_select_photo_filter_all))
        dismissAction = IxriTraImagesFilterAction(1, this@IxriTraImagesActivity)
      } else {
        visible.set(false)
      }
    }
    viewModel.selectionReady.observe(this, IxriTraImagesObserver<Boolean>(0, this))
    viewModel.confirmDialog.observe(this, AnalysisNoticeObserver(this))
    viewModel.firstLoadEvent.observe(this, AssistTutorialObserver(this))
    viewModel.pendingStringData.observe(this, ToastMessageObserver(this))
    viewModel.loadingFlag.observe(this, IxriTraImagesObserver<Boolean>(1, this))
    viewModel.albumSelection.observe(this, AnalysisResultObserver(this))
    viewModel.periodPickerInfo.observe(this, StartDatePickerObserver(this))
    viewModel.periodPickerEvent.observe(this, EndDatePickerObserver(this))
    viewModel.errorEvent.observe(this, ActivityErrorObserver(this))
    viewModel.photoPickerEvent.observe(this, IxriTraAlertObserver<Void>(0, this))
    viewModel.navigateBackEvent.observe(this, IxriTraAlertObserver<Void>(1, this))
    viewModel.dismissEvent.observe(this, IxriTraAlertObserver<Void>(2, this))
    viewModel.selectedCount.observe(this, AssistFooterAnimator(this))

    // The first load starts here, before the list fragment exists; the fragment picks up the
    // results from loadedImages once its view observes them.
    viewModel.reloadImages(startLoading = true)

    imageListFragment = IxriTraImageListFragment()
    supportFragmentManager.beginTransaction()
        .replace(R.id.container, imageListFragment, "IxriTraImageListFragment")
        .commit()
  }

  override fun onResume() {
    super.onResume()
    // Measuring with UNSPECIFIED gives each bar its natural height without waiting for layout. For
    // example, a 56px title and a 120px footer give padding of 56 at the top and 120 at the
    // bottom. This reads the fragment's binding, so it relies on the committed transaction having
    // created the fragment view by the time onResume runs.
    if (viewModel.isAlbumBased) {
      // Pads the list so that it is not hidden behind the header and the footer
      binding.titleText.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
      binding.rootLayout.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
      val top = binding.titleText.measuredHeight
      val bottom = binding.rootLayout.measuredHeight
      imageListFragment.binding.recyclerView.setPadding(0, top, 0, bottom)
    }
  }

  override fun onAddClick() {
    // Pops only when the horizontal viewer is present, which removes the back-stack entry that
    // onItemClick added.
    supportFragmentManager.findFragmentByTag("IxriTraImageHorizontalFragment")?.let {
      supportFragmentManager.popBackStack()
    }
  }

  override fun onItemClick(data: ImageItem) {
    // The viewer is added over android.R.id.content instead of replacing the list, with the tapped
    // item's id as startID. addToBackStack lets Back or onAddClick remove it, and the four alpha
    // animations cover enter, exit and their pop counterparts.
    supportFragmentManager.beginTransaction().apply {
      setCustomAnimations(R.anim.common_alpha_in, R.anim.common_alpha_out, R.anim.common_alpha_in,
          R.anim.common_alpha_out)
      add(android.R.id.content, IxriTraImageHorizontalListFragment().apply {
        arguments = Bundle().apply {
          putString("bundle.key.startID", data.id)
        }
      }, "IxriTraImageHorizontalFragment")
      addToBackStack(null)
      commit()
    }
  }

  companion object {
    /**
     * Exposes the private binding to observers and actions defined in other classes.
     */
    @JvmStatic
    fun getBinding(activity: IxriTraImagesActivity): ActivityIxritraImagesBinding =
        activity.binding

    fun animateTranslationY(context: IxriTraImagesActivity, view: View, offset: Float) {
      // With a single value, ObjectAnimator animates from the current translationY to offset, an
      // absolute position, over 300 ms.
      ObjectAnimator.ofFloat(view, "translationY", offset).apply {
        duration = 300
      }.start()
    }
  }
}
