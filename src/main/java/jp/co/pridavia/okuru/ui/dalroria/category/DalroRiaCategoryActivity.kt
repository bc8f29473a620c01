/*
 * Shows the gift categories in a vertical list. The layout is bound to a view model from the
 * "Select" Koin scope, and that view model observes this lifecycle so that its ON_CREATE handler
 * loads the categories. The toolbar title depends on the view model's giftCategoryType. Loaded
 * categories and intent events reach handler observers, and a START_PRODUCT_EDIT action receiver
 * is registered.
 */
package jp.co.pridavia.okuru.ui.dalroria.category

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dalroria.category.CategoryAdapter
import app.dalroria.category.CategoryDataObserver
import app.dalroria.category.CategoryIntentHandler
import app.dalroria.category.CategoryIntentObserver
import app.dalroria.category.CategoryNavigator
import app.databinding.DalroRiaCategoryBindingImpl
import app.marker.empty.PhotoProduct
import app.orderconfirm2.BaseActivity
import app.util.registerActionReceiver
import jp.co.pridavia.okuru.R
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.scope.viewModel

class DalroRiaCategoryActivity : BaseActivity() {

    val viewModel: DalroRiaCategoryViewModel by getKoin()
        .getScope("Select")
        .viewModel<DalroRiaCategoryViewModel>(owner = { ViewModelOwner(viewModelStore, this) })

    lateinit var binding: DalroRiaCategoryBindingImpl

    override fun onCreate(arg: Bundle?) {
        super.onCreate(arg)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_catalog_gift_category)
        binding.setViewModel(viewModel)
        binding.setLifecycleOwner(this)
        // Without this observer the view model's ON_CREATE handler would never run and no
        // categories would be requested.
        lifecycle.addObserver(viewModel)
        // FathersDay and FathersDay_2 get the Father's Day title, and every other type gets the
        // Mother's Day title; an unknown slug also ends up with the Father's Day title, because
        // giftCategoryType falls back to FathersDay.
        viewModel.requestHelper.title.set(if (viewModel.giftCategoryType == PhotoProduct.FathersDay || viewModel.giftCategoryType == PhotoProduct.FathersDay_2) {
            getString(R.string.father_day_catalog_gift_category_top_toolbar_title)
        } else {
            getString(R.string.mothers_day_catalog_gift_category_top_toolbar_title)
        })

        registerActionReceiver(this, this, CategoryIntentHandler(this), "START_PRODUCT_EDIT")
        viewModel.stateHolder.apply {
            iconResId.set(R.drawable.common_btn_back)
            listener = CategoryNavigator(this@DalroRiaCategoryActivity)
        }

        binding.recyclerView.apply {
            // The list is vertical and not reversed.
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        }
        binding.recyclerView.adapter = CategoryAdapter(viewModel)

        observeViewModel(viewModel)
        viewModel.categories.observe(this, CategoryDataObserver(this))
        viewModel.intentEvent.observe(this, CategoryIntentObserver(this))
    }
}
