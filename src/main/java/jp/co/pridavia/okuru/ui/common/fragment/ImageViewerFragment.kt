/*
 * Shows a full-screen, swipeable pager of images whose content comes from a view model chosen by
 * the screen type stored in the fragment arguments. create writes that type and a URL-mode flag
 * into the arguments. onCreate turns them into a shared view model and requires it to implement
 * ImageViewerDataSource, whose imagePager then feeds both the layout binding and the page adapter.
 * The binding and the pager adapter are set up only once and reused when the view is re-created.
 * Each page either binds a URL directly or asks the data source to load a bitmap, and a page
 * change or a URL refresh re-runs the binding.
 */
package jp.co.pridavia.okuru.ui.common.fragment

import unnamed.FragmentViewModelStoreFactory as SharedViewModelOwner
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import androidx.lifecycle.ViewModel
import jp.co.pridavia.okuru.data.api.response.MediaFileSignatureCellSize
import app.databinding.ImagePagerBinding as FragmentImageViewerBinding
import app.databinding.GestureImageBindingBase as ImageViewerPageItemBinding
import jp.co.pridavia.okuru.ui.base.BaseViewModel
import app.calendarpreview.base.*
import app.calendarpreview.base.ImagePagerProvider as ImageViewerDataSource
import jp.co.pridavia.okuru.util.extension.image.bindPreSignedUrl
import jp.co.pridavia.okuru.util.extension.image.bindUrl
import kotlinx.android.synthetic.main.fragment_image_viewer.view.*

@Suppress("SyntheticAccessor")
open class ImageViewerFragment : Fragment() {

    // Kept after the view is destroyed: onCreateView inflates it only while it is uninitialised,
    // so later calls return the same root view.
    lateinit var binding: ViewDataBinding
    // Assigned in onCreate; dataSource and the page callbacks cast it, so they must not run before
    // onCreate.
    lateinit var shareViewModel: ViewModel

    // Resolved on first access and then cached, so reading it before onCreate assigns
    // shareViewModel throws.
    open val dataSource: ImagePagerSource by lazy {
        (shareViewModel as ImageViewerDataSource).imagePager
    }

    // Hook run from onDestroyView; empty here so subclasses can override it.
    open fun onPagerReset() {}

    // Re-read from the arguments on each access; false when the arguments or the key are absent.
    private val usePreSignedUrl: Boolean
        get() = this.arguments?.getBoolean(ARG_PRE_SIGNED_URL) ?: false

    // Re-evaluates every binding expression; called when a page is selected and after pre-signed
    // URLs are refreshed.
    open fun refreshBinding() {
        binding.invalidateAll()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val args = arguments ?: throw IllegalStateException("Illegal Argument Error")
        // A missing or unknown type name makes valueOf throw IllegalArgumentException.
        val type = ViewerScreen.valueOf(args.getString(ARG_TYPE) ?: "")
        // Add More ViewModel Type Definition
        // ViewerScreen.None has no shared view model
        shareViewModel = when (type) {
            ViewerScreen.None -> throw IllegalStateException("Not Found SharedViewModel")
            // Each branch wraps a provider in a Lazy and reads .value at once, so the view model
            // is created during onCreate rather than later.
            ViewerScreen.FenleNoPreview -> lazy(LazyThreadSafetyMode.NONE, FenleNoPreviewViewModelProvider(this, null, null, SharedViewModelOwner(5, this), null))
            ViewerScreen.PhotoFrameOrderPreview -> lazy(LazyThreadSafetyMode.NONE, PhotoFrameOrderPreviewViewModelProvider(this, null, null, SharedViewModelOwner(7, this), null))
            ViewerScreen.BraretoOrderPreview -> lazy(LazyThreadSafetyMode.NONE, BraretoOrderPreviewViewModelProvider(this, null, null, SharedViewModelOwner(8, this), null))
            ViewerScreen.PhotoSelect -> lazy(LazyThreadSafetyMode.NONE, PhotoSelectViewModelProvider(this, null, null, SharedViewModelOwner(9, this), null))
            ViewerScreen.EditPhotoSelect -> lazy(LazyThreadSafetyMode.NONE, EditPhotoSelectViewModelProvider(this, null, null, SharedViewModelOwner(10, this), null))
            ViewerScreen.NorvaRoOrderPreview -> lazy(LazyThreadSafetyMode.NONE, NorvaRoOrderPreviewViewModelProvider(this, null, null, SharedViewModelOwner(0, this), null))
            ViewerScreen.CalendarEditPhotoSelect -> lazy(LazyThreadSafetyMode.NONE, CalendarEditPhotoSelectViewModelProvider(this, null, null, SharedViewModelOwner(1, this), null))
            ViewerScreen.AnniversaryGiftPreview -> lazy(LazyThreadSafetyMode.NONE, AnniversaryGiftPreviewViewModelProvider(this, null, null, SharedViewModelOwner(2, this), null))
            ViewerScreen.CalendarPreview -> lazy(LazyThreadSafetyMode.NONE, CalendarPreviewViewModelProvider(this, null, null, SharedViewModelOwner(3, this), null))
            ViewerScreen.CalendarQuickPreview -> lazy(LazyThreadSafetyMode.NONE, CalendarQuickPreviewViewModelProvider(this, null, null, SharedViewModelOwner(4, this), null))
            ViewerScreen.QuateVexSelect -> lazy(LazyThreadSafetyMode.NONE, QuateVexSelectViewModelProvider(this, null, null, SharedViewModelOwner(6, this), null))
        }.value as ViewModel
        // Checked here so that a wrong view model fails at creation instead of on the first
        // dataSource access.
        if (shareViewModel !is ImageViewerDataSource)
            throw IllegalStateException("viewModel need implements ImageViewerDataSource")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (!this::binding.isInitialized) {
            val b = FragmentImageViewerBinding.inflate(inflater, container, false)
            // The layout binds to the data source itself, not to the view model.
            b.item = dataSource
            binding = b
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs the hook after teardown; binding itself is kept for the next onCreateView.
        onPagerReset()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Because the binding root is reused, the same ViewPager can come back with its adapter
        // set; skipping setup avoids stacking a second page-change listener.
        if ((view.viewPager as ViewPager).adapter == null) {
            view.viewPager?.apply {
                adapter = PageAdapter()
                addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageSelected(position: Int) {
                        refreshBinding()
                    }

                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

                    override fun onPageScrollStateChanged(state: Int) {}
                })
                // Jumps without animation to the index the data source reports.
                setCurrentItem(dataSource.currentIndex(), false)
            }
        }

