/*
 * Shows one cover page inside the page-detail editor, sized to the screen width and shifted left
 * by a quarter of its own width. The page item is looked up in the activity-shared
 * IxriTraPageDetailViewModel by the id in the fragment arguments. Frame taps go to the shared
 * edit-action view model, and tapping the title pushes the scoped cover view model's IxriTra into
 * coverEvents. Observers built from this fragment handle cover events, the selected photo and
 * title updates, all bound to the view lifecycle. onCreateView must run before onViewCreated,
 * because binding is lateinit and only assigned there.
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
import app.databinding.IxriTraPageViewEditBinding as FragmentIxriTraPageDetailCoverBinding
import app.ixritra.pagedetail.actions.CoverEditActionObserver as EditActionObserver2
import app.ixritra.pagedetail.actions.CoverRefreshObserver
import app.ixritra.pagedetail.actions.CoverTitleDialogObserver
import jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.action.IxriTraPageDetailEditActionViewModel
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.scope.viewModel

class IxriTraPageDetailCoverFragment : Fragment() {

    /**
     * Resolved from the Koin scope named "Edit" with the activity as the ViewModel owner, so
     * fragments of the same activity share one instance; that scope must already exist when this
     * property is first read.
     */
    private val coverViewModel : IxriTraPageDetailCoverViewModel by getKoin().getScope("Edit")
        .viewModel(owner = { ViewModelOwner.from(requireActivity()) })
    private val pageDetailViewModel: IxriTraPageDetailViewModel by sharedViewModel()
    private val editActionViewModel: IxriTraPageDetailEditActionViewModel by sharedViewModel()
    lateinit var binding: FragmentIxriTraPageDetailCoverBinding

    // Screen width minus a 24dp margin
    private val pageWidth by lazy {
        val windowManager = requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displaySize = Point().also { windowManager.defaultDisplay.getSize(it) }
        displaySize.x - TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            24f,
            Resources.getSystem().displayMetrics
        ).toInt()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_photo_book_page_detail_cover, null, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The item id is required: a missing or non-String argument stops with
        // IllegalStateException before any binding work is done.
        val id = arguments?.get("key.bundle.itemId") as? String
            ?: throw IllegalStateException("not found by key.bundle.itemId")
        val item = pageDetailViewModel.findPageItemById(id)

        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = item
        (binding.pageLayout.layoutParams as ViewGroup.MarginLayoutParams).width = pageWidth

        // Only the frame is handed on to the edit-action view model; the index is ignored.
        binding.pageLayout.setOnImageSelected { index, frame -> editActionViewModel.selectFrame(frame) }
        binding.pageLayout.isEnabled = false
        binding.pageLayout.isClickable = true
        // Tapping outside the page leaves selection mode, but only while a frame is actually
        // selected.
        binding.root.setOnClickListener {
            if (editActionViewModel.isFrameSelected()) editActionViewModel.exitSelected(
                true
            )
        }

        // Shift the page left by a quarter of its width once it has been laid out
        val pageView = binding.pageLayout
        // If the page already has a valid layout, its width can be used right away; otherwise the
        // shift waits for the next layout pass. For example, a width of 1008 gives translationX
        // −252.
        if (pageView.isLaidOut && !pageView.isLayoutRequested) {
            pageView.translationX = pageView.width / -4f
        } else {
            pageView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // The listener removes itself first, so the shift is applied once and later
                    // layout changes don't apply it again.
                    v.removeOnLayoutChangeListener(this)
                    v.translationX = v.width / -4f
                }
            })
        }

        // All three observers use viewLifecycleOwner, so they are dropped when the view is
        // destroyed and don't outlive the binding they touch.
        coverViewModel.coverEvents.observe(viewLifecycleOwner,
            CoverTitleDialogObserver(this)
        )

        editActionViewModel.selectedPhoto.observe(
            viewLifecycleOwner,
            EditActionObserver2(this)
        )
        pageDetailViewModel.titleUpdated.observe(
            viewLifecycleOwner,
            CoverRefreshObserver(this)
        )

        binding.pageLayout.setOnTitleTextViewClickListener {
            // Posting the IxriTra here is what triggers the CoverTitleDialogObserver registered
            // above.
            coverViewModel.coverEvents.value = coverViewModel.ixriTra
        }
    }

}
