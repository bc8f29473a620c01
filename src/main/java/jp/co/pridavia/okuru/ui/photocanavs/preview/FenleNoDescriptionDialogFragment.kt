/*
 * Shows a full-screen dialog that cannot be cancelled and holds a ViewPager of description pages
 * over a half-transparent black background. onCreateDialog sets up the window, inflates the
 * indicator layout, sizes the window to the display and attaches the inner adapter. The adapter
 * then builds one page per entry in the TutorialState's drawable list. Tapping any page dismisses
 * the dialog, which is the only way to close it, since back presses and outside touches are
 * disabled.
 */
package jp.co.pridavia.okuru.ui.photocanavs.preview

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
import app.databinding.PageIndicatorBinding
import app.fenleno.preview.h0.TutorialState

class FenleNoDescriptionDialogFragment : DialogFragment() {

    lateinit var binding: PageIndicatorBinding
    private val popupState = TutorialState()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Both flags are set because DialogFragment reapplies isCancelable to its dialog, so
        // setting only the dialog's flag would not stick.
        isCancelable = false
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        dialog.window?.apply {
            addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
            // Dimming is cleared, so only the background drawable darkens what lies behind.
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            setBackgroundDrawable(ColorDrawable(Color.parseColor("#80000000")))
        }

        binding =
            PageIndicatorBinding.inflate(LayoutInflater.from(activity))
        dialog.setContentView(binding.root)

        // activity!! throws if the fragment is detached; the size that getSize reports becomes the
        // window layout, so the pager fills the screen.
        val windowManager = activity!!.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val size = Point()
        windowManager.defaultDisplay.getSize(size)
        val width = size.x
        val height = size.y

        dialog.window?.setLayout(width, height)

        binding.indicatorPager.adapter = DescriptionPagerAdapter()
        // INVISIBLE hides the indicator but keeps its space while showTutorial is true.
        binding.pageIndicator.visibility = if (popupState.showTutorial) View.INVISIBLE else View.VISIBLE
        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    inner class DescriptionPagerAdapter : PagerAdapter() {
        private val inflater = LayoutInflater.from(activity)

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val binding = DescriptionPopupBinding.inflate(inflater, container, false)
            // position indexes drawableIds and stays below getCount(), which returns that same
            // list's size.
            binding.pageIndex = popupState.drawableIds[position]
            binding.clickListener = View.OnClickListener {
                dismiss()
            }
            binding.executePendingBindings()
            // The page's root view is both added and returned; isViewFromObject matches it by
            // equality, and destroyItem casts it back to View to remove it.
            container.addView(binding.root)
            return binding.root

        }

        override fun getCount(): Int {
            return popupState.drawableIds.size
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view == `object`
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }
    }
}
