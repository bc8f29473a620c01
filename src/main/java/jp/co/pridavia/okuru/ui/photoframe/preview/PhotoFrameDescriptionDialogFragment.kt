/*
 * Shows a non-cancelable, full-screen dialog that pages through description views in a ViewPager.
 * onCreateDialog sets up the window, inflates the binding, sizes the window to the display and
 * attaches DescriptionPagerAdapter. The adapter builds one page per entry in
 * viewModel.drawableIds, and a click on any page dismisses the dialog. The page indicator is
 * hidden when the holder reports a single drawable.
 */
package jp.co.pridavia.okuru.ui.photoframe.preview

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.viewpager.widget.PagerAdapter
import app.databinding.DescriptionPopupBinding
import app.databinding.PageIndicatorBinding3 as FragmentPhotoFrameDescriptionDialogBinding
import app.photoframe.preview.order.DrawableIdsHolder

class PhotoFrameDescriptionDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState).apply {
            // Back presses and outside taps are both blocked, so the dialog closes only through
            // dismiss(). The fragment flag is set as well, because DialogFragment applies its own
            // cancelable setting to its dialog.
            this@PhotoFrameDescriptionDialogFragment.isCancelable = false
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
        dialog.window?.run {
            addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            // With the dim cleared, this parsed ARGB color is drawn as the window background
            // instead.
            setBackgroundDrawable(ColorDrawable(Color.parseColor("#80000000")))
        }
        binding = FragmentPhotoFrameDescriptionDialogBinding.inflate(LayoutInflater.from(activity))
        dialog.setContentView(binding.root)
        // ここでサイズ調整する
        val size = Point()
        (requireActivity().getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getSize(size)
        // The window takes the display's full pixel size; a 1080x1920 display gives a 1080 by 1920
        // layout.
        dialog.window?.setLayout(size.x, size.y)
        binding.viewPager.adapter = DescriptionPagerAdapter()
        // INVISIBLE keeps the indicator's layout space, so the pager does not shift when there is
        // one page.
        binding.pageIndicator.visibility = if (viewModel.isSingleDrawable) View.INVISIBLE else View.VISIBLE
        return dialog
    }

    private lateinit var binding: FragmentPhotoFrameDescriptionDialogBinding

    /**
     * A new holder is created with each fragment instance; the adapter and the indicator read from
     * it.
     */
    private val viewModel = DrawableIdsHolder()

    inner class DescriptionPagerAdapter : PagerAdapter() {
        // Uses requireActivity(), so the adapter may only be created while the fragment is
        // attached, as it is in onCreateDialog.
        private val inflater = LayoutInflater.from(requireActivity())

        override fun getCount(): Int {
            // An empty id list gives a pager with no pages.
            return viewModel.drawableIds.size
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            // Pages are keyed by their root View, which is what instantiateItem returns.
            return view == obj
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = DescriptionPopupBinding.inflate(inflater, container, false).apply {
                // The page binds the drawable id at this position, not the position number.
                // executePendingBindings applies it before the view is added.
                pageIndex = viewModel.drawableIds[position]
                clickListener = View.OnClickListener { dismiss() }
                executePendingBindings()
            }
            container.addView(view.root)
            return view.root
        }

        override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
            // The item is the root View returned by instantiateItem, so this cast holds.
            container.removeView(item as View)
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
