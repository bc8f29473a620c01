/*
 * Shows a pager with one ProductDetailFragment page per product category and sets the header title
 * from the category passed in the intent. It wires the view model's LiveData streams to observer
 * objects and routes product confirmation through the GlobalFlags.enabled guard. The intent extras
 * are read lazily into category and selectProductIndex, and the view model is built from those two
 * values on first access. binding is assigned in onCreate, so titleView and proceedWithSelection
 * must not run before onCreate.
 */
package jp.co.pridavia.okuru.ui.productselect

import android.os.Bundle
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.databinding.ProductSelectBinding
import app.marker.empty.PhotoProduct
import app.common.event.OrderStep
import app.common.event.startOrder
import app.util.registerActionReceiver
import app.common.event.AuthManager
import app.ui.util.TransitionType
import app.orderconfirm2.BaseActivity
import app.orderconfirm2.StoragePermissions
import app.fenleno.model.ConfirmDialogState
import app.productselect.coroutine.AlbumSelectLauncher
import app.main.shared.common.ui.selection.CategoryListObserver
import app.productselect.coroutine.AlbumLaunchObserver
import app.productselect.coroutine.IntentLaunchObserver
import app.productselect.coroutine.LineCountWatcher
import app.productselect.coroutine.ProductObserver
import app.productselect.coroutine.ProductNameObserver
import app.productselect.coroutine.SelectionObserver
import app.productselect.coroutine.ProductEditFinishAction
import app.productselect.coroutine.TabSelectedListener
import app.productselect.coroutine.TaxonsObserver
import app.state.GlobalFlags
import androidx.fragment.app.FragmentPagerAdapter
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.data.config.ProductSelectCategoryType
import jp.co.pridavia.okuru.ui.dalroria.select.dialog.FathersDayAlcoholConfirmationDialogFragment
import jp.co.pridavia.okuru.ui.productselect.detail.ProductDetailFragment
import jp.co.pridavia.okuru.ui.productselect.dialog.TalreTixFlowerRecommendationDialogFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import unnamed.ProductSelectDialogObserver
import unnamed.ProductSelectObserver

