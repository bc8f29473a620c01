package jp.co.pridavia.okuru.ui.common.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import app.databinding.ImageViewerBinding as FragmentImageSelectViewerBinding
import app.calendarpreview.base.ImagePagerHost as ImageSelectViewerItem
import app.calendarpreview.base.ImagePagerProvider as ImageViewerDataSource
import jp.co.pridavia.okuru.R

class ImageSelectViewerFragment : ImageViewerFragment() {
    /**
     * Cast on first access; throws ClassCastException unless the shared view model is an
     * ImageViewerDataSource whose imagePager is an ImageSelectViewerItem.
     */
    private val viewerItem by lazy {
        (shareViewModel as ImageViewerDataSource).imagePager as ImageSelectViewerItem
    }

    override val dataSource: ImageSelectViewerItem
        get() = viewerItem

    override fun onPagerReset() {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding is a lateinit property declared in the base class
        val bindingInitialized = try {
            binding
            true
        } catch (e: UninitializedPropertyAccessException) {
            false
        }
        // A binding kept from an earlier view creation is returned as is, so inflation and the
        // observer setup run only once.
        if (!bindingInitialized) {
            binding = FragmentImageSelectViewerBinding.inflate(inflater, container, false)
                .also {
                    it.viewModel = dataSource
                    val navViewModel = dataSource
                    // Each close event makes the pager reload its pages and applies pending
                    // binding changes at once.
                    // The fragment owns the observer, as it keeps the binding, so a view created
                    // again still gets the events.
                    navViewModel.closeEvents.observe(this, Observer<Void> {
                        binding.root.findViewById<ViewPager>(R.id.viewPager)?.adapter?.notifyDataSetChanged()
                        // The choose mark reads the shown photo's choice anew, as on a page change.
                        refreshBinding()
                        binding.executePendingBindings()
                    })
                }
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
