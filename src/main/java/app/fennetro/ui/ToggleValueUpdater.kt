/*
 * Callback that writes a BoolResult's flag into couponSuccess, which CancelActionHandler.onCancel
 * checks before choosing a branch.
 */
package app.fennetro.ui

import jp.co.pridavia.okuru.data.api.response.BoolResult
import jp.co.pridavia.okuru.ui.fennetro.FenneTroViewModel

class ToggleValueUpdater(
    private val viewModel: FenneTroViewModel
) : (BoolResult) -> Unit {
    override fun invoke(result: BoolResult) {
        viewModel.couponSuccess.setValue(result.result)
    }
}
