/*
 * Shows each page of a photo book in a swipeable pager and lets the user add or replace photos on
 * the selected page. Two view models from the Koin scope named "Edit" drive it: the pager reports
 * the selected position to the page view model, and observers on both models update the pages,
 * errors, navigation and the action button. The action button is cross-faded over a background
 * layer. The edit state (current page and selected frame) is written to the saved-instance bundle
 * and rebuilt from it at the end of onCreate, after the observers are attached. Photo picks go out
 * through two result launchers and their results come back to the page view model.
 */
package jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.map
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.data.media.PhotoItem
import jp.co.pridavia.okuru.data.config.ProductType
import app.databinding.IxriTraPageDetailBinding
import app.orderconfirm2.BaseActivity
import app.ui.pages.base.PageChangeAdapter
import app.ixritra.pageedit.IxriTraPageLayout as IxriTraPageType
import jp.co.pridavia.okuru.ui.ixritra.pages.setTransitionType
import app.ixritra.pagedetail.actions.ErrorObserver
import app.ixritra.pagedetail.actions.PageDetailEditAction
import app.ixritra.pagedetail.actions.PageDetailPagerAdapter
import app.ixritra.pagedetail.actions.PageDisplayStatus
import app.ixritra.pagedetail.actions.PageInfo
import app.ixritra.pagedetail.actions.PageItemBodyMapper
import app.ixritra.pagedetail.actions.PageItemsObserver
import app.ixritra.pagedetail.actions.PagePagerItem
import app.ixritra.pagedetail.actions.PageRectObserver
import jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.action.IxriTraPageDetailEditActionViewModel
import app.ixritra.pagedetail.usecase.PageTitle
import app.ui.util.TransitionType
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.scope.viewModel
import unnamed.IxriTraPageNavigator
import unnamed.IxriTraPageDetailObserver

/**
 * 写真集 各ページの詳細画面
 */
class IxriTraPageDetailActivity : BaseActivity() {

  /**
   * Resolved from the "Edit" Koin scope with this activity as ViewModel owner, so it follows the
   * activity's ViewModel store across configuration changes.
   */
  val viewModel: IxriTraPageDetailViewModel by getKoin().getScope("Edit")
    .viewModel(owner = { ViewModelOwner.from(this) })

  val editActionViewModel: IxriTraPageDetailEditActionViewModel by getKoin().getScope("Edit")
    .viewModel(owner = { ViewModelOwner.from(this) })

  val pagerAdapter by lazy { PageDetailPagerAdapter(this) }

  companion object {
    /** The pager's first page. */
    const val DEFAULT_INDEX = 0
  }

  var lastShowedView: View? = null

  /**
   * The first read inflates the layout and sets it as the content view, which happens in onCreate
   * when binding.apply runs.
   */
  val binding: IxriTraPageDetailBinding by lazy {
    DataBindingUtil.setContentView<IxriTraPageDetailBinding>(this, R.layout.activity_photo_book_page_detail)
  }

  /**
   * The system's short animation time in milliseconds, used for every fade in and out.
   */
  private val animationDuration by lazy {
    resources.getInteger(android.R.integer.config_shortAnimTime)
  }

  @JvmField
  var selectedPosition = 0

  /**
   * Starts true to match the initially shown background layer, so the first switch to no button
   * fades the layer out once and later calls do not repeat the fade.
   */
  private var overlayVisible = true

  /**
   * Null at first, so the first showPageType call always switches the view.
   */
  private var lastPageType: PagePagerItem.EditActionType? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setTransitionType(TransitionType.Slide)
    binding.apply {
      lifecycleOwner = this@IxriTraPageDetailActivity
      viewModel = this@IxriTraPageDetailActivity.viewModel
      actionViewModel = editActionViewModel
      pager.adapter = pagerAdapter
      pager.addOnPageChangeListener(object : PageChangeAdapter() {
        override fun onPageSelected(position: Int) {
          // The view model, not the pager, holds the selected page, so swipes are forwarded to it.
          this@IxriTraPageDetailActivity.viewModel.selectPage(position)
        }
      })
      // Recomputed only when isLoading changes, reading the selected page at that moment. For
      // example, a plain inner page while loading gives false, and the same page with a
      // mask-filling photo after loading gives true.
      isLoading = editActionViewModel.isLoading.map { isLoading ->
        val bookPageItem = this@IxriTraPageDetailActivity.viewModel.getSelectedPageItem()
        val shouldUseDetailView = bookPageItem?.let {
          // Cover pages are checked against the product's cover size, all other pages against the
          // standard size of its shape.
          val pageSize = if (it.pageType == IxriTraPageType.COVER) {
            it.ixriTra.ixriTraCoverSize
          } else {
            it.ixriTra.shape().standardSize()
          }
          it.bookPage.containsMaskFillingPage(pageSize)
        } ?: false
        val isStartPage = bookPageItem?.pageType == IxriTraPageType.START

        val isCurrentlyOnCoverPage =
          this@IxriTraPageDetailActivity.viewModel.selectedPhoto.value?.displayStatus is PageDisplayStatus.CoverPageStatus
        isCurrentlyOnCoverPage || isStartPage || (!isLoading && shouldUseDetailView)
      }
    }

