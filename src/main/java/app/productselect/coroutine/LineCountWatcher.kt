package app.productselect.coroutine

import android.text.Editable
import android.text.TextWatcher
import jp.co.pridavia.okuru.ui.productselect.ProductSelectActivity

class LineCountWatcher(private val activity: ProductSelectActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Runs on every edit. When selectedProduct.value returns null nothing is set, so the warning
        // keeps its previous value.
        if (activity.viewModel.selectedProduct.value != null) {
            activity.viewModel.stateHolder.run {
                // A title of 2 lines or more turns the warning on.
                visible.set(activity.binding.headerBinding.titleText.lineCount > 1)
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {}
}
