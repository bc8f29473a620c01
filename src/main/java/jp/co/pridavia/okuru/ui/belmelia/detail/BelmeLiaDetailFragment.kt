/*
 * Shows one page of the shared photo frame gift, picked by the "ARG_INDEX" argument, in a
 * data-bound layout whose view model is shared with the host activity. The binding exists only
 * between onCreateView and onDestroyView. The page is bound in onViewCreated, but only once the
 * root view has been laid out, because the page size is computed from the frame view.
 */
package jp.co.pridavia.okuru.ui.belmelia.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.BelmeLiaBinding3 as FragmentBelmeLiaDetailBinding
import jp.co.pridavia.okuru.ui.belmelia.BelmeLiaViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class BelmeLiaDetailFragment : Fragment() {

    val viewModel: BelmeLiaViewModel by sharedViewModel()
    /**
     * Read lazily on first use. A missing key gives 0, because Bundle.getInt defaults to that
     * value.
     */
    val index: Int by lazy { requireArguments().getInt("ARG_INDEX") }
    private var _binding: FragmentBelmeLiaDetailBinding? = null
    /**
     * Throws IllegalStateException when used outside the view's lifetime, such as after
     * onDestroyView has cleared the backing field.
     */
    val binding get() = checkNotNull(_binding) { "" }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBelmeLiaDetailBinding.inflate(
            inflater,
            container,
            false,
        ).also {
            it.setViewModel(viewModel)
        }
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared before the superclass call, so the fragment holds no view references after its
        // view is destroyed.
        _binding = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        binding.photoFrameLayoutView.refreshFrames()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // calculateViewSize measures the frame view, so binding waits for a layout pass while no
        // final size exists yet. The listener removes itself, so the page is bound only once.
        if (!view.isLaidOut || view.isLayoutRequested) {
            view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View, left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                ) {
                    view.removeOnLayoutChangeListener(this)
                    binding.photoFrameLayoutView.setFrameLayoutBindingItem(viewModel.frameFilter)
                    binding.photoFrameLayoutView.bindPage(
                        viewModel,
                        viewModel.gift.requirePhotoFrame().pages[index]!!,
                        viewModel.calculateViewSize(binding.photoFrameLayoutView),
                        viewModel.standardSize
                    )
                }
            })
        } else {
            // viewが表示済みの時
            binding.photoFrameLayoutView.setFrameLayoutBindingItem(viewModel.frameFilter)
            binding.photoFrameLayoutView.bindPage(
                viewModel,
                viewModel.gift.requirePhotoFrame().pages[index]!!,
                viewModel.calculateViewSize(binding.photoFrameLayoutView),
                viewModel.standardSize
            )
        }
    }
}
