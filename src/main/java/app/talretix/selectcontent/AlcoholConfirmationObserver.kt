package app.talretix.selectcontent

import androidx.lifecycle.Observer
import app.orderconfirm2.StoragePermissions
import app.state.GlobalFlags
import jp.co.pridavia.okuru.ui.dalroria.select.dialog.FathersDayAlcoholConfirmationDialogFragment
import jp.co.pridavia.okuru.ui.mothers_day.select_content.TalreTixSelectContentActivity

/**
 * true: an alcohol gift, so the age confirmation dialog opens (once); false: straight on to the
 * storage permission check, whose grant runs the activity's availability check.
 */
internal class AlcoholConfirmationObserver(private val activity: TalreTixSelectContentActivity) :
    Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (value) {
            val tag = FathersDayAlcoholConfirmationDialogFragment::class.java.simpleName
            if (activity.supportFragmentManager.findFragmentByTag(tag) != null) return
            FathersDayAlcoholConfirmationDialogFragment().show(activity.supportFragmentManager, tag)
        } else {
            // The bar's click guard set the flag; the grant's check runs only with it clear.
            GlobalFlags.enabled = false
            StoragePermissions.checkStoragePermission(activity)
        }
    }
}
