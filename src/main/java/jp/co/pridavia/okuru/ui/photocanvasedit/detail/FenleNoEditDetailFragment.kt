package jp.co.pridavia.okuru.ui.photocanvasedit.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnPreDraw
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.FenleNoEditBinding
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.common.view.FenleNoLayoutView
import jp.co.pridavia.okuru.ui.photocanvasedit.FenleNoEditActivity
import jp.co.pridavia.okuru.ui.photocanvasedit.FenleNoEditViewModel

/**
 * One page of the photo canvas editor's pager: the canvas at ARG_INDEX of the gift, drawn by a
 * FenleNoLayoutView with the editor's view model.
 */
class FenleNoEditDetailFragment : Fragment() {

    /** The editor's view model, shared with the activity that holds the pager. */
    val viewModel: FenleNoEditViewModel by lazy {
        (requireActivity() as FenleNoEditActivity).viewModel
    }

    private val argIndex: Int by lazy {
        requireArguments().getInt(ARG_INDEX)
    }

    lateinit var binding: FenleNoEditBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_photo_canvas_edit_detail,
            container,
            false
        )
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The canvas size depends on the laid-out view, so binding waits for the first pre-draw.
        view.doOnPreDraw {
            val layoutView = view.requireViewById<FenleNoLayoutView>(R.id.fenleNoLayoutView)
            layoutView.frameLayoutBindingItem = viewModel.frameSelectionRules
            val canvas = viewModel.fenleNoGift.photoCanvases[argIndex] ?: return@doOnPreDraw
            layoutView.bindData(
                viewModel,
                canvas,
                viewModel.computeCanvasSize(layoutView),
                viewModel.productType.shape().standardSize()
            )
        }
    }

    override fun onPause() {
        super.onPause()
        view?.findViewById<FenleNoLayoutView>(R.id.fenleNoLayoutView)?.refreshFrames()
    }

    companion object {
        const val ARG_INDEX = "ARG_INDEX"
    }
}
