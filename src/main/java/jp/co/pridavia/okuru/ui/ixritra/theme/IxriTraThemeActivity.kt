/*
 * Shows theme groups built from the folder passed in the launching intent, and opens the images
 * screen for a chosen date range. onCreate binds the layout, sets up the list and toolbar, then
 * asks for storage permission, and loading starts in onStoragePermissionGranted. That method runs
 * a maintenance check and then a folder-to-group pipeline, collects the groups in a shared list
 * and hands each result to the view model on the main thread. onPostCreate observes the view
 * model's LiveData to rebuild the adapter, open date pickers, navigate or show alert dialogs.
 */
package jp.co.pridavia.okuru.ui.ixritra.theme

import app.data.repository.OkuruApi
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.glide.options.AlbumListBuilder
import app.databinding.IxriTraThemeListBinding
import app.ui.util.MaintenanceCheckAction
import app.ui.util.TransitionType
import app.orderconfirm2.BaseActivity
import app.orderconfirm2.StoragePermissions
import app.ixritra.theme.listeners.BeginDateChangeListener
import app.ixritra.theme.listeners.EndDateChangeListener
import app.ixritra.theme.listeners.FinishActivityAction
import app.ixritra.theme.list.recommend.ErrorMessageConsumer
import app.ixritra.theme.list.recommend.FolderItemMapper
import app.ixritra.theme.list.recommend.FolderListMapper
import app.ixritra.theme.list.recommend.GroupAccumulator
import app.ixritra.theme.list.recommend.ItemGroup
import app.ixritra.theme.list.recommend.ItemToGroupMapper
import app.ixritra.theme.list.recommend.LoadingEndAction2
import app.ixritra.theme.list.recommend.LoadingStartConsumer2
import app.ixritra.theme.list.recommend.RecommendLoadFunction
import app.ixritra.theme.list.recommend.ThemeListAdapter
import app.ixritra.theme.list.recommend.ThemeListConsumer
import app.ui.widget.decoration.RectPaddingItemDecoration
import app.main.shared.common.util.ext.showAlertDialog
import app.ixritra.theme.list.recommend.ThemeListItem
import io.reactivex.Completable
import io.reactivex.Single
import jp.co.pridavia.okuru.data.media.FolderItem
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.common.fragment.RangedDatePickerDialogFragment
import jp.co.pridavia.okuru.ui.ixritra.images.IxriTraImagesActivity
import jp.co.pridavia.okuru.ui.ixritra.theme.list.IxriTraThemeListViewModel
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.scope.viewModel
import org.koin.core.parameter.parametersOf

class IxriTraThemeActivity : BaseActivity() {

    /**
     * Assigned in onCreate. The items observer in onPostCreate reads it, which is safe because
     * Android calls onPostCreate after onCreate.
     */
    internal lateinit var binding: IxriTraThemeListBinding

    /**
     * The view model comes from the Koin scope "Select" and is owned by this activity. Its
     * parameter is the intent's "PARAM_FOLDER_ITEM" parcelable. Because of the !!, a launch
     * without that extra throws on first access, which happens in onCreate's binding block.
     */
    internal val viewModel: IxriTraThemeListViewModel by getKoin().getScope("Select").viewModel(
        owner = { ViewModelOwner.from(this) }
    ) {
        parametersOf(intent.getParcelableExtra<Parcelable>("PARAM_FOLDER_ITEM")!!)
    }

