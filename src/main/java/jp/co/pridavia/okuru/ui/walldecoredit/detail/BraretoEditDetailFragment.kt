/*
 * Shows one page of the wall decor editor, using the view model it shares with its host. The
 * binding is inflated in onCreateView, and the layout view is bound later to the page's brareto,
 * chosen by the index argument. On each resume, and whenever refreshLayout is called, the page's
 * frames are redrawn and its base image is reloaded.
 */
package jp.co.pridavia.okuru.ui.walldecoredit.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.main.core.base.data.api.doAfterLayout
import app.databinding.BraretoEditBinding2 as FragmentWalldecorEditDetailBinding
import jp.co.pridavia.okuru.ui.walldecoredit.BraretoEditViewModel
import kotlinx.android.synthetic.main.fragment_brareto_edit_detail.*
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class BraretoEditDetailFragment : Fragment() {
    /**
     * The page index comes from the fragment arguments under ARG_INDEX, so the arguments must be
     * set before first use.
     */
    private val index: Int by lazy {
        arguments!!.getInt(ARG_INDEX)
    }

    private val viewModel : BraretoEditViewModel by sharedViewModel()
    private lateinit var binding: FragmentWalldecorEditDetailBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentWalldecorEditDetailBinding.inflate(inflater, container, false)
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        braretoLayoutView.refreshFrames()
        braretoLayoutView.loadBaseImage()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // calculateCanvasSize reads the layout view's width and height, so binding waits until the
        // view has been laid out.
        view.doAfterLayout {
            braretoLayoutView.apply {
                setFrameLayoutBindingItem(viewModel.frameCallback)
                // The gift must hold a brareto at this index.
                bind(viewModel, viewModel.gift.brareto[index]!!, viewModel.calculateCanvasSize(braretoLayoutView), viewModel.standardSize)
            }
        }
    }
    /** The wall decor (page) this fragment shows. */
    val pageIndex: Int get() = index

    /** Redraws the page's frames and its base image. */
    fun refreshLayout() {
        braretoLayoutView.refreshFrames()
        braretoLayoutView.loadBaseImage()
    }

    companion object {
        private const val ARG_INDEX = "ARG_INDEX"
    }
}
