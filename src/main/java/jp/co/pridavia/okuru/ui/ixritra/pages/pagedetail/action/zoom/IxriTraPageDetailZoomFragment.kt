/*
 * Shows one page of a detail screen enlarged inside a scrolling view, taking the page item from a
 * view model that belongs to the host activity. onViewCreated reads the page id from the
 * arguments, resolves the item, binds it, and sets the page view's width from twice the display
 * width. Taps on the title, image or left frame pop the back stack, while the right frame swallows
 * taps. Cover pages get a transparent right frame, margins and elevation. For cover and start
 * pages, a posted runnable scrolls toward the right edge once layout has run.
 */
package jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.action.zoom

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
import app.ixritra.pagedetail.actions.PagePagerItem
import app.ixritra.pageedit.IxriTraPageLayout
import app.databinding.IxriTraPageBinding13
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.IxriTraPageDetailViewModel
import kotlin.LazyThreadSafetyMode
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel

class IxriTraPageDetailZoomFragment : Fragment() {

    // shared with the host activity
    private val viewModel: IxriTraPageDetailViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // The owner is built from requireActivity(), so every fragment in the same activity gets
        // the same view model instance; LazyThreadSafetyMode.NONE skips locking, so the first
        // access must come from one thread, here the main thread in onViewCreated.
        getViewModel(
            null,
            null,
            { ViewModelOwner(requireActivity().viewModelStore, requireActivity()) },
            IxriTraPageDetailViewModel::class,
            null
        )
    }

    private lateinit var binding: IxriTraPageBinding13

    /**
     * Computed once, on first use, as twice the display width in pixels minus 24dp converted with
     * the system density; e.g. a 1080 px wide display at density 3 gives 2160 - 72 = 2088.
     */
    private val pageWidth: Int by lazy {
        val size = Point()
        (requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getSize(size)
        size.x * 2 - TypedValue.applyDimension(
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
        // Inflating with a null parent means the root's layout_* attributes are not applied; the
        // binding is kept for onViewCreated and the scroll runnable.
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_photo_book_page_detail_zoom, null, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Throws when the arguments are absent, the key is missing or its value is not a String.
        val pageId = arguments?.get("key.bundle.bookPageId") as? String
            ?: throw IllegalStateException("not found by key.bundle.bookPageId")
        val item = viewModel.findPageItemById(pageId)
        val isCover = item.pageType == IxriTraPageLayout.COVER
        val isStart = item.pageType == IxriTraPageLayout.START

        with(binding) {
            lifecycleOwner = viewLifecycleOwner
            pageItem = item
            // The title, the image and the left frame each close the zoom view by popping the back
            // stack.
            titleText.setOnClickListener(ZoomClickListener(
                fragment = this@IxriTraPageDetailZoomFragment,
                page = item,
                isCover = isCover,
                isStart = isStart
            ))
            imageView.setOnClickListener(ZoomClickListener(
                fragment = this@IxriTraPageDetailZoomFragment,
                page = item,
                isCover = isCover,
                isStart = isStart
            ))
            leftFrame.setOnClickListener(ZoomClickListener(
                fragment = this@IxriTraPageDetailZoomFragment,
                page = item,
                isCover = isCover,
                isStart = isStart
            ))
            // Taps on the right frame are consumed without closing the view.
            rightFrame.setOnClickListener(NoOpClickListener)
            val layoutParams = pageView.layoutParams as ViewGroup.MarginLayoutParams
            // Non-cover pages are another 24dp narrower, e.g. 2088 - 72 = 2016 px at density 3.
            layoutParams.width =
                if (isCover) pageWidth else pageWidth - TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    24f,
                    Resources.getSystem().displayMetrics
                ).toInt()
            // Cover pages have a transparent right frame, equal margins on all four sides of the
            // card, and a raised elevation.
            if (isCover) {
                rightFrame.background =
                    requireContext().getDrawable(R.color.transparent)
                with(cardView.layoutParams as ViewGroup.MarginLayoutParams) {
                    val size = resources.getDimensionPixelSize(
                        R.dimen.photo_book_page_content_zoom_cover_padding
                    )
                    setMargins(size, size, size, size)
                }
                cardView.elevation =
                    resources.getDimension(R.dimen.photo_book_page_zoom_cover_elevation)
            }
        }

        // 表紙と先頭ページの場合は右端までスクロールする
        if (isCover) {
            // post defers the scroll until the view has been laid out and has a real width; both
            // branches post the same runnable.
            with(binding.scrollView) { post(ZoomScrollRunnable(binding, this@IxriTraPageDetailZoomFragment, item, isCover, isStart)) }
        } else if (isStart) {
            with(binding.scrollView) { post(ZoomScrollRunnable(binding, this@IxriTraPageDetailZoomFragment, item, isCover, isStart)) }
        }
    }

    companion object {
        /**
         * Pops the most recent back-stack entry of the manager that holds this fragment;
         * popBackStack is asynchronous, so the removal happens on a later frame.
         */
        fun closeFragment(fragment: IxriTraPageDetailZoomFragment) {
            fragment.parentFragmentManager.popBackStack()
        }
    }

    class ZoomScrollRunnable(
        private val binding: IxriTraPageBinding13,
        private val fragment: IxriTraPageDetailZoomFragment,
        private val page: PagePagerItem,
        private val isCover: Boolean,
        private val isStart: Boolean
    ) : Runnable {
        override fun run() {
            // Scrolls by one viewport width to the right, reading the width from the fragment's
            // binding; it moves the content toward its right edge.
            binding.scrollView.scrollTo(fragment.binding.scrollView.width, 0)
        }
    }

    class ZoomClickListener(
        private val fragment: IxriTraPageDetailZoomFragment,
        private val page: PagePagerItem,
        private val isCover: Boolean,
        private val isStart: Boolean
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            // Every tap closes the zoom screen, whatever the page or flags are.
            closeFragment(fragment)
        }
    }

    /**
     * NOP
     * @see R.layout.fragment_photo_book_page_detail_zoom
     */
    object NoOpClickListener : View.OnClickListener {
        override fun onClick(view: View?) {
            // do nothing.
        }
    }
}
