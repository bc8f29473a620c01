/*
 * Watches the category list and, on each change, makes the activity's adapter rebind every row,
 * because that adapter reads the list straight from the view model.
 */
package app.dalroria.category

import androidx.lifecycle.Observer as LiveDataObserver
import jp.co.pridavia.okuru.ui.dalroria.category.DalroRiaCategoryActivity
import jp.co.pridavia.okuru.ui.dalroria.category.DalroRiaCategoryModel

internal class CategoryDataObserver<T>(
    private val activity: DalroRiaCategoryActivity,
) : LiveDataObserver<T> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(t: T) {
        t as List<DalroRiaCategoryModel>

        activity.binding.recyclerView.adapter?.notifyDataSetChanged()
    }
}
