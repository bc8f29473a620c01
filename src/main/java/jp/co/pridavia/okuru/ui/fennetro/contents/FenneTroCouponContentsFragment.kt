/*
 * Inflates the coupon variant of the order quantity layout and binds it to two models: the shared
 * FenneTroViewModel and an OrderSummary built from the same payload, which serves as the layout's
 * callback. While the view is created, it starts an asynchronous download of a service config
 * JSON, whose result reaches an OrderStateObserver over the OrderSummary. Order updates from the
 * view model and updates from the OrderSummary each go to their own observer.
 */
package jp.co.pridavia.okuru.ui.fennetro.contents

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.order.summary.OrderStateObserver
import app.order.summary.OrderSummary
import app.databinding.FenneTroBinding4
import app.common.event.ConfigCallbackAdapter
import app.common.event.S3Downloader
import app.common.event.ServiceConfig
import app.fennetro.ui.contents.CouponOrdersObserver
import app.fennetro.ui.contents.CouponRefreshObserver
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.fennetro.FenneTroViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class FenneTroCouponContentsFragment : Fragment() {
    lateinit var binding: FenneTroBinding4
    private val viewModel: FenneTroViewModel by sharedViewModel()
    /**
     * Created on first use; activity!! throws if the fragment is not attached, so the first read
     * must happen after attachment, as it does in onCreateView.
     */
    val couponViewModel: OrderSummary by lazy { OrderSummary(activity!!, viewModel.payload, null) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate<FenneTroBinding4>(
            inflater,
            R.layout.fragment_order_quantity_select_coupon_contents,
            container,
            false
        ).apply {
            viewModel = this@FenneTroCouponContentsFragment.viewModel
            callback = this@FenneTroCouponContentsFragment.couponViewModel
            lifecycleOwner = this@FenneTroCouponContentsFragment
        }
        couponViewModel.run {
            // The parsed ServiceConfig passes through ConfigCallbackAdapter to an
            // OrderStateObserver that wraps this OrderSummary.
            S3Downloader(context).downloadJsonAsync("calendar/mobile_app/Android/collaboration.json", clazz = ServiceConfig::class.java, callback = ConfigCallbackAdapter(OrderStateObserver(this)))
        }
        viewModel.orders.observe(this, CouponOrdersObserver(this))
        // Refresh notices from the OrderSummary go to CouponRefreshObserver, separate from the
        // order updates above.
        couponViewModel.updates.observe(this, CouponRefreshObserver(this))
        return binding.root
    }
}
