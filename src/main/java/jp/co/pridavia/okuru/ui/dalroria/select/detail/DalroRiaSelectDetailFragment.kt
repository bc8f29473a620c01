/*
 * Shows one page of a shared selection as a recycler list, whose adapter gets this page's index
 * and the view model that the host activity and its other fragments share, so a choice made on any
 * page lands in the same state.
 */
package jp.co.pridavia.okuru.ui.dalroria.select.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.RecyclerListBinding5 as FragmentDalroRiaSelectBinding
import catalog.gift.select.DalroRiaSelectAdapter
import jp.co.pridavia.okuru.ui.dalroria.select.DalroRiaSelectViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class DalroRiaSelectDetailFragment : Fragment() {
    private val argIndex by lazy {
        // Read lazily, first during onCreateView; throws if the fragment was made without
        // arguments, and gives 0 when the key is missing.
        arguments!!.getInt("ARG_INDEX")
    }

    private lateinit var binding: FragmentDalroRiaSelectBinding

    // Shared with the host activity
    private val viewModel by sharedViewModel<DalroRiaSelectViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDalroRiaSelectBinding.inflate(inflater, container, false).apply {
            // Lets LiveData used by the layout's bindings update the view while the fragment is
            // active.
            lifecycleOwner = this@DalroRiaSelectDetailFragment
            recyclerView.adapter = DalroRiaSelectAdapter(argIndex, viewModel)
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
