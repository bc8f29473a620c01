/*
 * Turns each non-null banner value into a popup dialog. The image URL is parsed into a Uri and
 * passed to the dialog as a fragment argument, together with the optional action target. The
 * dialog is then shown on the activity's fragment manager with no tag.
 */
package app.ordercomplete

import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.Observer
import jp.co.pridavia.okuru.data.api.response.OrderCompleteAssets
import jp.co.pridavia.okuru.ui.common.fragment.PopupDialogFragment
import jp.co.pridavia.okuru.ui.ordercomplete.OrderCompleteActivity

class BannerPopupObserver(private val activity: OrderCompleteActivity) : Observer<Any?> {
    override fun onChanged(t: Any?) {

        val banner = t as OrderCompleteAssets.Banner?
        if (banner == null){
            return
        }

        val imageUrl = banner.imageUrl
        val actionTarget = banner.actionTarget
        val uri = Uri.parse(imageUrl)
        PopupDialogFragment().apply {
            arguments = Bundle().apply {
                putParcelable("ARG_URI", uri)
                // ARG_ACTION is put only when a target exists, so without a target the bundle has
                // no such key.
                actionTarget?.let { putString("ARG_ACTION", it) }
            }
        }.show(activity.supportFragmentManager, null)
    }
}
