package app.productselect.coroutine

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import jp.co.pridavia.okuru.ui.productselect.ProductSelectActivity

class LineCountWatcher(private val activity: ProductSelectActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Runs on every edit. When selectedProduct.value returns null nothing is set, so the warning
        // keeps its previous value.
        if (activity.viewModel.selectedProduct.value != null) {
            activity.viewModel.stateHolder.run {
                // watchedTextView.value must be a TextView or the cast throws. A lineCount of 2 or
                // more turns the warning on.
                showWarning.set((activity.watchedTextView.value as TextView).lineCount > 1)
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {}
}
