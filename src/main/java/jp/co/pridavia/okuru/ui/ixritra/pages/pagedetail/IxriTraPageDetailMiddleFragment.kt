/*
 * Shows one page item for editing in a page-detail pager, with state held in two view models
 * shared with the host activity. newInstance stores the page id in the arguments; onCreateView
 * inflates the binding, and onViewCreated uses both. onViewCreated looks up the item by that id
 * and binds it, then sizes the page layout. It sends frame taps to the edit view model and reports
 * the container's bounds to the page view model. It also observes selected-photo and title changes
 * with observers that receive this fragment.
 */
package jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail

import android.content.Context
import android.content.res.Resources
import android.graphics.Point
import android.graphics.Rect
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.IxriTraPageViewEditBinding2 as IxriTraPageViewEditBinding
import app.ixritra.pagedetail.actions.PageDetailEditActionObserver
import app.ixritra.pagedetail.actions.PagePagerItem
import app.ixritra.pagedetail.actions.PageRefreshObserver
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.data.db.BookPageFrame
import jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.action.IxriTraPageDetailEditActionViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class IxriTraPageDetailMiddleFragment : Fragment() {
    companion object {

        @JvmStatic
        fun newInstance(item: PagePagerItem): IxriTraPageDetailMiddleFragment {
            return IxriTraPageDetailMiddleFragment().apply {
                // Only the page's id is stored, so onViewCreated must find the item again in the
                // shared view model under this same key.
                arguments = bundleOf("key.bundle.itemId" to item.bookPage.id)
            }
        }
    }

    // Both view models are shared with the hosting activity
    private val pageDetailViewModel: IxriTraPageDetailViewModel by sharedViewModel()
    private val editActionViewModel: IxriTraPageDetailEditActionViewModel by sharedViewModel()

    lateinit var binding: IxriTraPageViewEditBinding

    // Screen width minus 36dp
    private val pageWidth: Int by lazy {
        // Evaluated on first access only, so later changes in display size do not update it; for
        // example, a 1080px screen at density 3 gives 1080 - 108 = 972px.
        val context = requireContext()
        val point = Point()
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getSize(point)
        point.x - TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            36f,
            Resources.getSystem().displayMetrics
        ).toInt()
    }

    override
    fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // With a null parent, no container is used to build the root's layout params.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_photo_book_page_detail_middle,
            null,
            false
        )
        return binding.root
    }

    override
    fun onDestroyView() {
        super.onDestroyView()
    }

    override
    fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val item =
            pageDetailViewModel.findPageItemById(arguments?.get("key.bundle.itemId") as? String ?: throw IllegalStateException("not found by key.bundle.itemId"))
        binding.lifecycleOwner = viewLifecycleOwner
        binding.item = item

        binding.pageLayout.apply {
            (layoutParams as ViewGroup.MarginLayoutParams).width = pageWidth
            setOnImageSelected { _: Int, bookPageFrame: BookPageFrame ->
                // イメージ選択処理
                editActionViewModel.selectFrame(bookPageFrame)
            }
        }
        // Every layout pass pushes the container's latest bounds, in its parent's coordinates, to
        // the shared view model.
        binding.pageContainer.addOnLayoutChangeListener { view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            pageDetailViewModel.setPageRect(Rect().apply { set(left, top, right, bottom) })
        }
        binding.pageLayout.apply {
            // A disabled view that is clickable still consumes taps, so taps on the page do not
            // reach the root's click listener.
            setEnabled(false)
            isClickable = true
        }

        // A tap on the background clears the current frame selection; with nothing selected it
        // does nothing.
        binding.root.setOnClickListener {
            if (editActionViewModel.isFrameSelected()) {
                editActionViewModel.exitSelected(true)
                return@setOnClickListener
            }

        }

        editActionViewModel.selectedPhoto.observe(
            viewLifecycleOwner,
            PageDetailEditActionObserver(this)
        )

        pageDetailViewModel.apply {
            // The qualified this is needed because, inside apply, plain this is the view model.
            titleUpdated.observe(viewLifecycleOwner, PageRefreshObserver(this@IxriTraPageDetailMiddleFragment))

        }
    }
}
