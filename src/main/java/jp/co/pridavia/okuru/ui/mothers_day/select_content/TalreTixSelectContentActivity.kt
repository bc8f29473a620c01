/*
 * Drives a content-selection screen for one product. It restores the product id, the main slug and
 * the page number, preferring saved state over the launching intent. The slug becomes a
 * ProductType, which sets the background image and the title. Each view model LiveData is routed
 * to a helper that receives this activity, and then content items are fetched. As the dialog
 * listener, onConfirm moves on and onCancel clears GlobalFlags.enabled, which lets the next
 * storage-permission grant run the availability check again.
 */
package jp.co.pridavia.okuru.ui.mothers_day.select_content

import app.util.payloadScope
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import app.main.module.core.data.repository.receiveOnEvent
import app.databinding.TalreTixSelectContentBinding
import app.common.event.AuthManager
import app.orderconfirm2.BaseActivity
import app.orderconfirm2.screenBinder
import app.talretix.selectcontent.AlcoholConfirmationObserver
import app.talretix.selectcontent.AlcoholFlagObserver
import app.talretix.selectcontent.IntentStarter
import app.talretix.selectcontent.ProductEditFinishReceiver
import app.talretix.selectcontent.SelectContentClickHandler
import app.talretix.selectcontent.SelectIconsUpdater
import app.talretix.selectcontent.SelectIndexObserver
import app.talretix.selectcontent.VariationViewsRenderer
import app.talretix.selectcontent.VariantOrderObserver
import app.order.payload.PayloadMode
import app.state.GlobalFlags
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.ui.dalroria.select.dialog.FathersDayAlcoholConfirmationDialogFragment
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.scope.viewModel

