/*
 * Shows one entry of the shared view model's gift.norvaRo list in a layout view, chosen by an
 * index passed in the fragment arguments. The view model is shared through Koin, so this screen
 * reads and edits the same state as its host. The binding is created in onCreateView, the photo is
 * bound once the view has been laid out, and frames and the base image are reloaded on every
 * start.
 */
package jp.co.pridavia.okuru.ui.boxphotoedit.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.NorvaRoEditBinding3 as FragmentNorvaRoEditDetailBinding
import jp.co.pridavia.okuru.ui.boxphotoedit.NorvaRoEditViewModel
import app.main.core.base.util.view.ext.afterLayout as whenLaidOut
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class NorvaRoEditDetailFragment : Fragment() {

    lateinit var binding: FragmentNorvaRoEditDetailBinding

    val viewModel: NorvaRoEditViewModel by sharedViewModel()
    /**
     * Read lazily on first use; a fragment created without arguments throws here, and a missing
     * "ARG_INDEX" yields 0.
     */
    private val index: Int by lazy { arguments!!.getInt("ARG_INDEX") }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentNorvaRoEditDetailBinding.inflate(inflater, container, false)
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()

        // Runs on every start, including returns from another screen, not just the first time the
        // view is shown.
        binding.norvaRoLayoutView.refreshFrames()
        binding.norvaRoLayoutView.loadBaseImage()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // レイアウト完了後に表示サイズを計算して写真をバインド
        view.whenLaidOut {
            binding.norvaRoLayoutView.frameLayoutBindingItem = (
                viewModel.photoFilter
            )
            // The size from computeDisplaySize is only meaningful after layout. A null entry
            // throws at the !!, and an index outside the list's range also throws.
            binding.norvaRoLayoutView.bind(
                viewModel, viewModel.gift.norvaRo[index]!!,
                viewModel.computeDisplaySize(binding.norvaRoLayoutView),
                viewModel.getStandardSize()
            )
        }
    }
}
