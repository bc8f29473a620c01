/*
 * Shows the closing page of the page-detail editor, sized to the screen width less two margins.
 * Its item is looked up in the activity-shared IxriTraPageDetailViewModel by the id in the
 * fragment arguments. Tapping the afterword text posts the scoped end view model's afterword into
 * afterwordText, which an observer built from this fragment handles. Title updates from the shared
 * view model go to a second observer. Both observers are bound to the view lifecycle.
 */
package jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail

import android.content.Context
import android.content.res.Resources
import android.graphics.Point
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import jp.co.pridavia.okuru.R
import app.databinding.IxriTraPageViewBinding
import app.ixritra.pagedetail.actions.AfterwordDialogObserver
import app.ixritra.pagedetail.actions.EndBindingRefreshObserver
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.scope.viewModel

class IxriTraPageDetailEndFragment : Fragment() {

    private val pageDetailViewModel: IxriTraPageDetailViewModel by sharedViewModel()
    /**
     * Comes from the Koin "Edit" scope with the activity as owner, so it is shared with other
     * fragments of that activity; the scope must exist before first access.
     */
    private val endViewModel : IxriTraPageDetailEndViewModel by getKoin().getScope("Edit")
        .viewModel(owner = { ViewModelOwner.from(requireActivity()) })

    lateinit var binding: IxriTraPageViewBinding

    // Screen width minus 24dp and 12dp margins
    private val pageWidth by lazy {
        val windowManager = requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displaySize = Point().also { windowManager.defaultDisplay.getSize(it) }
        displaySize.x - TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            24f,
            Resources.getSystem().displayMetrics
        ).toInt() - TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            12f,
            Resources.getSystem().displayMetrics
        ).toInt()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_photo_book_page_detail_end, null, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A missing or non-String id argument throws IllegalStateException before the binding is
        // filled.
        val id = arguments?.get("key.bundle.itemId") as? String
            ?: throw IllegalStateException("not found by key.bundle.itemId")
        val item = pageDetailViewModel.findPageItemById(id)

        binding.lifecycleOwner = viewLifecycleOwner
        binding.setItem(item)
        (binding.pageView.layoutParams as ViewGroup.MarginLayoutParams).width = pageWidth

        // Bound to viewLifecycleOwner, so these observers stop when the view is destroyed.
        endViewModel.afterwordText.observe(viewLifecycleOwner,
            AfterwordDialogObserver(this)
        )
        pageDetailViewModel.titleUpdated.observe(viewLifecycleOwner,
            EndBindingRefreshObserver(
                this
            )
        )
        binding.pageView.onAfterwordTextViewClickListener = {
            endViewModel.afterwordText.value = endViewModel.ixriTra.afterwordBookText
        }
    }

}
