/*
 * Handles the category screen's dialog. Confirm finishes the activity, and cancel does nothing, so
 * the screen stays open.
 */
package app.dalroria.category

import app.fenleno.model.DialogListener
import jp.co.pridavia.okuru.ui.dalroria.category.DalroRiaCategoryActivity

class CategoryNavigator(val activity: DalroRiaCategoryActivity) : DialogListener {
    override fun onConfirm() {
        activity.finish()
    }

    override fun onCancel() {
    }
}
