package jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.action

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.data.db.BookPageFrame
import jp.co.pridavia.okuru.ui.common.view.IxriTraPageViewLayout

/**
 * Replaced on every bind, so a click reports the latest bound frame and the clicked view's id.
 */
class IxriTraPageViewEditLayout(context: Context, attributeSet: AttributeSet?) :
    IxriTraPageViewLayout(context, attributeSet, 0) {
    var onImageSelected: ((id: Int, frame: BookPageFrame) -> Unit)? = null

    override fun onBindFrameImage(imageView: ImageView, frame: BookPageFrame) {
        super.onBindFrameImage(imageView, frame)
        imageView.setOnClickListener { view -> onImageSelected?.invoke(view.id, frame) }
    }

    /**
     * Nothing is reset when the layout changed; otherwise every photo returns to full alpha with
     * its selection overlay hidden.
     */
    fun resetSelectionFrames(isLayoutChanged: Boolean) {
        if (!isLayoutChanged) {
            bookPage.photos.forEach {
                val imageView = findFrameImageView(it)
                imageView.alpha = 1f
                val frame =
                    imageView.parent as ViewGroup
                val selectionView =
                    frame.findViewById<ImageView>(R.id.image_photo_select_frame)
                selectionView!!.visibility = View.GONE
            }
        }
    }

    /**
     * Only the photo whose id matches stays opaque with its overlay shown; if none matches, every
     * photo is dimmed.
     */
    fun highlightFrame(frame: BookPageFrame) {
        val visibleAlpha = 1f
        val invisibleAlpha = 0.25f
        bookPage.photos.forEach {
            val imageView = findFrameImageView(it)
            val isSelected = frame.id == it.id
            imageView.alpha = if (isSelected) visibleAlpha else invisibleAlpha
            val frame = imageView.parent as ViewGroup
            val selectionView =
                frame.findViewById<ImageView>(R.id.image_photo_select_frame)
            selectionView!!.visibility = if (isSelected) View.VISIBLE else View.GONE
        }
    }

    /** Sets the listener told of the tapped frame. */
    @JvmName("putOnImageSelected")
    fun setOnImageSelected(listener: (id: Int, frame: BookPageFrame) -> Unit) {
        onImageSelected = listener
    }

    /** Sets the listener told of a tap on the cover's title. */
    @JvmName("putOnTitleTextViewClickListener")
    fun setOnTitleTextViewClickListener(listener: () -> Unit) {
        onTitleTextViewClickListener = listener
    }

    /** Every photo returns to its normal look. */
    fun clearFrameFocus() {
        resetSelectionFrames(false)
    }

    /** Marks the frame as the selected one. */
    fun setFrame(frame: BookPageFrame) {
        highlightFrame(frame)
    }

    /**
     * With true, the photos show without a selection (after a selection ended). After a layout change the page's
     * frames are not the drawn ones yet: the redraw that follows shows them without one.
     */
    fun setFrameSelected(selectionCleared: Boolean) {
        if (selectionCleared) {
            resetSelectionFrames(bookPage.photos.any { !hasFrameView(it) })
        }
    }
}
