/*
 * Shows one front as a page: a vertical grid whose first cell is a full-width header and whose
 * remaining cells are preview images, one per page reported by the page's ProductFrontViewModel.
 * The fragment shares the activity's QuateVexSelectViewModel and builds its own view model from
 * the front at its ARG_POSITION argument, so the fronts must already be loaded when that view
 * model is first read. The adapter binds the header to the page view model, and binds each preview
 * to both view models plus its page index. It then loads each thumbnail with a refresh action tied
 * to the binding and the adapter.
 */
package jp.co.pridavia.okuru.ui.quatevex.detail

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.AppUtils
import jp.co.pridavia.okuru.R
import app.data.repository.OkuruApi.BindingAdapters
import app.databinding.ListOnlyBinding as FragmentQuateVexDetailBinding
import app.databinding.LabelBinding as QuateVexDetailHeaderItemViewBinding
import app.databinding.QuateVexItemBinding as QuateVexDetailItemViewBinding
import app.orderconfirm2.ItemViewHolder
import jp.co.pridavia.okuru.ui.common.view.list.CalendarPreloadPreviewLayoutManager
import jp.co.pridavia.okuru.ui.quatevex.QuateVexSelectViewModel
import kotlinx.android.synthetic.main.fragment_front_design_detail.view.listView
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.scope.viewModel
import org.koin.core.parameter.parametersOf
import app.quatevex.detail.ProductFrontViewModel
import app.quatevex.detail.QuateVexRefreshAction

class QuateVexDetailFragment : Fragment() {
    lateinit var detailBinding: FragmentQuateVexDetailBinding
    /**
     * Shared with the hosting activity, so every page reads the same fronts, selection and preview
     * state.
     */
    val rootViewModel: QuateVexSelectViewModel by sharedViewModel()

    /**
     * Created lazily with the product type and the front at ARG_POSITION. A missing argument falls
     * back to position 0.
     */
    val viewModel: ProductFrontViewModel by getKoin().getScope("Select").viewModel(
        owner = { ViewModelOwner.from(this, this) }
    ) {
        val product = rootViewModel.getProductFront(arguments?.getInt("ARG_POSITION") ?: 0)
        parametersOf(rootViewModel.productType, product)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        detailBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_front_design_detail, container, false)
        return detailBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.apply {
            listView.apply {
                val lm = CalendarPreloadPreviewLayoutManager(requireContext()).apply {
                    setOrientation(GridLayoutManager.VERTICAL)
                    // 先頭のヘッダーは1行を占有する
                    spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        // The header at position 0 takes all spanCount columns, so it sits alone
                        // on the first row. Every other cell takes one column.
                        override fun getSpanSize(position: Int): Int =
                            if (position == 0) spanCount else 1
                    }
                }
                layoutManager = lm
            }
            // getDimension returns pixels as a float, and toInt drops the fraction before the
            // value reaches the spacing decoration.
            val padding = this@QuateVexDetailFragment.resources.getDimension(R.dimen.preview_item_padding).toInt()
            AppUtils.addGridSpacingDecoration(padding, padding, padding, 0, listView)
            listView.adapter = QuateVexItemAdapter()
        }
    }

    inner class QuateVexItemAdapter : RecyclerView.Adapter<BindingViewHolder>() {

        val fragment: QuateVexDetailFragment get() = this@QuateVexDetailFragment

        /**
         * One extra item is added for the header: a page count of 4 gives 5 items, at adapter
         * positions 0 to 4.
         */
        override fun getItemCount(): Int = viewModel.pageCount() + 1

        // 0: ヘッダー, 1: プレビュー
        override fun getItemViewType(position: Int): Int = when (position) {
            0 -> 0
            else -> 1
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
            val layoutInflater = LayoutInflater.from(requireContext())
            return when (viewType) {
                0 -> HeaderViewHolder(
                    DataBindingUtil.inflate(layoutInflater, R.layout.front_design_detail_header_item_view, null, false)
                )
                else -> PreviewViewHolder(
                    DataBindingUtil.inflate(layoutInflater, R.layout.front_design_detail_item_view, null, false)
                )
            }
        }

        override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
            holder.apply {
                when (holder) {
                    is HeaderViewHolder -> {
                        (holder.binding as QuateVexDetailHeaderItemViewBinding).apply {
                            root.setTag(R.string.padding_item_decoration_ignore_key, true)
                            setItem(this@QuateVexDetailFragment.viewModel)
                        }
                    }
                    is PreviewViewHolder -> {
                        (holder.binding as QuateVexDetailItemViewBinding).let {
                            it.setItem(viewModel)
                            // Adapter positions run one ahead of page indexes because of the
                            // header, so position 3 binds page 2.
                            it.setPosition(position - 1)
                            it.setViewModel(rootViewModel)
                            // mPosition holds the value just set by setPosition, so the thumbnail
                            // URL comes from the same page index; for example, position 3 loads
                            // thumbnailUrls[2].
                            BindingAdapters.loadImage(
                                it.imageView,
                                Uri.parse(viewModel.productFront.thumbnailUrls[it.mPosition]),
                                action = QuateVexRefreshAction(
                                    it, this@QuateVexItemAdapter
                                )
                            )
                        }
                    }
                }
                // Applies the bindings right away so the views hold the new values before
                // RecyclerView lays them out.
                binding.executePendingBindings()
            }
        }
    }

    inner class HeaderViewHolder(binding: QuateVexDetailHeaderItemViewBinding) : BindingViewHolder(binding)
    inner class PreviewViewHolder(binding: QuateVexDetailItemViewBinding) : BindingViewHolder(binding)

    /**
     * Both holder types share this base so onBindViewHolder can reach the binding, which it then
     * casts to the layout-specific binding type.
     */
    open inner class BindingViewHolder(var binding: ViewDataBinding) : ItemViewHolder(binding.root)
}
