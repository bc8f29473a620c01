/*
 * Rebuilds the select screen's variation list from scratch on each new list: the old rows are
 * dropped, then one data-bound row per variation is inflated into activity.binding.container, with
 * the view model, the product and the list position bound into it. SelectIconsUpdater later walks
 * these same container children and rebinds them when the choice changes.
 */
package app.talretix.selectcontent

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.databinding.TalreTixSelectContentBinding3
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.data.api.response.ProductVariation
import jp.co.pridavia.okuru.ui.mothers_day.select_content.TalreTixSelectContentActivity

/** Lays out one row (view_mothers_day_select_content) per variation in the screen's list. */
internal class VariationViewsRenderer(private val activity: TalreTixSelectContentActivity) :
    Observer<List<ProductVariation>> {
    override fun onChanged(value: List<ProductVariation>) {
        val container = activity.binding.container
        // Clearing first keeps old rows from piling up when the list is posted again; an empty
        // list leaves the container empty.
        container.removeAllViews()
        val inflater = LayoutInflater.from(activity)
        value.forEachIndexed { position, variation ->
            val row = DataBindingUtil.inflate<TalreTixSelectContentBinding3>(
                inflater, R.layout.view_mothers_day_select_content, container, false
            )
            row.setViewModel(activity.viewModel)
            row.setProduct(variation.product)
            // The position is the variation's index in value (the first row is 0), in the same
            // order as the container's children.
            row.setPosition(position)
            // With the activity as lifecycle owner, LiveData used in the row's layout updates the
            // row while the screen is active.
            row.lifecycleOwner = activity
            // inflate was told not to attach the row, so it joins the container here, in list
            // order.
            container.addView(row.root)
        }
    }
}
