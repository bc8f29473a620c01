/*
 * Shows the selection screen's photos one per pager page, so the user can zoom each photo, toggle
 * its selection or go back. The fragment shares the host activity's view model and watches its
 * listItems through ImageSelectPagerObserver. Two listener classes read the pager's adapter
 * through this fragment's binding field and drive the selection icon. They dereference binding
 * with !!, so they must only fire between onViewCreated and onDestroyView, which clears the field.
 */
package jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.action.select

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.alexvasilkov.gestures.views.GestureImageView
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.data.api.response.MediaFileSignatureCellSize
import app.databinding.GestureImageBinding
import app.databinding.NavPagerBinding
import app.ixritra.edit.select.observers.ImageSelectPagerObserver
import app.ixritra.edit.select.observers.IxriTraEditSelectRow
import jp.co.pridavia.okuru.util.extension.common.loadImage
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class IxriTraEditImageSelectDetailFragment : Fragment(R.layout.fragment_photo_book_edit_image_select_detail) {

    /**
     * Read on first access, and throws if the arguments bundle or its photo_item_id entry is
     * missing.
     */
    val photoItemId by lazy { requireArguments().getString("photo_item_id")!! }
    /**
     * Uses the host activity as the ViewModel owner, so the instance is tied to the activity's
     * lifetime instead of this fragment's.
     */
    val viewModel: IxriTraEditImagesSelectViewModel by sharedViewModel(
            owner = { ViewModelOwner.from(requireActivity(), requireActivity()) }
    )

    var binding: NavPagerBinding? = null

    /**
     * Dropping the binding keeps no reference to the destroyed view, and any listener that fires
     * after this throws on its !!.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        this.binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // bind returns a nullable binding. It is stored in the field before the !! so that the
        // listeners reach the same instance.
        val binding = DataBindingUtil.bind<NavPagerBinding>(view).apply {
            this@IxriTraEditImageSelectDetailFragment.binding = this
        }!!

        binding.setLeftClickListener(View.OnClickListener {
            // The left button leaves the detail view by popping it from the parent fragment
            // manager.
            parentFragmentManager.popBackStack()
        })

        binding.setRightClickListener(SelectionToggleListener(binding, this))

        binding.navPager.addOnPageChangeListener(PageSelectedListener(binding, this))

        // Observing with viewLifecycleOwner stops the observer together with the view, and each
        // new view registers a new one.
        viewModel.listItems.observe(viewLifecycleOwner, ImageSelectPagerObserver(this))

    }

    /**
     * Inner so that each page can reach the fragment's root view for the pager lookup. A page's
     * root view is also its key: instantiateItem adds and returns it, isViewFromObject compares
     * against it, and destroyItem removes it.
     */
    inner class IxriTraEditImageSelectDetailAdapter(context: Context, val items: List<IxriTraEditSelectRow.Photo>) : PagerAdapter() {

        private val inflater: LayoutInflater = LayoutInflater.from(context)

        override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
            container.removeView(item as View)
        }

        override fun getCount(): Int = items.size

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // Inflated without attaching to the container, because it is added explicitly after
            // the image is set.
            val pageItemBinding = DataBindingUtil.inflate<GestureImageBinding>(inflater, R.layout.photo_book_edit_image_select_detail_item, container, false)
            val row = items[position]
            // Jalnevel photos load from their signed URL at smartphone size, and other photos load
            // from row.photo.data.
            val data = if (row.photo.isJalnevel) {
                row.photo.jalnevelMediaSignature?.url(MediaFileSignatureCellSize.SMARTPHONE).toString()
            } else {
                row.photo.data
            }
            pageItemBinding.gestureImage.loadImage(Uri.parse(data), null, 0.7f)
            // Applies pending bindings now instead of on the next frame, before the view joins the
            // container.
            pageItemBinding.executePendingBindings()

            container.addView(pageItemBinding.root)

            // Lets the zoomable image scroll together with the surrounding pager.
            val imageView = pageItemBinding.root.findViewById<GestureImageView>(R.id.imageView)
            imageView?.controller?.apply {
                // When the fragment has no view yet, the pager link is skipped and the image zooms
                // without scrolling the pager.
                val rootView = this@IxriTraEditImageSelectDetailFragment.view ?: return@apply
                enableScrollInViewPager(rootView.findViewById<ViewPager>(R.id.viewPager))
            }

            return pageItemBinding.root
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view == obj
        }

    }

}
