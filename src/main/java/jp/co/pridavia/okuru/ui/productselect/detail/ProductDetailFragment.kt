/*
 * Shows the details of one product category in a vertical RecyclerView; the category is picked
 * from the shared view model's category list by the "ARG_POSITION" argument. The adapter counts
 * rows from the SectionViewModel sections. Position 0 is always the video row and position 1 is a
 * product-selection row whose holder depends on the category's runtime type. Every later position
 * is a description photo. The selection holders write each choice into the category object, into
 * this fragment's selectedProduct and into the shared view model's selectedProduct, so other
 * screens of the activity can read it.
 */
package jp.co.pridavia.okuru.ui.productselect.detail

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.orderconfirm2.ItemViewHolder
import app.productselect.coroutine.PositionListener
import app.productselect.coroutine.ProductClickListener
import app.productselect.section.ProductSectionType
import app.productselect.section.RefreshImageUrlsAction
import app.productselect.section.SectionViewModel
import app.data.repository.OkuruApi
import app.extensions.loadImage
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.data.api.response.Product
import jp.co.pridavia.okuru.data.config.ProductSelectCategoryForCatalog
import jp.co.pridavia.okuru.data.config.ProductSelectCategoryForShirt
import jp.co.pridavia.okuru.data.config.ProductSelectCategoryType
import jp.co.pridavia.okuru.data.config.ProductSelectCategoryWithMultiTypes
import jp.co.pridavia.okuru.data.config.ProductSelectCategoryWithOneType
import jp.co.pridavia.okuru.data.config.toSortedListByShirtColor
import app.databinding.RecyclerBinding as FragmentProductDetailBinding
import app.databinding.ProductSelectCategoryBinding as ProductDetailListCatalogItemBinding
import app.databinding.ProductCategoryBinding3 as ProductDetailListMultiTypesItemBinding
import app.databinding.ProductSelectOneTypeBinding as ProductDetailListOneTypeItemBinding
import app.databinding.TextImageBinding as ProductDetailListPhotoItemBinding
import app.databinding.ProductSelectShirtBinding as ProductDetailListShirtItemBinding
import app.databinding.WebViewBinding3 as ProductDetailListVideoItemBinding
import jp.co.pridavia.okuru.ui.productselect.ProductSelectViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ProductDetailFragment : Fragment() {
    /**
     * Assigned in onCreateView, so reading it before the view is created throws.
     */
    lateinit var detailBinding: FragmentProductDetailBinding
    /**
     * Koin's sharedViewModel scopes this to the host activity, so the selected product written
     * here is visible outside this fragment.
     */
    val productSelectViewModel by sharedViewModel<ProductSelectViewModel>()
    /**
     * Created lazily with the category as its parameter, so the first access needs the arguments
     * and a loaded category list.
     */
    val detailViewModel by viewModel<SectionViewModel> { parametersOf(selectedCategory) }
    /**
     * Recomputed on every access instead of being stored, so it always reflects the current list
     * and argument.
     */
    val selectedCategory: ProductSelectCategoryType
        get() {
            // Falls back to index 0 when the argument is missing; an index past the end of
            // categories throws.
            val index = requireArguments().getInt("ARG_POSITION", 0)
            // The !! throws if the category list has not been loaded yet.
            return productSelectViewModel.categoryList.value!!.categories[index]
        }
    /**
     * Null until the user picks something; a shirt size/colour combination with no matching
     * product sets it back to null.
     */
    var selectedProduct: Product? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment returns the root and the container attaches
        // it.
        detailBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_product_detail,
            container,
            false
        )
        return detailBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the cached references to views of the destroyed hierarchy.
        viewCache?.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val listView = view.findViewById<RecyclerView>(R.id.listView)!!
        listView.layoutManager = ProductDetailLinearLayoutManager(context).apply {
            orientation = RecyclerView.VERTICAL
        }
        // A new adapter is created each time the view is recreated.
        listView.adapter = ProductDetailAdapter()
    }

    /**
     * Created on first use by listWidth and keyed by view id.
     */
    private var viewCache: HashMap<Int, View>? = null
    /**
     * Computed once, on the first PhotoViewHolder creation, and kept afterwards; if the list has
     * not been laid out yet, View.getWidth gives 0.
     */
    private val listWidth: Int by lazy {
        if (viewCache == null) viewCache = HashMap()
        (viewCache!!.getOrPut(R.id.listView) {
            // Throws if the fragment currently has no view.
            view!!.findViewById<View>(R.id.listView)!!
        } as RecyclerView).width
    }

    inner class ProductDetailAdapter : RecyclerView.Adapter<BindingViewHolder>() {
        /** The fragment whose list this adapter fills. */
        val fragment: ProductDetailFragment get() = this@ProductDetailFragment

        /**
         * Each section contributes its own row count, e.g. sections [MainImage, Price,
         * DetailImage] with 3 description images give 1 + 1 + 3 = 5 rows; no sections give 0. The
         * when has no else, so a new ProductSectionType value must be handled here before it
         * compiles.
         */
        override fun getItemCount(): Int {
            val section = detailViewModel.sections
            val additional = selectedCategory.descriptionImages().size
            return section.map {
                when (it) {
                    ProductSectionType.MainImage -> 1
                    ProductSectionType.DetailImage -> additional
                    ProductSectionType.Price -> 1
                }
            }.sum()
        }

        /**
         * Types depend only on position, not on the order of sections, and must stay in step with
         * the 0, 1 and 2 branches of onCreateViewHolder.
         */
        override fun getItemViewType(position: Int): Int {
            // video first, then the product item, then the detail images
            return when (position) {
                0 -> 0
                1 -> 1
                else -> 2
            }
        }

        override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
            when (holder) {
                is VideoViewHolder -> {
                    // The returned section index is not used for this row.
                    detailViewModel.toSectionIndex(position, ProductSectionType.MainImage)
                    // video here
                    selectedCategory.headerVideoUrl()?.let {
                        val binding = holder.binding as ProductDetailListVideoItemBinding
                        // The url is set only once per binding, so rebinding the same holder keeps
                        // the video already loaded.
                        if (binding.url == null) {
                            binding.url = it
                        }
                    }
                }
                is OneTypeViewHolder -> {
                    detailViewModel.toSectionIndex(position, ProductSectionType.Price)
                    // single product here
                    val binding = holder.binding as ProductDetailListOneTypeItemBinding
                    // The !! holds because onCreateViewHolder chose this holder from the same
                    // category type.
                    selectedCategory.productSelectCategoryWithOneType()!!.let {
                        binding.setCategory(it)
                    }
                }
                is MultiTypesViewHolder -> {
                    detailViewModel.toSectionIndex(position, ProductSectionType.Price)
                    // select product here
                    val binding = holder.binding as ProductDetailListMultiTypesItemBinding
                    selectedCategory.productSelectCategoryWithMultiTypes()?.let {
                        binding.setCategory(it)
                        binding.setTypeInfo(holder.listener)
                        // -1 is passed when no type has been selected yet.
                        binding.setCount(it.selectedIndex ?: -1)
                    }
                }
                is CatalogViewHolder -> {
                    detailViewModel.toSectionIndex(position, ProductSectionType.Price)
                    // NO Product Here
                    val binding = holder.binding as ProductDetailListCatalogItemBinding
                    selectedCategory.productSelectCategoryForCatalog()!!.let {
                        binding.setCategory(it)
                    }
                }
                is ShirtViewHolder -> {
                    detailViewModel.toSectionIndex(position, ProductSectionType.Price)
                    // shirt here
                    val binding = holder.binding as ProductDetailListShirtItemBinding
                    selectedCategory.productSelectCategoryForShirt()?.let {
                        binding.setShirtCategory(it)
                        // Stock-out flags for the current selection, refreshed again by the size
                        // listener.
                        binding.setChecks(it.isStockOuts())
                        binding.setProductModel(holder.listener)
                        binding.setCount(it.selectedSizeIndex ?: -1)
                        binding.setSelectedIndex(it.selectedColorIndex ?: -1)
                        // Colour names are paired with their enum values, then ordered to follow
                        // the category's colours.
                        binding.setLabels(
                            mapOf(
                                ProductSelectCategoryForShirt.ShirtColor.White to getString(R.string.product_detail_shirt_product_select_color_white),
                                ProductSelectCategoryForShirt.ShirtColor.Black to getString(R.string.product_detail_shirt_product_select_color_black),
                                ProductSelectCategoryForShirt.ShirtColor.Gray to getString(R.string.product_detail_shirt_product_select_color_gray),
                                ProductSelectCategoryForShirt.ShirtColor.Navy to getString(R.string.product_detail_shirt_product_select_color_navy),
                                ProductSelectCategoryForShirt.ShirtColor.Sand to getString(R.string.product_detail_shirt_product_select_color_sand)
                            ).toSortedListByShirtColor(it.colors)
                        )
                    }
                }
                is PhotoViewHolder -> {
                    val index =
                        detailViewModel.toSectionIndex(position, ProductSectionType.DetailImage)
                    val binding = holder.binding as ProductDetailListPhotoItemBinding
                    // An index outside descriptionImages throws.
                    val image = selectedCategory.descriptionImages()[index]
                    // For a 800×600 image the text is "H,800:600".
                    binding.setText("H,${image.width}:${image.height}")
                    binding.image.loadImage(
                        uri = Uri.parse(image.url),
                        transformations = null,
                        circular = false,
                        force = false,
                        onFailed = RefreshImageUrlsAction(this)
                    )
                }
            }
            // Applies the new values immediately, so the row is measured with its data before it
            // is drawn.
            holder.binding.executePendingBindings()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
            // Inflated with a null root; the RecyclerView attaches the item view itself.
            val inflater = LayoutInflater.from(context)
            return when (viewType) {
                0 -> VideoViewHolder(
                    DataBindingUtil.inflate(inflater, R.layout.product_detail_list_video_item, null, false)
                )
                1 -> {
                    // Chosen by the category's runtime type; any other type throws.
                    when (selectedCategory.category) {
                        is ProductSelectCategoryWithOneType -> OneTypeViewHolder(
                            DataBindingUtil.inflate(inflater, R.layout.product_detail_list_one_type_item, null, false)
                        )
                        is ProductSelectCategoryWithMultiTypes -> MultiTypesViewHolder(
                            DataBindingUtil.inflate(inflater, R.layout.product_detail_list_multi_types_item, null, false)
                        )
                        is ProductSelectCategoryForCatalog -> CatalogViewHolder(
                            DataBindingUtil.inflate(inflater, R.layout.product_detail_list_catalog_item, null, false)
                        )
                        is ProductSelectCategoryForShirt -> ShirtViewHolder(
                            DataBindingUtil.inflate(inflater, R.layout.product_detail_list_shirt_item, null, false)
                        )
                        else -> error("Illegal State Error")
                    }
                }
                2 -> {
                    PhotoViewHolder(
                        DataBindingUtil.inflate(inflater, R.layout.product_detail_list_photo_item, null, false)
                    )
                }
                else -> error("unknown viewType:$viewType")
            }
        }

    }


    /**
     * Keeps the binding as ViewDataBinding; onBindViewHolder casts it back to the concrete binding
     * for each holder.
     */
    open inner class BindingViewHolder(var binding: ViewDataBinding) :
        ItemViewHolder(binding.root)

    inner class VideoViewHolder(binding: ProductDetailListVideoItemBinding) :
        BindingViewHolder(binding) {

    }

    inner class OneTypeViewHolder(binding: ProductDetailListOneTypeItemBinding) :
        BindingViewHolder(binding) {

    }

    inner class MultiTypesViewHolder(binding: ProductDetailListMultiTypesItemBinding) :
        BindingViewHolder(binding) {
        /**
         * Runs when the holder is created; if a product was already chosen, the category's
         * presentIndex is selected again and shown as the count.
         */
        init {
            if (selectedProduct != null) {
                selectedCategory.productSelectCategoryWithMultiTypes()?.let {
                    it.selectProduct(it.presentIndex)
                    binding.setCount(it.presentIndex)
                }
            }
        }

        /**
         * Handed to the layout through setTypeInfo in onBindViewHolder.
         */
        val listener = ProductSelectedListener()

        inner class ProductSelectedListener : ProductClickListener {
            // Updates, in order, the category's selection, the fragment field, the highlighted row
            // and the shared LiveData.
            override fun onProductClick(product: Product, position: Int) {
                selectedCategory.productSelectCategoryWithMultiTypes()?.let {
                    it.selectProduct(position)
                }
                selectedProduct = product
                (binding as ProductDetailListMultiTypesItemBinding).setCount(position)
                productSelectViewModel.selectedProduct.value = product
            }

        }
    }

    inner class CatalogViewHolder(binding: ProductDetailListCatalogItemBinding) :
        BindingViewHolder(binding) {
        // Nothing Here
    }

    inner class ShirtViewHolder(b: ProductDetailListShirtItemBinding) : BindingViewHolder(b) {
        /**
         * Size changes arrive through onIndexChanged and colour taps through onIndexSelected; both
         * recompute the product from the size and colour chosen so far.
         */
        val listener = object : PositionListener {
            override fun onIndexChanged(position: Int) {
                selectedCategory.productSelectCategoryForShirt()?.selectSize(position)
                // Null when the chosen size and colour match no product, and that null is passed
                // on to the shared view model.
                val product =
                    selectedCategory.productSelectCategoryForShirt()?.getProductForSelectedSizeAndColor()
                selectedProduct = product
                b.setCount(position)
                // Stock-out flags are recomputed after a size change, so the colour choices
                // reflect the new size.
                b.setChecks(
                    selectedCategory.productSelectCategoryForShirt()?.isStockOuts())
                productSelectViewModel.selectedProduct.value = product
            }

            override fun onIndexSelected(position: Int, stockOut: Boolean) {
                // The alert is only informative; the colour is still selected afterwards.
                if (stockOut) {
                    OkuruApi.BindingAdapters.showAlert(requireActivity(), message = getString(R.string.product_detail_shirt_product_select_color_stockout_message))
                }
                selectedCategory.productSelectCategoryForShirt()?.selectColor(position)
                selectedProduct =
                    selectedCategory.productSelectCategoryForShirt()?.getProductForSelectedSizeAndColor()
                b.setSelectedIndex(position)
                productSelectViewModel.selectedProduct.value = selectedProduct
            }
        }

    }

    inner class PhotoViewHolder(binding: ProductDetailListPhotoItemBinding) :
        BindingViewHolder(binding) {
        init {
            // Gives each photo row the full list width with a height that wraps its content.
            binding.root.layoutParams =
                RecyclerView.LayoutParams(listWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

    }
}
