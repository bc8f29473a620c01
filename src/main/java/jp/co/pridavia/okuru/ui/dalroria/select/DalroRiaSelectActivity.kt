/*
 * Hosts a tabbed pager for choosing one gift product, then hands the choice on to photo album
 * selection. onCreate drops any restored confirmation dialog and loads the product list. It sets
 * the toolbar title and back button, chooses the tab mode and wires the pager and view model
 * observers. When a product is chosen, selectProduct fills a fresh select payload and posts an
 * album Intent through the view model's startActivityIntent LiveData.
 */
package jp.co.pridavia.okuru.ui.dalroria.select

import app.util.payloadScope
import app.util.resetPayloadScopes
import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil

import com.google.android.material.tabs.TabLayout

import jp.co.pridavia.okuru.R
import app.marker.empty.PhotoProduct as ProductCategory
import app.util.registerActionReceiver as registerResultListener
import app.databinding.DalroRiaSelectBinding3 as ActivityDalroRiaSelectBinding
import jp.co.pridavia.okuru.ui.album.AlbumSelectActivity
import catalog.gift.select.DalroRiaSelectPagerAdapter as DalroRiaPagerAdapter
import jp.co.pridavia.okuru.ui.dalroria.select.dialog.FathersDayAlcoholConfirmationDialogFragment
import jp.co.pridavia.okuru.ui.core.BaseBindingActivity
import jp.co.pridavia.okuru.ui.core.ConfirmationHandler
import app.order.payload.PayloadMode
import app.order.payload.SelectPayload
import app.order.payload.ProductTypeHolder
import app.state.GlobalFlags as ConfirmationState
import app.dalroria.select.FathersDayDialogObserver as BooleanEventObserver
import app.dalroria.select.ProductTypeObserver as EventObserver
import app.dalroria.select.SelectIntentHandler as StartProductEditListener
import app.dalroria.select.SelectIntentObserver as StartActivityObserver
import app.dalroria.select.SelectNavigator as BackActionListener
import jp.co.pridavia.okuru.data.api.response.Product

import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.scope.viewModel

class DalroRiaSelectActivity : BaseBindingActivity(),
    FathersDayAlcoholConfirmationDialogFragment.Listener {
    lateinit var binding: ActivityDalroRiaSelectBinding
    /**
     * The view model comes from the Koin scope "Select", with this activity as its owner.
     */
    val viewModel: DalroRiaSelectViewModel by getKoin().getScope("Select")
        .viewModel(owner = { ViewModelOwner.from(this, this) })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 復元されたダイアログを削除する
        val oldDialog =
            this.supportFragmentManager.findFragmentByTag(
                FathersDayAlcoholConfirmationDialogFragment::class.java.simpleName
            )
        // A dialog that the fragment manager restores after recreation is removed here, so it is
        // not shown again without being asked for.
        oldDialog?.run {
            this@DalroRiaSelectActivity.supportFragmentManager.beginTransaction()
                .remove(this)
                .commit()
        }

        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_catalog_gift_select
        )
        binding.run {

            vm = viewModel
            lifecycleOwner = this@DalroRiaSelectActivity

            this@DalroRiaSelectActivity.lifecycle.addObserver(viewModel)

            // On first launch the list comes from the Intent extra; after recreation it comes from
            // the bundle written in onSaveInstanceState under the same key. Either source must
            // hold the list, or the cast fails.
            viewModel.products = if (savedInstanceState == null) {
                intent.getParcelableArrayListExtra<Product>("PRODUCTS_KEY") as ArrayList<Product>
            } else {
                savedInstanceState.getParcelableArrayList<Product>("PRODUCTS_KEY") as ArrayList<Product>
            }

            // Only FathersDay and FathersDay_2 get the father's day title; every other category
            // gets the mother's day title.
            viewModel.requestHelper.title.set(
                if (viewModel.category == ProductCategory.FathersDay || viewModel.category == ProductCategory.FathersDay_2) {
                    getString(R.string.father_day_catalog_gift_select_top_toolbar_title)
                } else {
                    getString(R.string.mothers_day_catalog_gift_select_top_toolbar_title)
                }
            )

            registerResultListener(
                this@DalroRiaSelectActivity,
                this@DalroRiaSelectActivity,
                StartProductEditListener(this@DalroRiaSelectActivity),
                "START_PRODUCT_EDIT"
            )

            viewModel.stateHolder.run {
                iconResId.set(R.drawable.common_btn_back)
                tintResId.set(R.drawable.calendar_edit_btn_decide)
                listener = BackActionListener(this@DalroRiaSelectActivity)
            }

            // Index 0 is read first, so the list must not be empty. Three products with an alcohol
            // type first give scrollable tabs, and three without give fixed tabs. Four or more
            // products are always scrollable.
            tabLayout.tabMode = if (viewModel.products[0].type().isAlcoholDalroRia && viewModel.products.size > 2
                || viewModel.products.size > 3
            ) {
                TabLayout.MODE_SCROLLABLE
            } else {
                TabLayout.MODE_FIXED
            }

            viewPager.adapter = DalroRiaPagerAdapter(viewModel, supportFragmentManager)
            // The adapter is set before setupWithViewPager, so the tabs can be built from its
            // pages.
            tabLayout.setupWithViewPager(viewPager)

            observeViewModel(viewModel)

            viewModel.event.observe(this@DalroRiaSelectActivity, EventObserver(this@DalroRiaSelectActivity))

            viewModel.startActivityIntent.observe(this@DalroRiaSelectActivity, StartActivityObserver(this@DalroRiaSelectActivity))

            viewModel.booleanEvent.observe(this@DalroRiaSelectActivity, BooleanEventObserver(this@DalroRiaSelectActivity))
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Uses the same key that onCreate reads back on recreation.
        outState.putParcelableArrayList(
            "PRODUCTS_KEY",
            viewModel.products
        )
    }

    override fun showError(errorRes: Int) {
        viewModel.errorLiveData.value = errorRes
    }

    override fun selectProduct() {
        // The current pager page is used as an index into products, so pages must keep the list's
        // order.
        val currentPosition = binding.viewPager.currentItem
        val product = viewModel.products[currentPosition]
        val productType = product.type()
        val application = viewModel.application
        ProductTypeHolder.productType = product.type()
        // Every payload mode's scope is reset before the Select payload is read, so the gift
        // payload starts clean.
        application.resetPayloadScopes(PayloadMode.values().toList())
        val giftPayload = application.payloadScope(PayloadMode.Select)
            .get<SelectPayload>() as SelectPayload.GiftSelectPayload
        giftPayload.productType = product.type()
        giftPayload.applyCategory(product.mainCategory)
        giftPayload.gift.productId = product.id
        // The main product id is cleared so that nothing is left over from an earlier choice.
        giftPayload.gift.mainProductId = null
        val requirePhotoCount = productType.requirePhotoCount
        // This Intent is not started here; it is posted to the LiveData that the observer
        // registered in onCreate watches.
        viewModel.startActivityIntent.setValue(
            Intent(viewModel.application.applicationContext, AlbumSelectActivity::class.java).apply {
                putExtra("PARAM_REQUIRED_ASSET_COUNT", requirePhotoCount)
            }
        )
    }

    override fun onConfirm() {
        ConfirmationHandler.onConfirmed(this@DalroRiaSelectActivity)
    }

    override fun onCancel() {
        // Cancelling only turns off the shared confirmation flag.
        ConfirmationState.enabled = false
    }
}