class TalreTixSelectContentActivity : BaseActivity(),
    FathersDayAlcoholConfirmationDialogFragment.Listener {

    /**
     * The view model is resolved inside the payload scope for PayloadMode.Select, with this
     * activity as its owner.
     */
    val viewModel: TalreTixSelectContentViewModel by
        payloadScope(PayloadMode.Select)
            .viewModel(owner = { ViewModelOwner.from(this, this) })
    private val authManager: AuthManager by inject()
    lateinit var binding: TalreTixSelectContentBinding
    private var productId: Int = 0
    private var mainSlug: String = ""

    /**
     * onCancel is the only place shown that clears the flag, so after a confirmation, repeated
     * grants do not check availability again.
     */
    override fun onStoragePermissionGranted() {
        // Guard so the check runs only once until the flag is reset
        if (GlobalFlags.enabled.not()) {
            GlobalFlags.enabled = true
            viewModel.checkProductAvailable()
        }
    }

    override fun onCancel() {
        GlobalFlags.enabled = false
    }

    override fun onConfirm() {
        viewModel.navigateNext()
    }

    /**
     * errorRes is a string resource id, stored as it is in the view model's error LiveData.
     */
    override fun showError(errorRes: Int) {
        viewModel.errorLiveData.value = errorRes
    }

    companion object {
        private const val PRODUCT_ID_KEY = "PRODUCT_ID_KEY"
        private const val PRODUCT_MAIN_SLUG_KEY = "PRODUCT_MAIN_SLUG_KEY"
        private const val PRODUCT_MAIN_ID_KEY = "PRODUCT_MAIN_ID_KEY"

        /**
         * The three extras written here are the ones onCreate reads, and mainId ends up as the
         * view model's pageNumber.
         */
        @JvmStatic
        fun createIntent(context: Context, productId: Int, mainslug: String, mainId: Int): Intent =
            Intent(context, TalreTixSelectContentActivity::class.java).apply {
                putExtra(PRODUCT_ID_KEY, productId)
                putExtra(PRODUCT_MAIN_SLUG_KEY, mainslug)
                putExtra(PRODUCT_MAIN_ID_KEY, mainId)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Bundle.getInt returns 0 for a missing key and never null, so once saved state exists its
        // value wins even if the key was never saved.
        productId = savedInstanceState?.getInt(PRODUCT_ID_KEY)
            ?: intent.getIntExtra(PRODUCT_ID_KEY, 0)
        // If neither the bundle nor the intent holds a slug, the non-null assertion throws.
        mainSlug = savedInstanceState?.getString(PRODUCT_MAIN_SLUG_KEY)
            ?: intent.getStringExtra(PRODUCT_MAIN_SLUG_KEY)!!
        viewModel.selectedProductType = ProductType.find(mainSlug)
        // Restored here and written back in onSaveInstanceState, so page changes survive
        // recreation.
        viewModel.pageNumber = savedInstanceState?.getInt(PRODUCT_MAIN_ID_KEY)
            ?: intent.getIntExtra(PRODUCT_MAIN_ID_KEY, 0)

        // Remove the FathersDayAlcoholConfirmationDialogFragment from previous if exists
        val fragment = supportFragmentManager.findFragmentByTag(
            FathersDayAlcoholConfirmationDialogFragment::class.java.simpleName
        )
        // After recreation the fragment manager restores any earlier confirmation dialog, so the
        // stale one is removed before the screen is rebuilt.
        if (fragment != null) {
            supportFragmentManager.beginTransaction().remove(fragment).commit()
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_mothers_day_select_content)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        screenBinder.bind(viewModel)

        // ProductType.find must have matched the slug, or this assertion throws.
        binding.backgroundImage.setImageResource(
            viewModel.selectedProductType!!.productSelectMotherBgImageResId()
        )

        // The checks run in order, so a type that satisfies both predicates gets the first title.
        // Any type matching neither gets the flower title.
        viewModel.requestHelper.title.set(
            getString(
                when {
                    viewModel.selectedProductType?.isTalreTixMainFlowerSelectContent() == true ->
                        R.string.mothers_day_select_content_top_toolbar_title

                    viewModel.selectedProductType?.isFathersDaySelectContent() == true ->
                        R.string.fathers_day_select_content_beer_top_toolbar_title

                    else -> R.string.mothers_day_select_content_flower_top_toolbar_title
                }
            )
        )

        // Registers ProductEditFinishReceiver for this activity under the "START_PRODUCT_EDIT"
        // event name.
        receiveOnEvent(
            this@TalreTixSelectContentActivity,
            ProductEditFinishReceiver(this@TalreTixSelectContentActivity),
            "START_PRODUCT_EDIT"
        )

        // Configures the toolbar icon and tint, and sends clicks to SelectContentClickHandler.
        with(viewModel.stateHolder) {
            iconResId.set(R.drawable.common_btn_back)
            tintResId.set(R.drawable.product_select_btn_checkmark)
            listener = SelectContentClickHandler(this@TalreTixSelectContentActivity)
        }

        // Every observer below is bound to this activity's lifecycle, so they are detached on
        // destroy and attached again on the next onCreate.
        observeViewModel(viewModel)
        viewModel.variations.observe(
            this@TalreTixSelectContentActivity,
            VariationViewsRenderer(this@TalreTixSelectContentActivity)
        )
        viewModel.selectIndex.observe(
            this@TalreTixSelectContentActivity,
            SelectIconsUpdater(this@TalreTixSelectContentActivity)
        )
        viewModel.availableEvent.observe(
            this@TalreTixSelectContentActivity,
            AlcoholFlagObserver(this@TalreTixSelectContentActivity)
        )
        viewModel.busyState.observe(
            this@TalreTixSelectContentActivity,
            AlcoholConfirmationObserver(this@TalreTixSelectContentActivity)
        )
        viewModel.intentEvent.observe(this@TalreTixSelectContentActivity, IntentStarter(this@TalreTixSelectContentActivity))
        viewModel.variantId.observe(this@TalreTixSelectContentActivity, VariantOrderObserver(this@TalreTixSelectContentActivity))
        viewModel.index.observe(
            this@TalreTixSelectContentActivity,
            SelectIndexObserver(this@TalreTixSelectContentActivity)
        )
        // The fetch starts only after all observers are attached, and it runs again on every
        // onCreate, including after a configuration change.
        viewModel.viewModelScope.launch { viewModel.fetchContentItems(productId) }
    }

    /**
     * The product id and slug are saved as they were read, and pageNumber is taken from the view
     * model so its current value is kept.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(PRODUCT_ID_KEY, productId)
        outState.putString(PRODUCT_MAIN_SLUG_KEY, mainSlug)
        outState.putInt(PRODUCT_MAIN_ID_KEY, viewModel.pageNumber)
    }
}
