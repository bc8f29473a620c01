package app.ixritra.images.gallery

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import jp.co.pridavia.okuru.ui.ixritra.images.IxriTraImagesActivity

/**
 * The list's scroll state: while the list moves the assist footer slides out of the way below the
 * screen, and it comes back when the list rests.
 */
internal class AssistFooterAnimator(private val activity: IxriTraImagesActivity) : Observer<Int> {
    override fun onChanged(scrollState: Int?) {
        val footer = IxriTraImagesActivity.getBinding(activity).rootLayout
        val offset = if (scrollState == RecyclerView.SCROLL_STATE_IDLE) 0f else footer.height.toFloat()
        IxriTraImagesActivity.animateTranslationY(activity, footer, offset)
    }
}