class ProductSelectActivity : BaseActivity(),
    TalreTixFlowerRecommendationDialogFragment.RecommendationListener,
    FathersDayAlcoholConfirmationDialogFragment.Listener {

    /**
     * Koin builds the view model lazily and passes category and selectProductIndex in that order,
     * so the first access also resolves both intent-backed lazies.
     */
    val viewModel: ProductSelectViewModel by viewModel {
        parametersOf(
            category,
            selectProductIndex
        )
    }

    val category: PhotoProduct by lazy {
        // A missing extra, or one that is not a PhotoProduct, falls back to PhotoCalendar, which
        // then takes the else branch of the title selection in onCreate.
        intent?.getSerializableExtra("PARAM_CATEGORY") as? PhotoProduct
            ?: PhotoProduct.PhotoCalendar
    }

    private val selectProductIndex: Int by lazy {
        // Gives -1 both when there is no intent and when the extra is absent.
        intent?.getIntExtra("PARAM_SELECT_PRODUCT", -1) ?: -1
    }

    /**
     * Reads the lateinit binding, so first use before onCreate throws
     * UninitializedPropertyAccessException.
     */
    private val titleView: TextView by lazy {
        binding.headerBinding.titleText
    }

    /**
     * inject returns a Koin Lazy, so the AuthManager is resolved only on first access to its
     * value.
     */
    val productRepository = inject<AuthManager>()

    lateinit var binding: ProductSelectBinding

    /**
     * GlobalFlags.enabled works as a guard: only the first confirmation proceeds, and later ones
     * are ignored until the flag is cleared by onCancel, onChoice or the
     * storage-permission branch of proceedWithSelection.
     */
    override fun onStoragePermissionGranted() {
        if (GlobalFlags.enabled.not()) {
            GlobalFlags.enabled = true
            // The non-null assertion throws if permission is granted while no product is selected.
            val product = viewModel.selectedProduct.value!!
            // Branches are tried in order and the first match wins, so an osechi product never
            // reaches the kind or ordinal checks below.
            when {
                product.type().isOsechi() -> {
                    proceedWithSelection()
                }
                // Kinds at ordinal 1 or 2 take the same path as osechi products.
                product.type().kind().ordinal == 1 || product.type().kind().ordinal == 2 -> {
                    proceedWithSelection()
                }
                product.type().isGiftPhotoFrameProductType() ||
                product.type().isGiftBraretoProductType() || product.type().isGiftNorvaRoProductType() -> {
                    viewModel.loadProductSetting(
                        viewModel.selectedProduct.value!!.type(),
                        AlbumSelectLauncher(viewModel, this)
                    )
                }
                // This branch asks the view model for availability directly. Going through
                // proceedWithSelection would, for ordinal 7, clear the guard and request storage
                // permission again.
                product.type().ordinal == 7 -> {
                    viewModel.confirmProductAvailable(product.id, product.type())
                }
            }
        }
    }

    override fun onCancel() {
        GlobalFlags.enabled = false
    }

    override fun onConfirm() {
        viewModel.onProductSelected()
    }

    fun showNotSelectSizeAlert() {
        showAlert(null, getString(R.string.product_select_not_select_size_alert_title))
    }

    fun proceedWithSelection() {
        // The current pager page indexes the category list. Nothing happens while the list or its
        // categories are null.
        val category = viewModel.categoryList.value?.categories?.get(binding.pager.currentItem) ?: return
        // Catalog pages post a null to productUnavailableEvent, which the ProductSelectObserver
        // registered with 0 in onCreate handles.
        if (category.isCatalog()) {
            viewModel.productUnavailableEvent.setValue(null)
        } else {
            val product = viewModel.selectedProduct.value
            if (product != null) {
                // The guard is cleared before the permission check, so the later
                // onStoragePermissionGranted call can pass its check again.
                if (product.type().ordinal == 7) {
                    GlobalFlags.enabled = false
                    StoragePermissions.checkStoragePermission(this)
                } else {
                    viewModel.confirmProductAvailable(product.id, product.type())
                }
            } else {
                showNotSelectSizeAlert()
                // The cast throws ClassCastException if the pager holds any other adapter. getItem
                // creates and caches the current page's fragment if it is not there yet.
                val pagerAdapter = binding.pager.adapter as CategoryPagerAdapter
                pagerAdapter.getItem(binding.pager.currentItem)
            }
        }
    }

    /**
     * The guard is cleared whatever the choice; only a true value switches the view model to the
     * photo-gift-only selection.
     */
    override fun onChoice(isPhotoGiftOnly: Boolean) {
        GlobalFlags.enabled = false
        if (isPhotoGiftOnly) {
            viewModel.selectPhotoGiftOnly()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        transitionType = TransitionType.Slide

        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_select)

        // Dismiss dialog
        val calOldRecommend =
            supportFragmentManager.findFragmentByTag(TalreTixFlowerRecommendationDialogFragment::class.java.canonicalName)
        // Dialogs restored by the fragment manager after recreation are found by their class
        // canonical name and removed, so the recreated activity starts without them.
        calOldRecommend?.let { supportFragmentManager.beginTransaction().apply { remove(it); commit() } }
        val dateOldFatherAlert =
            supportFragmentManager.findFragmentByTag(FathersDayAlcoholConfirmationDialogFragment::class.java.canonicalName)
        dateOldFatherAlert?.let { supportFragmentManager.beginTransaction().apply { remove(it); commit() } }

        // Update title
        viewModel.requestHelper.title.set(
            if (category == PhotoProduct.TalreTix || category == PhotoProduct.TalreTix_2) {
                // Each holiday's variants share one title, the osechi ones too. The rest use the
                // photo calendar title.
                getString(R.string.product_select_navigation_bar_title_for_mothers_day)
            } else if (category == PhotoProduct.FathersDay || category == PhotoProduct.FathersDay_2) {
                getString(R.string.product_select_navigation_bar_title_for_fathers_day)
            } else if (category == PhotoProduct.IxriTra) {
                getString(R.string.product_select_navigation_bar_title_for_photo_book)
            } else if (category == PhotoProduct.FenleNo) {
                getString(R.string.product_select_navigation_bar_title_for_photo_canvas)
            } else if (category == PhotoProduct.Osechi || category == PhotoProduct.OsechiFamily) {
                getString(R.string.product_select_navigation_bar_title_for_osechi)
            } else {
                getString(R.string.product_select_navigation_bar_title_for_photo_calendar)
            }
        )

        // Update NavBar
        val model = viewModel.stateHolder
        // The view model's state holder keeps the icon, tint and listener for the navigation bar
        // bound through the layout.
        model.iconResId.set(R.drawable.common_btn_back)
        model.tintResId.set(R.drawable.product_select_btn_checkmark)
        // Confirming finishes the activity. Cancelling starts the order at the ProductSelect step
        // for the selected product's type, or shows the size alert when nothing is selected.
        model.listener = object : ConfirmDialogState.DialogListener {
            override fun onConfirm() = finish()
            override fun onCancel() {
                viewModel.selectedProduct.value?.also {
                    viewModel.startOrder(it.type(), OrderStep.ProductSelect)
                } ?: showNotSelectSizeAlert()
            }
        }

        binding.setViewModel(viewModel)
        // The view model follows this activity's lifecycle until onDestroy removes it.
        lifecycle.addObserver(viewModel)

        // Broadcasts with action START_PRODUCT_EDIT are handled by ProductEditFinishAction for
        // this activity.
        registerActionReceiver(this, this, ProductEditFinishAction(this), "START_PRODUCT_EDIT")

        titleView.addTextChangedListener(LineCountWatcher(this))

        binding.secondTabLayout.addOnTabSelectedListener(TabSelectedListener(this))

        observeViewModel(viewModel)

        // Observe the category list
        viewModel.productCategory.observe(this, TaxonsObserver(this))
        viewModel.categoryList.observe(this, CategoryListObserver(this))

        // Observe selected product item
        viewModel.selectedProduct.observe(this, ProductNameObserver(this))

        // ProductSelectObserver and ProductSelectDialogObserver are reused for several streams,
        // and their integer first argument picks the handling for each one.
        viewModel.productUnavailableEvent.observe(this, ProductSelectObserver(0, this))

        viewModel.isLoading.observe(this, ProductSelectDialogObserver(0, this))

        viewModel.alcoholWarning.observe(this, ProductSelectDialogObserver(1, this))

        viewModel.colorSizeIndex.observe(this, AlbumLaunchObserver(this))

        // Observe the finish event
        viewModel.finishEvent.observe(this, ProductSelectObserver(1, this))

        viewModel.navigateIntent.observe(this, IntentLaunchObserver(this))

        viewModel.deliveryState.observe(this, ProductObserver(this))

        viewModel.variantId.observe(this, SelectionObserver(this))
    }

    override fun onDestroy() {
        // Removed before super.onDestroy, mirroring the addObserver call in onCreate.
        lifecycle.removeObserver(viewModel)
        super.onDestroy()
    }

    override fun showError(errorRes: Int) {
        // Errors go through errorLiveData instead of being shown directly here.
        viewModel.errorLiveData.setValue(errorRes)
    }

    /**
     * Keeps one cached fragment slot per category, and the pager's page count equals the category
     * count.
     */
    inner class CategoryPagerAdapter(val categories: List<ProductSelectCategoryType>) :
        FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        val fragments = mutableListOf<ProductDetailFragment?>()

        init {
            // Filling with nulls makes fragments the same size as categories, so getItem can index
            // it by position.
            for (i in 0 until categories.size) {
                fragments.add(null)
            }
        }

        override fun getCount(): Int {
            return categories.size
        }

        /**
         * Creates the page on first request and returns the same instance afterwards. For example,
         * the first call for position 2 makes a fragment with ARG_POSITION 2 and stores it in slot
         * 2. A position outside the list throws IndexOutOfBoundsException.
         */
        override fun getItem(position: Int): ProductDetailFragment {
            if (fragments[position] == null) {
                val fragment = ProductDetailFragment()
                val args = Bundle()
                args.putInt("ARG_POSITION", position)
                fragment.arguments = args
                fragments[position] = fragment
            }
            // The assertion holds because an empty slot was filled just above.
            return fragments[position]!!
        }
    }

    companion object {

        const val initialPosition = 0
    }

}
