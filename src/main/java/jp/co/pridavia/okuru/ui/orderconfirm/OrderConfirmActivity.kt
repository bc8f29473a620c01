/*
 * Runs the order-confirmation screen. It inflates a data-bound layout, attaches a view model from
 * the Koin "Order" scope, configures dialog state, and places one of three content fragments
 * chosen from the order payload. It then subscribes observers to the view model's live data. The
 * ixriTraFlag passed to the view model comes from the OrderPayload, which is read from a payload
 * scope. A successful result from a launched activity fetches the orders again. The layout must be
 * inflated before the fragment transaction, because the fragments' container lives in that layout.
 */
package jp.co.pridavia.okuru.ui.orderconfirm

import app.util.payloadScope
import android.app.Activity
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.distinctUntilChanged
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.data.config.ProductType
import app.databinding.OrderConfirmBinding7 as ActivityOrderConfirmBinding
import app.orderconfirm2.SolroRixBase
import app.fenleno.model.SizeDialogState
import app.fenleno.model.DialogListenerAdapter
import app.order.payload.OrderPayload
import app.order.payload.PayloadMode
import app.orderconfirm.ConfigureButtons
import app.orderconfirm.DialogStateObserver
import app.orderconfirm.ErrorDialogObserver
import app.orderconfirm.MessageBindingObserver
import app.orderconfirm.NavigationObserver
import app.orderconfirm.OrderCompleteObserver
import app.orderconfirm.OrdersBindingObserver
import app.orderconfirm.OrdersPoster
import app.orderconfirm.ProgressStateFactory
import app.orderconfirm.StatusDialogFactory
import jp.co.pridavia.okuru.ui.orderconfirm.contents.OrderConfirmContentsFragment
import jp.co.pridavia.okuru.ui.orderconfirm.contents.OrderConfirmCouponContentsFragment
import jp.co.pridavia.okuru.ui.orderconfirm.contents.OrderConfirmZozoContentsFragment
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.scope.viewModel
import org.koin.core.parameter.parametersOf

class OrderConfirmActivity : SolroRixBase() {

    companion object {
        const val requestCode = 0
    }

    /**
     * Created on first access and reused afterwards, so the payload and everything read from it
     * come from one payloadScope(PayloadMode.Order) instance.
     */
    private val scope by lazy {
        payloadScope(PayloadMode.Order)
    }
    /**
     * Resolved from that scope once and cached for the rest of the activity's life.
     */
    private val orderParams: OrderPayload by lazy {
        scope.get<OrderPayload>()
    }
    // フォトブック商品かどうか
    private val ixriTraFlag: Boolean by lazy {
        // A missing product type counts as not a ixritra.
        orderParams.productType?.isIxriTraProductType() ?: false
    }
    /**
     * ixriTraFlag is read when the view model is first created, which in turn resolves the
     * session scope.
     */
    val viewModel: OrderConfirmViewModel by getKoin().getScope("Order")
        .viewModel(owner = { ViewModelOwner.from(this, this) }) { parametersOf(ixriTraFlag) }

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityOrderConfirmBinding

    enum class Section2 {
        Shipment,
        Payment,
        Bill
    }

    /**
     * Registered in a property initializer, so registration happens during construction, before
     * the activity is started, which the Activity Result API requires. Results other than
     * RESULT_OK, such as a cancel, do nothing.
     */
    val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            if (activityResult.resultCode == Activity.RESULT_OK) {
                // Fetches the orders again for the payload's quantity and hands the response to an
                // OrdersPoster built on the same view model.
                viewModel.request(viewModel.api.getOrders(viewModel.orderPayload.quantity), OrdersPoster(viewModel))
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets the content view and returns its binding; R.id.contentsLayout exists only after
        // this call.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_confirm)
        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData-backed expressions in the layout would not refresh.
        binding.lifecycleOwner = this
        // Lets the view model receive this activity's lifecycle events.
        lifecycle.addObserver(viewModel)
        viewModel.requestHelper.title.set(getString(R.string.order_confirm_navigation_bar_title))

        // 注文確認画面固有の処理
        with(viewModel.stateHolder) {
            // ConfigureButtons fills this fresh state. Only its non-null heightPx and widthPx are
            // copied into tintResId and iconResId; a null value leaves the existing field
            // untouched.
            val dialogState = SizeDialogState()
            ConfigureButtons(this@OrderConfirmActivity).invoke(dialogState)
            dialogState.heightPx?.let { tintResId.set(it) }
            dialogState.widthPx?.let { iconResId.set(it) }

            // Wraps the state's close and open callbacks into the listener used by the state
            // holder.
            listener = DialogListenerAdapter(
                dialogState.onClose,
                dialogState.onOpen
            )
        }

        // replace removes any fragment already in contentsLayout, including one restored after
        // recreation, so only one content fragment is shown.
        supportFragmentManager.beginTransaction().apply {
            // The zozoOmake product type wins over a coupon. For example, a zozoOmake payload with
            // a coupon gets the Zozo fragment, while any other type with a coupon gets the coupon
            // fragment.
            replace(
                R.id.contentsLayout,
                when {
                    (viewModel.orderPayload.productType == ProductType.zozoOmake) -> OrderConfirmZozoContentsFragment()
                    (viewModel.orderPayload.hasCoupon()) -> OrderConfirmCouponContentsFragment()
                    else -> OrderConfirmContentsFragment()
                }
            )
            // commit is asynchronous, so the fragment's view is created later, after onCreate
            // returns.
            commit()
        }

        observeViewModel(viewModel)
        // Tied to this activity's lifecycle, so updates arrive only while it is started, and the
        // observers are removed when it is destroyed.
        viewModel.orderCompleted.observe(this, OrderCompleteObserver(this))
        viewModel.orders.observe(this, OrdersBindingObserver(this))
        viewModel.navigation.observe(this, NavigationObserver(this))
        viewModel.message.observe(this, MessageBindingObserver(this))
        // When there is no controller, neither the progress dialog nor the error dialog is wired.
        viewModel.orderServiceController?.let {
            // 進捗ダイアログ
            val progressState = lazy(ProgressStateFactory(this))
            // Both are built only on first use. The dialog factory receives the same lazy
            // progressState instance that the observer gets, so they share one state.
            val progressDialogState = lazy(StatusDialogFactory(progressState, this))

            it.dialogState.observe(this, DialogStateObserver(progressDialogState, progressState, this))

            // エラーダイアログ
            it.errorEvent.distinctUntilChanged().observe(this, ErrorDialogObserver(it, this))
        }
    }
}
