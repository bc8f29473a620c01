/*
 * Shows the pages of one calendar product as a vertical list of images. onCreate builds a
 * PagesViewModel from the activity-shared CalendarPreviewViewModel using the ARG_POSITION
 * argument, onCreateView inflates the layout, and onViewCreated attaches the layout manager,
 * padding and PreviewImageAdapter to the list view. The adapter reads that PagesViewModel for its
 * row count and URLs, so onCreate must run before any row is bound. Each row also receives the
 * shared view model, a page-select click listener and an image load that can be refreshed.
 */
package jp.co.pridavia.okuru.ui.calendarpreview.product.detail

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.calendar.preview.product.detail.ImageUrlRefreshAction
import app.calendar.preview.product.detail.PageSelectClickListener
import app.calendar.preview.product.detail.PagesViewModel
import app.databinding.CalendarPreviewBinding2 as CalendarPreviewDetailItemViewBinding
import app.databinding.ListOnlyBinding
import app.orderconfirm2.ItemViewHolder
import app.util.extension.loadImage
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.calendarpreview.product.CalendarPreviewViewModel
import jp.co.pridavia.okuru.ui.common.view.list.CalendarPreloadPreviewLayoutManager
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.util.Objects

class CalendarPreviewDetailFragment : Fragment() {
    /**
     * Resolved lazily from the activity's scope, so this fragment and its activity work on one
     * instance of the preview state.
     */
    private val previewViewModel: CalendarPreviewViewModel by sharedViewModel()
    lateinit var viewModel: PagesViewModel
    lateinit var detailBinding: ListOnlyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing bundle or key gives position 0. With ARG_POSITION 3, the page list comes from
        // getPages(3) and the view model also records 3.
        viewModel = PagesViewModel(
            previewViewModel.getPages(arguments?.getInt("ARG_POSITION") ?: 0),
            arguments?.getInt("ARG_POSITION") ?: 0
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent; the fragment manager attaches the returned root itself.
        detailBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_calendar_preview_detail, null, false)

        return detailBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<RecyclerView>(R.id.listView)!!.layoutManager = CalendarPreloadPreviewLayoutManager(context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        val dimension = resources.getDimension(R.dimen.preview_item_padding).toInt()
        // Bottom padding stays 0, so the last image reaches the list's lower edge, while the sides
        // and top use preview_item_padding.
        view.findViewById<RecyclerView>(R.id.listView)!!.setPadding(dimension, dimension, dimension, 0)
        view.findViewById<RecyclerView>(R.id.listView)!!.adapter = PreviewImageAdapter()
    }

    inner class PreviewImageAdapter : RecyclerView.Adapter<PreviewBindingViewHolder>() {
        /** The fragment the rows belong to, for the row actions. */
        val fragment: CalendarPreviewDetailFragment
            get() = this@CalendarPreviewDetailFragment

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): PreviewBindingViewHolder {
            val inflater = LayoutInflater.from(context)
            return PreviewItemViewHolder(CalendarPreviewDetailItemViewBinding.inflate(inflater))
        }

        /**
         * The row count follows imageUrls, while binding reads thumbnails at the same index, so
         * thumbnails needs at least as many entries as imageUrls.
         */
        override fun getItemCount(): Int = viewModel.pages.imageUrls.size

        // Only a single item view type is used
        override fun getItemViewType(position: Int): Int {
            Objects.requireNonNull(viewModel)
            return 1
        }

        override fun onBindViewHolder(holder: PreviewBindingViewHolder, position: Int) {
            // Throws IllegalStateException for any other holder type; onCreateViewHolder only
            // creates PreviewItemViewHolder.
            check(holder is PreviewItemViewHolder) { "illegal state error" }
            (holder.binding as? CalendarPreviewDetailItemViewBinding)?.let {
                it.viewModel = previewViewModel
                it.item = viewModel
                it.position = position
                it.imageView
                    .setOnClickListener(PageSelectClickListener(this, position))
                // A null thumbnail URL leaves the image view without a load, but the bindings and
                // the click listener are still set.
                val url = viewModel.pages.thumbnails[position].url
                if (url != null) {
                    it.imageView.loadImage(
                        Uri.parse(url),
                        refresh = ImageUrlRefreshAction(it, this, position)
                    )
                }
            }
            // Applies the new variables now rather than on the next frame, so a recycled row does
            // not draw its previous page.
            holder.binding.executePendingBindings()
        }
    }

    /**
     * Keeps the binding typed as ViewDataBinding so that onBindViewHolder can flush pending
     * bindings whatever the concrete holder is.
     */
    open inner class PreviewBindingViewHolder(
        var binding: ViewDataBinding
    ) : ItemViewHolder(binding.root)

    inner class PreviewItemViewHolder(binding: CalendarPreviewDetailItemViewBinding) :
        PreviewBindingViewHolder(binding)

    companion object {
        /** The preview view model that the fragment shares with its activity. */
        fun resolveViewModel(fragment: CalendarPreviewDetailFragment): CalendarPreviewViewModel =
            fragment.previewViewModel
    }

}
