/*
 * Shows a full-screen, non-cancelable dialog holding a ViewPager of pages from
 * TutorialViewModel.previewImages. Each page binds one entry, and a tap on any page dismisses the
 * dialog, which is the only way it closes. The page indicator is hidden when the model reports a
 * single image.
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
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.viewpager.widget.PagerAdapter
import jp.co.pridavia.okuru.R
import app.databinding.DescriptionPopupBinding as DescriptionPopupPageItemBinding
import app.databinding.PageIndicatorBinding3 as FragmentPhotoFrameDescriptionDialogBinding
import app.photoframe.preview.order.TutorialViewModel

class PhotoFrameSquareDescriptionDialogFragment : DialogFragment() {
    private lateinit var binding: FragmentPhotoFrameDescriptionDialogBinding
    private val pageModel = TutorialViewModel()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Both the fragment and its dialog are made non-cancelable, so back presses and outside
        // touches are ignored and only a page tap dismisses.
        isCancelable = false
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.window?.run{
            addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
            // A value of 0 under the FLAG_DIM_BEHIND mask clears the window dim. The background
            // drawable set next is drawn behind the content instead.
            setFlags(0,WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            setBackgroundDrawable(ColorDrawable(Color.parseColor("#80000000")))
        }

        val layoutInflater = LayoutInflater.from(activity)
        // Inflated with a null parent and attached through setContentView, because onCreateDialog
        // runs before the fragment has any view.
        binding = DataBindingUtil.inflate(layoutInflater,
            R.layout.fragment_photo_frame_description_dialog,
            null,
            false)
        dialog.setContentView(binding.root)

        // ディスプレイサイズを取得
        val wm = requireActivity().getSystemService(Context.WINDOW_SERVICE)
            as WindowManager
        // The deprecated Display.getSize returns the display size in pixels, which then becomes
        // the window's width and height.
        val display = wm.defaultDisplay
        val size = Point()
        @Suppress("DEPRECATION")
        display.getSize(size)
        // ダイアログのサイズ設定
        dialog.window?.setLayout(size.x, size.y)

        //ViewPagerの設定
        binding.viewPager.adapter = DescriptionPagerAdapter()

        // INVISIBLE rather than GONE keeps the indicator's space in the layout.
        binding.pageIndicator.visibility = if (pageModel.isSingleImage) {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }
        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private inner class DescriptionPagerAdapter : PagerAdapter(){
        private val inflater = LayoutInflater.from(requireActivity())
        /**
         * Each page binds previewImages[position], adds its root to the container and returns that
         * same view as the key. isViewFromObject then matches it with ==, and destroyItem removes
         * it.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val binding = DescriptionPopupPageItemBinding.inflate(inflater, container, false)
            binding.pageIndex = pageModel.previewImages[position]

            binding.clickListener = View.OnClickListener {
                dismiss()
            }

            binding.executePendingBindings()

            container.addView(binding.root)

            return binding.root
        }

        override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
            container.removeView(item as View)
        }

        /**
         * The page count follows previewImages, so an empty list yields a pager with no pages.
         */
        override fun getCount(): Int {
           return pageModel.previewImages.size
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
           return view == `object`
        }
    }

}
