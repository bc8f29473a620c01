/*
 * Shows one message card preview image and reports a tap on it to the activity-shared preview view
 * model. onCreate wraps the ARG_PAGES card in a MessageCardViewModel, and onCreateView binds it to
 * the layout and installs the click handler.
 */
package jp.co.pridavia.okuru.ui.calendarpreview.product.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.calendar.preview.product.detail.MessageCardViewModel
import app.databinding.ImageItemBinding
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.data.api.response.PhotoCalendarPreview
import jp.co.pridavia.okuru.ui.calendarpreview.product.CalendarPreviewViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class CalendarPreviewMessageCardFragment : Fragment() {
    private val previewViewModel: CalendarPreviewViewModel by sharedViewModel()
    lateinit var viewModel: MessageCardViewModel
    lateinit var binding: ImageItemBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The cast has no null check, so a missing or differently typed ARG_PAGES throws. With
            // no arguments at all, viewModel stays unset and onCreateView fails on first access.
            viewModel = MessageCardViewModel(it.getSerializable("ARG_PAGES") as PhotoCalendarPreview.MessageCard)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_calendar_message_card_preview,
            null,
            false
        )
        binding.item = viewModel
        binding.imageView.setOnClickListener {
            // Hands this card's view model to observers of the shared cardLiveData.
            previewViewModel.cardLiveData.value = viewModel
        }
        return binding.root
    }
}
