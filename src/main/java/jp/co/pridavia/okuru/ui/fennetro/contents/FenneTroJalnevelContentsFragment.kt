/*
 * Shows the Jalnevel order contents: it inflates a data-bound layout, binds the activity-scoped
 * FenneTroViewModel into it, and passes every change to that model's orders to a
 * JalnevelOrdersObserver.
 */
package jp.co.pridavia.okuru.ui.fennetro.contents

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.fennetro.ui.contents.JalnevelOrdersObserver
import app.ixritra.page.OrderItemLabels
import app.databinding.FenneTroBinding6
import androidx.databinding.DataBindingUtil
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.fennetro.FenneTroViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class FenneTroJalnevelContentsFragment : Fragment() {
    /**
     * Resolved by Koin from the hosting activity's scope, so any fragment of that activity asking
     * for it shares one instance.
     */
    val viewModel: FenneTroViewModel by sharedViewModel()
    /**
     * Built on first access from the model's payload; activity!! throws if the fragment is
     * detached then.
     */
    val presenter: OrderItemLabels by lazy { OrderItemLabels(activity!!, viewModel.payload, null) }
    lateinit var binding: FenneTroBinding6

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_order_quantity_select_jalnevel_contents, container, false)
        binding.viewModel = viewModel
        // Needed so LiveData expressions in the layout refresh.
        binding.lifecycleOwner = this

        // Observation follows this fragment's lifecycle.
        viewModel.orders.observe(this, JalnevelOrdersObserver(this))

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
