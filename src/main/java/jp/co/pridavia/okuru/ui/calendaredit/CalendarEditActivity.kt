/*
 * Drives the calendar editing screen: it inflates the data-bound layout, hands the Koin-scoped
 * CalendarEditViewModel to the binding, and subscribes observer objects to the view model's
 * LiveData so that state changes flow back into the views. Each calendar page is a
 * CalendarEditDetailFragment that CalendarPageAdapter supplies to a ViewPager. A horizontal
 * RecyclerView lists candidate photos, loading cached Jalnevel thumbnails from disk or downloading
 * them through the view model. Results from the crop and photo-picking screens come back through
 * two activity-result launchers, which update the current frame's photo or rebind the candidate
 * list. refreshFrameView lets callers redraw only the pages that contain a given frame.
 */
package jp.co.pridavia.okuru.ui.calendaredit

import android.app.Activity
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.fragment.app.FragmentStatePagerAdapter
import java.io.File
import jp.co.pridavia.okuru.R
import app.di.UserPreferences
import jp.co.pridavia.okuru.data.api.response.MediaFileSignatureCellSize
import jp.co.pridavia.okuru.data.db.Frame
import app.media.util.JalnevelUtil
import app.databinding.CalendarEditBinding
import app.databinding.PhotoCandidateItemBinding as PhotoCandidateItemViewBinding
import app.orderconfirm2.BaseActivity
import app.orderconfirm2.ItemViewHolder
import jp.co.pridavia.okuru.ui.calendaredit.detail.CalendarEditDetailFragment
import jp.co.pridavia.okuru.ui.common.view.CalendarLayoutView
import app.frame.menu.FrameMenuPresenter
import jp.co.pridavia.okuru.ui.photocrop.PhotoCropItem
import jp.co.pridavia.okuru.ui.tutorial.TutorialActivity
import jp.co.pridavia.okuru.util.image.ext.loadImage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.scope.viewModel
import unnamed.CalendarEditConfirmLambda
import unnamed.CalendarFrameObserver as CalendarEditObserver
import unnamed.CalendarEditObserver as CalendarLoadingObserver
import unnamed.ViewModelStoreProvider
import app.calendaredit.CalendarEditStateObserver
import app.calendaredit.CandidateListObserver
import app.calendaredit.ExchangePhotoObserver
import app.calendaredit.FramePairObserver
import app.calendaredit.LoadingObserver
import app.calendaredit.PagerNavigationClickListener
import app.calendaredit.PreviewImageCallback
import app.calendaredit.PreviewImagesObserver
import app.calendaredit.PreviewRenderObserver
import app.calendaredit.RefreshOnToggleFunction
import app.calendaredit.SendProductEditBroadcastCoroutine
import app.calendaredit.ViewStateObserver

class CalendarEditActivity : BaseActivity() {

    companion object {
        // 共通エントリー
        fun createIntent(context: Context, requiredCount: Int): Intent {
            return Intent(context, CalendarEditActivity::class.java).apply {
                putExtra("REQUIRED_COUNT_KEY", requiredCount)

                // 編集画面は1つだけ表示する
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
        }
    }

    // データバインディング
    lateinit var binding: CalendarEditBinding

    // ユーザ編集画面(Koinの"Edit"スコープから取得)
    val viewModel: CalendarEditViewModel by getKoin().getScope("Edit")
        .viewModel(owner = ViewModelStoreProvider(1, this))

    // 必要な選択数
    val requiredCount: Int by lazy {
        // Falls back to 1 when the intent carries no REQUIRED_COUNT_KEY extra, for example when it
        // was not built by createIntent.
        intent.getIntExtra("REQUIRED_COUNT_KEY", 1)
    }

    // 写真の編集(クロップ)
    @JvmField val cropLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult: ActivityResult ->
            if (activityResult.resultCode == Activity.RESULT_OK) {
                // Runs only for RESULT_OK with a non-null result intent, so a cancelled crop
                // leaves the frame untouched.
                activityResult.data?.let {
                    // The cast throws if the extra is missing or is not a PhotoCropItem, so the
                    // crop screen must return one under PARAM_CROP_ITEM.
                    val photo = it.getSerializableExtra("PARAM_CROP_ITEM") as PhotoCropItem

                    // 該当する写真を更新
                    viewModel.frameState.value?.let { frame ->
                        frame.photo?.run {
                            // The translation, scale, rotation and matrix are copied field by
                            // field onto the photo of the frame in frameState. With no current
                            // frame or no photo nothing is copied, but the refresh below still
                            // runs.
                            translationX = photo.translationX
                            translationY = photo.translationY
                            scale = photo.scale
                            rotationAngle = photo.rotationAngle
                            matrixValue = photo.matrixValue
                            cropping = true
                        }
                    }

                    // 全体に反映
                    viewModel.refreshImageUrls(RefreshOnToggleFunction(viewModel))
                    // The refresh comes after the copy so that the regenerated image URLs use the
                    // new transform, and the selection is cleared only after that.
                    viewModel.resetSelection()
                }
            }
        }

