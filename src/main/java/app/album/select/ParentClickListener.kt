/*
 * When the action button is clicked, reports a group toggle with expand always true to the
 * adapter's listener, if one is set.
 */
package app.album.select

import android.view.View

class ParentClickListener(private val holder: AlbumSelectAdapter.ParentViewHolder) :
    View.OnClickListener {
    override fun onClick(view: View) {
        holder.adapter.listener?.onGroupToggled(true)
    }
}
