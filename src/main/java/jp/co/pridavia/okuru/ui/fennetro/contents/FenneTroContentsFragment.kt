/*
 * Inflates the plain order quantity layout and binds it to the FenneTroViewModel shared with the
 * host activity. It then passes each order update to ContentsOrdersObserver.
 */
package jp.co.pridavia.okuru.ui.fennetro.contents

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.OrderQuantityBinding2
import app.fennetro.ui.contents.ContentsOrdersObserver
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.fennetro.FenneTroViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class FenneTroContentsFragment : Fragment() {
    lateinit var binding: OrderQuantityBinding2
    /**
     * sharedViewModel takes the instance scoped to the host activity, so this fragment sees the
     * same orders and loading state as the activity and sibling fragments.
     */
    private val viewModel: FenneTroViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Setting the fragment as lifecycle owner lets LiveData expressions in the layout refresh
        // while the fragment is active.
        binding = DataBindingUtil.inflate<OrderQuantityBinding2>(inflater, R.layout.fragment_order_quantity_select_contents, container, false).apply {
            viewModel = this@FenneTroContentsFragment.viewModel
            lifecycleOwner = this@FenneTroContentsFragment
        }
        // Each new orders value goes to a ContentsOrdersObserver built around this fragment.
        viewModel.orders.observe(this, ContentsOrdersObserver(this))
        return binding.root
    }
}
