/*
 * Shows a filter bottom sheet whose layout binds to the view model shared with its host activity.
 * The binding is made in onCreateView and handed that view model. A cancel is passed back by
 * writing null to dismissEvent, so observers of that stream hear of it.
 */
package jp.co.pridavia.okuru.ui.ixritra.images

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import jp.co.pridavia.okuru.R
import app.databinding.IxriTraImagesBinding3 as FragmentIxritraImagesFilterBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class IxriTraImagesFilterDialogFragment : BottomSheetDialogFragment() {

    private lateinit var binding: FragmentIxritraImagesFilterBinding

    private val viewModel: IxriTraImagesViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentIxritraImagesFilterBinding.inflate(LayoutInflater.from(context))
        binding.viewModel = viewModel
        return binding.root
    }

    /**
     * Android calls this when the sheet is cancelled by back or an outside tap, not when it is
     * dismissed in code.
     */
    override fun onCancel(dialog: DialogInterface) {
        // キャンセルのシグナルを出力するようにする
        viewModel.dismissEvent.value = null
    }

    override fun getTheme(): Int = R.style.IxritraEditFilterDialogTheme

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
