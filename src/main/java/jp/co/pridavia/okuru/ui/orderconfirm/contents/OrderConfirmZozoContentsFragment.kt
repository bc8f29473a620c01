/*
 * Shows the Zozo variant of the order-confirmation contents. It binds the activity-shared view
 * model together with an OrderItemLabels as the layout's presenter. The binding and the
 * ZozoOrdersObserver are created only on the first onCreateView, and the same root is returned
 * afterwards.
 */
package jp.co.pridavia.okuru.ui.orderconfirm.contents

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ixritra.page.OrderItemLabels
import app.databinding.OrderZozoConfirmBaseBinding as FragmentOrderConfirmZozoContentsBinding
import app.orderconfirm.contents.ZozoOrdersObserver
import jp.co.pridavia.okuru.ui.orderconfirm.OrderConfirmViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class OrderConfirmZozoContentsFragment : Fragment() {
    lateinit var binding: FragmentOrderConfirmZozoContentsBinding
    val viewModel: OrderConfirmViewModel by sharedViewModel()
    /**
     * Created lazily on first access in onCreateView. activity!! throws if the fragment is
     * detached then.
     */
    val zozoViewModel: OrderItemLabels by lazy {
        OrderItemLabels(activity!!, viewModel.orderPayload, null)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                                savedInstanceState: Bundle?): View? {
        // The binding is kept across view destruction, so the observer is added only on the first
        // inflation and is not duplicated.
        if (!::binding.isInitialized) {
            binding = FragmentOrderConfirmZozoContentsBinding.inflate(
                inflater, container, false
            )
            binding.viewModel = viewModel
            // The layout's presenter variable receives the OrderItemLabels.
            binding.setPresenter(zozoViewModel)
            binding.lifecycleOwner = this

            // 初期化
            viewModel.orders.observe(
                this,
                ZozoOrdersObserver(this)
            )
        }
        // Returns the root inflated on the first call, even when the view is recreated.
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