    // 候補写真の更新
    @JvmField val pickPhotoLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult: ActivityResult ->
            if (activityResult.resultCode == Activity.RESULT_OK) {
                // The adapter keeps no list of its own and reads backingCandidateAssetIds on every
                // bind, so after a successful pick the whole list is rebound.
                binding.candidatePhotoList.adapter?.notifyDataSetChanged()
            }
        }

    // 画面生成
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // データバインディング
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_calendar_edit
        )

        // ViewModel
        viewModel.menuPresenter =
            FrameMenuPresenter(this, findViewById<View>(R.id.editMenu)!!)
        binding.viewModel = viewModel
        // The listener gets the same calendarListView pager that refreshFrameView searches later.
        // The !! makes onCreate fail at once if the layout lacks that view.
        binding.settings = PagerNavigationClickListener(
            viewModel,
            findViewById<ViewPager>(R.id.calendarListView)!!
        )
        // menuPresenter was assigned just above, so the binding receives the presenter built for
        // this activity's editMenu view.
        binding.item = viewModel.menuPresenter
        // Without a lifecycle owner, LiveData expressions in the layout would not update.
        binding.lifecycleOwner = this

        // ViewModelをライフサイクルに登録
        lifecycle.addObserver(viewModel)

        // ナビゲーションバー
        viewModel.requestHelper.apply {
            // マイページへ戻るボタン
            progress.set(R.drawable.common_icon_home)
            // 文言
            title.set(getString(R.string.calendar_edit_navigation_bar_title))
            hint.set(getString(R.string.calendar_edit_right_bar_button_item_title))
            // アイコンの色
            endIndex.set(ContextCompat.getColor(this@CalendarEditActivity, R.color.sunflower))
        }

        // The two bar actions use the same lambda class and differ only in the first constructor
        // argument.
        viewModel.requestHelper.primaryAction = CalendarEditConfirmLambda(0, this)

        viewModel.requestHelper.secondaryAction = CalendarEditConfirmLambda(1, this)

        // 候補リスト
        findViewById<RecyclerView>(R.id.candidatePhotoList)!!.apply {
            layoutManager = LinearLayoutManager(
                this@CalendarEditActivity,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            // toInt drops the fraction of the pixel dimension. The padding goes on the start and
            // end only, so the first and last thumbnails are inset while rows get no vertical
            // padding.
            val padding = resources.getDimension(R.dimen.selected_photo_item_padding).toInt()
            setPadding(padding, 0, padding, 0)
            adapter = CandidatePhotoAdapter()
        }

        // 待機
        // The view model's errors (the layout fetch, the preview rendering) show as an alert.
        observeViewModel(viewModel)
        // Each observer is registered with this activity as owner, so it is called only while the
        // activity is at least started and is removed when the activity is destroyed.
        viewModel.loadingLiveData.observe(this, LoadingObserver(this))

        // 候補リストを選択した場合
        viewModel.selectedAssetIndex.observe(this, CandidateListObserver(this))

        // 選択状態
        viewModel.selectionState.observe(this, ViewStateObserver(this))

        // 編集ステップ
        viewModel.stepEvent.observe(this, CalendarEditStateObserver(this))

        // 画像を生成
        viewModel.closeEvent.observe(this, PreviewRenderObserver(this))

        // フレームが編集された
        viewModel.frameState.observe(this, CalendarEditObserver(0, this))

        // 表示中のフレームが変わった
        viewModel.menuHeaders.observe(this, ExchangePhotoObserver(this))

        // フレームのペアが変わった
        viewModel.pairState.observe(this, FramePairObserver(this))

        // 写真が編集された
        viewModel.photoState.observe(this, CalendarEditObserver(1, this))

        // カレンダーページの読み込みをする
        viewModel.loadingEvent.observe(this, CalendarLoadingObserver(0, this))

        // 基準ページの読み込みが完了した
        viewModel.menuFooters.observe(this, CalendarLoadingObserver(1, this))

        // カレンダーのページ毎の画像パスが変わった
        viewModel.photoPaths.observe(this, PreviewImagesObserver(this))

        // メインスレッドで非同期処理を開始
        GlobalScope.launch(Dispatchers.Main, block = SendProductEditBroadcastCoroutine(this, null))
    }

    // 画面表示完了
    override fun onAttachedToWindow() {
        // Worked case: for a gift calendar with payload.shown false, the else branch shows the
        // tutorial and sets payload.shown. If this method runs again for the same payload, the
        // first branch applies, and since the preference is now true nothing is shown.
        super.onAttachedToWindow()

        // ギフトカレンダー・ミテネカレンダー以外、またはこの編集で表示済みの場合は初回のみ表示
        // それ以外は、チュートリアルを必ず表示
        if ((!viewModel.productType.isGiftCalendarProductType() &&
                !viewModel.productType.isJalnevelCalendar()) ||
            viewModel.payload.shown
        ) {
            // The preference is set before the activity starts, so on this path the tutorial
            // appears at most once across the app.
            if (!UserPreferences.didShowCalendarEditTutorial) {
                UserPreferences.didShowCalendarEditTutorial = true
                Intent(this, TutorialActivity::class.java).apply {
                    // TutorialActivity receives the image to show as a drawable resource id under
                    // drawable_res_id.
                    putExtra("drawable_res_id", R.drawable.mitenemother_edit_tutorial_02)
                    startActivity(
                        this,
                        ActivityOptions.makeSceneTransitionAnimation(this@CalendarEditActivity)
                            .toBundle()
                    )
                }
            }
        } else {
            // A gift or Jalnevel calendar that has not shown the tutorial in this edit always shows
            // it. Both flags are set so it is not shown again for the same payload.
            UserPreferences.didShowCalendarEditTutorial = true
            viewModel.payload.shown = true
            Intent(this, TutorialActivity::class.java).apply {
                putExtra("drawable_res_id", R.drawable.mitenemother_edit_tutorial_02)
                startActivity(
                    this,
                    ActivityOptions.makeSceneTransitionAnimation(this@CalendarEditActivity)
                        .toBundle()
                )
            }
        }
    }

    /**
     * Redraws the CalendarLayoutView of every live page fragment whose page lists a frame with the
     * same id as the argument. Matching is by id rather than by object identity, so an updated
     * copy of the frame also works.
     */
    fun refreshFrameView(frame: Frame) {
        val viewPager = findViewById<ViewPager>(R.id.calendarListView)
        // Does nothing when the pager has no adapter yet or holds an adapter of another type.
        viewPager?.adapter?.let {
            if (it is CalendarPageAdapter) {
                for (fragment in it.fragments) {
                    // A slot is null for a page that was never created. A cached fragment may also
                    // have been removed by the pager while this list still holds it. Both cases
                    // are skipped before requireView, which would throw for a fragment without a
                    // view.
                    if (fragment == null || !fragment.isAdded) continue

                    // フレームを含むか調べる
                    val targetVm = fragment.viewModel
                    val index = fragment.index
                    // The fragment's index selects its page in the shared calendar.
                    val page = targetVm.calendar.getPage(index)
                    for ((_, targetFrame) in page.frameList.withIndex()) {
                        // フレームのIDが一致したら処理をする
                        if (targetFrame.id == frame.id) {
                            // カレンダーレイアウトを再表示する
                            fragment.requireView()
                                .findViewById<CalendarLayoutView>(R.id.calendarLayoutView)
                                ?.refreshFrames()
                            // Only the inner loop ends, so other fragments whose pages hold the
                            // same frame are still refreshed.
                            break
                        }
                    }
                }
            }
        }
    }

    // カレンダーの各ページを表示するアダプター
    inner class CalendarPageAdapter() :
        FragmentStatePagerAdapter(supportFragmentManager) {
        /**
         * An index-aligned cache of page fragments that getItem fills lazily and refreshFrameView
         * reads.
         */
        val fragments: ArrayList<CalendarEditDetailFragment?>

        init {
            fragments = ArrayList<CalendarEditDetailFragment?>()
            // The inclusive range makes pageCount()+1 slots: with 12 pages there are 13 slots, for
            // indices 0 through 12, while getCount lets the pager ask only for 0 through 11. The
            // slot count is fixed here, so pageCount must not grow beyond it while this adapter is
            // in use.
            for (i in 0..viewModel.calendar.pageCount()) {
                fragments.add(null)
            }
        }

        override fun getCount(): Int {
            // Read live from the calendar each time, not from fragments.size.
            return viewModel.calendar.pageCount()
        }

        override fun getItem(i: Int): Fragment {
            // A fragment is created once per index and then reused. Fragments that the pager
            // restores from saved state do not pass through getItem, so they are never stored in
            // this list.
            if (fragments[i] == null) {
                fragments[i] = CalendarEditDetailFragment().apply {
                    arguments = Bundle().apply {
                        putInt("ARG_INDEX", i)
                    }
                }
            }
            return fragments[i]!!
        }
    }

    // 写真アイテム
    inner class CandidatePhotoViewHolder(
        val binding: PhotoCandidateItemViewBinding
    ) : ItemViewHolder(binding.root)

    // 候補写真の一覧
    inner class CandidatePhotoAdapter :
        RecyclerView.Adapter<CandidatePhotoViewHolder>() {
        /**
         * Created once from the activity context and reused for every row.
         */
        val inflater = LayoutInflater.from(this@CalendarEditActivity)

        override fun getItemCount(): Int {
            // The size follows the view model's candidate list directly, so changes to that list
            // appear only after a notify call such as the one in pickPhotoLauncher.
            return viewModel.calendar.backingCandidateAssetIds.size
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): CandidatePhotoViewHolder {
            // The row is inflated without a parent, so its root gets no layout params from the
            // RecyclerView.
            return CandidatePhotoViewHolder(
                PhotoCandidateItemViewBinding.inflate(inflater)
            )
        }

        override fun onBindViewHolder(holder: CandidatePhotoViewHolder, position: Int) {
            // This is the row's binding; it shadows the activity's binding field.
            val binding = holder.binding

            // 選択状態
            binding.position = position

            // コールバック
            binding.candidate = viewModel.assetCallbacks

            // 反映
            binding.executePendingBindings()
            // The row is tagged with the candidate whose download it waits for, if any.
            binding.thumbnail.tag = null

            // Entries may be null. A null entry, or one with no Jalnevel media or an empty uuid,
            // takes the local-path branch below.
            val item = viewModel.calendar.backingCandidateAssetIds[position]
            val uuid = item?.jalnevelMedia?.uuid
            if (!uuid.isNullOrEmpty()) {
                // Resolves where the SMALL-size cached thumbnail for this uuid would be stored.
                val path = JalnevelUtil.getCachedImagePath(
                    this@CalendarEditActivity,
                    uuid,
                    MediaFileSignatureCellSize.SMALL
                )
                val file = File(path)
                // A missing file, or a directory at that path, counts as not cached and starts a
                // download.
                if (file.exists() && file.isFile) {
                    // サムネイル
                    binding.thumbnail.loadImage(
                        path,
                        0.9f
                    )
                } else {
                    // Clearing the image keeps a recycled row from showing the previous
                    // candidate's thumbnail while this one downloads.
                    binding.thumbnail.setImageDrawable(null)
                    binding.thumbnail.tag = uuid
                    // The callback holds this binding, so the downloaded thumbnail is applied to
                    // this holder's views.
                    // It is not if the row has been rebound to another candidate by then.
                    val callback = PreviewImageCallback(binding)
                    // キャッシュがないためダウンロードする
                    viewModel.calendar.backingCandidateAssetIds[position]?.jalnevelMedia?.let { media ->
                        viewModel.getJalnevelItemThumbnail(
                            this@CalendarEditActivity,
                            media.url(MediaFileSignatureCellSize.SMALL),
                            media.uuid,
                            MediaFileSignatureCellSize.SMALL,
                            callback
                        )
                    }
                }
            } else {
                // サムネイル
                binding.thumbnail.loadImage(
                    viewModel.calendar.backingCandidateAssetIds[position]?.path ?: "",
                    0.9f
                )
            }
        }
    }
}
