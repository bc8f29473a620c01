/*
 * Confirm dialog listener for the category screen: confirming finishes the activity, cancelling
 * leaves it open.
 */
package app.productcategory.select

import app.fenleno.model.ConfirmDialogState.DialogListener
import jp.co.pridavia.okuru.ui.productcategory.ProductCategorySelectActivity

class ProductCategoryNavigator(private val activity: ProductCategorySelectActivity): DialogListener {
    override fun onConfirm() {
        activity.finish()
    }

    override fun onCancel() { }
}
