/*
 * Lets the user pick price options from two grids, one of sizes and one of page counts, next to an
 * image pager. The view model comes from the Koin scope "Select", with the activity's
 * ViewModelStore as owner. The grid adapters pass selections to it through SelectSizeFunction and
 * SelectPageFunction. onCreate sets the content through the lazy binding, wires the lists and the
 * header, then subscribes observers to the view model's LiveData so changes flow back into the
 * activity. Selection state passes through a MediatorLiveData and a mapper before reaching the
 * price observer.
 */
package jp.co.pridavia.okuru.ui.ixritra.priceoption

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.IxriTraPriceOptionBinding3
import app.orderconfirm2.BaseActivity
import unnamed.IxriTraPriceOptionObserver
import app.ixritra.priceoption.ErrorObserver
import app.ixritra.priceoption.FinishActivityAction
import app.ixritra.priceoption.ImagePagerAdapter
import app.ixritra.priceoption.ImagesObserver
import app.ixritra.priceoption.PagesSelectedObserver
import app.ixritra.priceoption.PageSelectObserver
import app.ixritra.priceoption.PriceObserver
import app.ixritra.priceoption.SelectedPageMapper
import app.ixritra.priceoption.SelectedStateObserver
import app.ixritra.priceoption.SelectPageFunction
import app.ixritra.priceoption.SelectSizeFunction
import app.ixritra.priceoption.SizeOptionAdapter
import app.ixritra.priceoption.SizeOptionAdapter2
import app.ixritra.priceoption.SizeSelectedObserver
import app.ui.util.TransitionType
import app.ui.widget.decoration.RectPaddingItemDecoration
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.ixritra.pages.setTransitionType
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.scope.getViewModel

class IxriTraPriceOptionActivity : BaseActivity() {

    // view model taken from the "Select" scope
    internal val viewModel: IxriTraPriceOptionViewModel by getKoin().getScope("Select").let { scope ->
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            // The scope lookup runs when the activity object is constructed, before onCreate, so
            // the "Select" scope must already be open by then; the view model itself is created
            // lazily under a lock.
            scope.getViewModel(
                null,
                null,
                { ViewModelOwner(viewModelStore, this) },
                IxriTraPriceOptionViewModel::class,
                null
            )
        }
    }

    /**
     * The first access calls setContentView, so reading binding also sets the activity's layout;
     * onCreate touches it first.
     */
    internal val binding: IxriTraPriceOptionBinding3 by lazy {
        DataBindingUtil.setContentView<IxriTraPriceOptionBinding3>(
            this,
            R.layout.activity_ixritra_price_option
        )
    }

    /**
     * Each adapter is created on its first .value access in onCreate and wraps a function object
     * that forwards item selections to the view model.
     */
    internal val priceAdapter: Lazy<SizeOptionAdapter2> = lazy {
        SizeOptionAdapter2(SelectSizeFunction(viewModel))
    }

    internal val bookAdapter: Lazy<SizeOptionAdapter> = lazy {
        SizeOptionAdapter(SelectPageFunction(viewModel))
    }

    internal val imagePagerAdapter: Lazy<ImagePagerAdapter> = lazy {
        ImagePagerAdapter(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTransitionType(TransitionType.Slide)

        with(binding) {
            lifecycleOwner = this@IxriTraPriceOptionActivity
            viewModel = this@IxriTraPriceOptionActivity.viewModel

            with(content) {
                with(priceOptionList) {
                    // Each item gets the same padding on all four sides, truncated to whole
                    // pixels; price options use two columns, book options three.
                    var padding = resources.getDimension(R.dimen.ixritra_page_item_padding).toInt()
                    val paddingItemDecoration = RectPaddingItemDecoration(padding, padding, padding, padding)
                    addItemDecoration(paddingItemDecoration)
                    adapter = priceAdapter.value
                    layoutManager = GridLayoutManager(this@IxriTraPriceOptionActivity, 2)
                }
                with(bookOptionList) {
                    var padding = resources.getDimension(R.dimen.ixritra_page_item_padding).toInt()
                    val paddingItemDecoration = RectPaddingItemDecoration(padding, padding, padding, padding)
                    addItemDecoration(paddingItemDecoration)
                    adapter = bookAdapter.value
                    layoutManager = GridLayoutManager(this@IxriTraPriceOptionActivity, 3)
                }
                with(imageViewPager) {
                    adapter = imagePagerAdapter.value
                }
            }
        }

        with(viewModel) {
            bindViewModel(viewModel)
            // Sets the header title and back drawable, and gives it a primary action built around
            // this activity.
            with(requestHelper) {
                title.set(getString(R.string.photo_book_price_option_navigation_bar_title))
                progress.set(R.drawable.common_btn_back_without_text)
                primaryAction = FinishActivityAction(this@IxriTraPriceOptionActivity)
            }
            bindViewModel(viewModel)
            // All observers are bound to the activity's lifecycle, so LiveData delivers values
            // only while it is at least STARTED and drops them on destroy.
            viewModel.images.observe(this@IxriTraPriceOptionActivity, ImagesObserver(this@IxriTraPriceOptionActivity))
            viewModel.pageSelect.observe(this@IxriTraPriceOptionActivity, PageSelectObserver(this@IxriTraPriceOptionActivity))
            viewModel.sizeSelected.observe(this@IxriTraPriceOptionActivity, SizeSelectedObserver(this@IxriTraPriceOptionActivity))
            viewModel.pagesSelected.observe(this@IxriTraPriceOptionActivity, PagesSelectedObserver(this@IxriTraPriceOptionActivity))
            // sizeSignal and pageSignal share one observer class and are told apart by its first
            // argument, 0 here and 1 for pageSignal.
            viewModel.sizeSignal.observe(this@IxriTraPriceOptionActivity, IxriTraPriceOptionObserver<Unit>(0, this@IxriTraPriceOptionActivity))
            // selectedState reaches the mediator only through SelectedStateObserver, which is
            // given the mediator. The mediator subscribes to its sources only while the mapped
            // LiveData below has an active observer.
            val mediator = MediatorLiveData<Any?>()
            mediator.addSource(viewModel.selectedState, SelectedStateObserver(mediator))
            // SelectedPageMapper turns the mediator's untyped value into PriceSelectedData for
            // PriceObserver.
            Transformations.map(mediator, SelectedPageMapper<Any?, IxriTraPriceOptionViewModel.PriceSelectedData>()).observe(this@IxriTraPriceOptionActivity, PriceObserver(this@IxriTraPriceOptionActivity))
            viewModel.error.observe(this@IxriTraPriceOptionActivity, ErrorObserver(this@IxriTraPriceOptionActivity))
            viewModel.pageSignal.observe(this@IxriTraPriceOptionActivity, IxriTraPriceOptionObserver<Unit>(1, this@IxriTraPriceOptionActivity))
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
