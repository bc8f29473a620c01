/*
 * Lets the user pick a second frame on a page and swap its photo with the frame named in the
 * arguments. The frame and page item are looked up by string ids from the arguments and fail fast
 * if these are missing. After binding, the page layout is sized to the screen and the current
 * frame is highlighted, either at once or after the next layout pass. Picking another image resets
 * trimming on both photos, swaps them through the page view model, hands the second frame to the
 * edit action view model and pops back.
 */
package jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.action.sort

import android.content.Context
import android.content.res.Resources
import android.graphics.Point
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.data.db.BookPageFrame
import app.databinding.IxriTraSortBinding
import jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.IxriTraPageDetailViewModel
import jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.action.IxriTraPageDetailEditActionViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class IxriTraPageDetailSortFragment : Fragment(R.layout.fragment_photo_book_page_detail_sort) {

    private var binding: IxriTraSortBinding? = null

    private val pageViewModel: IxriTraPageDetailViewModel by sharedViewModel()
    private val editActionViewModel: IxriTraPageDetailEditActionViewModel by sharedViewModel()

    /**
     * Lazy, so the lookup happens on first use; error throws IllegalStateException if the argument
     * is absent or not a String.
     */
    private val frame: BookPageFrame by lazy {
        pageViewModel.requireFrame(
            arguments?.get("key.bundle.frameId") as? String ?: error("not found by key.bundle.frameId")
        )
    }

    // Screen width minus 36dp.
    private val pageWidth: Int by lazy {
        // getSize fills the point with the display size in pixels; for example 1080 px wide at
        // density 3 gives 1080 - 108 = 972, and toInt drops any fraction of the dp value.
        Point().let {
            (requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getSize(it)
            it.x - TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                36f,
                Resources.getSystem().displayMetrics
            ).toInt()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val pageItem = pageViewModel.requirePageItem(
            arguments?.get("key.bundle.itemId") as? String ?: error("not found by key.bundle.itemId")
        )

        // bind returns null if the view was not inflated from a data-binding layout, and then none
        // of this setup runs.
        binding = DataBindingUtil.bind<IxriTraSortBinding>(view)?.also { binding ->
            binding.lifecycleOwner = viewLifecycleOwner
            binding.sortItem = pageItem

            (binding.pageLayout.layoutParams as ViewGroup.MarginLayoutParams).width = pageWidth

            binding.titleText.setOnClickListener {
                parentFragmentManager.popBackStack()
            }

            // Highlighting needs laid-out frame views, so it runs now only when no layout is
            // pending and otherwise waits for the next layout change.
            if (binding.pageLayout.isLaidOut && !binding.pageLayout.isLayoutRequested) {
                binding.pageLayout.showSelectedFrame(frame)
            } else {
                binding.pageLayout.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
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
                        // Removed first so the highlight is applied once, not on every later
                        // relayout.
                        v.removeOnLayoutChangeListener(this)
                        binding.pageLayout.showSelectedFrame(frame)
                    }
                })
            }

            // Trimming is reset on both photos before the swap, and the back stack is popped only
            // after the swap and replaceFrame.
            binding.pageLayout.onImageSelected = { secondFrame: BookPageFrame ->
                frame.photo?.resetTrimmingInfo()
                secondFrame.photo?.resetTrimmingInfo()

                pageViewModel.swapPhoto(frame, secondFrame)

                editActionViewModel.replaceFrame(secondFrame)

                parentFragmentManager.popBackStack()
            }
        }
    }
}
