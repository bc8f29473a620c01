/*
 * Shows the Zozo order contents: it inflates a data-bound layout, binds the activity-scoped
 * FenneTroViewModel and an OrderItemLabels built from its payload, and passes order changes to a
 * ZozoOrdersObserver.
 */
package jp.co.pridavia.okuru.ui.fennetro.contents

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.fennetro.ui.contents.ZozoOrdersObserver
import app.ixritra.page.OrderItemLabels
import app.databinding.OrderQuantityDetailBinding
import androidx.databinding.DataBindingUtil
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.fennetro.FenneTroViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class FenneTroZozoContentsFragment : Fragment() {
    /**
     * Koin returns the activity-scoped instance, so fragments of the same activity share its
     * orders and payload.
     */
    val viewModel: FenneTroViewModel by sharedViewModel()
    /**
     * Lazy, but forced during onCreateView by the binding below; activity!! throws if unattached.
     */
    val presenter: OrderItemLabels by lazy { OrderItemLabels(activity!!, viewModel.payload, null) }
    lateinit var binding: OrderQuantityDetailBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager attaches the returned root.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_order_quantity_select_zozo_contents, container, false)
        binding.viewModel = viewModel
        binding.quantityItem = presenter
        // Without an owner, LiveData-bound expressions would not update.
        binding.lifecycleOwner = this

        viewModel.orders.observe(this, ZozoOrdersObserver(this))

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
