package app.ui

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.data.db.JalnevelMedia
import jp.co.pridavia.okuru.data.db.SelectedItem
import jp.co.pridavia.okuru.ui.base.BaseViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame

/** The editors' candidate strips (and the album screen's lists), whose rows are reused as a list scrolls. */
object CandidateStrips {

    /** A family-album photo whose small picture is not cached yet. */
    fun cloud(uuid: String) = SelectedItem(jalnevelMedia = JalnevelMedia(uuid = uuid, urlFormat = "http://127.0.0.1:9/{size}.jpg"))

    /**
     * Binds one row to the candidate at [cloud] (whose picture [uuid] is already downloading, so the row waits
     * on that download), then to the one at [other]: the picture that comes then leaves the row; bound to
     * [cloud] again, the row takes it. [thumbnail] is the row's picture (by default a candidate row's).
     */
    @Suppress("UNCHECKED_CAST")
    fun assertALateDownloadLeavesARowBoundAgain(adapter: RecyclerView.Adapter<*>, viewModel: BaseViewModel, uuid: String, cloud: Int, other: Int, parent: ViewGroup,
        thumbnail: (RecyclerView.ViewHolder) -> ImageView = { it.itemView.findViewById(R.id.photo_candidate_item_view_part1)!! }) {
        val strip = adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val waiting = mutableListOf<BaseViewModel.Listener>(object : BaseViewModel.Listener {
            override fun onLoaded(bitmap: Bitmap) {}
            override fun onError() {}
        })
        viewModel.pendingListeners[uuid] = waiting
        val row = strip.onCreateViewHolder(parent, strip.getItemViewType(cloud))
        fun shown() = (thumbnail(row).drawable as? BitmapDrawable)?.bitmap
        val photo = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)

        strip.onBindViewHolder(row, cloud)
        assertEquals(2, waiting.size)
        strip.onBindViewHolder(row, other)
        waiting.last().onLoaded(photo)
        assertNotSame(photo, shown())

        strip.onBindViewHolder(row, cloud)
        waiting.last().onLoaded(photo)
        assertSame(photo, shown())
    }
}