        // Closing removes this fragment through the parent fragment manager rather than popping
        // the back stack.
        view.closeButton.setOnClickListener {
            parentFragmentManager.beginTransaction().run {
                remove(this@ImageViewerFragment)
                commit()
            }
        }
    }

    @Suppress("SyntheticAccessor")
    private inner class PageAdapter : PagerAdapter() {
        /**
         * Reads activity when the adapter is built in onViewCreated, while the fragment is
         * attached.
         */
        private val inflater = LayoutInflater.from(activity)

        override fun getCount() = dataSource.pageCount()

        /**
         * instantiateItem returns the page root view as its key, so plain equality identifies it.
         */
        override fun isViewFromObject(view: View, obj: Any) = view == obj

        override fun destroyItem(container: ViewGroup, position: Int, item: Any) =
            container.removeView(item as View)

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val b = ImageViewerPageItemBinding.inflate(inflater, container, false).apply {
                setIndex(position)
                executePendingBindings()
            }
            container.addView(b.root)
            // Links the zoomable image's controller to the pager and turns off motion-event
            // splitting, so one gesture is not divided between pages.
            view?.viewPager?.let {
                b.imageView.controller.enableScrollInViewPager(it)
                it.setMotionEventSplittingEnabled(false)
            }

            // Pages always request the ORIGINAL cell size.
            val size = MediaFileSignatureCellSize.ORIGINAL
            // If the data source can display the page at that size, its URI is bound directly;
            // otherwise the image is loaded as a bitmap through a callback.
            if (dataSource.canDisplay(position, size))
                dataSource.uriFor(position).let { uri ->
                    if (usePreSignedUrl) {
                        // The trailing lambda asks the view model, when it is an
                        // ImageViewerDataSource, to refresh its image URLs and then rebinds
                        // everything.
                        b.imageView.bindPreSignedUrl(uri, null, 0.7f, false) {
                            shareViewModel.let { it as? ImageViewerDataSource }?.refreshImageUrls { refreshBinding() }
                        }
                    } else {
                        b.imageView.bindUrl(uri, null, 0.7f)
                    }
                }
            else {
                // Cleared so that the page shows nothing until the bitmap arrives.
                b.imageView.setImageDrawable(null)
                dataSource.load(position, size, PageBitmapCallback(b))
            }

            return b.root
        }

        /**
         * Holds the page's own binding, so the loaded bitmap lands on that page even if other
         * pages are instantiated in the meantime.
         */
        private inner class PageBitmapCallback(private val binding: ImageViewerPageItemBinding) :
            BaseViewModel.Listener {
            override fun onLoaded(bitmap: Bitmap) {
                binding.imageView.setImageBitmap(bitmap)
            }

            /**
             * A failed load leaves the page blank.
             */
            override fun onError() {
            }
        }
    }

    companion object Factory {
        private const val ARG_TYPE = "ARG_TYPE"
        private const val ARG_PRE_SIGNED_URL = "ARG_PRE_SIGNED_URL"

        @Suppress("SyntheticAccessor")
        fun create(type: ViewerScreen, usePreSignedUrl: Boolean): ImageViewerFragment {
            return ImageViewerFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_TYPE, type.name)
                    putBoolean(ARG_PRE_SIGNED_URL, usePreSignedUrl)
                }
            }
        }
    }
}