    override fun onStoragePermissionGranted() {
        val model = viewModel
        // RecommendLoadFunction and GroupAccumulator both hold this list. It is created on each
        // call, so a repeated permission grant starts from an empty list instead of appending to
        // an earlier run.
        val themes = ArrayList<ItemGroup<*>>()

        // The folder pipeline follows through andThen, so it subscribes only after this
        // Completable completes. If the check errors, nothing is loaded and the error goes to
        // ErrorMessageConsumer.
        val maintenanceCheck = Completable.create(MaintenanceCheckAction)
            .subscribeOn(Schedulers.io())

        val imageModule = model.imageModule
        val bucketId = model.folderItem.bucketId
        // The subscribeOn sits after the take(1) map and applies to the whole Single above it, so
        // the family load and album building run on io. With no albums, take(1) yields an empty
        // list. Each folder item is then mapped with the view model into a list item and turned
        // into a group.
        val folderGroup = imageModule.loadFamilies()
            .flatMap(AlbumListBuilder(imageModule, bucketId))
            // The screen is for the folder the user opened: the family's album, which comes first.
            .map { albums -> albums.take(1) }
            .subscribeOn(Schedulers.io())
            .flatMapObservable(FolderListMapper)
            .map(FolderItemMapper<FolderItem, ThemeListItem<FolderItem>>(model))
            .flatMapSingle(ItemToGroupMapper)

        // Each group passes through the recommend load and then the accumulator. ThemeListConsumer
        // receives every list the accumulator emits, not only the final one.
        val disposable = maintenanceCheck
            .andThen(folderGroup)
            .flatMapSingle(RecommendLoadFunction<ItemGroup<*>, Single<ItemGroup<*>>>(model, themes))
            .flatMapSingle(GroupAccumulator<ItemGroup<*>, Single<List<ItemGroup<*>>>>(themes))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(LoadingStartConsumer2(model))
            // After observeOn, so that the loading flag (set, not posted) is lowered on the main thread.
            .doFinally(LoadingEndAction2(model))
            .subscribe(ThemeListConsumer(model), ErrorMessageConsumer(model))
        // The subscription belongs to the view model's composite rather than the activity, so its
        // lifetime follows whatever clears that composite.
        model.compositeDisposable.add(disposable)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        transitionType = TransitionType.Slide

        // The same pixel margin is applied to all four sides of every item.
        val itemMargin = resources.getDimensionPixelSize(R.dimen.photo_book_theme_item_margin)

        // Assigning viewModel inside this block is the first access, so this is where the Koin
        // lookup and the intent extra read happen.
        binding = DataBindingUtil.setContentView<IxriTraThemeListBinding>(this, R.layout.activity_ixritra_theme).apply {
            viewModel = this@IxriTraThemeActivity.viewModel

            recyclerView.layoutManager = LinearLayoutManager(applicationContext, RecyclerView.VERTICAL, false)
            recyclerView.addItemDecoration(
                RectPaddingItemDecoration(itemMargin, itemMargin, itemMargin, itemMargin)
            )
        }

        observeViewModel(viewModel)

        viewModel.requestHelper.apply {
            title.set(getString(R.string.photo_book_theme_navigation_bar_title))
            progress.set(R.drawable.common_btn_back_without_text)
            primaryAction = FinishActivityAction(this@IxriTraThemeActivity)
        }

        // Called last, after the view model, binding and toolbar are ready, because loading starts
        // from the permission callback.
        StoragePermissions.checkStoragePermission(this)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // Each emission builds a new adapter and replaces the old one, so expansion state is
        // rebuilt from scratch every time. orEmpty turns a null value into an empty list.
        viewModel.items.observe(this) { items ->
            val adapter = ThemeListAdapter(this, viewModel, items.orEmpty())
            // Groups of type 6 and 7 are shown expanded from the start
            for (index in adapter.groups.indices.reversed()) {
                // Entries that are not ItemGroup are skipped by the safe cast.
                val group = adapter.groups[index] as? ItemGroup<*> ?: continue
                if (group.viewType != 6 && group.viewType != 7) continue
                // The expanded check makes toggleGroup only expand here, never collapse.
                if (!adapter.isGroupExpanded(group)) {
                    adapter.toggleGroup(group)
                }
            }
            binding.recyclerView.adapter = adapter
            // Applies pending binding changes at once instead of on the next frame.
            binding.executePendingBindings()
        }

        // Every emission opens a new dialog bounded by minDate and maxDate. OK clicks go to
        // BeginDateChangeListener, which is given this activity.
        viewModel.showFromDatePicker.observe(this) { it ->
            RangedDatePickerDialogFragment.newInstance(
                it.defaultDate,
                it.minDate,
                it.maxDate
            ).apply {
                setOnOkClickListener(BeginDateChangeListener(this@IxriTraThemeActivity))
            }.show(supportFragmentManager, null)
        }

        viewModel.showToDatePicker.observe(this) { it ->
            RangedDatePickerDialogFragment.newInstance(
                it.defaultDate,
                it.minDate,
                it.maxDate
            ).apply {
                setOnOkClickListener(EndDateChangeListener(this@IxriTraThemeActivity))
            }.show(supportFragmentManager, null)
        }

        // selectedRange and pendingRange both lead to the same navigation with the emitted range.
        viewModel.selectedRange.observe(this) {
            navigateToIxriTraImages(it)
        }

        viewModel.pendingRange.observe(this) {
            navigateToIxriTraImages(it)
        }

        viewModel.dateNotSelected.observe(this) {
            showAlertDialog(message = getString(R.string.photo_book_theme_list_album_alert))
        }

        // Shows a dialog whose message is the title string and message string joined by a newline.
        viewModel.closeEvent.observe(this) {
            showAlertDialog(
                message = getString(R.string.photo_book_theme_setting_period_over_media_count_alert_title) +
                        "\n" +
                        getString(R.string.photo_book_theme_setting_period_over_media_count_alert_message)
            )
        }

        // Also a dialog rather than a toast, built the same way from the not-enough-media strings.
        viewModel.toastEvent.observe(this) {
            showAlertDialog(
                message = getString(R.string.photo_book_theme_setting_period_not_enough_media_count_alert_title) +
                        "\n" +
                        getString(R.string.photo_book_theme_setting_period_not_enough_media_count_alert_message)
            )
        }
    }

    /**
     * Passes the range's target info, begin and end dates with fromPageEdit set to false. The
     * start goes through OkuruApi.BindingAdapters.startNextActivity rather than a direct
     * startActivity.
     */
    private fun navigateToIxriTraImages(range: IxriTraThemeListViewModel.TargetDateRange) {
        OkuruApi.BindingAdapters.startNextActivity(
            this,
            Intent(applicationContext, IxriTraImagesActivity::class.java)
                .putExtra("bundle.key.targetItem", range.targetInfo)
                .putExtra("bundle.key.fromPageEdit", false)
                .putExtra("bundle.key.beginDate", range.beginDate)
                .putExtra("bundle.key.endDate", range.endDate)
        )
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }

}
