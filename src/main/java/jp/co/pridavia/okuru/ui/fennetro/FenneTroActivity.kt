/*
 * Builds the order quantity-selection screen around FenneTroViewModel, which Koin creates from the
 * "Order" scope with a flag taken from the order payload's product type. onCreate inflates the
 * binding, gives it the view model and registers the view model for the activity's lifecycle
 * events. It then sets up the navigation bar and adds one content fragment, chosen by product type
 * and coupon presence. Finally it attaches an observer to each of the view model's LiveData
 * streams.
 */
package jp.co.pridavia.okuru.ui.fennetro

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.order.payload.PayloadMode
import app.data.repository.OkuruApi
import app.order.payload.OrderPayload
import app.orderconfirm2.SolroRixBase
import app.fennetro.ui.CancelActionHandler
import app.fennetro.ui.CouponReloadObserver
import app.fennetro.ui.ErrorAlertObserver
import app.fennetro.ui.OrderStepObserver
import app.fennetro.ui.OrdersObserver
import app.fennetro.ui.AlertObserver
import app.databinding.FenneTroBinding8
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.fennetro.contents.FenneTroContentsFragment
import jp.co.pridavia.okuru.ui.fennetro.contents.FenneTroCouponContentsFragment
import jp.co.pridavia.okuru.ui.fennetro.contents.FenneTroJalnevelContentsFragment
import jp.co.pridavia.okuru.ui.fennetro.contents.FenneTroZozoContentsFragment
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.scope.viewModel
import org.koin.core.parameter.parametersOf
import unnamed.FenneTroObserver
import unnamed.ViewModelStoreProvider

class FenneTroActivity : SolroRixBase() {
    lateinit var binding: FenneTroBinding8
    /**
     * Not created until ixriTraFlag is first read. The !! throws if getPayloadScope returns null,
     * so a missing Order payload scope fails the first time viewModel is accessed.
     */
    private val scope by lazy { OkuruApi.BindingAdapters.getPayloadScope(this, PayloadMode.Order)!! }
    private val ixriTraFlag: Boolean by lazy {
        // A payload with no productType gives false.
        scope.get<OrderPayload>().productType?.isIxriTraProductType() ?: false
    }
    /**
     * Lazy: ixriTraFlag is read and passed to the view model only when viewModel is first
     * accessed in onCreate.
     */
    val viewModel: FenneTroViewModel by getKoin().getScope("Order")
        .viewModel(owner = ViewModelStoreProvider(1, this)) { parametersOf(ixriTraFlag) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_quantity_select)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        // Lets the view model react to this activity's lifecycle events.
        lifecycle.addObserver(viewModel)

        viewModel.requestHelper.title.set(getString(R.string.order_quantity_select_navigation_bar_title))

        viewModel.stateHolder.apply {
            iconResId.set(R.drawable.common_btn_back)
            tintResId.set(R.drawable.common_btn_next)
            // The back action is handled by CancelActionHandler, which is given this activity.
            listener = CancelActionHandler(this@FenneTroActivity)
        }

        // ordinal 6 の商品種別は ZOZO 用の画面を表示する
        val fragment = when {
            // Branches are checked in order and the first match wins. A product type with ordinal
            // 6 gets the Zozo fragment even if a later condition would also hold, and a null
            // productType skips both checks and falls to else.
            viewModel.payload.productType?.ordinal == 6 -> {
                FenneTroZozoContentsFragment()
            }
            // The Jalnevel calendars show their line item in the Jalnevel layout.
            viewModel.payload.productType?.isJalnevelCalendar() == true -> FenneTroJalnevelContentsFragment()
            else -> {
                // The coupon check applies only to product types not matched above.
                if (viewModel.payload.hasCoupon()) {
                    FenneTroCouponContentsFragment()
                } else {
                    FenneTroContentsFragment()
                }
            }
        }
        supportFragmentManager.beginTransaction().apply {
            add(R.id.contentsLayout, fragment)
            commit()
        }
        // Base-class observers are wired before the screen-specific ones below.
        observeViewModel(viewModel)
        viewModel.couponCode.observe(this, CouponReloadObserver(this))
        viewModel.orders.observe(this, OrdersObserver(this))
        // The same observer class handles both success streams; the first argument tells the two
        // instances apart.
        viewModel.updateSuccess.observe(this, FenneTroObserver(0, this))
        viewModel.couponSuccess.observe(this, FenneTroObserver(1, this))
        viewModel.quantityRange.observe(this, ErrorAlertObserver(this))
        viewModel.checkoutResult.observe(this, OrderStepObserver(this))

        viewModel.couponError.observe(this, AlertObserver(this))
    }
}
