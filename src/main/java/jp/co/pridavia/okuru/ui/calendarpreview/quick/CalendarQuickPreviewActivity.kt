/*
 * Shows the calendar preview images in a two-column grid and can run the upload-and-generate job
 * before opening the product preview screen. onCreate reads the preview path list from the intent
 * and gets the view model from the Koin "Edit" scope with that list as its parameter. It then
 * binds the view model, registers it with the lifecycle, and sets up the navigation bar and the
 * grid. The grid scrolls when the view model's count changes and redraws one cell when its index
 * changes. startGenerate publishes a LabelState through the view model and keeps it updated from
 * the job's upload count, generate count and status.
 */
package jp.co.pridavia.okuru.ui.calendarpreview.quick

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CalendarQuickPreviewBinding3 as CalendarQuickPreviewBinding
import app.databinding.CalendarQuickPreviewBinding as CalendarQuickPreviewItemViewBinding
import app.calendar.jobs.GenerateJobViewModel
import app.calendar.preview.quick.QuickPreviewNavigator
import app.calendar.preview.quick.QuickPreviewTabClickListener
import app.orderconfirm2.BaseActivity
import app.orderconfirm2.ItemViewHolder
import app.fenleno.model.LabelState
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.calendarpreview.product.CalendarPreviewActivity
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.scope.viewModel
import org.koin.core.parameter.parametersOf
import unnamed.CalendarQuickPreviewObserver

class CalendarQuickPreviewActivity : BaseActivity() {

    lateinit var viewModel: CalendarQuickPreviewViewModel
    lateinit var binding: CalendarQuickPreviewBinding

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_calendar_quick_preview
        )
        intent?.apply {
            // The path list extra must be present, because the non-null assertion throws
            // otherwise. It is handed to Koin as the parameter for building the view model.
            val data = getSerializableExtra("PARAM_PREVIEW_PATH_LIST")!!
            // ViewModel は "Edit" スコープから取得する
            viewModel = getKoin().getScope("Edit").viewModel<CalendarQuickPreviewViewModel>(
                owner = { ViewModelOwner.from(this@CalendarQuickPreviewActivity) }
            ) { parametersOf(data) }.value
        }
        binding.viewModel = viewModel
        // The view model implements LifecycleObserver, so registering it lets it follow this
        // activity's lifecycle events.
        lifecycle.addObserver(viewModel)

        // ナビゲーションバーの設定
        viewModel.requestHelper.title.set(getString(R.string.calendar_quick_preview_navigation_bar_title))
        viewModel.stateHolder.apply {
            iconResId.set(R.drawable.common_btn_back)
            tintResId.set(R.drawable.common_btn_next)
            listener = QuickPreviewNavigator(this@CalendarQuickPreviewActivity)
        }

        // プレビュー一覧
        binding.listView.run {
            // Two columns, laid out in rows from top to bottom.
            layoutManager = GridLayoutManager(this@CalendarQuickPreviewActivity, 2).apply { orientation = LinearLayoutManager.VERTICAL }
            val spacing = resources.getDimension(R.dimen.preview_item_padding).toInt()
            // Padding is added on the left, top and right, and the bottom edge is left unpadded.
            binding.listView.setPadding(spacing, spacing, spacing, 0)
            adapter = PreviewAdapter()
        }

        observeViewModel(viewModel)

        // Setting the view model's count scrolls the grid to that position, and a null value is
        // ignored.
        viewModel.countLiveData.observe(this) { index ->
            index?.let { binding.listView.scrollToPosition(it) }
        }
        // A tapped preview (QuickPreviewTabClickListener) opens in the image viewer at its page.
        viewModel.countLiveData.observe(this, CalendarQuickPreviewObserver<Int>(0, this))
        // Only the cell at the emitted index is rebound, not the whole list.
        viewModel.indexLiveData.observe(this) { index ->
            index?.let { binding.listView.adapter?.notifyItemChanged(it) }
        }
    }

        /**
         * Starts the upload through the view model and mirrors the job's progress into a fresh
         * LabelState. When the job ends, it either opens the product preview or reports the error.
         */
        fun startGenerate() {
            val labelState = LabelState()
            // The state is published before the job starts, so bound views see the same instance
            // that the observers below update.
            viewModel.resultLiveData.value = labelState
            val uploadItemProvider = viewModel
            val mJobViewModel = uploadItemProvider.observerUpload(
                owner = this
            ) { success, result ->
                viewModel.loadingLiveData.value = false
                if (success) {
                    // On success the product preview opens with PARAM_NEED_SAVE_TO_DB set to true.
                    // This activity is not finished, so it stays below the new screen.
                    Intent(
                        this@CalendarQuickPreviewActivity,
                        CalendarPreviewActivity::class.java
                    ).apply {
                        putExtra("PARAM_NEED_SAVE_TO_DB", true)
                    }.run {
                        startActivity(this)
                    }
                } else {
                    // On failure the job's result is posted to errorLiveData.
                    viewModel.errorLiveData.value = result
                }
            }
            // The upload count becomes the label's start index, and the generate count below
            // becomes its end index. For example, 3 uploaded and 12 generated give startIndex 3
            // and endIndex 12.
            mJobViewModel.uploadCount.observe(this) {
                it?.let { count ->
                    labelState.startIndex.set(count)
                }
            }
            mJobViewModel.generateCount.observe(this) {
                it?.let { count ->
                    labelState.endIndex.set(count)
                }
            }
            // Each status sets the label text from its string resource.
            mJobViewModel.jobStatus.observe(this) {
                it?.let { status ->
                    labelState.label.set(this.getString(status.statusTextRes))
                    // enabled is only ever turned on here, when the status reaches Generate, and
                    // nothing in this block turns it off again.
                    if (status == GenerateJobViewModel.GenerateJobStatus.Generate) {
                        labelState.enabled.set(true)
                    }
                }
            }
        }

    inner class PreviewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /** The screen the cells belong to; a tapped cell reports its position to its view model. */
        val activity: CalendarQuickPreviewActivity get() = this@CalendarQuickPreviewActivity

        /**
         * There is one cell for each preview path.
         */
        override fun getItemCount(): Int = viewModel.previewPathList.size
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder
                = PreviewViewHolder(
            CalendarQuickPreviewItemViewBinding.inflate(
                LayoutInflater.from(this@CalendarQuickPreviewActivity)
            )
        )

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = (holder as PreviewViewHolder).binding.run {
            viewModel = this@CalendarQuickPreviewActivity.viewModel
            index = position
            // Each bind installs a listener with the current position, so a recycled holder never
            // reports the position it had before.
            imageView.setOnClickListener(QuickPreviewTabClickListener(this@PreviewAdapter, position, holder))
            // Applies the bound values at once instead of on the next frame, so a recycled cell
            // does not briefly show its old values.
            executePendingBindings()
        }
    }

    open inner class PreviewViewHolder(val binding : CalendarQuickPreviewItemViewBinding) : ItemViewHolder(binding.root)
}
