/*
 * Shows the coupon variant of the order-confirmation contents. It binds the activity-shared view
 * model together with an OrderSummary as the layout's handler. The binding and the orders observer
 * are created only on the first onCreateView; later calls return the same root view.
 */
package jp.co.pridavia.okuru.ui.orderconfirm.contents

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.order.summary.OrderSummary
import app.databinding.OrderConfirmBinding3 as FragmentOrderConfirmCouponContentsBinding
import app.orderconfirm.contents.CouponOrdersObserver
import jp.co.pridavia.okuru.ui.orderconfirm.OrderConfirmViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class OrderConfirmCouponContentsFragment : Fragment() {
    lateinit var binding: FragmentOrderConfirmCouponContentsBinding
    val viewModel: OrderConfirmViewModel by sharedViewModel()
    /**
     * Built on first use inside onCreateView. activity!! throws if the fragment is not attached at
     * that moment.
     */
    val couponViewModel: OrderSummary by lazy {
        OrderSummary(activity!!, viewModel.orderPayload, null)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                                savedInstanceState: Bundle?): View? {
        // The binding outlives onDestroyView, so a recreated view reuses it, and the
        // CouponOrdersObserver is registered only once rather than on every view creation.
        if (!::binding.isInitialized) {
            binding = FragmentOrderConfirmCouponContentsBinding.inflate(
                inflater,
                container,
                false
            )
            binding.viewModel = viewModel
            // The layout's handler variable receives the OrderSummary, built here on first access.
            binding.setHandler(couponViewModel)
            binding.lifecycleOwner = this

            // 初期化
            viewModel.orders.observe(
                this,
                CouponOrdersObserver(this)
            )
        }

        // On later calls this is the root inflated the first time.
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
