package app.ordercomplete

import android.net.Uri
import android.os.Bundle
import e3.o.x
import jp.co.pridavia.okuru.data.api.response.OrderCompleteAssets
import jp.co.pridavia.okuru.ui.common.fragment.PopupDialogFragment
import jp.co.pridavia.okuru.ui.ordercomplete.OrderCompleteActivity

class BannerPopupObserver(private val activity: OrderCompleteActivity) : x {
    override fun d(t: Any?) {

        val banner = t as OrderCompleteAssets.Banner?
        if (banner == null){
            return
        }

        val imageUrl = banner.imageUrl
        val actionTarget = banner.actionTarget
        val uri = Uri.parse(imageUrl)
        PopupDialogFragment().apply {
            // ARG_ACTION is only added when actionTarget is non-null, so the key may be absent.
            v0(Bundle().apply {
                putParcelable("ARG_URI", uri)
                actionTarget?.let { putString("ARG_ACTION", it) }
            })
        }.L0(activity.A(), null)
    }
}
