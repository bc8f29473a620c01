package app.norvaro.preview

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.Observer
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.norvaro.preview.NorvaRoOrderPreviewActivity

internal class PreviewListObserver<T>(private val activity: NorvaRoOrderPreviewActivity) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        // Null emissions are ignored, and the adapter is created only once.
        t?.let {
            val recyclerView = activity.findViewById<RecyclerView>(R.id.listView)
            if (recyclerView.adapter == null) {
                activity.binding.listView.layoutManager = LinearLayoutManager(activity.binding.listView.context, RecyclerView.VERTICAL, false)
                // Item width is taken from the list's width when the adapter is first set up.
                activity.binding.listView.adapter = PhotoPreviewAdapter(activity.binding.listView.width,
                        activity.viewModel)
            }
        }
    }
}
