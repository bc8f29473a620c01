/*
 * Shows a list of product categories and connects the screen's events to handler objects. onCreate
 * binds the layout to ProductCategorySelectViewModel and registers that view model as a lifecycle
 * observer, so it builds listItems on ON_CREATE. It then sets the title and back icon and attaches
 * one observer to each of the view model's three LiveData events. The inner adapter reads
 * listItems from the same view model, and each row binding receives both the view model and its
 * own ProductCategoryItem.
 */
package jp.co.pridavia.okuru.ui.productcategory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProductCategorySelectBinding
import app.databinding.ProductCategoryBinding
import app.util.registerActionReceiver
import app.marker.setup
import app.orderconfirm2.BaseActivity
import app.orderconfirm2.ItemViewHolder
import app.productcategory.select.CategoryNavigationObserver
import app.productcategory.select.CategoryUrlObserver
import app.productcategory.select.ProductCategoryListSetup
import app.productcategory.select.ProductCategoryNavigator
import app.productcategory.select.ProductEditResultReceiver
import app.productcategory.select.SelectedCategoryObserver
import jp.co.pridavia.okuru.R
import kotlinx.android.synthetic.main.activity_product_category_select.listView
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProductCategorySelectActivity : BaseActivity() {
    val viewModel: ProductCategorySelectViewModel by viewModel()
    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ProductCategorySelectBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_category_select)
        binding.viewModel = viewModel
        // Needed so that LiveData used in layout expressions updates the views while this activity
        // is active.
        binding.lifecycleOwner = this
        // Gives the view model lifecycle callbacks; its ON_CREATE handler fills listItems, and the
        // adapter set at the end of this method depends on that.
        lifecycle.addObserver(viewModel)
        viewModel.requestHelper.title.set(
            getString(R.string.product_category_select_navigation_bar_title))
        viewModel.stateHolder.apply {
            iconResId.set(R.drawable.common_btn_back)
            // Actions from the navigation bar go to a ProductCategoryNavigator created for this
            // activity.
            listener = ProductCategoryNavigator(this@ProductCategorySelectActivity)
        }
        // Registers a ProductEditResultReceiver for the START_PRODUCT_EDIT action, tied to this
        // activity.
        registerActionReceiver(
            this,
            this,
            ProductEditResultReceiver(this),
            "START_PRODUCT_EDIT",
        )
        observeViewModel(viewModel)
        // Each LiveData below gets its own observer, scoped to this activity so that delivery
        // stops once it is destroyed.
        viewModel.categoryEvent.observe(
            this,
            SelectedCategoryObserver(this),
        )
        viewModel.specialEvent.observe(
            this,
            CategoryUrlObserver(this),
        )
        viewModel.selectionEvent.observe(
            this,
            CategoryNavigationObserver(this),
        )
        listView.setup(ProductCategoryListSetup(this))
        listView.adapter = CategoryAdapter()
    }

    /**
     * Has a single view type; row count and content come directly from viewModel.listItems, with
     * no copy kept here.
     */
    inner class CategoryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        val inflater: LayoutInflater = LayoutInflater.from(this@ProductCategorySelectActivity)

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): RecyclerView.ViewHolder =
            CategoryViewHolder(
                // Inflated against the list, so the row keeps its layout's full width.
                DataBindingUtil.inflate<ProductCategoryBinding>(inflater, R.layout.product_category_select_layout, parent, false),
            )

        override fun getItemCount(): Int = viewModel.listItems.size

        override fun onBindViewHolder(
            holder: RecyclerView.ViewHolder,
            position: Int,
        ) {
            (holder as CategoryViewHolder).binding.apply {
                // The cast cannot fail because onCreateViewHolder only creates CategoryViewHolder;
                // the row gets the whole view model as well as its own item.
                productCategoryViewModel = viewModel
                categoryItem = viewModel.listItems[position]
                // Applies the bindings now rather than on the next frame, so the row is measured
                // with its new data.
                executePendingBindings()
            }
        }
    }

    /**
     * Keeps the binding so that onBindViewHolder can set its variables.
     */
    inner class CategoryViewHolder(
        val binding: ProductCategoryBinding,
    ) : ItemViewHolder(
            binding.root,
        )
}
