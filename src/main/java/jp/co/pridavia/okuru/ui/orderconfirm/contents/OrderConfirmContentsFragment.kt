/*
 * Shows the default order-confirmation contents. It inflates its own binding, points it at the
 * OrderConfirmViewModel shared through the host activity, and observes that model's orders with a
 * ContentsOrdersObserver.
 */
package jp.co.pridavia.okuru.ui.orderconfirm.contents

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.OrderConfirmBinding as FragmentOrderConfirmContentsBinding
import app.orderconfirm.contents.ContentsOrdersObserver
import jp.co.pridavia.okuru.ui.orderconfirm.OrderConfirmViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class OrderConfirmContentsFragment : Fragment() {
    lateinit var binding: FragmentOrderConfirmContentsBinding
    /**
     * sharedViewModel resolves the model from the host activity rather than from this fragment.
     */
    private val viewModel: OrderConfirmViewModel by sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                                savedInstanceState: Bundle?): View? {
        // Passing false leaves attaching the root to the fragment manager; onCreateView returns it
        // unattached.
        binding = FragmentOrderConfirmContentsBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        // 初期化
        viewModel.orders.observe(this,
            ContentsOrdersObserver(this)
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
