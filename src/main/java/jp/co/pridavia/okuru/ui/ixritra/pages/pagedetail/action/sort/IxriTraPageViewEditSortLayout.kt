/*
 * Extends the page layout for choosing a frame to swap with. Each bound frame image is tagged with
 * its frame and forwards clicks to onImageSelected, and showSelectedFrame marks one frame by id.
 */
package jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.action.sort

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.data.db.BookPageFrame
import jp.co.pridavia.okuru.ui.common.view.IxriTraPageViewLayout

class IxriTraPageViewEditSortLayout : IxriTraPageViewLayout {

    var onImageSelected: ((frame: BookPageFrame) -> Unit)? = null

    override fun onBindFrameImage(imageView: ImageView, frame: BookPageFrame) {
        super.onBindFrameImage(imageView, frame)

        // The frame is kept on the view under this resource id.
        imageView.setTag(R.id.photo_book_page_detail_image_sort_tag, frame)
        imageView.setOnClickListener {
            onImageSelected?.invoke(frame)
        }
    }

    /**
     * For each photo frame, the marker view is looked up in the parent of its image view and shown
     * only where the ids match; the !! throws if the marker is missing.
     */
    fun showSelectedFrame(frame: BookPageFrame) {
        bookPage.photos.forEach {
            (findFrameImageView(it).parent as ViewGroup).findViewById<ImageView>(R.id.image_photo_select_frame)!!.visibility = if (frame.id == it.id) View.VISIBLE else View.GONE
        }
    }

    /**
     * Only this two-argument constructor exists, with defStyleAttr 0, which XML inflation uses.
     */
    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs, 0)

}
