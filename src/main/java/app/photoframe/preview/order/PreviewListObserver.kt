/*
 * Keeps the preview RecyclerView in step with a list LiveData: the first non-null list installs a
 * layout manager and a PreviewDetailAdapter, later ones only refresh the existing adapter; null
 * values are ignored.
 */
package app.photoframe.preview.order

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import jp.co.pridavia.okuru.ui.photoframe.preview.PhotoFrameOrderPreviewActivity

class PreviewListObserver<T>(val activity: PhotoFrameOrderPreviewActivity) : Observer<T> {
    override fun onChanged(value: T) {
        if ((value as List<*>?) != null) {
            activity.binding.recyclerView.apply {
                if (adapter == null) {
                    layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)  //縦方向リスト表示
                    // width is the RecyclerView's current width, read once here and used as every
                    // row's fixed width.
                    adapter = PreviewDetailAdapter(width, activity.viewModel)
                } else {
                    adapter?.notifyDataSetChanged()
                }
            }
        }
    }
}
