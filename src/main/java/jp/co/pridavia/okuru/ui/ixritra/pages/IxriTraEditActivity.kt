/*
 * Builds a page edit screen with a vertical list of pages and a three-column grid of page counts,
 * both driven by one view model from the Koin "Edit" scope. onCreate binds the layout and sets up
 * both lists. It then attaches an observer object, each given the activity, to each live data
 * stream of the view model, and sets the toolbar's title, back icon and primary action.
 */
package jp.co.pridavia.okuru.ui.ixritra.pages

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.distinctUntilChanged
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import jp.co.pridavia.okuru.R
import app.databinding.IxriTraEditBinding3 as ActivityIxriTraEditBinding
import app.ixritra.pageedit.BaseSerializable as IxriTraEditParams
import app.ixritra.pageedit.ErrorObserver
import app.ixritra.pageedit.GoBackConfirmObserver
import app.ixritra.pageedit.ItemListObserver
import app.ixritra.pageedit.IxriTraEditNavObserver
import app.ixritra.pageedit.LoadingVisibilityObserver
import app.ixritra.pageedit.PageCountAdapter
import app.ixritra.pageedit.PageListObserver3 as PageListObserver
import app.ixritra.pageedit.ShowSavedLambda
import app.orderconfirm2.BaseActivity
import app.ui.widget.decoration.RectPaddingItemDecoration
import app.ui.util.TransitionType
import kotlinx.android.synthetic.main.activity_photo_book_edit.*
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.scope.viewModel
import org.koin.core.parameter.parametersOf

class IxriTraEditActivity : BaseActivity() {

    companion object {
        const val DEFAULT = 0
    }

    /**
     * The "key_photo_book_edit_param" extra must be present and a IxriTraEditParams, or the cast
     * throws when the view model is first used.
     */
    val viewModel by getKoin().getScope("Edit").viewModel<IxriTraEditViewModel>(owner = { ViewModelOwner.from(this, this) }) {
        // The lambda runs on first access of viewModel, which is the binding.viewModel assignment
        // in onCreate, so the intent extra is read then.
        parametersOf(intent.getSerializableExtra("key_photo_book_edit_param") as IxriTraEditParams)
    }
    /**
     * The content view is set on first access of binding, at binding.lifecycleOwner in onCreate;
     * the synthetic page_list and page_count_recycler_view lookups below depend on that having
     * run.
     */
    internal val binding by lazy { DataBindingUtil.setContentView<ActivityIxriTraEditBinding>(this, R.layout.activity_photo_book_edit) }
    /**
     * Keeping the Lazy itself reachable lets isInitialized() be checked without building the
     * adapter.
     */
    internal val pageListAdapterLazy = lazy { PageEditAdapter(context = this, lifecycleOwner = this) }
    private val pageListAdapter by pageListAdapterLazy
    internal val pageCountAdapter by lazy { PageCountAdapter(context = this, lifecycleOwner = this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        transitionAnim(TransitionType.Slide)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        page_list.layoutManager = LinearLayoutManager(this)
        page_list.adapter = pageListAdapter
        page_count_recycler_view.layoutManager = GridLayoutManager(this, 3)
        // The dimension is truncated to whole pixels and used for all four sides of each grid
        // cell.
        val padding = resources.getDimension(R.dimen.photo_book_page_edit_page_count_item_padding).toInt()
        page_count_recycler_view.addItemDecoration(RectPaddingItemDecoration(padding, padding, padding, padding))
        page_count_recycler_view.adapter = pageCountAdapter

        observeViewModel(viewModel)
        viewModel.loadingLiveData.observe(this, LoadingVisibilityObserver(this))
        val listObserver = ItemListObserver(this)
        viewModel.pageLayoutsLiveData.observe(this, listObserver)
        viewModel.navigationEvent.observe(this, IxriTraEditNavObserver(this))
        val editObserver = PageListObserver(this)
        // distinctUntilChanged skips a SelectedPageInfo equal to the last one delivered, so the
        // editor observer does not run again for the same page info.
        viewModel.pageLayoutLiveData.distinctUntilChanged().observe(this, editObserver)
        viewModel.errorLiveData.observe(this, ErrorObserver(this))
        viewModel.navigationLiveData.observe(this, GoBackConfirmObserver(this))

        // 戻るキー
        viewModel.requestHelper.apply {
            title.set(getString(R.string.photo_book_edit_navigation_bar_title))
            progress.set(R.drawable.common_btn_back_without_text)
            // ShowSavedLambda gets the activity, because a bare this inside apply would be the
            // request helper.
            primaryAction = ShowSavedLambda(this@IxriTraEditActivity)
        }
    }
}
