/*
 * RecyclerView holder base that, on construction, passes the item view to applyTouchSetting with
 * true when it is a ViewGroup and leaves other views alone.
 */
package app.orderconfirm2

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.util.applyTouchSetting

open class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    init {
        (itemView as? ViewGroup)?.let {
            applyTouchSetting(it, true)
        }
    }
}
