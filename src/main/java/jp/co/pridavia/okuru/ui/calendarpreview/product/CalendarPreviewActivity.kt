/*
 * Shows a calendar preview screen. It takes its CalendarPreviewViewModel from the Koin "Edit"
 * scope, passing whether results must be saved to the database. It binds that view model to the
 * layout and registers it as a lifecycle observer, so the view model's ON_CREATE handler starts
 * the first preview fetch. Each LiveData stream of the view model is watched by its own observer
 * object that receives this activity, and the request helper and state holder get callbacks bound
 * back to it. handleAction saves the variant and refreshes the preview through an Rx chain, and
 * the inner pager adapter builds one fragment per design page on demand.
 */
package jp.co.pridavia.okuru.ui.calendarpreview.product

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import jp.co.pridavia.okuru.R
import app.common.event.AuthManager
import app.databinding.CalendarPreviewBinding
import app.calendar.preview.product.AddImageViewerObserver
import app.calendar.preview.product.CalendarObserver
import app.calendar.preview.product.CalendarStatusObserver
import app.calendar.preview.product.ConfigLoadObserver
import app.calendar.preview.product.LoadingEndAction
import app.calendar.preview.product.LoadingStartConsumer
import app.calendar.preview.product.PreviewActionListener
import app.calendar.preview.product.PreviewRefreshMapper
import app.calendar.preview.product.PreviewSuccessConsumer
import app.calendar.preview.product.ReplaceImageViewerObserver
import app.calendar.preview.product.SaveConfirmFunction
import app.orderconfirm2.BaseActivity
import jp.co.pridavia.okuru.ui.calendarpreview.product.detail.CalendarPreviewDetailFragment
import jp.co.pridavia.okuru.ui.calendarpreview.product.detail.CalendarPreviewMessageCardFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.scope.viewModel
import org.koin.core.parameter.parametersOf

class CalendarPreviewActivity : BaseActivity() {
    lateinit var binding: CalendarPreviewBinding

    // "Edit" スコープに属するViewModelを取得する
    val viewModel: CalendarPreviewViewModel by getKoin().getScope("Edit").viewModel(
        owner = { ViewModelOwner.from(this, this) },
        parameters = { parametersOf(needSaveToDb) }
    )
    /**
     * Read once, on first use. A missing intent and a missing extra both give true, so saving is
     * the default.
     */
    private val needSaveToDb by lazy {
        intent?.getBooleanExtra(PARAM_NEED_SAVE_TO_DB, true) ?: true
    }
    val apiService: Lazy<AuthManager> = inject()

    /**
     * Only Order counts as an order for the loading callbacks; BackToHome passes isOrder as false.
     * The chain subscribes upstream on the io scheduler and delivers results on the main thread.
     * The disposable goes into the view model's CompositeDisposable, so it is disposed when the
     * view model is cleared, not when this activity is destroyed.
     */
    fun handleAction(action: CalendarPreviewViewModel.CalendarPreviewAction) {
        val model = viewModel
        val isOrder = action == CalendarPreviewViewModel.CalendarPreviewAction.Order

        // The calendar must already have an id; a null id throws before any request is built.
        model.api.saveVariant(model.calendar.calendarId!!)
            .flatMap(PreviewRefreshMapper(model))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(LoadingStartConsumer(model, isOrder))
            .doFinally(LoadingEndAction(model, isOrder))
            .subscribe(PreviewSuccessConsumer(model, action), model.apiErrorHandler)
            .addTo(model.compositeDisposable)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_calendar_preview)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_calendar_preview)
        binding.viewModel = viewModel

        // This registration is what makes the view model's ON_CREATE handler run, which starts the
        // first non-forced preview fetch.
        lifecycle.addObserver(viewModel)

        viewModel.requestHelper.apply {
            progress.set(R.drawable.common_icon_home)
            title.set(getString(R.string.calendar_preview_navigation_bar_title))
            setting = SaveConfirmFunction(this@CalendarPreviewActivity)
        }

        viewModel.stateHolder.apply {
            iconResId.set(R.drawable.common_btn_back)
            tintResId.set(R.drawable.calendar_preview_btn_cart)
            listener = PreviewActionListener(this@CalendarPreviewActivity)
        }

        observeViewModel(viewModel)

        // Each observer gets this activity. Updates to the preview, the action, the page
        // selection, the alert data and the message card are therefore handled against the screen
        // while its lifecycle allows delivery.
        viewModel.calendarPreview.observe(this, CalendarObserver(this))
        viewModel.actionLiveData.observe(this, CalendarStatusObserver(this))
        viewModel.pageSelection.observe(this, ReplaceImageViewerObserver(this))
        viewModel.eventLiveData.observe(this, ConfigLoadObserver(this))
        viewModel.cardLiveData.observe(this, AddImageViewerObserver(this))
        GlobalScope.launch(Dispatchers.Main) {
            showDescriptionAlert()
        }
    }

    /**
     * Caches one fragment per page; each is created on the first getItem call for its position and
     * reused afterwards. The slot list is sized from designCount at construction, plus one spare
     * slot, while getCount reads designCount live. For example, with designTypes [QuateVex,
     * WelriDor, MessageCard] it holds 4 slots and reports 3 pages.
     */
    inner class CalendarPreviewPagerAdapter
        : FragmentPagerAdapter(supportFragmentManager) {

        private val fragments = mutableListOf<Fragment?>()

        init {
            if (viewModel.designCount > 0) {
                repeat(viewModel.designCount) {
                    fragments.add(null)
                }
            }
            fragments.add(null)
        }

        override fun getCount(): Int = viewModel.designCount

        override fun getItem(position: Int): Fragment {
            if (fragments[position] == null) {
                // A MessageCard page needs photoPreview to already hold a message card, or the
                // assertion throws. Every other design type gets a detail fragment that is told
                // only its position.
                if (viewModel.designTypes[position] == CalendarPreviewViewModel.DesignType.MessageCard) {
                    val pages = viewModel.photoPreview.value?.messageCard!!
                    fragments[position] = CalendarPreviewMessageCardFragment().apply {
                        arguments = Bundle().apply {
                            putSerializable("ARG_PAGES", pages)
                        }
                    }
                } else {
                    fragments[position] = CalendarPreviewDetailFragment().apply {
                        arguments = Bundle().apply {
                            putInt("ARG_POSITION", position)
                        }
                    }
                }
            }
            return fragments[position]!!
        }
    }

    companion object {
        /**
         * Intent extra key that needSaveToDb reads.
         */
        const val PARAM_NEED_SAVE_TO_DB = "PARAM_NEED_SAVE_TO_DB"
    }
}
