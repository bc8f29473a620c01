/*
 * Shows the order-complete screen by binding OrderCompleteViewModel to its layout and registering
 * the view model as a lifecycle observer, so the view model's create-time work runs alongside this
 * activity. The button is wired to OrderCompleteResetAction, and each banner the view model posts
 * is handed to BannerPopupObserver.
 */
package jp.co.pridavia.okuru.ui.ordercomplete

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.common.event.VoidEventHolder
import app.databinding.OrderCompleteBinding
import app.ordercomplete.BannerPopupObserver
import app.ordercomplete.OrderCompleteResetAction
import app.orderconfirm2.SolroRixBase
import app.data.repository.OkuruApi.BindingAdapters
import jp.co.pridavia.okuru.R
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.scope.viewModel

class OrderCompleteActivity : SolroRixBase() {
    /**
     * Resolved from the Koin scope named "Order", not the root scope, so that scope must already
     * be open when viewModel is first read.
     */
    private val viewModel: OrderCompleteViewModel by getKoin().getScope("Order").viewModel(
        owner = { ViewModelOwner.from(this) }
    )
    /**
     * Resolved lazily by Koin on first access.
     */
    val orderRepository = inject<VoidEventHolder>()

    lateinit var binding: OrderCompleteBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(
                this, R.layout.activity_order_complete)

        binding.viewModel = viewModel

        // Needed so LiveData used in the layout bindings updates the views.
        binding.lifecycleOwner = this
        // This registration is what makes the view model's ON_CREATE handler run for this
        // activity.
        lifecycle.addObserver(viewModel)

        viewModel.requestHelper.title.set(getString(R.string.order_complete_navigation_bar_title))

        BindingAdapters.setOnClick(binding.actionButton, OrderCompleteResetAction(this))

        observeViewModel(viewModel)

        viewModel.banner.observe(this, BannerPopupObserver(this))
    }
}
