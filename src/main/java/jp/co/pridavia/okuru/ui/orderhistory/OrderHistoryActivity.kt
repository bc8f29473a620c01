/*
 * Shows the order history list. The lifecycle-observing view model loads the orders, and this
 * activity renders them in a RecyclerView. onCreate sets the slide transition, binds the view
 * model and sets the navigation bar title, progress icon and dismiss action. It then attaches
 * observers to the view model's LiveData. The inner adapter reads rows straight from
 * viewModel.orders, so it holds no copy of the list; it is only attached to the list once the
 * RecyclerView's first layout has completed.
 */
package jp.co.pridavia.okuru.ui.orderhistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.OrderHistoryBinding
import app.databinding.OrderHistoryItemBinding
import app.orderconfirm2.BaseActivity
import app.orderconfirm2.ItemViewHolder
import app.orderhistory.FinishActivityFunction
import app.orderhistory.OrderListObserver
import app.orderhistory.CancelResultObserver
import app.orderhistory.TrackingUrlObserver
import app.orderhistory.CancelOrderObserver
import app.ui.util.TransitionType
import jp.co.pridavia.okuru.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class OrderHistoryActivity : BaseActivity() {
    lateinit var binding: OrderHistoryBinding
    val viewModel by viewModel<OrderHistoryViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        transitionType = TransitionType.Slide
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_history)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        // ON_CREATE で注文履歴を取得させる
        lifecycle.addObserver(viewModel)

        viewModel.requestHelper.title.set(
            getString(R.string.order_history_navigation_bar_title))
        viewModel.requestHelper.progress.set(transitionType.getIconResource())
        viewModel.requestHelper.dismissAction = FinishActivityFunction(this)

        setupRecyclerView()
        observeViewModel(viewModel)
        viewModel.orders.observe(this, OrderListObserver(this))
        viewModel.selectedOrder.observe(this, CancelOrderObserver(this))
        viewModel.loading.observe(this, CancelResultObserver(this))
        viewModel.trackingInfo.observe(this, TrackingUrlObserver(this))
    }

    fun setupRecyclerView() {
        // The !! throws if the layout has no listView.
        with(findViewById<RecyclerView>(R.id.listView)!!) {
            // use a linear layout manager
            val layoutManager = LinearLayoutManager(this@OrderHistoryActivity)
            layoutManager.orientation = LinearLayoutManager.VERTICAL
            this.layoutManager = layoutManager
        }

        // The adapter is set in the onLayoutCompleteOnce callback rather than straight away, so
        // there is no adapter until that callback runs.
        findViewById<RecyclerView>(R.id.listView)!!.onLayoutCompleteOnce {
            findViewById<RecyclerView>(R.id.listView)!!.adapter = OrderHistoryAdapter()
        }
    }

    /**
     * Keeps the row binding so onBindViewHolder can reach it after casting.
     */
    inner class OrderHistoryViewHolder(val binding: OrderHistoryItemBinding) :
        ItemViewHolder(binding.root)

    inner class OrderHistoryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        val inflater = LayoutInflater.from(this@OrderHistoryActivity)

        /**
         * Reports 0 rows while orders is still null.
         */
        override fun getItemCount() = viewModel.orders.value?.size ?: 0

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The cast holds because onCreateViewHolder creates only OrderHistoryViewHolder
            // instances.
            val binding = (holder as OrderHistoryViewHolder).binding
            // The position is below the size getItemCount reported, so orders is non-null here. If
            // the list changes without the adapter being notified, this index can be out of range.
            val order = viewModel.orders.value!![position]
            binding.order = order
            // Gives null for an order with no line items, for example an empty lineItems list.
            binding.lineItem = order.lineItems.firstOrNull()
            binding.trackingInfo = order.trackingInfo
            binding.viewModel = viewModel
            // Applies the bindings at once so the recycled row does not briefly show the previous
            // order.
            binding.executePendingBindings()
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder =
                OrderHistoryViewHolder(
                    OrderHistoryItemBinding.inflate(inflater)
                )

    }
}
