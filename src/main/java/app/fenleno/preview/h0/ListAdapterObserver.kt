/*
 * Sets up the preview list the first time a non-null list is posted, and rebinds the activity's
 * data binding on each such post.
 */
package app.fenleno.preview.h0

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import jp.co.pridavia.okuru.ui.photocanavs.preview.FenleNoPreviewActivity

class ListAdapterObserver(
    private val activity: FenleNoPreviewActivity
) : Observer<List<*>?> {

    override fun onChanged(avatars: List<*>?) {
        if (avatars != null) {
            // The null-adapter check makes setup run once, so repeated posts do not stack extra
            // divider decorations; orientation 1 is vertical, not reversed.
            if (activity.binding.listView.adapter == null) {
                activity.binding.listView.layoutManager =
                    LinearLayoutManager(activity.binding.listView.context, 1, false)
                activity.binding.listView.adapter = activity.PreviewAdapter()
                activity.binding.listView.addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))
            }
            activity.binding.invalidateAll()
        }
    }

}
