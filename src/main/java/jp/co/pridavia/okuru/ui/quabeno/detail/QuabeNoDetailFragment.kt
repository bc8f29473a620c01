/*
 * Shows one photo card of the gift held by the shared QuabeNoViewModel, picked by the ARG_INDEX
 * argument. The view model is set on the inflated binding. Once the root view is laid out, the
 * card view gets the selection rules and is bound to the card, a preview size computed from the
 * card view, and the standard size. Each resume refreshes the frames and reloads the base image.
 */
package jp.co.pridavia.okuru.ui.quabeno.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.databinding.DataBindingUtil
import jp.co.pridavia.okuru.R
import app.databinding.PhotoCardLayoutBinding as FragmentQuabeNoDetailBinding
import jp.co.pridavia.okuru.ui.quabeno.QuabeNoViewModel
import app.main.core.base.util.view.ext.afterLayout as afterMeasured
import jp.co.pridavia.okuru.ui.common.view.PhotoCardLayoutView
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class QuabeNoDetailFragment : Fragment() {
    /**
     * Needs arguments to be set; an absent ARG_INDEX key reads as 0.
     */
    private val index by lazy { arguments!!.getInt(ARG_INDEX) }
    val viewModel: QuabeNoViewModel by sharedViewModel()
    lateinit var binding: FragmentQuabeNoDetailBinding
    /**
     * Reads binding each time, so it is usable only after onCreateView.
     */
    private val photoCardLayoutView: PhotoCardLayoutView get() = binding.photoCardLayout

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate<FragmentQuabeNoDetailBinding>(inflater, R.layout.fragment_photo_card_edit_detail, container, false).also { it.setViewModel(viewModel) }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        photoCardLayoutView.refreshFrames()
        photoCardLayoutView.loadBaseImage()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout view's size is needed to compute the preview size
        view.afterMeasured {
            // The rules are set before bindData runs, and the card at index must be non-null.
            photoCardLayoutView.frameLayoutBindingItem = viewModel.photoCardSelectionRules
            photoCardLayoutView.bindData(
                viewModel,
                viewModel.gift.photoCards[index]!!,
                viewModel.calculatePreviewSize(photoCardLayoutView),
                viewModel.getStandardSize()
            )
        }
    }

    companion object {
        private const val ARG_INDEX = "ARG_INDEX"
    }
}
