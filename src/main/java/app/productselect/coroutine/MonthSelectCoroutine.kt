/*
 * Runs the month-select navigator inside the view model's loading wrapper.
 */
package app.productselect.coroutine

import jp.co.pridavia.okuru.ui.productselect.ProductSelectViewModel

class MonthSelectCoroutine(
    private val viewModel: ProductSelectViewModel,
    private val navigator: MonthSelectNavigator
) {
    suspend operator fun invoke() = with(viewModel) {
        loading {
            navigator.invoke()
        }
    }
}
