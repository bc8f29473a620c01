/*
 * Shows one page of the calendar held by the edit view model, chosen by the index argument. The
 * view model comes from sharedViewModel, so it is the activity-scoped instance and not a
 * per-fragment one. Once the view has been measured, the page is fitted to the product shape's
 * aspect ratio inside the view and bound along with the shape's standard size. Pausing refreshes
 * the calendar view's frames.
 */
package jp.co.pridavia.okuru.ui.calendaredit.detail

import android.os.Bundle
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.Fragment
import jp.co.pridavia.okuru.R
import app.databinding.CalendarEditBinding3 as FragmentCalendarEditDetailBinding
import jp.co.pridavia.okuru.ui.calendaredit.CalendarEditViewModel
import jp.co.pridavia.okuru.ui.common.view.CalendarLayoutView
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class CalendarEditDetailFragment : Fragment() {
    val viewModel: CalendarEditViewModel by sharedViewModel()

    private val argIndex: Int by lazy {
        // Throws if the fragment has no arguments, and yields 0 if ARG_INDEX is missing; it is
        // read only once.
        arguments!!.getInt(ARG_INDEX)
    }

    /** The calendar page this fragment shows. */
    val index: Int get() = argIndex

    lateinit var binding: FragmentCalendarEditDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCalendarEditDetailBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        requireView().findViewById<CalendarLayoutView>(R.id.calendarLayoutView)!!.refreshFrames()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Waiting for pre-draw makes the measured width and height available; before layout they
        // would be 0.
        view.doOnPreDraw {
            val calendarLayoutView = view.findViewById<CalendarLayoutView>(R.id.calendarLayoutView)!!

            calendarLayoutView.frameLayoutBindingItem = viewModel.frameFilter

            val page = viewModel.calendar.getPage(argIndex)

            // calendarLayoutView に対して最大のサイズのサイズを設定する
            val viewWidth = calendarLayoutView.width
            var width = viewWidth
            val viewHeight = calendarLayoutView.height
            // The height follows from the full width and the shape ratio; for example, a 1000x800
            // view with ratio 1.0 gives a height of 1000.
            var height = (viewWidth / viewModel.productType.shape().sizeRatio()).toInt()

            // If that height would overflow, both sides shrink by the same factor: 1000/800 gives
            // 1.25, so the size becomes 800x800.
            if (height > viewHeight) {
                val scale = height / viewHeight.toFloat()
                width = (viewWidth / scale).toInt()
                height = (height / scale).toInt()
            }

            calendarLayoutView.bindData(viewModel, page, Size(width, height), viewModel.productType.shape().standardSize())
        }
    }

    companion object {
        const val ARG_INDEX = "ARG_INDEX"
    }
}
