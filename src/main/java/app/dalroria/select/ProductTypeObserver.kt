/*
 * Ignores the emitted value and looks up the product on the view pager's current page. It then
 * publishes whether that product's type is alcohol to the view model's booleanEvent.
 */
package app.dalroria.select

import androidx.lifecycle.Observer as LiveDataObserver
import jp.co.pridavia.okuru.ui.dalroria.select.DalroRiaSelectActivity

internal class ProductTypeObserver<T>(
    private val activity: DalroRiaSelectActivity,
) : LiveDataObserver<T> {
    override fun onChanged(t: T) {
        activity.viewModel.run {
            // The pager position is used directly as an index into products, so the pages must be
            // in the same order as that list.
            val index = activity.binding.viewPager.currentItem
            val productType = products[index].type().also {
                // Debug text only; it is not output anywhere.
                val message = "### productType:[$it] productKind:[${it.kind()}] ###"
            }
            booleanEvent.value = productType.isAlcoholDalroRia
        }
    }
}