    showPageTypeFor(viewModel)

    val bookPageItemItems = viewModel.pageItems.map(PageItemBodyMapper())
    bookPageItemItems.observe(this, PageItemsObserver(this))

    viewModel.errorEvent.observe(this, ErrorObserver(this))

    viewModel.pageRect.observe(this, PageRectObserver(this))

    viewModel.detailViewChange.observe(this, IxriTraPageDetailObserver<Unit?>(0, this))
    viewModel.backEvent.observe(this, IxriTraPageNavigator<Void>(0, this))
    viewModel.nextEvent.observe(this, IxriTraPageNavigator<Void>(1, this))

    editActionViewModel.editActionVisibility().observe(this, EditActionVisibilityObserver(this))
    editActionViewModel.editAction.observe(this, EditActionObserver(this))
    editActionViewModel.detailViewEvent.observe(this, EditDetailViewChangeObserver(this))
    // Called again after the observers are attached; showPageType returns early when the button
    // type has not changed.
    showPageTypeFor(viewModel)

    if (savedInstanceState != null) {
      editActionViewModel.apply {
        // Keys read here must match those written in onSaveInstanceState.
        val mustBeCurrentBookPage = savedInstanceState.getBoolean("is_photo_selected")
        // No page id is saved while the edit state has no current page; nothing to restore then.
        if (savedInstanceState.getString("target_book_page_id") == null) return@apply
        val bookPageId = savedInstanceState.getString("target_book_page_id")!!
        val targetPage = this@IxriTraPageDetailActivity.viewModel.findPageItemById(bookPageId).bookPage
        val detailViewType = if (mustBeCurrentBookPage) {
          // The saved frame must still exist on the restored page; firstOrNull followed by !!
          // throws otherwise.
          val targetFrameId = savedInstanceState.getString("selected_frame_id")!!
          val targetFrame = targetPage.photos.firstOrNull { it.id == targetFrameId }!!
          val updateLayout = savedInstanceState.getBoolean("update_layout")
          IxriTraPageDetailEditActionViewModel.PhotoSelection.Selected(
            bookPageId,
            targetFrame,
            updateLayout
          )
        } else {
          IxriTraPageDetailEditActionViewModel.PhotoSelection.NoSelection
        }
        // Replaces the whole edit state at once so page and selection are restored together.
        editState.setValue(
          IxriTraPageDetailEditActionViewModel.PageDetailState(
            currentBookPage = targetPage,
            selectedPhoto = detailViewType
          )
        )
      }
    }
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    val detailViewType = editActionViewModel.currentEditState().selectedPhoto
    val bookPage = editActionViewModel.currentEditState().currentBookPage
    // Stores null when no page is current, which makes onCreate skip the restore.
    outState.putString("target_book_page_id", bookPage?.id)
    if (detailViewType is IxriTraPageDetailEditActionViewModel.PhotoSelection.Selected) {
      outState.putBoolean("is_photo_selected", true)
      outState.putString("selected_frame_id", detailViewType.frame.id)
      outState.putBoolean("update_layout", detailViewType.updateLayout)
    } else {
      outState.putBoolean("is_photo_selected", false)
    }
  }

  /**
   * Cross-fades from the last shown button to the new one. For example, ADD_PHOTO then NONE fades
   * the add button out and then the background layer, because no view is left to show.
   */
  private fun switchShowingView(showingView: View?) {
    // nullがありえるので明示的にチェック
    if (showingView != null) {
      fadeIn(showingView)
    }
    lastShowedView?.let {
      fadeOut(it)
    }
    lastShowedView = showingView

    // 表示するビューの有無に合わせて背景レイヤーをフェードさせる
    val overlayLayout = binding.frameLayout
    if (showingView != null && !overlayVisible) {
      overlayVisible = true
      fadeIn(overlayLayout)
    } else if (showingView == null && overlayVisible) {
      overlayVisible = false
      fadeOut(overlayLayout)
    }
  }

  private fun fadeIn(view: View) {
    // Alpha is reset before making the view visible so it does not flash at full opacity.
    view.alpha = 0f
    view.visibility = View.VISIBLE

    // Clears a listener left by an earlier fadeOut on the same view, since a leftover listener
    // would set the view GONE when this fade-in ends.
    view.animate()
      .alpha(1f)
      .setDuration(animationDuration.toLong())
      .setListener(null)
  }

  private fun fadeOut(view: View) {
    view.animate()
      ?.alpha(0f)
      ?.setDuration(animationDuration.toLong())
      ?.setListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
          // The view is hidden only after the fade ends, so it stays visible while fading.
          view.visibility = View.GONE
        }
      })
  }

  /**
   * Each PageTitle kind maps to a string: a single string resource, or a numbered title filled
   * with the left and right page numbers.
   */
  fun getPageTitleText(pageItem: PagePagerItem): String {
    return when (val title = pageItem.pageTitle) {
      is PageTitle.SingleTextTitle -> getString(title.value)
      is PageTitle.PageNumTitle -> getString(
        R.string.photo_book_page_detail_edit_navigation_bar_middle_page_title,
        title.leftNum,
        title.rightNum
      )
    }
  }

  fun showPageType(type: PagePagerItem.EditActionType) {
    // Skips repeated types so the same button is not faded again.
    if (lastPageType == type) return
    when (type) {
      PagePagerItem.EditActionType.ADD_PHOTO -> switchShowingView(binding.addButton)
      PagePagerItem.EditActionType.EDIT_PHOTO -> switchShowingView(binding.deleteButton)
      PagePagerItem.EditActionType.NEXT -> switchShowingView(binding.nextButton)
      PagePagerItem.EditActionType.NONE -> switchShowingView(null)
    }
    lastPageType = type
  }

  /**
   * Registered as a property initializer, so registration happens before the activity starts, as
   * the result API requires. Results other than RESULT_OK are ignored.
   */
  private val photoPickerLauncher = registerForActivityResult(
    ActivityResultContracts.StartActivityForResult()
  ) { result ->
    if (result.resultCode == RESULT_OK) {
      // A successful result without the photo list throws here.
      val selectedPhotos = requireNotNull(
        result.data?.getParcelableArrayListExtra<PhotoItem>("key_selected_photo_items")
      )
      viewModel.executeMultiplePhotoPick(selectedPhotos, PhotosAddedCallback(this))
    }
  }

  private val changeTargetLauncher = registerForActivityResult(
    ActivityResultContracts.StartActivityForResult()
  ) { result ->
    if (result.resultCode == RESULT_OK) {
      val backIntent = requireNotNull(result.data) { "data must not be null." }
      // The page type and frame id travel inside a nested intent, while the picked photos are on
      // the outer one.
      val selectIntent = backIntent.getParcelableExtra<Intent>("key_return_intent")!!
      val pageType =
        selectIntent.getSerializableExtra("key_change_target_page_type") as IxriTraPageType
      val targetFrame = viewModel.findFrame(selectIntent.getStringExtra("key_change_target_photo_id")!!)
      val selectedPhotos =
        backIntent.getParcelableArrayListExtra<PhotoItem>("key_selected_photo_items")!!
      // Replacing a frame takes exactly one photo; any other count throws IllegalStateException.
      check(selectedPhotos.size == 1) { "select one item only." }
      viewModel.executeSinglePhotoPick(
        targetFrame,
        selectedPhotos.first(),
        PageDetailEditAction(ActivityHolder(this), pageType, targetFrame)
      )
    }
  }

  /** The photo book product of the page, which gives the page sizes. */
  private val PagePagerItem.ixriTra: ProductType
    get() = productType

  /** Shows the action button of the page on screen; none before the pages have loaded. */
  fun showPageTypeFor(viewModel: IxriTraPageDetailViewModel) {
    // With no selected page yet, NONE hides the button and the background layer.
    showPageType(viewModel.getSelectedPageItem()?.displayStatus?.pageType ?: PagePagerItem.EditActionType.NONE)
  }

  /** Opens the photo list to add photos to the page. */
  fun pickPhotos(intent: Intent) {
    photoPickerLauncher.launch(intent)
  }

  /** Opens the photo list to replace the photo of a frame. */
  fun pickChangeTarget(intent: Intent) {
    changeTargetLauncher.launch(intent)
  }

  /** Hands the activity to an action that runs later. */
  class ActivityHolder(val activity: IxriTraPageDetailActivity)

  /** Hands the activity to the step that runs once photos were added. */
  class AddMultipleAddPhotoItemListener(val activity: IxriTraPageDetailActivity)
}
