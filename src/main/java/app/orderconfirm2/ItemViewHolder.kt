package app.orderconfirm2

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.util.AppUtils

/**
 * Applies the shared touch setting to the whole item view when it is a ViewGroup.
 */
internal open class ItemViewHolder(itemView: View) : RecyclerView.d0(itemView) {
    init {
        (itemView as? ViewGroup)?.let {
            AppUtils.applyTouchSetting(it, true)
        }
    }
}
