/*
 * Gives the category screen's RecyclerView a vertical LinearLayoutManager when invoked, and sets
 * no adapter.
 */
package app.productcategory.select

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.productcategory.ProductCategorySelectActivity

class ProductCategoryListSetup(private val activity: ProductCategorySelectActivity): () -> Unit {
    override fun invoke() { setupList() }
    private fun setupList() {
        // The !! throws unless the activity's layout containing listView has already been set.
        val listView = activity.findViewById<RecyclerView>(R.id.listView)!!
        val layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = RecyclerView.VERTICAL
        listView.layoutManager = layoutManager
    }
}
